package com.orange.model.xmlRequest06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder maps the children to an xs:all group, so PrivilegeClass and Usuario may
 * appear in either order, each once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "Empleado")
public class Empleado {

    // Required is not enforced when marshalling. A null field is simply left out of the XML, so
    // callers must set both values.
    @XmlElement(name = "PrivilegeClass", required = true)
    protected String privilegeClass;
    @XmlElement(name = "Usuario", required = true)
    protected String usuario;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrivilegeClass() {
        return privilegeClass;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrivilegeClass(String value) {
        this.privilegeClass = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsuario() {
        return usuario;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsuario(String value) {
        this.usuario = value;
    }

}
