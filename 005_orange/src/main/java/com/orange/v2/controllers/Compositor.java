package com.orange.v2.controllers;

import com.orange.exceptions.CompositorException;
import com.orange.mdg.model.MDGRest;
import com.orange.v2.entities.productcatalog.ResponseSpecification;

import feign.Param;
import feign.RequestLine;

public interface Compositor {
	/**
	 * Realiza la llamada al servicio de MDG para obtener el cliente por MSISDN.
	 * @param marca
	 * @param msisdn
	 * @param onlyActive
	 * @return
	 * @throws CompositorException
	 */
	
	@RequestLine("GET /ms-mdg/v1/getClientMDGRest/NumeroDocumento/SIN_DOCUMENTO/TipoAcceso/MSISDN/Marca/{marca}/MSISDN/{msisdn}/OnlyActive/{onlyActive}")
	MDGRest llamadaMDGMsisdn(@Param("marca") String marca, @Param("msisdn") String msisdn, @Param ("onlyActive") Boolean onlyActive) throws CompositorException;
	
	/**
	 * Realiza la llamada al servicio de MDG para obtener el cliente por número de documento.
	 * @param numeroDocumento
	 * @param marca
	 * @param onlyActive
	 * @return
	 * @throws CompositorException
	 */
	
	@RequestLine("GET /ms-mdg/v1/getClientMDGRest/NumeroDocumento/{numeroDocumento}/TipoAcceso/NIF_CIF/Marca/{marca}/OnlyActive/{onlyActive}")
	MDGRest llamadaMDGID(@Param("numeroDocumento") String numeroDocumento, @Param("marca") String marca,
			@Param("onlyActive") Boolean onlyActive) throws CompositorException;

	@RequestLine("GET /ms-mdg-paegr/v1/corporateclient/docid/{numeroDocumento}/accesstype/NIF_CIF/brand/{marca}")
	MDGRest llamadaMDGBalanceIdPAE(@Param("numeroDocumento") String numeroDocumento, @Param("marca") String marca) throws CompositorException;

	
	@RequestLine("GET /ms-mdg-paegr/v1/corporateclient/docid/A08510059/accesstype/MSISDN/brand/{marca}/msisdn/{msisdn}/")
	MDGRest llamadaMDGBalanceMsisdnPAE(@Param("marca") String marca, @Param ("msisdn") String msisdn) throws CompositorException;
	
	/**
	 * Realiza la llamada al servicio de Catalogo para obtener las especificaciones de producto.
	 * @param brand
	 * @param site
	 * @return
	 * @throws CompositorException
	 */
	@RequestLine("GET /ms-productcatalog/v1/{brand}/{site}/productSpecification/OSP")
	ResponseSpecification apiProductcatalogCall(@Param("brand") String brand, @Param("site") String site) throws CompositorException;
}
