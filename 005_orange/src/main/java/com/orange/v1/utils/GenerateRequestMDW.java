/*
 * Builds the XML request objects that the service sends to its middleware, one static method per
 * operation code, from either a bare MSISDN string or an incoming JSON entity. Each method creates
 * a fresh request tree, copies identifiers and amounts from its input, fills fixed channel and
 * type codes, and returns the tree for the caller to send. The methods share no state besides the
 * logger and need no call order. Failures become MicroserviceException: an unknown transfer action
 * gives BAD_REQUEST, and most other errors during building are wrapped as ERROR_PETICION_MDW with
 * INTERNAL_SERVER_ERROR.
 */
package com.orange.v1.utils;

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
import com.orange.v1.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v1.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v1.entities.value.CreditBucketBalanceByValue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

public class GenerateRequestMDW {

	/**
	 * Constante para los log de la clase
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(GenerateRequestMDW.class);
	
	/**
	 * The publicKey argument is used directly as the MSISDN of the 09020 query; nothing here
	 * checks it or catches errors, unlike the other builders.
	 */
	public static XMLPeticion generarPeticion09020(String publicKey) {

		XMLPeticion xmlPeticion = new XMLPeticion();

		LOGGER.info(CategoryLogMessageUtil.IN("Se crea la solicitud de peticion con los datos pasados por parámetros"));

		/*
		 * Meter datos en la request 
		 */
		Solicitud solicitud = new Solicitud();
		solicitud.setConsultaLigera("N");
		solicitud.setMSISDN(publicKey);
		solicitud.setSistema("WSS");
		// A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
		// The date is today in the default time zone as yyyyMMdd, and it is used as both the start
		// and the end of the query range, which limits it to the current day.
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
	 * Donor and receiver MSISDNs come from the ids of the origin and target public keys, and the
	 * order action picks the operation type.
	 */
	public static com.orange.model.xmlRequest06008.XMLPeticion generarPeticion06008(CreditBucketBalanceByTransfer inputJson) throws MicroserviceException {
		
		com.orange.model.xmlRequest06008.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest06008.XMLPeticion();
		
		DatosTraspaso datosTraspaso = new DatosTraspaso();
		
		datosTraspaso.setMSISDNDonante(inputJson.getOriginPublicKey().getId());
		
		datosTraspaso.setMSISDNReceptor(inputJson.getTargetPublicKey().getId());
		
		datosTraspaso.setImporte(inputJson.getValue().toString());
		
		datosTraspaso.setCanal("NEOS");
		
		// The constant is on the left of equals, so a null action does not throw here; it falls
		// through to the BAD_REQUEST branch.
		if ("Traspaso".equals(inputJson.getOrderItem().getAction())){
			
			datosTraspaso.setTipoOperacion("ENVIO_SALDO");
			
		} else if ("Solicitud".equals(inputJson.getOrderItem().getAction())){
			
			datosTraspaso.setTipoOperacion("SOLIC_SALDO");
			
		} else {
			
			// Any action other than the exact, case-sensitive "Traspaso" or "Solicitud" is
			// rejected as a client error before the request is finished.
			BucketBalanceErrorEnum errorOper = BucketBalanceErrorEnum.ERROR_OPERACION;
			
			throw new MicroserviceException(errorOper.getCode(), errorOper.getDescripcion(), HttpStatus.BAD_REQUEST);
		}
		
		
		xmlPeticion.setDatosTraspaso(datosTraspaso);
		
		return xmlPeticion;
		}
	
	public static com.orange.model.xmlRequest88006.XMLPeticion generarPeticion88006(String msisdn, 
			String fechaInicio, String fechaFin)
			throws MicroserviceException {

		com.orange.model.xmlRequest88006.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest88006.XMLPeticion();

		DatosFijos datosFijos = new DatosFijos();

		TipoConsulta tipoConsulta = new TipoConsulta();

		try {

			datosFijos.setMSISDN(msisdn);
			datosFijos.setFechaInicio(fechaInicio);
			datosFijos.setFechaFin(fechaFin);	

			// The query type is fixed to infoSaldo_ok and is appended as the single entry of the
			// consultation list of the fixed data.
			tipoConsulta.setTipo("infoSaldo_ok");

			datosFijos.getTipoConsulta().add(tipoConsulta);

			// Meter en la request todos los parametros
			xmlPeticion.setDatosFijos(datosFijos);

			return xmlPeticion;

		} catch (Exception e) {

			BucketBalanceErrorEnum errorPet = BucketBalanceErrorEnum.ERROR_PETICION_MDW;

			LOGGER.error(CategoryLogMessageUtil.IN(errorPet.getDescripcion()), e);

			throw new MicroserviceException(errorPet.getCode(), errorPet.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR);

		}
	}
	
	/**
	 * Builds an advance-balance top-up for the given MSISDN; the payment form and top-up method
	 * codes are fixed, and the amount is the constant C_IMPORTE_AS rather than a value taken from
	 * the input.
	 */
	public static com.orange.model.xmlRequest06001.XMLPeticion generarPeticion06001(CreditBucketBalanceByValue inputJson)
			throws MicroserviceException {

		
		com.orange.model.xmlRequest06001.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest06001.XMLPeticion();

		Servicio servicio = new Servicio();
		
		MetodoPago metodoPago = new MetodoPago();
		
		OrdenServicioRecarga ordenServ = new OrdenServicioRecarga();
		
		Empleado empleado = new Empleado();
		
		try {

			servicio.setMSISDN(inputJson.getPublicKey().getId());
			
			metodoPago.setFormaDePago("AS");
			
			ordenServ.setMetodoRecarga("AS");
			
			ordenServ.setDetalleMetodo("RECARGA_ANTICIPO_SALDO_NEOS");
			
			ordenServ.setCanal("NEOS");
			
			ordenServ.setSistemaPeticionario("NEOS");
			
			ordenServ.setImporte(Constants.C_IMPORTE_AS);

			
			// One Date feeds both the yyyyMMddHHmmss top-up timestamp and the request id, which is
			// that instant's epoch milliseconds, so both fields describe the same moment.
			Date fechaActual = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			String fechaPeticion = sdf.format(fechaActual);
			
			ordenServ.setFechaRecarga(fechaPeticion);
			ordenServ.setIdPeticionRecarga(Long.toString(fechaActual.getTime()));
			
			
			empleado.setPrivilegeClass("");
			empleado.setUsuario("");


			// Meter en la request todos los parametros
			xmlPeticion.setServicio(servicio);
			xmlPeticion.setMetodoPago(metodoPago);
			xmlPeticion.setOrdenServicioRecarga(ordenServ);
			xmlPeticion.setEmpleado(empleado);
			
			return xmlPeticion;

		} catch (Exception e) {

			BucketBalanceErrorEnum errorPet = BucketBalanceErrorEnum.ERROR_PETICION_MDW;

			LOGGER.error(CategoryLogMessageUtil.IN(errorPet.getDescripcion()), e);

			throw new MicroserviceException(errorPet.getCode(), errorPet.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR);

		}
	}
	
	/**
	 * Builds a promotional top-up in which the euro amount comes from the input value and the
	 * history data comes from the three ids of the channel reference.
	 */
	public static com.orange.model.xmlRequest06004.XMLPeticion generarPeticion06004(CreditBucketBalanceByPromotion inputJson)
			throws MicroserviceException {

		
		com.orange.model.xmlRequest06004.XMLPeticion xmlPeticion = new com.orange.model.xmlRequest06004.XMLPeticion();

		com.orange.model.xmlRequest06004.Servicio servicio = new com.orange.model.xmlRequest06004.Servicio();
		
		RecargaPromocion recargapromocion = new RecargaPromocion();
		
		DatosHistorico datoshistorico = new DatosHistorico();
		
		Date fecha = new Date();
	
		 // Reading the public key or the channel reference happens inside the try, so any
		 // exception from the input, such as a missing channel reference, surfaces as
		 // ERROR_PETICION_MDW with a server error status.
		 try {
			 
		xmlPeticion.setServicio(servicio);
		xmlPeticion.setRecargaPromocion(recargapromocion);
		xmlPeticion.setDatosHistorico(datoshistorico);
		
		servicio.setMSISDN(inputJson.getPublicKey().getId());
		
		recargapromocion.setAmountEuros(inputJson.getValue());	
		
		datoshistorico.setIdCanal(inputJson.getChannelRef().getId());	
		datoshistorico.setIdDetalle(inputJson.getChannelRef().getOspDetailsId());
		datoshistorico.setIdMetodo(inputJson.getChannelRef().getOspMethodId());
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String fechaPeticion = sdf.format(fecha);
		datoshistorico.setFechaRecarga(fechaPeticion);
			 
		
		} catch (Exception e) {

			BucketBalanceErrorEnum errorPet = BucketBalanceErrorEnum.ERROR_PETICION_MDW;

			LOGGER.error(CategoryLogMessageUtil.IN(errorPet.getDescripcion()), e);

			throw new MicroserviceException(errorPet.getCode(), errorPet.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR);

		}
		// The request is returned only after the try finishes, so a failure never returns a partly
		// filled request.
		return xmlPeticion;
	
	}
	
}
