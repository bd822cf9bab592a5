/*
 * Turns an MDG customer response into an InlineModel holding one UsageReport per mobile contract.
 * Each report gets prepaid balance, voice, data, SMS, flex, shared-account and bonus buckets.
 * conversorMDGBucketBalance walks accounts and contracts and hands each contract to
 * addUsageReport, which runs the account-counter, postpaid, prepaid and bonus builders in turn and
 * then appends the report. The builders take no arguments: they read and write the static fields,
 * so a matching step (compruebaContadorPospago or compruebaContadorPrepago) must run before
 * asignaBucketsContador and asignaBucketBono. Most counter fields treat -1 as absent, which
 * decides whether a balance is filled, and builder failures are logged and rethrown as
 * MicroserviceException with a BucketBalanceErrorEnum code.
 */
package com.orange.v1.utils;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.model.ContadorCuenta;
import com.orange.mdg.model.ContadorPospago;
import com.orange.mdg.model.ContratoMovil;
import com.orange.mdg.model.CuentaMovil;
import com.orange.mdg.model.Lineaspospago;
import com.orange.mdg.model.Lineasprepago;
import com.orange.mdg.model.MDGRest;
import com.orange.shared.functions.FormatFunctions;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v1.entities.bucketBalance.Bucket;
import com.orange.v1.entities.bucketBalance.BucketBalance;
import com.orange.v1.entities.bucketBalance.InlineModel;
import com.orange.v1.entities.bucketBalance.PublicKey;
import com.orange.v1.entities.bucketBalance.TimePeriod;
import com.orange.v1.entities.bucketBalance.UsageReport;

import java.util.Date;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * Utilidades para la construccion de la respuesta del servicio
 * contadoresAgrupados de BucketBalance a partir de la respuesta del MDG
 */
public class ConversorMDGBucketBalance {
	
	/**
	 * Used for all entry, exit and error logs; messages are mostly wrapped by
	 * CategoryLogMessageUtil.IN.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(ConversorMDGBucketBalance.class);
	
	/**
	 * Declaracion de Variables Globales
	 */
	private static String keyContador;
	/**
	 * Conversion state lives in these static fields and in keyContador. conversorMDGBucketBalance
	 * resets most of them on entry, and the helper methods read and write them, so the helpers
	 * must run in the order addUsageReport calls them. conversorMDGBucketBalance is synchronized
	 * so that concurrent requests do not share this state.
	 */
	private static UsageReport usageReport;
	/**
	 * Response being built by the current conversion; conversorMDGBucketBalance replaces it on
	 * entry and addUsageReport appends one report per processed contract.
	 */
	private static InlineModel inlineModel;
	/**
	 * MDG input of the current call, read only by conversorMDGBucketBalance.
	 */
	private static MDGRest mdgResponse;
	/**
	 * Account currently being walked, set by the loop in conversorMDGBucketBalance. addUsageReport
	 * and the account-counter builders read it, so those builders only work while that loop is
	 * running.
	 */
	private static CuentaMovil cuentaMovil;
	/**
	 * Contract currently being converted, assigned by addUsageReport; its msisdn prefixes the
	 * per-line bucket ids.
	 */
	private static ContratoMovil contratoMovil;
	/**
	 * Tariff counter matched by compruebaContadorPospago or compruebaContadorPrepago. It is read
	 * by every per-line bucket builder and by compruebaEsExpedit and compruebaBonoFlex.
	 */
	private static ContadorPospago contador;
	/**
	 * Prepaid line left by the loop in asignaBucketsPrepago: the last line visited, or the first
	 * inactive one. compruebaContadorPrepago then reads it.
	 */
	private static Lineasprepago lineasprepago;
	/**
	 * Postpaid line last visited by compruebaContadorPospago.
	 */
	private static Lineaspospago lineaspospago;
	/**
	 * First account-level counter, set by asignaBucketsContadorCuenta before its three
	 * shared-bucket builders read it.
	 */
	private static ContadorCuenta contadorCuenta;
	/**
	 * Set when a line holds a counter whose key differs from its tariff code; cleared per contract
	 * in addUsageReport and read there to decide on the bonus bucket.
	 */
	private static boolean existeBono = false;
	/**
	 * Counter kept for the bonus bucket; when several non-tariff counters exist, the last one
	 * iterated wins.
	 */
	private static ContadorPospago contadorBono;

	/**
	 * @return Objeto InlineModel con la respuesta del servicio contadoresAgrupados
	 */
	public InlineModel getInlineModel() {
		// Instance accessor over the static field, so it returns the model of the most recent
		// conversion on any instance.
		return inlineModel;
	}
	
	/*
	 * Funcion conversorMDGBucketBalance.
	 * Se encarga de rellenar las listas del objeto InlineModel de respuesta del servicio contadoresAgrupados,
	 * utilizando los datos obtenidos del MDG.
	 * Para ello, recorre toda la estructura de objetos del MDG asignando los valores al objecto inLineModel
	 */
	public static synchronized InlineModel conversorMDGBucketBalance(MDGRest mdgRest, String msisdn, String segment) throws MicroserviceException {
		// The assignments below start the conversion from a clean report, an empty counter and a
		// new response model, so nothing from the previous call leaks into this one's buckets.
		LOGGER.info(CategoryLogMessageUtil.IN("Entrando en ConversorMDGBucketBalance"));
		keyContador = null;
		usageReport = new UsageReport();
		contratoMovil = new ContratoMovil();
		contador = new ContadorPospago();
		mdgResponse = mdgRest;
			inlineModel = new InlineModel();
			existeBono = false;
			
			try {
				// A missing client or a lineasmovil count of zero or less is reported as
				// NOT_FOUND. A client without a mobile client or without accounts instead returns
				// an empty model with no error.
				if (mdgResponse.getCliente() != null && mdgResponse.getCliente().getLineasmovil() > 0) {
					if (mdgResponse.getCliente().getClienteMovil()!= null && SharedFunctions.notNullNotEmpty (mdgResponse.getCliente().getClienteMovil().getCuentas())) {
						for (Entry<String, CuentaMovil> entry : mdgResponse.getCliente().getClienteMovil().getCuentas().entrySet()) {
							cuentaMovil = entry.getValue();
							if (SharedFunctions.notNullNotEmpty (cuentaMovil.getContratos())) {
								for (Entry<String, ContratoMovil> contratoEntry : cuentaMovil.getContratos().entrySet()) {
									// For the business segment with a given msisdn, only contracts
									// whose msisdn matches produce a report. Otherwise every
									// contract of every account does, and a null contract msisdn
									// would throw on equals here.
									if (msisdn != null && "business".equals(segment)) {
										if (contratoEntry.getValue().getMsisdn().equals(msisdn)) {
											addUsageReport(contratoEntry.getValue());
										}
									} else {
										addUsageReport(contratoEntry.getValue());
									}
								}
							}
						}
					}
				} else {
					throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_SIN_DATOS.getCode(), BucketBalanceErrorEnum.ERROR_SIN_DATOS.getDescripcion(), HttpStatus.NOT_FOUND);
				}
			} catch (MicroserviceException e) {
				LOGGER.error(CategoryLogMessageUtil.IN("Error en el ConversorMDGBucketBalance"), e);
				throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
			}

			LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta con datos de contadores"));
		LOGGER.info(CategoryLogMessageUtil.IN("Salimos de ConversorMDGBucketBalance"));
		return inlineModel;
	}



	/**
	 * Builds one report for a contract and appends it to inlineModel. It sets contratoMovil and
	 * reads cuentaMovil, so it depends on conversorMDGBucketBalance having set both the account
	 * and the model. Each step below may overwrite the report date, so the last step that runs
	 * decides it.
	 */
	public static void addUsageReport (ContratoMovil contrato) throws MicroserviceException{
		
		usageReport = new UsageReport();
		existeBono = false;
		contratoMovil = contrato;
		PublicKey publicKey = new PublicKey();
		publicKey.setId(contratoMovil.getMsisdn());
		publicKey.setName("MSISDN");
		usageReport.setPublicKey(publicKey);
		
		//contadores cuenta
		if(SharedFunctions.notNullNotEmpty (cuentaMovil.getContadorescuenta())) {
			LOGGER.debug(CategoryLogMessageUtil.IN("La cuenta [{}] tiene contadores cuenta", cuentaMovil.getCustomerid().toString()));
			asignaBucketsContadorCuenta();
		}
			
		// The postpaid counter buckets are built only when the matching step found a counter keyed
		// by a line's tariff code.
		if (SharedFunctions.notNullNotEmpty (contratoMovil.getLineaspospago())) {
			LOGGER.debug(CategoryLogMessageUtil.IN("El contrato con msisdn  [{}] tiene lineas pospago", contratoMovil.getMsisdn()));
			if (compruebaContadorPospago()) {
				asignaBucketsContador();
			}
		}
		
		// asignaBucketsPrepago must run before compruebaContadorPrepago, because it leaves
		// lineasprepago pointing at the line the check inspects. If that line is inactive, both
		// the balances and the counter buckets are skipped.
		if (SharedFunctions.notNullNotEmpty(contratoMovil.getLineasprepago())) {
			LOGGER.debug(CategoryLogMessageUtil.IN("El contrato con msisdn  [{}] tiene lineas prepago", contratoMovil.getMsisdn()));
			try {
				asignaBucketsPrepago();
			} catch (MicroserviceException e) {
				throw e;
			}
			if (compruebaContadorPrepago()) {
				asignaBucketsContador();
			}
		}
		
		
		// Only a non-tariff counter seen during this contract's matching steps sets the flag,
		// since it was cleared at the start of this method.
		if (existeBono) {

			asignaBucketBono();
			
		}

		// The report is appended even when no bucket was added, so every processed contract
		// appears in the response.
		inlineModel.getUsageReports().add(usageReport);
		
	}

	/**
	 * True when the counter type equals BUCKET ignoring case. A null type throws, which
	 * asignaBucketsContador turns into its ERROR_BUCKETS_POSPAGO error.
	 */
	public static Boolean compruebaEsExpedit() {
		Boolean resultado; 
		if (contador.getTipo().toUpperCase().equals("BUCKET")){
			resultado = true;
		} else {
			resultado = false;
		}
		return resultado;
	}
	/**
	 * Returns true when at least one report has a bucket. An empty report list, or reports whose
	 * bucket lists are all empty, gives false.
	 */
	public static Boolean compruebaDatosBuckets(InlineModel inLine) {
		boolean resultado = false;
		if (inLine.getUsageReports().size() > 0) {
			for (UsageReport report : inLine.getUsageReports()) {
					if (report.getBuckets().size() > 0) {
						resultado = true;
					}
			}
		}
		return resultado;
	}

	

	/**
	 * Adds two euro buckets for the contract: the main prepaid balance and the promotional
	 * balance. It also sets the report date to the current time.
	 */
	public static void asignaBucketsPrepago() throws MicroserviceException {
		
		LOGGER.info(CategoryLogMessageUtil.IN("Entramos en asignaBuckets prepago"));
		lineasprepago = new Lineasprepago();
			try {
				Bucket bucketSaldo = new Bucket();
				Bucket bucketSaldoPromocional = new Bucket();
				TimePeriod timePeriod = new TimePeriod();
				TimePeriod timePeriodRecarga = new TimePeriod();

				Date dateActual = new Date();
				Date fechaActual = new Date();
				usageReport.setDate(FormatFunctions.formatDateToOutputDate(dateActual));
				// The same two bucket objects are reused across iterations. Each prepaid line adds
				// one balance to each of them, and its id and name are set again to the same
				// values.
				for (Entry<String, Lineasprepago> lineaPrepagoEntry : contratoMovil.getLineasprepago().entrySet()){

					lineasprepago = lineaPrepagoEntry.getValue();
					// Returning here skips the bucket additions after the loop, so an inactive
					// line yields no prepaid buckets. lineasprepago keeps this line, and
					// compruebaContadorPrepago then returns false for it.
					if("Inactivo".equals(lineasprepago.getEstadolineaprepago())) {
						LOGGER.info(CategoryLogMessageUtil.IN("La linea prepago [{}] no esta activa", contratoMovil.getMsisdn()));
						return;
					}
			
					// 2.- informamos id, name, unit, etc
					bucketSaldo.setId(contratoMovil.getMsisdn().concat("-Saldo Prepago"));
					bucketSaldoPromocional.setId(contratoMovil.getMsisdn().concat("-Saldo Promocional Prepago"));
			
					bucketSaldo.setName("Saldo Prepago");
					bucketSaldoPromocional.setName("Saldo Promocional Prepago");
			
					bucketSaldo.setOspBucketType("PREPAGO");
					bucketSaldoPromocional.setOspBucketType("PREPAGO");
			
					// 100.- Periodo
					bucketSaldo.setPeriod("mensual");
					bucketSaldoPromocional.setPeriod("mensual");
			
					// Only the promotional-balance expiry drives both the "Valido por" text and
					// the end of the promotional validity period.
					String fechaCaducidadSaldoString = lineasprepago.getFechacaducidadsaldopromocional();			
					
					// - Tiene expiracion el saldo
					if (fechaCaducidadSaldoString != null) {
						Date fechaCaducidadSaldo = FormatFunctions.formatStringToOutputDate(fechaCaducidadSaldoString);
						long fechaInicialMs = fechaActual.getTime();
						long fechaFinalMs = fechaCaducidadSaldo.getTime();
						long diferencia = fechaFinalMs - fechaInicialMs;
						// Whole days are taken by integer division, which truncates toward zero.
						// An expiry 36 hours from now gives 1 ("Valido por 1 dias"), and an expiry
						// already past gives zero or a negative count.
						int dias = (int) (diferencia / (1000 * 60 * 60 * 24));
						bucketSaldoPromocional.setPeriodExpiryText("Valido por " + dias + " dias");
	
						timePeriod.setEndDateTime(FormatFunctions.formatDateToOutputDate(fechaCaducidadSaldo));
					}
	
					// Validity
					// - Inicio periodo.
					if (lineasprepago.getFechaultimarecarga() != null) {
						// The last recharge date is copied as given, with no date parsing, and
						// becomes the start of the main balance's validity.
						timePeriodRecarga.setStartDateTime(lineasprepago.getFechaultimarecarga());
						bucketSaldo.setValidFor(timePeriodRecarga);
					}
			
					// 3.- Rellenamos objetos Bucket [BucketBalances]
					// - unit
					bucketSaldo.setUnit("Euro");
					bucketSaldoPromocional.setUnit("Euro");
	
					// The promotional bucket always gets a validity period; it stays empty when
					// there is no expiry date.
					bucketSaldoPromocional.setValidFor(timePeriod);
					
					BucketBalance bucketBalanceSaldo = new BucketBalance();
					BucketBalance bucketBalanceSaldoPromocional = new BucketBalance();
					bucketBalanceSaldo.setName("Saldo Prepago");
					bucketBalanceSaldoPromocional.setName("Saldo Promocional Prepago");
			
					bucketBalanceSaldo.setUnit("Euro");
					bucketBalanceSaldoPromocional.setUnit("Euro");
			
					// - remainingvalue
					bucketBalanceSaldo.setRemainingValue(lineasprepago.getSaldoprepago());
					bucketBalanceSaldoPromocional.setRemainingValue(lineasprepago.getSaldopromocionalprepago());
			
					bucketBalanceSaldo.setRemainingValueText(lineasprepago.getSaldoprepago() + " " + bucketBalanceSaldo.getUnit());
					bucketBalanceSaldoPromocional.setRemainingValueText(lineasprepago.getSaldopromocionalprepago() + " " + bucketBalanceSaldoPromocional.getUnit());
			
					// Bucket > bucketBalance
					bucketSaldo.getBucketBalances().add(bucketBalanceSaldo);
					bucketSaldoPromocional.getBucketBalances().add(bucketBalanceSaldoPromocional);
	
				}
				//rellenamos la salida de buckets
				usageReport.getBuckets().add(bucketSaldo);
				usageReport.getBuckets().add(bucketSaldoPromocional);
			} catch (Exception e) {
				LOGGER.error(CategoryLogMessageUtil.IN("Error en asignaBucketsPrepago"), e);
				BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKETS_POSPAGO;
				throw new MicroserviceException( error.getCode() ,error.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);			
			}
		
		LOGGER.info(CategoryLogMessageUtil.IN("Salimos de  en asignaBucketsPrepago"));
		return;
	}
	
	/*
	 * Funcion asignaBucketsContador.
	 * Genera y rellena los buckets de voz, datos, mensajes y flex del contador de la linea
	 */
	public static void asignaBucketsContador() throws MicroserviceException {
		
		// Builds voice, data, SMS, voice-flex and data-flex buckets from contador. It assumes a
		// matching step has just set contador for this contract.
		LOGGER.info(CategoryLogMessageUtil.IN("Entramos en asignaBucketsContador pospago"));
		LOGGER.debug(CategoryLogMessageUtil.IN("Contador encontrado con identificador [{}]", keyContador));
		try {
			
			// All five buckets are built before any is added. An exception in any of them, or in
			// the checks below, discards the whole set and becomes the ERROR_BUCKETS_POSPAGO error
			// with status 500.
			Bucket bucketVoz = asignaBucketVoz();
			Bucket bucketDatos = asignaBucketDatos();
			Bucket bucketSMS = asignaBucketSMS();
			Bucket bucketVozFlex = asignaBucketVozFlex();
			Bucket bucketDatosFlex = asignaBucketDatosFlex();
			// The report date becomes the counter date, replacing the current-time date set by the
			// prepaid step.
			usageReport.setDate(contador.getFechacontador());
			// Buckets whose builder added no balance, because all their source values were -1, are
			// left out of the report.
			if (SharedFunctions.notNullNotEmpty(bucketVoz.getBucketBalances())) {
				usageReport.getBuckets().add(bucketVoz);
			} 
			if (SharedFunctions.notNullNotEmpty(bucketDatos.getBucketBalances())) {
				usageReport.getBuckets().add(bucketDatos);
			}
			if( SharedFunctions.notNullNotEmpty(bucketSMS.getBucketBalances())) {
				usageReport.getBuckets().add(bucketSMS);
			}
			if (SharedFunctions.notNullNotEmpty(bucketVozFlex.getBucketBalances())) {
				usageReport.getBuckets().add(bucketVozFlex);
			}
			// Data-flex is added whenever compruebaBonoFlex holds, even if it has no balance
			// because the block count is zero.
			if (compruebaBonoFlex()) {
				usageReport.getBuckets().add(bucketDatosFlex);
			}
			// The report is marked as a shared-bucket beneficiary exactly when the line counter
			// type is BUCKET.
			if (compruebaEsExpedit()) {
				usageReport.setIsSharedBucketBeneficiary(true);
			} else {
				usageReport.setIsSharedBucketBeneficiary(false);
			}
			
		} catch (Exception e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error en asignaBucketsContador pospago"), e);
			BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKETS_POSPAGO;
			throw new MicroserviceException(error.getCode() ,error.getDescripcion() , HttpStatus.INTERNAL_SERVER_ERROR);	
		}
		LOGGER.info(CategoryLogMessageUtil.IN("Salimos de asignaBucketsContador pospago"));
		return;		
	}
	
	/*
	 * Funcion compruebaBonoFlex.
	 * Comprueba el tipo del bono de datos del contrato.
	 * Si es tarificacion flex, se incluye el bucket de datos flex
	 */
	public static boolean compruebaBonoFlex() {
		boolean resultado = false;
		// Requires both a data bonus flag of N or C and a counter type of exactly TARIFAFLEX. This
		// comparison is case-sensitive, unlike the BUCKET check in compruebaEsExpedit.
		if (("N".equals(contratoMovil.getBonovelflex()) || "C".equals(contratoMovil.getBonovelflex())) && "TARIFAFLEX".equals(contador.getTipo())) {
			resultado = true;
		}

		LOGGER.debug(CategoryLogMessageUtil.IN("Resultado comprobacion Bono Flex: " + resultado));
		return resultado;
	}
	
	/**
	 * Builds the per-line voice bucket. The maximum comes from either the plan's total minutes or
	 * the flex initial block, and the remaining minutes are floored at zero.
	 */
	public static Bucket asignaBucketVoz() {

		LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketVoz"));
		Bucket bucketVoz = new Bucket();
		BucketBalance bucketBalVoz = new BucketBalance();
		
		bucketVoz.setId(contratoMovil.getMsisdn() + "-voz-" + contador.getCodigooc());
		bucketVoz.setName(contador.getCodigooc());
		bucketVoz.setUnit("minutos");
		bucketVoz.setOspBucketType(contador.getTipo());
		bucketVoz.setPeriod("mensual");
		bucketVoz.setUsageType("voz");
		
		// If consumed, total and flex-start minutes are all -1, no balance is added and
		// asignaBucketsContador drops the bucket.
		if(contador.getMinutosconsumidos() != -1 || contador.getMinutostotales() != -1 || contador.getBloqueiniciominutosflex() != -1) {
			double aux;
			double auxResta;
			// Missing consumption (-1) is counted as zero minutes used.
			if (contador.getMinutosconsumidos() == -1) {
				aux = 0;
			} else {
				aux = contador.getMinutosconsumidos();
			}
			
			// Establecer valor de minutos consumidos
			bucketBalVoz.setUnit(bucketVoz.getUnit());
			bucketBalVoz.setUsedValue(aux);
			int auxInt = (int) aux;
			bucketBalVoz.setUsedValueText(auxInt+" "+ bucketBalVoz.getUnit());

					
			// The total-minutes branch applies only when there is no flex initial block. When both
			// values are present, the flex branch below wins.
			if (contador.getMinutostotales() != -1 && contador.getBloqueiniciominutosflex() == -1) {
				double auxMaxValueDouble = contador.getMinutostotales();
				int comparacion;

				bucketBalVoz.setMaxValue(auxMaxValueDouble);
				// Un total de 9000 minutos corresponde a una tarifa ilimitada
				double numIlimitado = 9000;
				comparacion = Double.compare(auxMaxValueDouble, numIlimitado);
				// For the unlimited total, remaining is also 9000 no matter how much was used, and
				// both texts read ILIMITADO.
				if (comparacion == 0) {
					bucketBalVoz.setMaxValueText("ILIMITADO");
					bucketBalVoz.setRemainingValue(auxMaxValueDouble);
					bucketBalVoz.setRemainingValueText("ILIMITADO");
				} else {
					// aux is a double, so the text keeps a decimal. With 300 total and 120 used,
					// the texts read "300.0 minutos" and "180.0 minutos", while the used text
					// reads "120 minutos".
					aux = bucketBalVoz.getMaxValue().intValue();
					bucketBalVoz.setMaxValueText(aux +" "+bucketBalVoz.getUnit());
					auxResta = bucketBalVoz.getMaxValue() - bucketBalVoz.getUsedValue();
					if (auxResta<0) {auxResta = 0;} //Si marca un numero negativo mostramos 0 restantes
					bucketBalVoz.setRemainingValue(auxResta);
					aux = (int) auxResta;
					bucketBalVoz.setRemainingValueText(aux + " " + bucketBalVoz.getUnit());


				}
			} else if (contador.getBloqueiniciominutosflex() != -1) { // Par asignar valores maxValue y remaining de la parte flex
					// With a flex initial block of 100 and 160 used, max is 100 and remaining is
					// floored to 0. When only consumption is known, the balance carries used
					// values and no maximum.
					bucketBalVoz.setMaxValue((double) contador.getBloqueiniciominutosflex());
					aux = bucketBalVoz.getMaxValue().intValue();
					bucketBalVoz.setMaxValueText(aux+" "+bucketBalVoz.getUnit());

					auxResta = bucketBalVoz.getMaxValue() - bucketBalVoz.getUsedValue();
					if (auxResta<0) {auxResta =0;} //Si marca un numero negativo mostramos 0 restantes
					bucketBalVoz.setRemainingValue(auxResta);
					aux = (int) auxResta;
					bucketBalVoz.setRemainingValueText(aux +" "+bucketBalVoz.getUnit());

					
			}
			// The balance is added in every case that passes the outer check, even one with only
			// used minutes and no maximum.
			bucketVoz.getBucketBalances().add(bucketBalVoz);
		}

		LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketVoz. Bucket relleno:\n{}", bucketVoz));
		return bucketVoz;
	}
	
	/**
	 * Builds the per-line data bucket in megabytes. It follows the same total-or-flex-start rule
	 * as the voice bucket but has no unlimited case.
	 */
	public static Bucket asignaBucketDatos() {

		LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketDatos"));
		Bucket bucketDatos = new Bucket();
		BucketBalance bucketBalDatos = new BucketBalance();

		bucketDatos.setUsageType("datos");
		bucketDatos.setPeriod("mensual");
		bucketDatos.setUnit("MegaBytes");
		bucketDatos.setOspBucketType(contador.getTipo());
		bucketDatos.setName(contador.getCodigooc());
		bucketDatos.setId(contratoMovil.getMsisdn() + "-datos-" + contador.getCodigooc());

			// All three of consumed, total and flex-start megabytes at -1 means no balance and, in
			// asignaBucketsContador, no bucket.
			if (contador.getMegasconsumidos() != -1 || contador.getMegastotales() != -1 || contador.getBloqueiniciomegasflex() != -1) {
				double aux;
				if (contador.getMegasconsumidos() == -1) {
					aux = 0;
				} else {
					aux = contador.getMegasconsumidos();
				}
	
				// Establecer valor de megas consumidos
				bucketBalDatos.setUnit(bucketDatos.getUnit());
				bucketBalDatos.setUsedValue(aux);
				int auxInt = bucketBalDatos.getUsedValue().intValue();
				bucketBalDatos.setUsedValueText(auxInt+" "+ bucketBalDatos.getUnit());
				// A user data limit is set only when the threshold is present and not -1.
				if (contador.getUmbralmegasmaximo() != null && contador.getUmbralmegasmaximo() != -1) {
					bucketBalDatos.setUserLimit((double) contador.getUmbralmegasmaximo());
				}
				// As with voice, the flex initial block takes priority over total megabytes when
				// both are given.
				if(contador.getMegastotales() != -1 && contador.getBloqueiniciomegasflex() == -1) {
					bucketBalDatos.setMaxValue((double) contador.getMegastotales());
					aux = bucketBalDatos.getMaxValue().intValue();
					bucketBalDatos.setMaxValueText(aux+" "+ bucketBalDatos.getUnit());
				} else if (contador.getBloqueiniciomegasflex() != -1) {
					bucketBalDatos.setMaxValue((double) contador.getBloqueiniciomegasflex());
					aux = bucketBalDatos.getMaxValue().intValue();
					bucketBalDatos.setMaxValueText(aux+" "+ bucketBalDatos.getUnit());
				}
				// Remaining is computed only when a maximum was set in one of the branches above.
				// For example, 2048 total with 3000 used gives 0, shown as "0.0 MegaBytes".
				if (bucketBalDatos.getMaxValue() != null) {
					double resta = bucketBalDatos.getMaxValue() - bucketBalDatos.getUsedValue();
					if (resta<0) {resta = 0;} //Si marca un numero negativo mostramos 0 restantes
					bucketBalDatos.setRemainingValue(resta);
					aux = bucketBalDatos.getRemainingValue().intValue();
					bucketBalDatos.setRemainingValueText(aux +" "+bucketBalDatos.getUnit());
				}
				bucketDatos.getBucketBalances().add(bucketBalDatos);
			}
		
		LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketDatos. Bucket relleno:\n{}", bucketDatos));
		return bucketDatos;
	}

	/**
	 * Builds the per-line SMS bucket. Its texts are bare counts, and it never sets a unit on the
	 * bucket.
	 */
	public static Bucket asignaBucketSMS () {

		LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketSMS"));
		Bucket bucketSMS = new Bucket();
		BucketBalance bucketBalSMS = new BucketBalance();

		bucketSMS.setUsageType("SMS");
		bucketSMS.setPeriod("mensual");
		bucketSMS.setOspBucketType(contador.getTipo());
		bucketSMS.setId(contratoMovil.getMsisdn() + "-SMS-" + contador.getCodigooc());
		bucketSMS.setName(contador.getCodigooc());
		
		if (contador.getSmsconsumidos() != -1 || contador.getSmstotales() != -1) {
			double aux;
			if (contador.getSmsconsumidos() == -1) {
				aux = 0;
			} else {
				aux = contador.getSmsconsumidos();
			}
			double auxTot;
			// Without a total, the bucket is returned with no balance even if consumption is
			// known, so asignaBucketsContador leaves it out.
			if (contador.getSmstotales() == -1) {
				return bucketSMS;
			} else {
				auxTot = contador.getSmstotales();
			}
			
			// Unit
			bucketBalSMS.setUnit(bucketSMS.getUnit());
			bucketBalSMS.setUsedValue(aux);
			aux = bucketBalSMS.getUsedValue().intValue();
			bucketBalSMS.setUsedValueText(String.valueOf((int) aux));

			bucketBalSMS.setMaxValue(auxTot);
			auxTot = bucketBalSMS.getMaxValue().intValue();
			bucketBalSMS.setMaxValueText(String.valueOf((int) auxTot));

			// Remaining is floored at zero; 100 total with 30 used gives "70", and with 130 used
			// gives "0".
			bucketBalSMS.setRemainingValue(Math.max(0, bucketBalSMS.getMaxValue() - bucketBalSMS.getUsedValue()));
			aux = bucketBalSMS.getRemainingValue().intValue();
			bucketBalSMS.setRemainingValueText(String.valueOf((int) aux));

			bucketSMS.getBucketBalances().add(bucketBalSMS);
		}
		
		LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketSMS bucket relleno:\n{}", bucketSMS));
		return bucketSMS;
	}

	/**
	 * Builds the voice-flex bucket, whose description records the flex initial block in minutes.
	 */
	public static Bucket asignaBucketVozFlex () {

		LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketVozFlex"));
		Bucket bucketVozFlex = new Bucket();
		BucketBalance bucketBalVozFlex = new BucketBalance();
		
		bucketVozFlex.setUnit("minutos");
		bucketVozFlex.setUsageType("vozFlex");
		bucketVozFlex.setPeriod("mensual");
		bucketVozFlex.setOspBucketType(contador.getTipo());
		bucketVozFlex.setDescription ("bloque inicio minutos Flex "+contador.getBloqueiniciominutosflex());
		bucketVozFlex.setName(contador.getCodigooc());
		bucketVozFlex.setId(contratoMovil.getMsisdn() + "-vozFlex-" + contador.getCodigooc());
		
		
		// A balance exists only for a positive number of flex blocks; zero or -1 leaves the bucket
		// empty and asignaBucketsContador drops it.
		if (contador.getNbloquesminutosflex() > 0) {
			int aux;
			bucketBalVozFlex.setUnit(bucketVozFlex.getUnit());
			// The used value here is the number of flex blocks, not minutes, so its text reads "3
			// bloques" for three blocks.
			bucketBalVozFlex.setUsedValue((double)contador.getNbloquesminutosflex());
			aux = bucketBalVozFlex.getUsedValue().intValue();
			bucketBalVozFlex.setUsedValueText(aux + " bloques");
			bucketBalVozFlex.setBlockSizeFlex((double)contador.getTamanobloqueminutosflex());
			// The maximum is blocks times block size. For example, 3 blocks of 50 minutes gives
			// 150 and the text "150 minutos".
			double maxValueFlex = (contador.getNbloquesminutosflex() * contador.getTamanobloqueminutosflex());
			bucketBalVozFlex.setMaxValue(maxValueFlex);
			aux = bucketBalVozFlex.getMaxValue().intValue();
			bucketBalVozFlex.setMaxValueText(aux +" "+bucketBalVozFlex.getUnit());
			
			// Remaining equals blocks × size − (consumed − initial block). For example, 3 blocks
			// of 50 and an initial block of 100 with 160 minutes consumed gives 150 − 60 = 90.
			// Consumption within the initial block, or missing (-1), leaves every block available.
			double restante = ((contador.getNbloquesminutosflex() * contador.getTamanobloqueminutosflex()) - Math.max(0, contador.getMinutosconsumidos() - contador.getBloqueiniciominutosflex()));
			bucketBalVozFlex.setRemainingValue(restante);
			aux = bucketBalVozFlex.getRemainingValue().intValue();
			bucketBalVozFlex.setRemainingValueText(aux + " " + bucketBalVozFlex.getUnit());
			
			bucketVozFlex.getBucketBalances().add(bucketBalVozFlex);
		}
		
		LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketVozFlex. Bucket relleno: {}", bucketVozFlex));
		return bucketVozFlex;
	}

	/**
	 * Builds the data-flex bucket, which asignaBucketsContador adds according to compruebaBonoFlex
	 * rather than by whether it has a balance.
	 */
	public static Bucket asignaBucketDatosFlex () {

		LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketDatosFlex"));
		Bucket bucketDatosFlex = new Bucket();
		BucketBalance bucketBalDatosFlex = new BucketBalance();
		
		bucketDatosFlex.setDescription ("bloque inicio megas Flex "+contador.getBloqueiniciomegasflex());
		bucketDatosFlex.setId(contratoMovil.getMsisdn() + "-datosFlex-" + contador.getCodigooc());
		bucketDatosFlex.setName(contador.getCodigooc());
		bucketDatosFlex.setOspBucketType(contador.getTipo());
		bucketDatosFlex.setPeriod("mensual");
		bucketDatosFlex.setUsageType("datosFlex");
		bucketDatosFlex.setUnit("MegaBytes");
		
		// Only a positive flex block count fills the balance; as for voice, the used value is the
		// block count.
		if (contador.getNbloquesmegasflex() > 0) {
			int aux;
			bucketBalDatosFlex.setUnit(bucketDatosFlex.getUnit());
			bucketBalDatosFlex.setUsedValue((double)contador.getNbloquesmegasflex());
			aux = bucketBalDatosFlex.getUsedValue().intValue();
			bucketBalDatosFlex.setUsedValueText(aux + " bloques");

			bucketBalDatosFlex.setBlockSizeFlex((double)contador.getTamanobloquemegasflex());
			double maxValueFlex = (contador.getNbloquesmegasflex() * contador.getTamanobloquemegasflex());
			bucketBalDatosFlex.setMaxValue(maxValueFlex);
			aux = bucketBalDatosFlex.getMaxValue().intValue();
			bucketBalDatosFlex.setMaxValueText(aux +" "+bucketBalDatosFlex.getUnit());
			
			double usedData;
			double restante;
			// Missing consumption (-1) is treated as zero megabytes, so the consumption stays
			// within the initial block.
			if (contador.getMegasconsumidos() == -1) {
				usedData = 0;
			} else {
				usedData = contador.getMegasconsumidos();
			}
			// Remaining is the full block allowance while consumption stays within the initial
			// block. With 4 blocks of 500 MB, an initial block of 1000 and 1700 used, it is 2000 −
			// 700 = 1300.
			if (usedData <= contador.getBloqueiniciomegasflex()) {
				//Consumo dentro de los MB iniciales de la parte plana
				restante = bucketBalDatosFlex.getMaxValue();
			} else {
				restante = ((contador.getNbloquesmegasflex() * contador.getTamanobloquemegasflex()) - (usedData - contador.getBloqueiniciomegasflex()));
			}
			bucketBalDatosFlex.setRemainingValue(restante);
			aux = bucketBalDatosFlex.getRemainingValue().intValue();
			bucketBalDatosFlex.setRemainingValueText(aux + " " + bucketBalDatosFlex.getUnit());
			
			bucketDatosFlex.getBucketBalances().add(bucketBalDatosFlex);
		}
		LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketDatosFlex. Bucket relleno: {}", bucketDatosFlex));
		return bucketDatosFlex;
	}

	/*
	 * Funcion asignaBucketsContadorCuenta.
	 * Genera y rellena los buckets compartidos de voz, datos y mensajes
	 * a partir del primer contador de la cuenta.
	 */
	public static void asignaBucketsContadorCuenta() throws MicroserviceException {
		
		LOGGER.debug(CategoryLogMessageUtil.IN("Entramos en asignaBucketsContadorCuenta"));
		LOGGER.debug(CategoryLogMessageUtil.IN("Contador encontrado con identificador [{}]", keyContador));
		try {
			// Only the first entry in the map's iteration order is used; any further account
			// counters are ignored.
			Entry<String, ContadorCuenta> entryContador = cuentaMovil.getContadorescuenta().entrySet().iterator().next();
			contadorCuenta= entryContador.getValue();
			
			// 2.- informamos id, name, unit, etc
			Bucket bucketVoz = asignaBucketVozContador();
			Bucket bucketSMS = asignaBucketSMSContador();
			Bucket bucketDatos = asignaBucketDatosContador();
			// The report date comes from the line counter in contador, which at this point is the
			// empty counter reset for the call or the one matched for an earlier contract.
			usageReport.setDate(contador.getFechacontador());
			// All three shared buckets are added even without balances, in the order voice, data,
			// SMS, although SMS is built before data.
			usageReport.getBuckets().add(bucketVoz);
			usageReport.getBuckets().add(bucketDatos);
			usageReport.getBuckets().add(bucketSMS);
			
		} catch (Exception e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error en asignaBucketsContadorCuenta"), e);
			BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKETS_CONTADORCUENTA;
			throw new MicroserviceException(error.getCode() ,error.getDescripcion() , HttpStatus.INTERNAL_SERVER_ERROR);	
		}
		
		LOGGER.debug(CategoryLogMessageUtil.IN("Salimos de  en asignaBucketsContadorCuenta"));
		return;		
	}
	
	/*
	 * Funcion asignaBucketVozContador.
	 * Genera y rellena el bucket compartido de voz del contador de cuenta
	 */
	public static Bucket asignaBucketVozContador() {

		// Builds the shared voice bucket from contadorCuenta. Its id combines the account customer
		// code with the counter code, so every contract of the account gets the same id.
		LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketVozContador"));
		BucketBalance bucketBalVoz = new BucketBalance();
		Bucket bucketVoz = new Bucket();

		// - isShared
		bucketVoz.setIsShared(true);

		bucketVoz.setUnit("minutos");
		bucketVoz.setUsageType("voz");
		bucketVoz.setPeriod("mensual");
		bucketVoz.setOspBucketType("BUCKET");
		bucketVoz.setDescription(contadorCuenta.getCodigoocupsize());
		bucketVoz.setId(cuentaMovil.getCustcode() + "-voz-" + contadorCuenta.getCodigooc());
		bucketVoz.setName(contadorCuenta.getCodigooc());

		// Missing consumed minutes leave the bucket without a balance, and the total is then
		// ignored as well.
		if (contadorCuenta.getMinutosconsumidos() != -1) {

			// Unit
			bucketBalVoz.setUnit(bucketVoz.getUnit());
			bucketBalVoz.setUsedValue((double) contadorCuenta.getMinutosconsumidos());
			int auxUsedValue = bucketBalVoz.getUsedValue().intValue();
			bucketBalVoz.setUsedValueText(auxUsedValue + " " + bucketBalVoz.getUnit());

			if (contadorCuenta.getMinutostotales() != -1) {
				bucketBalVoz.setMaxValue((double) contadorCuenta.getMinutostotales());
				int auxMaxValue = bucketBalVoz.getMaxValue().intValue();
				bucketBalVoz.setMaxValueText(auxMaxValue + " " + bucketBalVoz.getUnit());

				// Remaining is max minus used with no floor; 500 total with 120 used gives "380
				// minutos".
				bucketBalVoz.setRemainingValue(bucketBalVoz.getMaxValue() - bucketBalVoz.getUsedValue());
				int auxRemainingValue = bucketBalVoz.getRemainingValue().intValue();
				bucketBalVoz.setRemainingValueText(auxRemainingValue + " " + bucketBalVoz.getUnit());
			}
			bucketVoz.getBucketBalances().add(bucketBalVoz);

		}

		LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketVozContador. Bucket relleno {}", bucketVoz));
		return bucketVoz;
	}
	
	/*
	 * Funcion asignaBucketDatosContador.
	 * Genera y rellena el bucket compartido de datos del contador de cuenta
	 */
	public static Bucket asignaBucketDatosContador() {

		// Builds the shared data bucket, with texts that keep the double value, for example 512
		// used gives "512.0 MegaBytes".
		LOGGER.debug("Entra en metodo asignaBucketDatosContador");
		Bucket bucketDatos = new Bucket();
		BucketBalance bucketBalDatos = new BucketBalance();

		bucketDatos.setIsShared(true);
		bucketDatos.setUnit("MegaBytes");
		bucketDatos.setUsageType("datos");
		bucketDatos.setPeriod("mensual");
		bucketDatos.setOspBucketType("BUCKET");
		bucketDatos.setDescription(contadorCuenta.getCodigoocupsize());
		bucketDatos.setName(contadorCuenta.getCodigooc());
		bucketDatos.setId(cuentaMovil.getCustcode() + "-datos-" + contadorCuenta.getCodigooc());

		// As with voice, the total is read only when consumed megabytes are present.
		if (contadorCuenta.getMegasconsumidos() != -1) {
			// Unit
			bucketBalDatos.setUnit(bucketDatos.getUnit());
			bucketBalDatos.setUsedValue((double) contadorCuenta.getMegasconsumidos());
			// The used text is built from the Double value, giving "512.0 MegaBytes" rather than a
			// whole number.
			bucketBalDatos.setUsedValueText(bucketBalDatos.getUsedValue() + " " + bucketBalDatos.getUnit());

			if (contadorCuenta.getMegastotales() != -1) {
				bucketBalDatos.setMaxValue((double) contadorCuenta.getMegastotales());
				bucketBalDatos.setMaxValueText(bucketBalDatos.getMaxValue() + " " + bucketBalDatos.getUnit());

				bucketBalDatos.setRemainingValue(bucketBalDatos.getMaxValue() - bucketBalDatos.getUsedValue());

				bucketBalDatos.setRemainingValueText(bucketBalDatos.getRemainingValue() + " " + bucketBalDatos.getUnit());
			}
			bucketDatos.getBucketBalances().add(bucketBalDatos);
		}

		LOGGER.debug("Sale de metodo asignaBucketDatosContador. Bucket relleno {}", bucketDatos);
		return bucketDatos;
	}
	
	/*
	 * Funcion asignaBucketSMSContador.
	 * Genera y rellena el bucket compartido de SMS del contador de cuenta
	 */
	public static Bucket asignaBucketSMSContador() {

		// Builds the shared SMS bucket, whose texts are the raw count followed by a space and no
		// unit.
		LOGGER.debug("Entra en metodo asignaBucketSMSContador");
		Bucket bucketSMS = new Bucket();
		BucketBalance bucketBalSMS = new BucketBalance();

		// 2.- informamos id, name, unit, etc
		bucketSMS.setId(cuentaMovil.getCustcode() + "-SMS-" + contadorCuenta.getCodigooc());
		bucketSMS.setName(contadorCuenta.getCodigooc());
		bucketSMS.setDescription(contadorCuenta.getCodigoocupsize());
		bucketSMS.setOspBucketType("BUCKET");
		bucketSMS.setPeriod("mensual");
		bucketSMS.setUsageType("SMS");
		bucketSMS.setIsShared(true);

		// A balance needs consumed SMS; the total and remaining are filled only when the total is
		// also known.
		if (contadorCuenta.getSmsconsumidos() != -1) {
			// Unit
			bucketBalSMS.setUnit(bucketSMS.getUnit());
			bucketBalSMS.setUsedValue((double) contadorCuenta.getSmsconsumidos());
			// The used and maximum texts are built from the counter's own values, while the
			// remaining text uses the int part of the computed remainder.
			bucketBalSMS.setUsedValueText(contadorCuenta.getSmsconsumidos() + " ");

			if (contadorCuenta.getSmstotales() != -1) {
				bucketBalSMS.setMaxValue((double)contadorCuenta.getSmstotales());
				bucketBalSMS.setMaxValueText(contadorCuenta.getSmstotales() + " ");

				bucketBalSMS.setRemainingValue(bucketBalSMS.getMaxValue() - bucketBalSMS.getUsedValue());
				int auxRemainingValue = bucketBalSMS.getRemainingValue().intValue();
				bucketBalSMS.setRemainingValueText(auxRemainingValue + " ");
			}
			bucketSMS.getBucketBalances().add(bucketBalSMS);
		}

		LOGGER.debug("Sale de metodo asignaBucketSMSContador. Bucket relleno {}", bucketSMS);
		return bucketSMS;
	}
	
	/*
	 * Funcion asignaBucketBono.
	 * Genera y rellena el bucket de datos del bono (contador distinto del de la tarifa de la linea)
	 */
	public static void asignaBucketBono() throws MicroserviceException {

		// Adds one data bucket for the bonus counter found by the matching steps. Any failure
		// becomes the ERROR_BUCKET_BONO error with status 500.
		try {
			// The method does nothing when no bonus counter has been recorded.
			if (contadorBono != null) {
				Bucket bucketDatos = new Bucket();
				BucketBalance bucketBalDatos = new BucketBalance();
				
				// The report date becomes the bonus counter date, the last date assignment for a
				// contract with a bonus.
				usageReport.setDate(contadorBono.getFechacontador());
				// 2.- informamos id, name, unit, etc
				bucketDatos.setUsageType("datos");
				bucketDatos.setPeriod("mensual");

				bucketDatos.setUnit("MegaBytes");

				bucketDatos.setOspBucketType(contadorBono.getTipo());
				bucketDatos.setName(contadorBono.getCodigooc());
				// The id ends in a fixed bonus suffix instead of a counter code, so a report has
				// at most one bonus data bucket.
				bucketDatos.setId(contratoMovil.getMsisdn() + "-datos-BonoUpsize");

				// 3.- Construir elemento [BucketBalances]:

				// [BucketBalances]
				if (contadorBono.getMegastotales() !=-1) {
				
					// Unit
					bucketBalDatos.setUnit(bucketDatos.getUnit());
		
					// Without total megabytes the bucket is still added, but with no balance.
					bucketBalDatos.setMaxValue((double) contadorBono.getMegastotales());
					bucketBalDatos.setMaxValueText(bucketBalDatos.getMaxValue() + " " + bucketBalDatos.getUnit());
		
					if (contadorBono.getMegasconsumidos() != -1) {
						bucketBalDatos.setUsedValue((double) contadorBono.getMegasconsumidos());
						bucketBalDatos.setUsedValueText(bucketBalDatos.getUsedValue() + " " + bucketBalDatos.getUnit());
					}
		
					// Absent consumption counts as zero used, so remaining equals the full total.
					// For example, 1024 total and 300 used gives "724.0 MegaBytes".
					Double used = 0.0;
					if (bucketBalDatos.getUsedValue() != null) {
						used = bucketBalDatos.getUsedValue();
					}
		
					bucketBalDatos.setRemainingValue(bucketBalDatos.getMaxValue() - used);
					bucketBalDatos.setRemainingValueText(bucketBalDatos.getRemainingValue() + " " + bucketBalDatos.getUnit());
		
					bucketDatos.getBucketBalances().add(bucketBalDatos);
				}
				// This add happens whenever contadorBono exists, regardless of the balance check
				// above.
				usageReport.getBuckets().add(bucketDatos);
			}
		} catch (Exception e) {
			LOGGER.error("Error en asignaBucketsBono", e);
			BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKET_BONO;
			throw new MicroserviceException(error.getCode() ,error.getDescripcion() , HttpStatus.INTERNAL_SERVER_ERROR);	
		}	
		return;
	}
	
	/*
	 * Funcion compruebaContadorPrepago.
	 * Comprueba la validez del contador prepago obtenido de la respuesta del MDG
	 */
	
	public static boolean compruebaContadorPrepago() throws MicroserviceException {
		// Looks for the counter keyed by the prepaid line's tariff code in the line left by
		// asignaBucketsPrepago. It records that counter in contador and every other counter as a
		// bonus.
		LOGGER.info("Entramos en compruebaContadorPrepago");
		boolean res = false;
		
		try {
			// A line with no counters leaves res false, so asignaBucketsContador is skipped for
			// this contract.
			if (SharedFunctions.notNullNotEmpty (lineasprepago.getContadores())) {
				for (Entry<String, ContadorPospago> contadorEntry : lineasprepago.getContadores().entrySet()){
					// If several counters are not keyed by the tariff code, contadorBono ends up
					// holding the last one iterated.
					if (contadorEntry.getKey().equals(lineasprepago.getCodigotarifa())) {
						contador = contadorEntry.getValue();
						keyContador = contadorEntry.getKey();
						res = true;
					} else {
						existeBono = true;			
						contadorBono = contadorEntry.getValue();
					}
				}
			}
			// An inactive line returns false even when the tariff counter was found. The bonus
			// flag set in the loop still stands, so the bonus bucket can still be built.
			if("Inactivo".equals(lineasprepago.getEstadolineaprepago()) ) {
				res = false;
			}
			LOGGER.info("Salimos de compruebaContadorPrepago con contador [{}] keyContador [{}] res [{}]",contador,keyContador, res);
			return res;
			
		} catch (Exception e) {
			LOGGER.error("Error en compruebaContadorPrepago", e);
			BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_COMPROBAR_CONTADOR_PREPAGO;
			throw new MicroserviceException(error.getCode() ,error.getDescripcion() , HttpStatus.NOT_FOUND);	
		}
	}
	
	/*
	 * Funcion compruebaContadorPospago.
	 * Comprueba la validez del contador pospago obtenido de la respuesta del MDG
	 */
	public static boolean compruebaContadorPospago() throws MicroserviceException {
		// Scans every postpaid line of the contract, unlike the prepaid check, which looks at a
		// single line. Line status is not consulted.
		boolean res = false;
		
		try {
			// When several lines have a counter keyed by their tariff code, the last one iterated
			// becomes contador.
			for (Entry<String, Lineaspospago> lineaPospagoEntry : contratoMovil.getLineaspospago().entrySet()){
				lineaspospago = lineaPospagoEntry.getValue();
				if ( SharedFunctions.notNullNotEmpty (lineaspospago.getContadores())) {
					for (Entry<String, ContadorPospago> contadorEntry : lineaspospago.getContadores().entrySet()){
						// Keys are compared with equals against the line's tariff code, so a null
						// key throws and is reported as the NOT_FOUND error below.
						if (contadorEntry.getKey().equals(lineaspospago.getTarifatmcode())) {
							contador = contadorEntry.getValue();
							keyContador = contadorEntry.getKey();
							res = true;
						} else {
							existeBono = true;			
							contadorBono = contadorEntry.getValue();
						}
					}
				}
			}
			// A false result leaves contador as it was before the call, and addUsageReport then
			// skips the counter buckets.
			return res;
			
		} catch (Exception e) {
			// Any exception, such as a null contract line map, becomes
			// ERROR_COMPROBAR_CONTADOR_POSPAGO with status NOT_FOUND.
			BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_COMPROBAR_CONTADOR_POSPAGO;
			LOGGER.error(error.getDescripcion(), e);
			throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.NOT_FOUND);	
		}
	}
}
