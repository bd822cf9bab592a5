package com.orange.model.xmlRequest88006;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fixed data of the query. Output order is MSISDN, FechaInicio, FechaFin, then every TipoConsulta;
 * a fixed order is needed because TipoConsulta repeats.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "msisdn",
    "fechaInicio",
    "fechaFin",
    "tipoConsulta"
})
@XmlRootElement(name = "DatosFijos")
public class DatosFijos {

    @XmlElement(name = "MSISDN", required = true)
    protected String msisdn;

    // The dates are plain strings and go out exactly as the caller sets them.
    @XmlElement(name = "FechaInicio", required = true)
    protected String fechaInicio;

    @XmlElement(name = "FechaFin", required = true)
    protected String fechaFin;

    @XmlElement(name = "TipoConsulta", required = true)
    protected List<TipoConsulta> tipoConsulta;

    public String getMSISDN() {
        return msisdn;
    }

    public void setMSISDN(String value) {
        this.msisdn = value;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String value) {
        this.fechaInicio = value;
    }

    public String getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(String value) {
        this.fechaFin = value;
    }

    // Never returns null. There is no setter, so callers add entries through the returned live
    // list.
    public List<TipoConsulta> getTipoConsulta() {
        if (tipoConsulta == null) {
            tipoConsulta = new ArrayList<>();
        }
        return this.tipoConsulta;
    }

}
