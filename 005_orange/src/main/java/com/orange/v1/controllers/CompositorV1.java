package com.orange.v1.controllers;

import com.orange.exceptions.CompositorException;
import com.orange.mdg.model.MDGRest;

import feign.Param;
import feign.RequestLine;

/**
 * 
 * Interfaz que implementa la conexion al Compositor
 * 
 *
 */
public interface CompositorV1
{

    /**
     * Metodo que implementa la conexion con MDG clientes con MSISDN
     * 
     * @param marca
     * @param msisdn
     * @param onlyActive
     * @return MDGRest
     * 
     * @exception CompositorException
     * 
     */
    @RequestLine("GET /ms-mdg/v1/getClientMDGRest/NumeroDocumento/SIN_DOCUMENTO/TipoAcceso/MSISDN/Marca/"
            + "{marca}" + "/MSISDN/" + "{msisdn}" + "/OnlyActive/" + "{onlyActive}")
    public MDGRest llamadaMDGMsisdn(@Param("marca") String marca, @Param("msisdn") String msisdn,
            @Param("onlyActive") Boolean onlyActive)
                    throws CompositorException;

    /**
     * Metodo que implementa la conexion con MDG clientes con ID
     * 
     * @param numeroDocumento
     * @param marca
     * @param onlyActive
     * @return MDGRest
     * 
     * @exception CompositorException
     * 
     */
    @RequestLine("GET /ms-mdg/v1/getClientMDGRest/NumeroDocumento/" + "{numeroDocumento}"
            + "/TipoAcceso/NIF_CIF/Marca/" + "{marca}" + "/OnlyActive/" + "{onlyActive}")
    public MDGRest llamadaMDGID(@Param("numeroDocumento") String numeroDocumento, @Param("marca") String marca,
            @Param("onlyActive") Boolean onlyActive)
                    throws CompositorException;

    /**
     * Metodo que implementa la conexion con MDG clientes corporativos con ID
     * 
     * @param numeroDocumento
     * @param marca
     * @return MDGRest
     * 
     * @exception CompositorException
     * 
     */
    @RequestLine("GET /ms-mdg-paegr/v1/corporateclient/docid/" + "{numeroDocumento}"
            + "/accesstype/NIF_CIF/brand/" + "{marca}")
    public MDGRest llamadaMDGBalanceIdPAE(@Param("numeroDocumento") String numeroDocumento, @Param("marca") String marca)
            throws CompositorException;

    /**
     * Metodo que implementa la conexion con MDG clientes corporativos con MSISDN
     * 
     * @param marca
     * @param msisdn
     * @return MDGRest
     * 
     * @exception CompositorException
     * 
     */
    @RequestLine("GET /ms-mdg-paegr/v1/corporateclient/docid/" + "A08510059"
            + "/accesstype/MSISDN/brand/" + "{marca}"
            + "/msisdn/" + "{msisdn}" + "/")
    public MDGRest llamadaMDGBalanceMsisdnPAE(@Param("marca") String marca,
            @Param("msisdn") String msisdn)
                    throws CompositorException;
}
