package com.orange.v1.utils;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.model.xmlResponse09020.Caracteristicas;
import com.orange.model.xmlResponse09020.ParametrosPromo;
import com.orange.model.xmlResponse09020.Respuesta;
import com.orange.model.xmlResponse09020.XMLRespuesta;
import com.orange.v1.entities.bucketBalance.Bucket;
import com.orange.v1.entities.bucketBalance.BucketBalance;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * The two buckets and msisdn are static fields, so every call overwrites them.
 * generarBucketOrangeTV and generarBucketDeezer read the msisdn most recently set by
 * generarContadores09020, and recorrerPropiedades writes expiry text straight into these fields.
 * generarContadores09020 is synchronized so that concurrent requests do not share them.
 */
public class Conversor09020BucketBalance {

	
	/**
	 * Constante para los log de la clase
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(Conversor09020BucketBalance.class);

	/**
	 * Contador de OrangeTV definido en la clase
	 */
	private static Bucket contadorOrangeTV = new Bucket();
	
	/**
	 * Contador de Deezer definido en la clase
	 */
	private static Bucket contadorDeezer = new Bucket();
	
	/**
	 * MSISDN definido en la clase
	 */
	private static String msisdn;

	/**
	 * Este metodo genera los Contadores a partir de la respuesta mediante 9020
	 * 
	 * @param response
	 *            de la peticion 9020
	 * @param msisdn
	 *            MSISDN del cliente
	 * @return lista de contadores generados
	 * @throws MicroserviceException
	 */
	public static synchronized List<Bucket> generarContadores09020(XMLRespuesta response, String msisdn) throws MicroserviceException {

		LOGGER.info(CategoryLogMessageUtil.IN("Entrando en generarContadores09020"));

		/*
		 * Generamos un array que meteremos los buckets
		 */
		List<Bucket> arrayBuckets = new ArrayList<>();

		// This must be set before any bucket is built, because both bucket ids are built by
		// concatenating onto it. If it is null, the concat fails and the error surfaces as that
		// service's contador error.
		Conversor09020BucketBalance.msisdn = msisdn;

		// Only MicroserviceException is caught here. Each one is rethrown with NOT_FOUND, even
		// when the inner status was INTERNAL_SERVER_ERROR. Other runtime exceptions, such as a
		// null nombre or estado, pass through unchanged.
		try {
			/*
			 * Si no tiene respuesta
			 */
			if (response == null || response.getRespuesta().size() <= 0) {
				/*
				 * Mostramos un ERROR 9020
				 */
				throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_09020_RESPUESTA_VACIA.getCode(),
						BucketBalanceErrorEnum.ERROR_09020_RESPUESTA_VACIA.getDescripcion(), HttpStatus.NOT_FOUND);
			}

			/*
			 * Recorremos tantos bucket como servicios
			 */
			for (Respuesta service : response.getRespuesta()) {
				/*
				 * En nuestro caso solo tenemos dos booleanos dependiendo si es OrangeTV o Deezer
				 */
				boolean esContadorOrangeTV = false;
				// The name match is a case-insensitive contains, but estado must equal "ACTIVA"
				// exactly. TV OTT is tested first, so a name containing both TV OTT and Deezer
				// yields only an OrangeTV bucket. Inactive or unrelated services add nothing.
				boolean esContadorDeezer = false;
				
				/*
				 * Comprobamos que el servicio sea de OrangeTV y esta activo
				 */
				if (service.getNombre().toUpperCase().contains(Constants.C_NAME_ORANGETV.toUpperCase()) && service.getEstado().equals("ACTIVA")) {
					esContadorOrangeTV = true;
					esContadorDeezer = false;
					
				} else 
					/*
					 * Cuando encontramos un servicio que contiene Deezer
					 */
					if (service.getNombre().toUpperCase().contains(Constants.C_NAME_DEEZER_MDG.toUpperCase()) && service.getEstado().equals("ACTIVA")) {
						esContadorDeezer = true;
					esContadorOrangeTV = false;
				}
				else {
					/*
					 * Si no es de ninguna de las anteriores no metemos ninguna condición
					 */
					esContadorDeezer = false;
					esContadorOrangeTV = false;
				}
				/*
				 * Si es un contador de OrangeTV lo generamos
				 */
				if (esContadorOrangeTV) {

					arrayBuckets.add(generarBucketOrangeTV(service));
				}
				/*
				 * Si es un contador de Deezer lo generamos
				 */
				else if (esContadorDeezer) {

					arrayBuckets.add(generarBucketDeezer(service));
				}
			}
			
			// Reached when no service was an active TV OTT or Deezer one, including when every
			// entry was skipped.
			if (arrayBuckets.size() == 0) {
				throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_SERVICIOS_9020.getCode(),
						BucketBalanceErrorEnum.ERROR_SERVICIOS_9020.getDescripcion(), HttpStatus.NOT_FOUND);
			}

			LOGGER.info(CategoryLogMessageUtil.IN("Termina correctamente el generarContadores09020"));

			return arrayBuckets;
		} catch (MicroserviceException e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error en generarContadores"), e);
			throw new MicroserviceException(e.getCode(), e.getMessage(), HttpStatus.NOT_FOUND);
		}
	}
	
	/**
	 * Genera el Contador de OrangeTV a partir de la respuesta 9020
	 * 
	 * @param servicio
	 *            propiedades del servicio
	 * @return contador de OrangeTV
	 * @throws MicroserviceException 
	 */
	public static Bucket generarBucketOrangeTV(Respuesta servicio) throws MicroserviceException {

		BucketBalance bucketBalance = null;

		// A fresh bucket is needed before recorrerPropiedades runs, because that method sets the
		// expiry text on this static field. Replacing the field afterwards would lose that text.
		contadorOrangeTV = new Bucket();

		String unidad = "";

		try {
			LOGGER.info(CategoryLogMessageUtil.IN("Va a montar el contador de OrangeTV de {}", msisdn));

			contadorOrangeTV.setId(msisdn.concat("-datos-").concat("OrangeTV"));

			contadorOrangeTV.setName("TV OTT");

			contadorOrangeTV.setOspBucketType("BUCKET");

			contadorOrangeTV.setPeriod("mensual");

			contadorOrangeTV.setUsageType("datos OrangeTV");

			/*
			 * Si tiene una propiedad devolvemos el nombre y el valor de la unidad
			 */
			if (servicio.getParametrosPromo().size() > 0 && servicio.getParametrosPromo().get(0).getNombre().equals("PRODUCTO")) {

				// Only the first promo parameter is read, and only if it is named PRODUCTO.
				// Otherwise the bucket is returned with no unit and no balances.
				ParametrosPromo serv = servicio.getParametrosPromo().get(0);

				unidad = serv.getValor();

				contadorOrangeTV.setUnit(unidad);

				/*
				 * Llamamos al metodo recorrerPropiedades
				 */
				bucketBalance = recorrerPropiedades(serv.getCaracteristicas(), unidad);

				/*
				 * Devolvemos el Disponible
				 */
				if ((bucketBalance != null && bucketBalance.getMaxValue() != null)
						&& (bucketBalance.getUsedValue() != null)) {

					// Remaining is max minus used, for example 10.0 - 2.5 = 7.5, which gives the
					// text "7.5 " followed by the unit. It goes negative when used exceeds max and
					// is not clamped. If either value is missing, no remaining value is set.
					Double rest = bucketBalance.getMaxValue() - bucketBalance.getUsedValue();

					bucketBalance.setRemainingValue(rest);

					bucketBalance.setRemainingValueText(String.valueOf(rest).concat(" ").concat(unidad));
				}

				if (bucketBalance != null) {

					bucketBalance.setUnit(unidad);

					LOGGER.info(CategoryLogMessageUtil.IN("Contador de OrangeTV montado"));

					contadorOrangeTV.getBucketBalances().add(bucketBalance);
				}

			}

			return contadorOrangeTV;

		} catch (Exception e) {
			// Any failure, including a ParseException or NumberFormatException from
			// recorrerPropiedades or a missing MSISDN, becomes the OrangeTV error with 500. The
			// caller then rethrows it as NOT_FOUND.
			LOGGER.error(CategoryLogMessageUtil.IN("Error generando el bucket de Orange TV"), e);
			throw new MicroserviceException(
					BucketBalanceErrorEnum.ERROR_09020_CONTADOR_ORANGETV.getCode(),
					BucketBalanceErrorEnum.ERROR_09020_CONTADOR_ORANGETV.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * Se encarga de devolvernos todos los contadores consumidos y totales de
	 * los servicios contratados por el cliente
	 * 
	 * @param properties
	 *            caracteristicas del servicio
	 * @param unidad
	 *            unidad del contador
	 * @return saldo del contador
	 * @throws ParseException
	 */
	public static BucketBalance recorrerPropiedades(List<Caracteristicas> properties, String unidad) throws ParseException {

		BucketBalance bucketBalance = new BucketBalance();

		/*
		 * Comprobamos los nombres de las caracteristicas
		 */
		for (Caracteristicas prop : properties) {

			// Names must match exactly, including case. A null name throws. If a name repeats, the
			// later value overwrites the earlier one. Unknown names are ignored.
			switch (prop.getNombre()) {

			/*
			 * Si la caracteristica es UNIDADES CONTRATADAS devolvemos el valor y
			 * la unidad
			 */
			case "UNIDADES CONTRATADAS":

				// parseDouble throws on non-numeric text. The text field keeps the raw string
				// rather than the parsed number.
				bucketBalance.setMaxValue(Double.parseDouble(prop.getValor()));
				bucketBalance.setMaxValueText(prop.getValor().concat(" ").concat(unidad));

				break;

			/*
			 * Si la caracteristica es UNIDADES CONSUMIDAS devolvemos el valor
			 * y la unidad
			 */
			case "UNIDADES CONSUMIDAS":

				bucketBalance.setUsedValue(Double.parseDouble(prop.getValor()));
				bucketBalance.setUsedValueText(prop.getValor().concat(" ").concat(unidad));
				
				break;

			/*
			 * Si la caracteristica es una fecha de reseteo montamos los dias
			 * que quedan en el contador correspondiente
			 */
			case "FECHA DE RESETEO":
			// The spelling decides which static bucket gets the expiry text: "FECHA RESETEO" goes
			// to OrangeTV and "FECHA DE RESETEO" goes to Deezer, whichever generar method called
			// this. The returned balance is not touched.
			case "FECHA RESETEO":

				/*
				 * Obtenemos el valor de la fecha de reseteo en formato
				 * yyyyMMdd para el OrangeTV y para el contador de Deezer
				 */
				String fechaReseteo = prop.getValor();
				/*
				 * Le decimos que hay que interpretar un String de la siguiente forma
				 */
				DateFormat format = new SimpleDateFormat("yyyyMMdd");
				/*
				 * Hacemos un parse para que nos pase el String a tipo Date
				 */
				Date dateReset = format.parse(fechaReseteo);
				
				/*
				 * Obtenemos la fecha actual
				 */
				Date fechaActual = new Date();
				
				/*
				 * Cogemos los milicegundos de cada fecha
				 */
				long fechaInicialMs = fechaActual.getTime();
				// The reset date parses to local midnight, and SimpleDateFormat is lenient by
				// default, so out-of-range fields roll over instead of failing. The integer
				// division truncates toward zero. A reset at next midnight with the current time
				// at 10:00 gives 14 h, which is 0 days. Past dates give zero or negative days.
				long fechaFinalMs = dateReset.getTime();
				
				/*
				 * Diferencia entre ambas fechas en milisegundos
				 */
				long diferencia = fechaFinalMs - fechaInicialMs;
				
				/*
				 * En milisegundos hay 86400000 por dia asi que obtenemos los dias entre
				 * fecha y fecha
				 */
				int dias = (int)(diferencia / 86400000L);
						
				/*
				 * Montamos el literal para determinar los dias que quedan para resetear
				 */
				if (prop.getNombre().equals("FECHA RESETEO")) {
					contadorOrangeTV.setPeriodExpiryText("Valido por " + String.valueOf(dias) + " dias");	
				}else {
					
					contadorDeezer.setPeriodExpiryText("Valido por " + String.valueOf(dias) + " dias");
				}
				break;

			default:

			}
		}

		return bucketBalance;
	}
	
	/**
	 * Genera el Contador de Deezer a partir de la respuesta 9020
	 * 
	 * @param servicio
	 *            propiedades del servicio
	 * @return contador de Deezer
	 * @throws MicroserviceException 
	 */
	public static Bucket generarBucketDeezer(Respuesta servicio) throws MicroserviceException {

		BucketBalance bucketBalance = null;

		// Same ordering rule as OrangeTV: reset before recorrerPropiedades, which writes the
		// expiry text into this static field.
		contadorDeezer = new Bucket();

		String unidad = "";

		try {
			LOGGER.info(CategoryLogMessageUtil.IN("Va a montar el contador de Deezer de {}", msisdn));

			contadorDeezer.setId(msisdn.concat("-datos-").concat("Deezer"));

			contadorDeezer.setName("Deezer");

			contadorDeezer.setOspBucketType("BUCKET");

			contadorDeezer.setPeriod("mensual");

			contadorDeezer.setUsageType("datos Deezer");

			/*
			 * Si tiene una propiedad devolvemos el nombre y el valor de la unidad
			 */
			if (servicio.getParametrosPromo().size() > 0 && servicio.getParametrosPromo().get(0).getNombre().equals("PRODUCTO")) {

				ParametrosPromo serv = servicio.getParametrosPromo().get(0);

				unidad = serv.getValor();

				contadorDeezer.setUnit(unidad);

				/*
				 * Llamamos al metodo recorrerPropiedades
				 */
				bucketBalance = recorrerPropiedades(serv.getCaracteristicas(), unidad);

				/*
				 * Si viene en la peticion MAX VALUE y USED VALUE, restamos
				 * ambas para obtener el REMAINING VALUE
				 */
				if ((bucketBalance != null && bucketBalance.getMaxValue() != null)
						&& (bucketBalance.getUsedValue() != null)) {

					Double rest = bucketBalance.getMaxValue() - bucketBalance.getUsedValue();

					bucketBalance.setRemainingValue(rest);

					// For a Double, toString gives the same text as String.valueOf in the OrangeTV
					// path.
					bucketBalance.setRemainingValueText(rest.toString().concat(" ").concat(unidad));
				}
 
				if (bucketBalance != null) {

					bucketBalance.setUnit(unidad);

					LOGGER.info(CategoryLogMessageUtil.IN("Contador de Deezer montado"));

					contadorDeezer.getBucketBalances().add(bucketBalance);
				}

			}

			return contadorDeezer;

		} catch (Exception e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error generando el bucket de Deezer"), e);
			throw new MicroserviceException(
					BucketBalanceErrorEnum.ERROR_09020_CONTADOR_DEEZER.getCode(),
					BucketBalanceErrorEnum.ERROR_09020_CONTADOR_DEEZER.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}
}
