/*
 * Root element REG_AGREGADO carrying two required totals, TotalRecibido and TotalEnviado, bound by
 * field access.
 */
package com.orange.model.xmlResponse88006;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder maps to an unordered group, so the two children may appear in either order in
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "REG_AGREGADO")
public class REGAGREGADO {

    // Totals stay as raw strings, so no numeric parsing happens on unmarshal.
    @XmlElement(name = "TotalRecibido", required = true)
    protected String totalRecibido;

    @XmlElement(name = "TotalEnviado", required = true)
    protected String totalEnviado;

    public String getTotalRecibido() {
        return totalRecibido;
    }

    public void setTotalRecibido(String value) {
        this.totalRecibido = value;
    }

    public String getTotalEnviado() {
        return totalEnviado;
    }

    public void setTotalEnviado(String value) {
        this.totalEnviado = value;
    }

}
