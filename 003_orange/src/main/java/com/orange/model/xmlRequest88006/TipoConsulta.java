/*
 * Root element TipoConsulta with one child element, Tipo, bound straight to the field because
 * access type is FIELD.
 */
package com.orange.model.xmlRequest88006;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tipo"
})
@XmlRootElement(name = "TipoConsulta")
public class TipoConsulta {

    // required only marks the element in the mapping; setTipo still accepts null.
    @XmlElement(name = "Tipo", required = true)
    protected String tipo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String value) {
        this.tipo = value;
    }

}
