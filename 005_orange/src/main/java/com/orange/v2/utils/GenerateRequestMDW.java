/*
 * Builds the request objects for five mdw operations (09020, 06008, 88006, 06001, 06004) from
 * plain strings or from the incoming JSON entities. Caller data is combined with fixed channel and
 * system literals. Each static builder is independent and shares no state except the logger; it
 * creates fresh model objects and its own date formatter on each call, then returns the populated
 * XMLPeticion of the matching package. An invalid action in 06008, or any exception while building
 * 06001, comes out as a MicroserviceException that carries a code from BucketBalanceErrorEnum.
 */
package com.orange.v2.utils;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.model.xmlRequest06001.Empleado;
import com.orange.model.xmlRequest06001.MetodoPago;
import com.orange.model.xmlRequest06001.OrdenServicioRecarga;
import com.orange.model.xmlRequest06001.Servicio;
import com.orange.model.xmlRequest06004.DatosHistorico;
import com.orange.model.xmlRequest06004.RecargaPromocion;
import com.orange.model.xmlRequest06008.DatosTraspaso;
import com.orange.model.xmlRequest09020.Solicitud;
import com.orange.model.xmlRequest09020.XMLPeticion;
import com.orange.model.xmlRequest88006.DatosFijos;
import com.orange.model.xmlRequest88006.TipoConsulta;
import com.orange.v2.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v2.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v2.entities.value.CreditBucketBalanceByValue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * @class 	 GenerateRequestMDW.java
 * 
 * @brief	 Creacion de la peticion al mdw a partir del input json	
 * 
 */

public class GenerateRequestMDW {

	private static final Logger LOGGER = LoggerFactory.getLogger(GenerateRequestMDW.class);
	/**
	 * Construye el objeto XMLPeticion para establecer dicho objeto a la
	 * peticion al MDW 09020
	 * 
	 */
	public static XMLPeticion generarPeticion09020(String publicKey) {

		XMLPeticion xmlPeticion = new XMLPeticion();
		LOGGER.info(CategoryLogMessageUtil.IN("Se crea la solicitud de peticion con los datos pasados por parámetros"));
		Solicitud solicitud = new Solicitud();
		solicitud.setConsultaLigera("N");
		solicitud.setMSISDN(publicKey);
		solicitud.setSistema("WSS");
		// The date uses the JVM default time zone and the eight-digit yyyyMMdd pattern. The same
		// string is set as both start and end, so the query covers the current day only. A new
		// formatter on each call means no SimpleDateFormat instance is shared between threads.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		Date date = new Date();
		String fechaHoy = dateFormat.format(date);
		solicitud.setFechaDesde(fechaHoy);
		solicitud.setFechaHasta(fechaHoy);
		solicitud.setFlagNoOCC("X");

		xmlPeticion.setSolicitud(solicitud);
		
		return xmlPeticion;
	}

	/**
	 * Construye el objeto XMLPeticion para establecer dicho objeto a la
	 * peticion al MDW 06008
	 * 
	 */
	public static com.orange.model.xmlRequest06008.XMLPeticion generarPeticion06008(CreditBucketBalanceByTransfer inputJson) throws MicroserviceException {

		com.orange.model.xmlRequest06008.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest06008.XMLPeticion();
		DatosTraspaso datosTraspaso = new DatosTraspaso();
		
		// There is no try block here, so a missing origin key, target key or value comes out as
		// the runtime exception itself rather than as a MicroserviceException.
		datosTraspaso.setMSISDNDonante(inputJson.getOriginPublicKey().getId());
		datosTraspaso.setMSISDNReceptor(inputJson.getTargetPublicKey().getId());
		datosTraspaso.setImporte(inputJson.getValue().toString());
		datosTraspaso.setCanal("NEOS");
		// Matching is exact and case-sensitive. Because equals is called on the literal, a null
		// action also reaches the else branch. For example, action "traspaso" gives code 122 with
		// 400 Bad Request, while "Traspaso" maps to ENVIO_SALDO.
		if("Traspaso".equals(inputJson.getOrderItem().getAction())){
			datosTraspaso.setTipoOperacion("ENVIO_SALDO");
		}else if("Solicitud".equals(inputJson.getOrderItem().getAction())){
			datosTraspaso.setTipoOperacion("SOLIC_SALDO");
		}else{
			BucketBalanceErrorEnum errorOper = BucketBalanceErrorEnum.ERROR_OPERACION;
			throw new MicroserviceException(errorOper.getCode(), errorOper.getDescripcion(), HttpStatus.BAD_REQUEST);
		}
		xmlPeticion.setDatosTraspaso(datosTraspaso);
		
		return xmlPeticion;
	}
	
	/**
	 * Construye el objeto XMLPeticion para establecer dicho objeto a la
	 * peticion al MDW 88006
	 * 
	 */
	public static com.orange.model.xmlRequest88006.XMLPeticion generarPeticion88006(String msisdn, String fechaInicio, String fechaFin) {

		com.orange.model.xmlRequest88006.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest88006.XMLPeticion();
		DatosFijos datosFijos = new DatosFijos();
		TipoConsulta tipoConsulta = new TipoConsulta();
		
		datosFijos.setMSISDN(msisdn);
		datosFijos.setFechaInicio(fechaInicio);
		datosFijos.setFechaFin(fechaFin);
		tipoConsulta.setTipo("infoSaldo_ok");
		// Exactly one query type is added, through the list returned by getTipoConsulta, since no
		// setter is called for it. The dates above are passed through unchecked, in whatever
		// format the caller supplies.
		datosFijos.getTipoConsulta().add(tipoConsulta);

		xmlPeticion.setDatosFijos(datosFijos);
		
		return xmlPeticion;
	}
	
	public static com.orange.model.xmlRequest06001.XMLPeticion generarPeticion06001(CreditBucketBalanceByValue inputJson) throws MicroserviceException {

		com.orange.model.xmlRequest06001.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest06001.XMLPeticion();
		Servicio servicio = new Servicio();
		MetodoPago metodoPago = new MetodoPago();
		OrdenServicioRecarga ordenServ = new OrdenServicioRecarga();
		Empleado empleado = new Empleado();

		// Everything is inside the try so that any failure, such as a null publicKey, is logged
		// and rethrown as code 120 with 500 Internal Server Error.
		try {
			servicio.setMSISDN(inputJson.getPublicKey().getId());

			metodoPago.setFormaDePago("AS");

			ordenServ.setMetodoRecarga("AS");
			ordenServ.setDetalleMetodo("RECARGA_ANTICIPO_SALDO_NEOS");
			ordenServ.setCanal("NEOS");
			ordenServ.setSistemaPeticionario("NEOS");
			ordenServ.setImporte(Constants.C_IMPORTE_AS);
			Date fechaActual = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			String fechaPeticion = sdf.format(fechaActual);
			ordenServ.setFechaRecarga(fechaPeticion);
			// The request id is the epoch milliseconds of the same Date used for fechaRecarga, so
			// the 14-digit timestamp and the id describe one instant.
			ordenServ.setIdPeticionRecarga(Long.toString(fechaActual.getTime()));

			empleado.setPrivilegeClass("");
			empleado.setUsuario("");

			xmlPeticion.setServicio(servicio);
			xmlPeticion.setMetodoPago(metodoPago);
			xmlPeticion.setOrdenServicioRecarga(ordenServ);
			xmlPeticion.setEmpleado(empleado);
		} catch (Exception e) {
			BucketBalanceErrorEnum errorPet = BucketBalanceErrorEnum.ERROR_PETICION_MDW;
			LOGGER.error(CategoryLogMessageUtil.IN(errorPet.getDescripcion()),e);
			throw new MicroserviceException(errorPet.getCode(), errorPet.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}

		return xmlPeticion;
	}
	
	public static com.orange.model.xmlRequest06004.XMLPeticion generarPeticion06004(CreditBucketBalanceByPromotion inputJson) throws MicroserviceException {

		com.orange.model.xmlRequest06004.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest06004.XMLPeticion();
		com.orange.model.xmlRequest06004.Servicio servicio = new com.orange.model.xmlRequest06004.Servicio();
		RecargaPromocion recargapromocion = new RecargaPromocion();
		DatosHistorico datoshistorico = new DatosHistorico();
		
		// Only the history block carries a timestamp. Unlike 06001 there is no try block, so a
		// null publicKey or channelRef passes through unchanged.
		Date fecha = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String fechaPeticion = sdf.format(fecha);
		datoshistorico.setFechaRecarga(fechaPeticion);

		servicio.setMSISDN(inputJson.getPublicKey().getId());
		// The value is passed on as its own type, whereas generarPeticion06008 first converts it
		// to a string.
		recargapromocion.setAmountEuros(inputJson.getValue());
		datoshistorico.setIdCanal(inputJson.getChannelRef().getId());
		datoshistorico.setIdDetalle(inputJson.getChannelRef().getOspDetailsId());
		datoshistorico.setIdMetodo(inputJson.getChannelRef().getOspMethodId());

		xmlPeticion.setDatosHistorico(datoshistorico);
		xmlPeticion.setServicio(servicio);
		xmlPeticion.setRecargaPromocion(recargapromocion);

		return xmlPeticion;
	}
	
}
