/*
 * Root element XML_Respuesta, the reply returned by MdwCallService88006: an optional Error, any
 * number of REG_TRASPASO records and an optional REG_AGREGADO, written in that order as propOrder
 * fixes.
 */
package com.orange.model.xmlResponse88006;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"error", "regtraspaso", "regagregado"})
@XmlRootElement(name = "XML_Respuesta")
public class XMLRespuesta {

    @XmlElement(name = "Error")
    protected Error error;

    // Stays null until a record is unmarshalled or getREGTRASPASO is first called.
    @XmlElement(name = "REG_TRASPASO")
    protected List<REGTRASPASO> regtraspaso;

    @XmlElement(name = "REG_AGREGADO")
    protected REGAGREGADO regagregado;

    public Error getError() {
        return error;
    }

    public void setError(Error value) {
        this.error = value;
    }

    // Creates the list on first use so callers never get null. There is no setter, so records are
    // added by changing the returned live list.
    public List<REGTRASPASO> getREGTRASPASO() {
        if (regtraspaso == null) {
            regtraspaso = new ArrayList<>();
        }
        return this.regtraspaso;
    }

    public REGAGREGADO getREGAGREGADO() {
        return regagregado;
    }

    public void setREGAGREGADO(REGAGREGADO value) {
        this.regagregado = value;
    }

}
