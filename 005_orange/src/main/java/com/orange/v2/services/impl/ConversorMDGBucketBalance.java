/*
 * Converts an MDGRest customer response into an InlineModel that holds one UsageReport per mobile
 * contract. Each report lists buckets for voice, data, SMS, flex blocks, upsize and loyalty
 * bonuses, prepaid balances and the account's shared counters. The constructor walks every account
 * and contract and calls addUsageReport for each one. addUsageReport runs the counter lookups,
 * which store the chosen counters, lines and flags in instance fields, and then the bucket
 * builders read those fields. Call order matters: the catalog thresholds have to be loaded before
 * the voice, data and flex builders run, and flags raised while building buckets decide which
 * extra buckets are appended at the end.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.model.Bonos;
import com.orange.mdg.model.ContadorCuenta;
import com.orange.mdg.model.ContadorPospago;
import com.orange.mdg.model.ContratoMovil;
import com.orange.mdg.model.CuentaMovil;
import com.orange.mdg.model.Lineaspospago;
import com.orange.mdg.model.Lineasprepago;
import com.orange.mdg.model.MDGRest;
import com.orange.shared.functions.FormatFunctions;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.bucketBalance.Bucket;
import com.orange.v2.entities.bucketBalance.BucketBalance;
import com.orange.v2.entities.bucketBalance.InlineModel;
import com.orange.v2.entities.bucketBalance.PublicKey;
import com.orange.v2.entities.bucketBalance.TimePeriod;
import com.orange.v2.entities.bucketBalance.UsageReport;
import com.orange.v2.entities.temp.Umbrales;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.Constants;

import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

public class ConversorMDGBucketBalance {

    private final Logger LOGGER = LoggerFactory.getLogger(ConversorMDGBucketBalance.class);

    /**
     * Map key of the counter chosen as the tariff counter by either compruebaContador method; in
     * the shown code it is only written and logged.
     */
    private String keyContador;

    /**
     * Report currently being filled. addUsageReport replaces it for each contract and appends it
     * to inlineModel once all buckets are added.
     */
    private UsageReport usageReport;

    /**
     * Collects the reports of all converted contracts, in the order the constructor visits them.
     */
    private InlineModel inlineModel;

    private MDGRest mdgResponse;

    /**
     * Account whose contracts are being converted. The constructor assigns it before processing
     * that account's contracts because addUsageReport reads its shared counters and
     * asignaBucketsContadorCuenta reads its custcode.
     */
    private CuentaMovil cuentaMovil;

    /**
     * Contract being converted. Its MSISDN is the prefix of most bucket ids and the id of the
     * report's public key.
     */
    private ContratoMovil contratoMovil;

    /**
     * Tariff counter picked by compruebaContadorPospago or compruebaContadorPrepago.
     * addUsageReport does not reset it, so it keeps the last value any lookup assigned.
     */
    private ContadorPospago contador;

    /**
     * Prepaid line last visited by asignaBucketsPrepago, which compruebaContadorPrepago then
     * inspects.
     */
    private Lineasprepago lineasprepago;

    /**
     * Postpaid line last visited by compruebaContadorPospago. asignaBucketsContador reads its
     * bonos map.
     */
    private Lineaspospago lineaspospago;

    /**
     * First shared counter of the current account, set by asignaBucketsContadorCuenta and read by
     * the three account bucket builders.
     */
    private ContadorCuenta contadorCuenta;

    /**
     * Last counter whose key did not match the tariff code during a lookup. asignaBucketBono
     * builds the upsize bonus bucket from it.
     */
    private ContadorPospago contadorBono;

    /**
     * Raised by the counter lookups when a non-tariff counter exists. It makes addUsageReport call
     * asignaBucketBono.
     */
    private boolean existeBono;

    /**
     * Raised by asignaBucketDatos when tariff data use exceeds the maximum. asignaBucketBono
     * clears it when it builds a data bonus.
     */
    private boolean existeContadorBajaVelocidad;

    /**
     * Raised by asignaBucketBono when the data bonus is used up. Together with the previous flag,
     * it triggers the reduced-speed data bucket.
     */
    private boolean existeContadorBajaVelocidadBono;

    /**
     * Raised when voice use passes the tariff threshold or a voice bonus is used up. It triggers
     * the out-of-tariff voice bucket.
     */
    private boolean existeContadorMinutosFueraTarifa;

    /**
     * Result of compruebaBonoFlex for the current contract. It decides whether the data flex
     * bucket is added, and it hides the reduced-speed and out-of-tariff buckets until the flex
     * blocks are also exceeded.
     */
    private boolean masMegasActivo;

    /**
     * True when any postpaid line of the contract has a non-empty bonos map. The voice and data
     * builders then net out loyalty bonus usage.
     */
    private boolean existeBonoPospago;

    /**
     * brand and zApp are passed unchanged to every catalog threshold lookup.
     */
    private String brand;

    private String zApp;

    /**
     * Only the value "business" changes behaviour: it enables MSISDN filtering in the constructor.
     */
    private String segment;

    /**
     * Catalog thresholds of the tariff counter, loaded by asignaBucketsContador and read by every
     * tariff, flex, reduced-speed, out-of-tariff and account bucket builder.
     */
    private Umbrales umbrales;

    /**
     * Thresholds of the upsize bonus. addUsageReport resets it to null so that
     * asignaBucketDatosBajaVelocidad adds bonus data only when asignaBucketBono ran for the same
     * contract.
     */
    private Umbrales umbralesBono;

    /**
     * Thresholds of the loyalty bonus handled last by asignaBucketBonoPospago. They are used to
     * net bonus usage out of the tariff voice and data buckets.
     */
    private Umbrales umbralesBonoPospago;

    /**
     * Source of thresholds: getMaxValueRate(code, brand, zApp) returns the Umbrales for a tariff
     * or bonus code.
     */
    private ProductCatalogCall productCatalog;

    public InlineModel getInlineModel() {
        // Returns the model's own reference, so later addUsageReport calls keep adding to what
        // callers already hold.
        return inlineModel;
    }

    /**
     * Leaves every field at its default, including a null inlineModel. Only compruebaDatosBuckets,
     * which works solely on its argument, can be used without further state.
     */
    public ConversorMDGBucketBalance() {

    }

    /**
     * Does all the conversion up front. Once construction finishes, getInlineModel returns one
     * report per converted contract, or an empty model when the client is missing or has no mobile
     * lines. Any MicroserviceException raised by a builder aborts construction.
     */
    public ConversorMDGBucketBalance(MDGRest mdgRest, String msisdn, String segmentVar, String brandVar, String zApp, ProductCatalogCall productCatalog) throws MicroserviceException {
        LOGGER.info(CategoryLogMessageUtil.IN("Entrando en ConversorMDGBucketBalance"));
        // Each field is set fresh here, so every instance converts exactly one response.
        keyContador = null;
        usageReport = new UsageReport();
        contratoMovil = new ContratoMovil();
        contador = new ContadorPospago();
        mdgResponse = mdgRest;
        inlineModel = new InlineModel();
        existeBono = false;
        brand = brandVar;
        segment = segmentVar;
        this.zApp = zApp;
        this.productCatalog = productCatalog;
        // The whole walk is skipped unless the client exists and reports a positive mobile line
        // count. In that case the exit log line is skipped too.
        if (mdgResponse.getCliente() != null && mdgResponse.getCliente().getLineasmovil() > 0) {
            if (mdgResponse.getCliente().getClienteMovil() != null
                    && SharedFunctions.notNullNotEmpty(mdgResponse.getCliente().getClienteMovil().getCuentas())) {
                for (Map.Entry<String, CuentaMovil> entry : mdgResponse.getCliente().getClienteMovil().getCuentas().entrySet()) {
                    // Must be assigned before the contract loop, because addUsageReport and the
                    // account bucket builders read cuentaMovil rather than receiving the account
                    // as a parameter.
                    cuentaMovil = entry.getValue();
                    if (SharedFunctions.notNullNotEmpty(cuentaMovil.getContratos())) {
                        for (Map.Entry<String, ContratoMovil> contratoEntry : cuentaMovil.getContratos().entrySet()) {
                            // Only a business request with an MSISDN filters by number. For
                            // example, MSISDN 600000001 with segment "business" converts only
                            // contracts with that number. Any other segment, or a null MSISDN,
                            // converts every contract of every account. The contract's own MSISDN
                            // must be non-null for the comparison.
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
            LOGGER.info(CategoryLogMessageUtil.IN("Salimos de ConversorMDGBucketBalance"));
        }

    }

    /**
     * Builds one report for a contract and appends it to inlineModel. The per-contract flags are
     * reset first so that one contract's overflows do not leak into the next. Then it runs, in
     * order: postpaid counter buckets, the account's shared counters, prepaid balances followed by
     * the prepaid counter, and finally the bonus, reduced-speed and out-of-tariff buckets. The
     * last three depend on flags raised by the earlier steps, so their order cannot change. The
     * report is appended even when it holds no buckets.
     */
    public void addUsageReport(ContratoMovil contrato) throws MicroserviceException {
        usageReport = new UsageReport();
        existeBono = false;
        existeBonoPospago = false;
        masMegasActivo = false;
        existeContadorMinutosFueraTarifa = false;
        existeContadorBajaVelocidad = false;
        existeContadorBajaVelocidadBono = false;
        // Cleared so that asignaBucketDatosBajaVelocidad cannot add another contract's bonus data
        // to this contract's maximum.
        umbralesBono = null;
        this.contratoMovil = contrato;
        PublicKey publicKey = new PublicKey();
        // The contract's MSISDN is the report's public key, with the name "MSISDN".
        publicKey.setId(contratoMovil.getMsisdn());
        publicKey.setName("MSISDN");
        usageReport.setPublicKey(publicKey);
        if (SharedFunctions.notNullNotEmpty(contratoMovil.getLineaspospago())) {
            LOGGER.debug(CategoryLogMessageUtil.IN("El contrato con msisdn  [{}] tiene lineas pospago", contratoMovil.getMsisdn()));
            // Tariff buckets are built only when a postpaid line holds a counter keyed by its
            // tariff code. Otherwise only the report shell and any later buckets remain.
            if (compruebaContadorPospago()) {
                asignaBucketsContador();
            }
        }
        // Runs for every contract of the account, so each contract's report repeats the same
        // shared account buckets.
        if (SharedFunctions.notNullNotEmpty(cuentaMovil.getContadorescuenta())) {
            LOGGER.debug(CategoryLogMessageUtil.IN("La cuenta [{}] tiene contadores cuenta", cuentaMovil.getCustomerid().toString()));
            asignaBucketsContadorCuenta();
        }
        if (SharedFunctions.notNullNotEmpty(contratoMovil.getLineasprepago())) {
            LOGGER.debug(CategoryLogMessageUtil.IN("El contrato con msisdn  [{}] tiene lineas prepago", contratoMovil.getMsisdn()));
            try {
                asignaBucketsPrepago();

            } catch (MicroserviceException e) {
                throw e;
            }
            // Must follow asignaBucketsPrepago, which leaves lineasprepago pointing at the line
            // that this lookup inspects.
            if (compruebaContadorPrepago()) {
                asignaBucketsContador();
            }
        }
        // asignaBucketBono runs before the reduced-speed check because it can clear
        // existeContadorBajaVelocidad and raise existeContadorBajaVelocidadBono, and it loads
        // umbralesBono, which the reduced-speed maximum adds in.
        if (existeBono) {
            asignaBucketBono();
        }
        if (existeContadorBajaVelocidad || existeContadorBajaVelocidadBono) {
            asignaBucketDatosBajaVelocidad();
        }
        if (existeContadorMinutosFueraTarifa) {
            // Passes the tariff counter: the excess is measured against the tariff's voice
            // threshold.
            asignaBucketVozFueraTarifa(contador);
        }
        inlineModel.getUsageReports().add(usageReport);
    }

    /**
     * True only when the tariff counter's type, upper-cased with the default locale, equals
     * "BUCKET". For example, "bucket" gives true and "BUCKETFLEX" gives false. A null type throws
     * NullPointerException.
     */
    public Boolean compruebaEsExpedit() {
        Boolean resultado;
        if (this.contador.getTipo().toUpperCase().equals("BUCKET")) {
            resultado = true;
        } else {
            resultado = false;
        }
        return resultado;
    }

    /**
     * Works only on its argument. It returns true as soon as any report holds at least one bucket,
     * and false for an empty report list or when every report has empty buckets.
     */
    public Boolean compruebaDatosBuckets(InlineModel inLine) {
        boolean resultado = false;
        if (inLine.getUsageReports().size() > 0) {
            for (UsageReport report : inLine.getUsageReports()) {
                if (report.getBuckets().size() > 0) {
                    resultado = true;
                    break;
                }
            }
        }
        return resultado;
    }

    /**
     * Builds the two prepaid balance buckets. One pair of Bucket objects is shared across all
     * prepaid lines: each line overwrites the ids and names and adds one balance to each bucket,
     * so two lines give each bucket two balances. An inactive line ends the method at once, before
     * either bucket reaches the report. Any exception is wrapped in a MicroserviceException with
     * status 500.
     */
    public void asignaBucketsPrepago() throws MicroserviceException {
        LOGGER.info(CategoryLogMessageUtil.IN("Entramos en asignaBuckets prepago"));
        this.lineasprepago = new Lineasprepago();
        try {
            Bucket bucketSaldo = new Bucket();
            Bucket bucketSaldoPromocional = new Bucket();

            TimePeriod timePeriod = new TimePeriod();
            TimePeriod timePeriodRecarga = new TimePeriod();

            Date dateActual = new Date();
            Date fechaActual = new Date();

            // The report date is the current time, which asignaBucketsContador or asignaBucketBono
            // may overwrite later with a counter date.
            usageReport.setDate(FormatFunctions.formatDateToOutputDate(dateActual));
            for (Map.Entry<String, Lineasprepago> lineaPrepagoEntry : this.contratoMovil.getLineasprepago().entrySet()) {
                this.lineasprepago = lineaPrepagoEntry.getValue();
                // Returns rather than skips, so lineasprepago stays on the inactive line and
                // compruebaContadorPrepago then returns false for it.
                if ("Inactivo".equals(this.lineasprepago.getEstadolineaprepago())) {
                    LOGGER.info(CategoryLogMessageUtil.IN("La linea prepago [{}] no esta activa", this.contratoMovil.getMsisdn()));
                    return;
                }
                bucketSaldo.setId(this.contratoMovil.getMsisdn().concat("-Saldo Prepago"));
                bucketSaldoPromocional.setId(this.contratoMovil.getMsisdn().concat("-Saldo Promocional Prepago"));
                bucketSaldo.setName("Saldo Prepago");
                bucketSaldoPromocional.setName("Saldo Promocional Prepago");
                bucketSaldo.setOspBucketType("PREPAGO");
                bucketSaldoPromocional.setOspBucketType("PREPAGO");
                bucketSaldo.setPeriod("mensual");
                bucketSaldoPromocional.setPeriod("mensual");

                // Days left are the millisecond difference divided by 86,400,000, truncated toward
                // zero. For example, an expiry 10.5 days ahead gives "Valido por 10 dias". A past
                // expiry gives a negative count.
                String fechaCaducidadSaldoString = this.lineasprepago.getFechacaducidadsaldopromocional();
                if (fechaCaducidadSaldoString != null) {
                    Date fechaCaducidadSaldo = FormatFunctions.formatStringToOutputDate(fechaCaducidadSaldoString);
                    long fechaInicialMs = fechaActual.getTime();
                    long fechaFinalMs = fechaCaducidadSaldo.getTime();
                    long diferencia = fechaFinalMs - fechaInicialMs;
                    int dias = (int) (diferencia / (1000 * 60 * 60 * 24));
                    bucketSaldoPromocional.setPeriodExpiryText("Valido por " + dias + " dias");
                    // timePeriod is shared across lines, so a line with no expiry date keeps the
                    // end date set by an earlier line.
                    timePeriod.setEndDateTime(FormatFunctions.formatDateToOutputDate(fechaCaducidadSaldo));
                }

                // validFor is set only when a last-recharge date exists, and that date is passed
                // on as is to the start date.
                if (this.lineasprepago.getFechaultimarecarga() != null) {
                    timePeriodRecarga.setStartDateTime(this.lineasprepago.getFechaultimarecarga());
                    bucketSaldo.setValidFor(timePeriodRecarga);
                }
                bucketSaldo.setUnit("Euro");
                bucketSaldoPromocional.setUnit("Euro");
                bucketSaldoPromocional.setValidFor(timePeriod);

                BucketBalance bucketBalanceSaldo = new BucketBalance();
                BucketBalance bucketBalanceSaldoPromocional = new BucketBalance();
                bucketBalanceSaldo.setName("Saldo Prepago");
                bucketBalanceSaldoPromocional.setName("Saldo Promocional Prepago");
                bucketBalanceSaldo.setUnit("Euro");
                bucketBalanceSaldoPromocional.setUnit("Euro");
                // The remaining values come straight from the line. No used or maximum value is
                // set for prepaid balances.
                bucketBalanceSaldo.setRemainingValue(this.lineasprepago.getSaldoprepago());
                bucketBalanceSaldoPromocional.setRemainingValue(this.lineasprepago.getSaldopromocionalprepago());
                bucketBalanceSaldo.setRemainingValueText(this.lineasprepago.getSaldoprepago() + " " + bucketBalanceSaldo.getUnit());
                bucketBalanceSaldoPromocional.setRemainingValueText(this.lineasprepago.getSaldopromocionalprepago() + " " + bucketBalanceSaldoPromocional.getUnit());
                bucketSaldo.getBucketBalances().add(bucketBalanceSaldo);
                bucketSaldoPromocional.getBucketBalances().add(bucketBalanceSaldoPromocional);
            }
            usageReport.getBuckets().add(bucketSaldo);
            usageReport.getBuckets().add(bucketSaldoPromocional);
            LOGGER.info(CategoryLogMessageUtil.IN("Salimos de  en asignaBucketsPrepago"));
        } catch (Exception e) {
            LOGGER.error(CategoryLogMessageUtil.IN("Error en asignaBucketsPrepago"), e);
            final BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKETS_POSPAGO;
            throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Añade al informe de uso los buckets de voz, datos, SMS, flex y bonos de fidelización
     * calculados a partir del contador de la tarifa y de los umbrales del catálogo de producto.
     *
     * @throws MicroserviceException si falla la obtención o el montaje de los buckets
     */
    public void asignaBucketsContador() throws MicroserviceException {
        // asignaBucketsContador depends on contador having been set by a successful
        // compruebaContador lookup.
        LOGGER.info(CategoryLogMessageUtil.IN("Entramos en asignaBucketsContador pospago"));
        // Loaded first, because every builder called below reads umbrales.
        this.umbrales = productCatalog.getMaxValueRate(contador.getCodigooc(), brand, zApp);
        // Computed here, before the flex decisions below and before the later reduced-speed and
        // out-of-tariff checks that read it.
        this.masMegasActivo = compruebaBonoFlex();
        // Loyalty bonuses come only from the last postpaid line visited by
        // compruebaContadorPospago. Each call overwrites umbralesBonoPospago, so the voice and
        // data builders below net out the thresholds of the last bonus processed.
        if (this.existeBonoPospago) {
            for (Map.Entry<String, Bonos> bonoEntry : this.lineaspospago.getBonos().entrySet()) {
                Bucket bucketDatosBonoPospago = asignaBucketBonoPospago(bonoEntry.getValue());
                if (SharedFunctions.notNullNotEmpty(bucketDatosBonoPospago.getBucketBalances())) {
                    usageReport.getBuckets().add(bucketDatosBonoPospago);
                }
            }
        }
        // These builders run outside the try, so any exception they throw, such as a
        // NumberFormatException from a threshold, reaches the caller unwrapped.
        Bucket bucketVoz = asignaBucketVoz();
        Bucket bucketDatos = asignaBucketDatos();
        Bucket bucketSMS = asignaBucketSMS();
        Bucket bucketVozFlex = asignaBucketVozFlex();
        Bucket bucketDatosFlex = asignaBucketDatosFlex();
        try {
            // The report date is the tariff counter's date, replacing the prepaid timestamp if one
            // was set.
            usageReport.setDate(contador.getFechacontador());
            if (SharedFunctions.notNullNotEmpty(bucketVoz.getBucketBalances())) {
                usageReport.getBuckets().add(bucketVoz);
            }

            if (SharedFunctions.notNullNotEmpty(bucketDatos.getBucketBalances())) {
                usageReport.getBuckets().add(bucketDatos);
            }

            if (SharedFunctions.notNullNotEmpty(bucketSMS.getBucketBalances())) {
                usageReport.getBuckets().add(bucketSMS);
            }

            // The data flex bucket is added even with no balances, that is when no megabyte blocks
            // are active. The voice flex bucket is added only when it has blocks.
            if (masMegasActivo) {
                usageReport.getBuckets().add(bucketDatosFlex);
                if (SharedFunctions.notNullNotEmpty(bucketVozFlex.getBucketBalances())) {
                    usageReport.getBuckets().add(bucketVozFlex);
                }
            }
            // The report is marked as a shared-bucket beneficiary exactly when compruebaEsExpedit
            // is true.
            if (compruebaEsExpedit()) {
                usageReport.setIsSharedBucketBeneficiary(true);

            } else {
                usageReport.setIsSharedBucketBeneficiary(false);
            }
            LOGGER.info(CategoryLogMessageUtil.IN("Salimos de asignaBucketsContador pospago"));
        } catch (Exception e) {
            LOGGER.error(CategoryLogMessageUtil.IN("Error en asignaBucketsContador pospago"), e);
            final BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKETS_POSPAGO;
            throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Both conditions must hold. The contract's bonovelflex must be exactly "N" or "C", and the
     * tariff counter type, upper-cased, must contain "FLEX". For example, "N" with type
     * "BucketFlex" gives true, while "N" with type "BUCKET" gives false.
     */
    public boolean compruebaBonoFlex() {
        boolean resultado = false;
        if (("N".equals(this.contratoMovil.getBonovelflex()) ||
                "C".equals(this.contratoMovil.getBonovelflex()))
                && this.contador.getTipo().toUpperCase().contains("FLEX")) {
            resultado = true;
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Resultado comprobacion Bono Flex: " + resultado));
        return resultado;
    }

    /**
     * Builds one loyalty bonus bucket from catalog thresholds. The data threshold wins when both
     * data and voice are present. Usage is read from the tariff counter, since the Bonos entry
     * carries no counts, and is capped at the threshold. When neither threshold is present, the
     * bucket has no balances and asignaBucketsContador leaves it out.
     */
    public Bucket asignaBucketBonoPospago(Bonos bono) throws MicroserviceException {
        // The catalog lookup runs outside the try, so its failures propagate as they are. The
        // result also feeds asignaBucketVoz and asignaBucketDatos.
        this.umbralesBonoPospago = productCatalog.getMaxValueRate(bono.getIdentificador(), brand, zApp);
        Bucket bucketBonoPospago = new Bucket();
        BucketBalance bucketBalBonoPospago = new BucketBalance();
        try {
            TimePeriod period = new TimePeriod();
            period.setStartDateTime(bono.getFechaactivacion());
            bucketBonoPospago.setValidFor(period);
            bucketBonoPospago.setPeriod("mensual");
            bucketBonoPospago.setOspBucketType("BUCKET");
            bucketBonoPospago.setName(bono.getIdentificador());
            if (this.umbralesBonoPospago.getUmbralDatos() != null) {
                bucketBonoPospago.setUsageType("datos");
                bucketBonoPospago.setUnit("MegaBytes");
                bucketBalBonoPospago.setUnit(bucketBonoPospago.getUnit());
                bucketBalBonoPospago.setMaxValue(Double.parseDouble(this.umbralesBonoPospago.getUmbralDatos()));
                bucketBalBonoPospago.setMaxValueText(bucketBalBonoPospago.getMaxValue() + " " + bucketBalBonoPospago.getUnit());
                // The id has a fixed suffix, so two data bonuses on the same contract get the same
                // id.
                bucketBonoPospago.setId(this.contratoMovil.getMsisdn() + "-datos-BonoFidelizacion");
                double usedValue;
                // A -1 megabyte count is treated as zero use.
                if (contador.getMegasconsumidos() != -1) {
                    usedValue = contador.getMegasconsumidos();
                } else {
                    usedValue = 0;
                }

                // Worked example: with a 1000 MB bonus, 1500 used gives used 1000 and remaining 0,
                // while 300 used gives used 300 and remaining 700.
                if (usedValue >= Double.parseDouble(this.umbralesBonoPospago.getUmbralDatos())) {
                    bucketBalBonoPospago.setUsedValue(Double.parseDouble(this.umbralesBonoPospago.getUmbralDatos()));
                    bucketBalBonoPospago.setUsedValueText(bucketBalBonoPospago.getUsedValue() + " " + bucketBalBonoPospago.getUnit());
                } else {
                    bucketBalBonoPospago.setUsedValue(usedValue);
                    bucketBalBonoPospago.setUsedValueText(bucketBalBonoPospago.getUsedValue() + " " + bucketBalBonoPospago.getUnit());
                }
                bucketBalBonoPospago.setRemainingValue(bucketBalBonoPospago.getMaxValue() - bucketBalBonoPospago.getUsedValue());
                bucketBalBonoPospago.setRemainingValueText(bucketBalBonoPospago.getRemainingValue() + " " + bucketBalBonoPospago.getUnit());
                bucketBonoPospago.getBucketBalances().add(bucketBalBonoPospago);
            } else if (this.umbralesBonoPospago.getUmbralVoz() != null) {
                bucketBonoPospago.setUsageType("voz");
                bucketBonoPospago.setUnit("Minutos");
                bucketBalBonoPospago.setUnit(bucketBonoPospago.getUnit());
                bucketBalBonoPospago.setMaxValue(Double.parseDouble(this.umbralesBonoPospago.getUmbralVoz()));
                bucketBalBonoPospago.setMaxValueText(bucketBalBonoPospago.getMaxValue() + " " + bucketBalBonoPospago.getUnit());
                bucketBonoPospago.setId(this.contratoMovil.getMsisdn() + "-voz-BonoFidelizacion");
                double usedValue;
                if (contador.getMinutosconsumidos() != -1) {
                    usedValue = contador.getMinutosconsumidos();
                } else {
                    usedValue = 0;
                }

                // The same capping as the data branch: with a 100-minute bonus, 250 used gives
                // used 100 and remaining 0.
                if (usedValue >= Double.parseDouble(this.umbralesBonoPospago.getUmbralVoz())) {
                    bucketBalBonoPospago.setUsedValue(Double.parseDouble(this.umbralesBonoPospago.getUmbralVoz()));
                    bucketBalBonoPospago.setUsedValueText(bucketBalBonoPospago.getUsedValue() + " " + bucketBalBonoPospago.getUnit());
                } else {
                    bucketBalBonoPospago.setUsedValue(usedValue);
                    bucketBalBonoPospago.setUsedValueText(bucketBalBonoPospago.getUsedValue() + " " + bucketBalBonoPospago.getUnit());
                }
                bucketBalBonoPospago.setRemainingValue(bucketBalBonoPospago.getMaxValue() - bucketBalBonoPospago.getUsedValue());
                bucketBalBonoPospago.setRemainingValueText(bucketBalBonoPospago.getRemainingValue() + " " + bucketBalBonoPospago.getUnit());
                bucketBonoPospago.getBucketBalances().add(bucketBalBonoPospago);
            }
        } catch (Exception e) {
            LOGGER.error("Error en asignaBucketsBono", e);
            final BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKET_BONO;
            throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
        return bucketBonoPospago;
    }

    /**
     * Builds the tariff voice bucket. A balance is added when minutes are reported or the catalog
     * has a voice threshold. Loyalty bonus minutes are subtracted first, an unlimited threshold is
     * reported as such, and any other threshold caps used minutes at the maximum. Reaching past
     * the maximum raises existeContadorMinutosFueraTarifa, so the excess shows up later as a
     * separate bucket.
     */
    public Bucket asignaBucketVoz() {

        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketVoz"));

        Bucket bucketVoz = new Bucket();
        BucketBalance bucketBalVoz = new BucketBalance();
        bucketVoz.setId(contratoMovil.getMsisdn() + "-voz-" + contador.getCodigooc());
        bucketVoz.setName(contador.getCodigooc());
        bucketVoz.setUnit("Minutos");
        bucketVoz.setOspBucketType(this.contador.getTipo());
        bucketVoz.setPeriod("mensual");
        bucketVoz.setUsageType("voz");

        // A -1 minute count is treated as zero use.
        if ((contador.getMinutosconsumidos() != -1) || SharedFunctions.notNullNotEmpty(this.umbrales.getUmbralVoz())) {
            double aux;
            if (contador.getMinutosconsumidos() == -1) {
                aux = 0;
            } else {
                aux = contador.getMinutosconsumidos();
            }
            // Bonus minutes are consumed first. With a 100-minute bonus, 250 minutes used leaves
            // 150 for the tariff, and 80 used leaves 0. A raw count of -1 is at most the bonus, so
            // it also gives 0.
            if (this.existeBonoPospago && this.umbralesBonoPospago.getUmbralVoz() != null) {
                if (contador.getMinutosconsumidos() <= Double.parseDouble(this.umbralesBonoPospago.getUmbralVoz())) {
                    aux = 0;
                } else {
                    aux -= Double.parseDouble(this.umbralesBonoPospago.getUmbralVoz());
                }
            }
            bucketBalVoz.setUnit(bucketVoz.getUnit());

            bucketBalVoz.setUsedValue(aux);
            // Display text truncates toward zero: 12.7 minutes shows as "12 Minutos".
            int auxInt = (int) aux;
            bucketBalVoz.setUsedValueText(auxInt + " " + bucketBalVoz.getUnit());

            bucketBalVoz.setMaxValue(Double.parseDouble(this.umbrales.getUmbralVoz()));
            double umbralVoz = Double.parseDouble(this.umbrales.getUmbralVoz());

            // A partir de 9000 minutos la tarifa se considera ilimitada
            if (umbralVoz >= Constants.C_ILIMITADO_CATALOGO) {
                // In the unlimited case, the used value is kept as computed, and the maximum and
                // remaining are both set to the catalog constant.
                bucketBalVoz.setMaxValueText("ILIMITADO");
                bucketBalVoz.setRemainingValue(Constants.C_ILIMITADO_CATALOGO);
                bucketBalVoz.setMaxValue(Constants.C_ILIMITADO_CATALOGO);
                bucketBalVoz.setRemainingValueText("ILIMITADO");
            } else {
                // aux is a double, so this text keeps a decimal part. A 300 threshold shows as
                // "300.0 Minutos".
                aux = (int) umbralVoz;
                bucketBalVoz.setMaxValueText(aux + " " + bucketBalVoz.getUnit());
                double auxResta = bucketBalVoz.getMaxValue() - bucketBalVoz.getUsedValue();

                // Worked example: threshold 300 with 350 minutes used gives used 300, remaining 0,
                // and raises the flag. asignaBucketVozFueraTarifa later reports the 50 extra
                // minutes.
                if (auxResta < 0) {
                    auxResta = 0;
                    bucketBalVoz.setUsedValue(bucketBalVoz.getMaxValue());
                    auxInt = bucketBalVoz.getUsedValue().intValue();
                    bucketBalVoz.setUsedValueText(auxInt + " " + bucketBalVoz.getUnit());
                    existeContadorMinutosFueraTarifa = true;
                }
                bucketBalVoz.setRemainingValue(auxResta);
                aux = (int) auxResta;
                bucketBalVoz.setRemainingValueText(aux + " " + bucketBalVoz.getUnit());
            }

            bucketVoz.getBucketBalances().add(bucketBalVoz);
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketVoz. Bucket relleno {}", bucketVoz));

        return bucketVoz;
    }

    /**
     * Builds the tariff data bucket. Loyalty bonus usage is netted out, the maximum is chosen
     * between the counter's own limit and the catalog threshold, and used data is capped at that
     * maximum. Going past it raises existeContadorBajaVelocidad.
     */
    public Bucket asignaBucketDatos() throws MicroserviceException {

        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketDatos"));

        Bucket bucketDatos = new Bucket();
        BucketBalance bucketBalDatos = new BucketBalance();
        bucketDatos.setUsageType("datos");
        bucketDatos.setPeriod("mensual");
        bucketDatos.setUnit("MegaBytes");
        bucketDatos.setOspBucketType(this.contador.getTipo());
        bucketDatos.setName(contador.getCodigooc());
        bucketDatos.setId(contratoMovil.getMsisdn() + "-datos-" + contador.getCodigooc());

        // A -1 megabyte count is treated as zero use.
        if (contador.getMegasconsumidos() != -1 || SharedFunctions.notNullNotEmpty(this.umbrales.getUmbralDatos())) {
            double aux;
            if (contador.getMegasconsumidos() == -1) {
                aux = 0;
            } else {
                aux = contador.getMegasconsumidos();
            }
            // Unlike voice, usage above the bonus threshold is not reduced. With a 1000 MB bonus,
            // 800 used gives 0, but 1500 used stays 1500.
            if (this.existeBonoPospago) {
                if (this.umbralesBonoPospago.getUmbralDatos() != null && contador.getMegasconsumidos() <= Double.parseDouble(this.umbralesBonoPospago.getUmbralDatos())) {
                    aux = 0;
                }
            }

            bucketBalDatos.setUnit(bucketDatos.getUnit());
            bucketBalDatos.setUsedValue(aux);
            int auxInt = bucketBalDatos.getUsedValue().intValue();
            bucketBalDatos.setUsedValueText(auxInt + " " + bucketBalDatos.getUnit());

            // The counter's own limit is copied to userLimit whenever it is present and not -1,
            // even when it is 0.
            if (contador.getUmbralmegasmaximo() != null && contador.getUmbralmegasmaximo() != -1) {

                bucketBalDatos.setUserLimit((double) contador.getUmbralmegasmaximo());
            }
            if ((this.umbrales.getUmbralDatos() != null) || contador.getUmbralmegasmaximo() != null) {
                String max;
                // The counter limit is used as the maximum only when it is present and not -1 or
                // 0. Otherwise the catalog data threshold is used. For example, a limit of 0 with
                // catalog "5120" gives a maximum of 5120.
                if (contador.getUmbralmegasmaximo() != null && contador.getUmbralmegasmaximo() != -1 && contador.getUmbralmegasmaximo() != 0) {
                    max = contador.getUmbralmegasmaximo().toString();
                } else {
                    max = this.umbrales.getUmbralDatos();
                }
                bucketBalDatos.setMaxValue(Double.parseDouble(max));
                // Integer.parseInt requires a whole-number string: "5120" works, while "5120.5"
                // throws NumberFormatException. The resulting text also keeps a decimal part
                // because aux is a double.
                aux = Integer.parseInt(max);
                bucketBalDatos.setMaxValueText(aux + " " + bucketBalDatos.getUnit());
                double resta = bucketBalDatos.getMaxValue() - bucketBalDatos.getUsedValue();

                // Worked example: maximum 5120 with 6000 used gives used 5120 and remaining 0, and
                // raises the flag. The reduced-speed bucket then measures the excess against the
                // catalog threshold only, not the counter limit.
                if (resta < 0) {
                    bucketBalDatos.setUsedValue(bucketBalDatos.getMaxValue());
                    auxInt = bucketBalDatos.getUsedValue().intValue();
                    bucketBalDatos.setUsedValueText(auxInt + " " + bucketBalDatos.getUnit());
                    resta = 0;
                    existeContadorBajaVelocidad = true;
                }

                bucketBalDatos.setRemainingValue(resta);

                aux = bucketBalDatos.getRemainingValue().intValue();

                bucketBalDatos.setRemainingValueText(aux + " " + bucketBalDatos.getUnit());
            }
            bucketDatos.getBucketBalances().add(bucketBalDatos);
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketDatos. Bucket relleno {}", bucketDatos));
        return bucketDatos;
    }

    /**
     * Builds the tariff SMS bucket from the counter's consumed and total counts. Texts are bare
     * numbers. The bucket's unit is never set here, so the balance copies whatever getUnit
     * returns. A total of -1 returns the bucket with no balance, even when consumption is known.
     */
    public Bucket asignaBucketSMS() {
        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketSMS"));
        Bucket bucketSMS = new Bucket();
        BucketBalance bucketBalSMS = new BucketBalance();
        bucketSMS.setUsageType("SMS");
        bucketSMS.setPeriod("mensual");
        bucketSMS.setOspBucketType(this.contador.getTipo());
        bucketSMS.setId(contratoMovil.getMsisdn() + "-SMS-" + contador.getCodigooc());
        bucketSMS.setName(contador.getCodigooc());

        if (this.contador.getSmsconsumidos() != -1 || this.contador.getSmstotales() != -1) {
            double aux;
            if (this.contador.getSmsconsumidos() == -1) {
                aux = 0;
            } else {
                aux = this.contador.getSmsconsumidos();
            }

            if (this.contador.getSmstotales() == -1) {
                return bucketSMS;
            } else {

                double auxTot = this.contador.getSmstotales();
                // When the total reaches the unlimited constant, only the maximum and remaining
                // values and their texts are set. Neither the used value nor the unit is set in
                // this case.
                if (auxTot >= Constants.C_ILIMITADO_CATALOGO) {
                    bucketBalSMS.setMaxValueText("ILIMITADO");
                    bucketBalSMS.setRemainingValue(Constants.C_ILIMITADO_CATALOGO);
                    bucketBalSMS.setMaxValue(Constants.C_ILIMITADO_CATALOGO);
                    bucketBalSMS.setRemainingValueText("ILIMITADO");
                } else {
                    bucketBalSMS.setUnit(bucketSMS.getUnit());

                    bucketBalSMS.setUsedValue(aux);
                    int auxInt = (int) aux;
                    bucketBalSMS.setUsedValueText(String.valueOf(auxInt));
                    bucketBalSMS.setMaxValue(auxTot);
                    int auxTotInt = (int) auxTot;
                    bucketBalSMS.setMaxValueText(String.valueOf(auxTotInt));
                    // As with voice and data, consuming more than the total leaves 0, not a
                    // negative value.
                    bucketBalSMS.setRemainingValue(Math.max(0, bucketBalSMS.getMaxValue() - bucketBalSMS.getUsedValue()));
                    // Used SMS are not capped. For example, a total of 100 with 120 used keeps
                    // used at 120 and gives remaining 0. No flag is raised for SMS.
                    auxInt = bucketBalSMS.getRemainingValue().intValue();
                    bucketBalSMS.setRemainingValueText(String.valueOf(auxInt));
                }
                bucketSMS.getBucketBalances().add(bucketBalSMS);
            }
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketSMS. Bucket relleno {}", bucketSMS));
        return bucketSMS;
    }

    /**
     * Builds the voice flex bucket, but only when blocks have been activated. It holds two
     * balances: minutes within the flex blocks, and the number of blocks used. Both computations
     * add the tariff's voice threshold, so umbrales must be loaded and carry a voice value.
     */
    public Bucket asignaBucketVozFlex() {

        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketVozFlex"));

        Bucket bucketVozFlex = new Bucket();
        BucketBalance bucketBalBloqueFlex = new BucketBalance();

        BucketBalance bucketBalVozFlex = new BucketBalance();

        bucketVozFlex.setUnit("Minutos");
        bucketVozFlex.setUsageType("vozFlex");

        bucketVozFlex.setPeriod("mensual");
        bucketVozFlex.setOspBucketType(this.contador.getTipo());

        bucketVozFlex.setName(contador.getCodigooc());
        bucketVozFlex.setId(contratoMovil.getMsisdn() + "-vozFlex-" + contador.getCodigooc());

        if (this.contador.getNbloquesminutosflex() > 0) {
            // The description embeds the counter's starting-block value as it is.
            bucketVozFlex.setDescription("Bloque inicio minutos Flex " + contador.getBloqueiniciominutosflex());

            bucketBalVozFlex.setBlockSizeFlex((double) contador.getTamanobloqueminutosflex());

            bucketBalBloqueFlex.setUnit("Bloques");
            bucketBalBloqueFlex.setUsedValue((double) contador.getNbloquesminutosflex());
            int aux = bucketBalBloqueFlex.getUsedValue().intValue();
            bucketBalBloqueFlex.setUsedValueText(aux + " Bloques");
            bucketBalVozFlex.setUnit("Minutos");
            // Minutos consumidos dentro del último bloque flex activado
            double total = (this.contador.getNbloquesminutosflex() * this.contador.getTamanobloqueminutosflex()) + Double.parseDouble(this.umbrales.getUmbralVoz());
            // Worked example: 2 blocks of 100 minutes, a tariff of 500 and 650 minutes used give a
            // total of 700, and 100 - (700 - 650) = 50 used in the last block. Use that has not
            // yet reached the last block gives a negative result, which is clamped to 0. A raw
            // count of -1 is clamped the same way.
            double usedLastBlock = this.contador.getTamanobloqueminutosflex() - (total - this.contador.getMinutosconsumidos());
            if (usedLastBlock < 0) {
                usedLastBlock = 0;
            }

            bucketBalVozFlex.setUsedValue(usedLastBlock);
            aux = bucketBalVozFlex.getUsedValue().intValue();
            bucketBalVozFlex.setUsedValueText(aux + " " + " Minutos");

            // The maximum of the minute balance is one block, not all blocks.
            bucketBalVozFlex.setMaxValue((double) contador.getTamanobloqueminutosflex());
            aux = bucketBalVozFlex.getMaxValue().intValue();
            bucketBalVozFlex.setMaxValueText(aux + " " + bucketBalVozFlex.getUnit());

            bucketBalVozFlex.setBlockSizeFlex((double) contador.getTamanobloqueminutosflex());
            bucketBalVozFlex.setMaxValue((double) contador.getTamanobloqueminutosflex());
            aux = bucketBalVozFlex.getMaxValue().intValue();
            bucketBalVozFlex.setMaxValueText(aux + " " + bucketBalVozFlex.getUnit());
            double usedData;

            if (this.contador.getMinutosconsumidos() == -1) {
                usedData = 0;
            } else {
                usedData = this.contador.getMinutosconsumidos();
            }
            // Remaining across all blocks in the same example: 2 × 100 - (650 - 500) = 50.
            // Consumption within the tariff leaves every block available.
            double remaining = this.contador.getNbloquesminutosflex() * this.contador.getTamanobloqueminutosflex() -
                    Math.max(0, usedData - Double.parseDouble(this.umbrales.getUmbralVoz()));
            // Usage past every block is not capped. For example, 750 minutes used gives 150 in the
            // last block and a remaining value of -50.
            bucketBalVozFlex.setRemainingValue(remaining);
            aux = bucketBalVozFlex.getRemainingValue().intValue();
            bucketBalVozFlex.setRemainingValueText(aux + " " + bucketBalVozFlex.getUnit());

            bucketVozFlex.getBucketBalances().add(bucketBalVozFlex);
            // The minute balance is always first and the block-count balance second.
            bucketVozFlex.getBucketBalances().add(bucketBalBloqueFlex);
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketVozFlex.Buckets relleno {}", bucketVozFlex));
        return bucketVozFlex;
    }

    /**
     * Builds the data flex bucket, with the same two balances and arithmetic as the voice version
     * but using megabyte blocks and the catalog data threshold. With no activated blocks, the
     * bucket has no balances, yet asignaBucketsContador still adds it when masMegasActivo is true.
     */
    public Bucket asignaBucketDatosFlex() {

        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketDatosFlex"));
        Bucket bucketDatosFlex = new Bucket();
        BucketBalance bucketBalDatosFlex = new BucketBalance();
        BucketBalance bucketBalBloqueFlex = new BucketBalance();
        bucketDatosFlex.setId(contratoMovil.getMsisdn() + "-datosFlex-" + contador.getCodigooc());
        bucketDatosFlex.setName(contador.getCodigooc());
        bucketDatosFlex.setOspBucketType(this.contador.getTipo());

        bucketDatosFlex.setPeriod("mensual");
        bucketDatosFlex.setUsageType("datosFlex");
        bucketDatosFlex.setUnit("MegaBytes-Bloques");
        if (this.contador.getNbloquesmegasflex() > 0) {
            bucketDatosFlex.setDescription("Bloque inicio megas Flex " + contador.getBloqueiniciomegasflex());
            bucketBalBloqueFlex.setUnit("Bloques");
            bucketBalBloqueFlex.setUsedValue((double) contador.getNbloquesmegasflex());
            int aux = bucketBalBloqueFlex.getUsedValue().intValue();
            bucketBalBloqueFlex.setUsedValueText(aux + " Bloques");
            bucketBalDatosFlex.setUnit("MegaBytes");
            // Megas consumidos dentro del último bloque flex activado
            double total = (this.contador.getNbloquesmegasflex() * this.contador.getTamanobloquemegasflex()) + Double.parseDouble(this.umbrales.getUmbralDatos());
            // Worked example: 3 blocks of 1024 MB, a tariff of 5120 MB and 7500 MB used give a
            // total of 8192, and 1024 - (8192 - 7500) = 332 MB used in the last block. Use below
            // the last block is clamped to 0.
            double usedLastBlock = this.contador.getTamanobloquemegasflex() - (total - this.contador.getMegasconsumidos());
            if (usedLastBlock < 0) {
                usedLastBlock = 0;
            }
            bucketBalDatosFlex.setUsedValue(usedLastBlock);
            aux = bucketBalDatosFlex.getUsedValue().intValue();
            bucketBalDatosFlex.setUsedValueText(aux + " " + " MegaBytes");

            bucketBalDatosFlex.setBlockSizeFlex((double) this.contador.getTamanobloquemegasflex());
            // As with voice, the maximum shown is a single block.
            bucketBalDatosFlex.setMaxValue((double) this.contador.getTamanobloquemegasflex());
            aux = bucketBalDatosFlex.getMaxValue().intValue();
            bucketBalDatosFlex.setMaxValueText(aux + " " + bucketBalDatosFlex.getUnit());
            double usedData;
            if (this.contador.getMegasconsumidos() == -1) {
                usedData = 0;
            } else {
                usedData = this.contador.getMegasconsumidos();
            }

            // In the same example, 3 × 1024 - (7500 - 5120) = 692 MB are left, which equals the
            // block size minus the 332 used. Consumption within the tariff leaves every block
            // available.
            double remaining = this.contador.getNbloquesmegasflex() * this.contador.getTamanobloquemegasflex() -
                    Math.max(0, usedData - Double.parseDouble(this.umbrales.getUmbralDatos()));
            bucketBalDatosFlex.setRemainingValue(remaining);
            aux = bucketBalDatosFlex.getRemainingValue().intValue();
            bucketBalDatosFlex.setRemainingValueText(aux + " " + bucketBalDatosFlex.getUnit());

            bucketDatosFlex.getBucketBalances().add(bucketBalDatosFlex);
            bucketDatosFlex.getBucketBalances().add(bucketBalBloqueFlex);
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketDatosFlex. Bucket relleno: {}", bucketDatosFlex.toString()));
        return bucketDatosFlex;
    }

    /**
     * Adds a reduced-speed data bucket showing the megabytes used beyond the tariff threshold,
     * plus the upsize bonus when asignaBucketBono loaded one for this contract. Nothing is added
     * when there is no excess. With flex active, the bucket appears only once the flex blocks are
     * exceeded too.
     */
    public void asignaBucketDatosBajaVelocidad() {

        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketDatosBajaVelocidad"));

        Bucket bucketBajaVelocidad = new Bucket();
        BucketBalance bucketbalanceBV = new BucketBalance();
        bucketBajaVelocidad.setUnit("MegaBytes");
        bucketBajaVelocidad.setUsageType("datos");
        bucketBajaVelocidad.setPeriod("mensual");
        bucketBajaVelocidad.setOspBucketType(this.contador.getTipo());
        bucketBajaVelocidad.setDescription("Datos a baja velocidad");
        bucketBajaVelocidad.setName(this.contador.getCodigooc());

        bucketBajaVelocidad.setId(contratoMovil.getMsisdn() + "-datosReducidos-" + contador.getCodigooc());
        bucketbalanceBV.setUnit(bucketBajaVelocidad.getUnit());
        double maxTarifa;

        // Worked example: a tariff of 5120 MB with a 1024 MB bonus gives a maximum of 6144. With
        // 7000 MB used, 856 MB are shown.
        if (this.umbralesBono != null && this.umbralesBono.getUmbralDatos() != null) {
            maxTarifa = Double.parseDouble(this.umbrales.getUmbralDatos()) + Double.parseDouble(this.umbralesBono.getUmbralDatos());
        } else {
            maxTarifa = Double.parseDouble(this.umbrales.getUmbralDatos());
        }

        // The raw count is used here, so -1 always gives a negative value and an early return.
        double used = this.contador.getMegasconsumidos() - maxTarifa;

        if (used <= 0) {
            return;
        }
        bucketbalanceBV.setUsedValue(used);
        int aux = bucketbalanceBV.getUsedValue().intValue();

        bucketbalanceBV.setUsedValueText(aux + " MegaBytes");
        bucketBajaVelocidad.getBucketBalances().add(bucketbalanceBV);
        // With flex active, the flex blocks are also counted. With 3 blocks of 1024 MB and a
        // maximum of 6144, the bucket is added only above 9216 MB.
        if (!this.masMegasActivo) {
            usageReport.getBuckets().add(bucketBajaVelocidad);
        } else {
            double maxMasMegas = this.contador.getNbloquesmegasflex() * this.contador.getTamanobloquemegasflex();
            double usedValue = this.contador.getMegasconsumidos();
            if (usedValue > maxMasMegas + maxTarifa) {
                usageReport.getBuckets().add(bucketBajaVelocidad);
            }
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketDatosBajaVelocidad. Bucket relleno {}", bucketBajaVelocidad.toString()));
    }

    /**
     * Adds an out-of-tariff voice bucket showing the minutes used beyond the tariff voice
     * threshold. For example, 350 minutes against a threshold of 300 shows 50. No lower bound is
     * applied to the result.
     */
    public void asignaBucketVozFueraTarifa(ContadorPospago contadorMinutosFueraTarifa) {
        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketVozFueraTarifa"));
        Bucket bucketVozFueraTarifa = new Bucket();
        BucketBalance bucketVozFueraTarifaBV = new BucketBalance();
        bucketVozFueraTarifa.setUnit("Minutos");
        bucketVozFueraTarifa.setUsageType("voz");
        bucketVozFueraTarifa.setPeriod("mensual");
        bucketVozFueraTarifa.setOspBucketType(contadorMinutosFueraTarifa.getTipo());
        bucketVozFueraTarifa.setDescription("Voz fuera de tarifa");
        bucketVozFueraTarifa.setName(contadorMinutosFueraTarifa.getCodigooc());
        bucketVozFueraTarifa.setId(contratoMovil.getMsisdn() + "-vozFueraTarifa-" + contadorMinutosFueraTarifa.getCodigooc());
        bucketVozFueraTarifaBV.setUnit(bucketVozFueraTarifa.getUnit());
        double used = contadorMinutosFueraTarifa.getMinutosconsumidos() - Double.parseDouble(this.umbrales.getUmbralVoz());
        bucketVozFueraTarifaBV.setUsedValue(used);
        int aux = bucketVozFueraTarifaBV.getUsedValue().intValue();
        bucketVozFueraTarifaBV.setUsedValueText(aux + " Minutos");
        bucketVozFueraTarifa.getBucketBalances().add(bucketVozFueraTarifaBV);
        // With flex active, the bucket appears only past the flex minute blocks too. For example,
        // 2 blocks of 100 minutes on a tariff of 500 means it is added only above 700 minutes. The
        // gate is masMegasActivo, the same flag used for data.
        if (!this.masMegasActivo) {
            usageReport.getBuckets().add(bucketVozFueraTarifa);
        } else {
            double maxMasMinutos = contadorMinutosFueraTarifa.getNbloquesminutosflex() * contadorMinutosFueraTarifa.getTamanobloqueminutosflex();
            double usedValue = contadorMinutosFueraTarifa.getMinutosconsumidos();
            double maxTarifa = Double.parseDouble(this.umbrales.getUmbralVoz());
            if (usedValue > maxMasMinutos + maxTarifa) {
                usageReport.getBuckets().add(bucketVozFueraTarifa);
            }
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketVozFueraTarifa.Bucket relleno {}", bucketVozFueraTarifa.toString()));
    }

    /**
     * Adds the account's shared voice, data and SMS buckets to the current report. It reads
     * umbrales as left by the last asignaBucketsContador call, and the date from the tariff
     * counter. Any failure, including a null threshold object, is wrapped as a contador-cuenta
     * MicroserviceException with status 500.
     */
    public void asignaBucketsContadorCuenta() throws MicroserviceException {
        LOGGER.debug(CategoryLogMessageUtil.IN("Entramos en asignaBucketsContadorCuenta"));
        try {

            // Only the first entry in the map's iteration order is used. Any other shared counters
            // of the account are ignored.
            Map.Entry<String, ContadorCuenta> entryContador = this.cuentaMovil.getContadorescuenta().entrySet().iterator().next();
            this.contadorCuenta = entryContador.getValue();
            Bucket bucketVoz = asignaBucketVozContador();
            Bucket bucketSMS = asignaBucketSMSContador();
            Bucket bucketDatos = asignaBucketDatosContador();

            usageReport.setDate(contador.getFechacontador());

            // All three buckets are added even when they have no balances, in the order voice,
            // data, SMS, which differs from the order they were built in.
            usageReport.getBuckets().add(bucketVoz);
            usageReport.getBuckets().add(bucketDatos);
            usageReport.getBuckets().add(bucketSMS);

            LOGGER.debug(CategoryLogMessageUtil.IN("Salimos de  en asignaBucketsContadorCuenta"));

        } catch (Exception e) {
            LOGGER.error(CategoryLogMessageUtil.IN("Error en asignaBucketsContadorCuenta"), e);
            final BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKETS_CONTADORCUENTA;
            throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Shared voice bucket keyed by the account's custcode, so it is the same for every contract of
     * that account. The maximum comes from the tariff's catalog voice threshold. Remaining is not
     * clamped: 300 available with 320 used gives -20.
     */
    public Bucket asignaBucketVozContador() {
        LOGGER.debug(CategoryLogMessageUtil.IN("Entra en metodo asignaBucketVozContador"));
        BucketBalance bucketBalVoz = new BucketBalance();
        Bucket bucketVoz = new Bucket();
        bucketVoz.setIsShared(true);

        bucketVoz.setUnit("Minutos");
        bucketVoz.setUsageType("voz");

        bucketVoz.setPeriod("mensual");
        bucketVoz.setOspBucketType("BUCKET");

        bucketVoz.setDescription(this.contadorCuenta.getCodigoocupsize());

        bucketVoz.setId(cuentaMovil.getCustcode() + "-voz-" + this.contadorCuenta.getCodigooc());

        bucketVoz.setName(this.contadorCuenta.getCodigooc());

        // A -1 count leaves the bucket with no balance. With minutes present but no voice
        // threshold, the balance holds only the used value.
        if (this.contadorCuenta.getMinutosconsumidos() != -1) {

            bucketBalVoz.setUnit(bucketVoz.getUnit());
            bucketBalVoz.setUsedValue((double) this.contadorCuenta.getMinutosconsumidos());
            int auxUsedValue = bucketBalVoz.getUsedValue().intValue();
            bucketBalVoz.setUsedValueText(auxUsedValue + " " + bucketBalVoz.getUnit());
            if (this.umbrales.getUmbralVoz() != null) {
                bucketBalVoz.setMaxValue(Double.parseDouble(this.umbrales.getUmbralVoz()));
                int auxMaxValue = bucketBalVoz.getMaxValue().intValue();
                bucketBalVoz.setMaxValueText(auxMaxValue + " " + bucketBalVoz.getUnit());
                bucketBalVoz.setRemainingValue(bucketBalVoz.getMaxValue() - bucketBalVoz.getUsedValue());
                int auxRemainingValue = bucketBalVoz.getRemainingValue().intValue();
                bucketBalVoz.setRemainingValueText(auxRemainingValue + " " + bucketBalVoz.getUnit());
            }
            bucketVoz.getBucketBalances().add(bucketBalVoz);
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketVozContador. Bucket relleno {}", bucketVoz.toString()));
        return bucketVoz;
    }

    /**
     * Shared data bucket built the same way as the voice one. Its texts keep the decimal part of
     * the double, for example "2048.0 MegaBytes".
     */
    public Bucket asignaBucketDatosContador() {
        LOGGER.debug("Entra en metodo asignaBucketDatosContador");

        Bucket bucketDatos = new Bucket();
        BucketBalance bucketBalDatos = new BucketBalance();
        bucketDatos.setIsShared(true);

        bucketDatos.setUnit("MegaBytes");
        bucketDatos.setUsageType("datos");
        bucketDatos.setPeriod("mensual");

        bucketDatos.setOspBucketType("BUCKET");

        bucketDatos.setDescription(this.contadorCuenta.getCodigoocupsize());

        bucketDatos.setName(this.contadorCuenta.getCodigooc());
        bucketDatos.setId(cuentaMovil.getCustcode() + "-datos-" + this.contadorCuenta.getCodigooc());

        if (this.contadorCuenta.getMegasconsumidos() != -1) {
            bucketBalDatos.setUnit(bucketDatos.getUnit());
            bucketBalDatos.setUsedValue((double) this.contadorCuenta.getMegasconsumidos());
            bucketBalDatos.setUsedValueText(bucketBalDatos.getUsedValue() + " " + bucketBalDatos.getUnit());
            if (this.umbrales.getUmbralDatos() != null) {
                bucketBalDatos.setMaxValue(Double.parseDouble(this.umbrales.getUmbralDatos()));
                bucketBalDatos.setMaxValueText(bucketBalDatos.getMaxValue() + " " + bucketBalDatos.getUnit());
                bucketBalDatos.setRemainingValue(bucketBalDatos.getMaxValue() - bucketBalDatos.getUsedValue());
                bucketBalDatos.setRemainingValueText(bucketBalDatos.getRemainingValue() + " " + bucketBalDatos.getUnit());
            }
            bucketDatos.getBucketBalances().add(bucketBalDatos);
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketDatosContador. Bucket relleno {}", bucketDatos.toString()));
        return bucketDatos;
    }

    /**
     * Shared SMS bucket. The maximum comes from the counter's own total instead of the catalog.
     * Texts are the number followed by a space, and remaining is not clamped.
     */
    public Bucket asignaBucketSMSContador() {
        LOGGER.debug("Entra en metodo asignaBucketSMSContador");
        Bucket bucketSMS = new Bucket();
        BucketBalance bucketBalSMS = new BucketBalance();
        bucketSMS.setId(cuentaMovil.getCustcode() + "-SMS-" + this.contadorCuenta.getCodigooc());
        bucketSMS.setName(this.contadorCuenta.getCodigooc());

        bucketSMS.setDescription(this.contadorCuenta.getCodigoocupsize());
        bucketSMS.setOspBucketType("BUCKET");
        bucketSMS.setPeriod("mensual");

        bucketSMS.setUsageType("SMS");

        bucketSMS.setIsShared(true);

        if (this.contadorCuenta.getSmsconsumidos() != -1) {

            bucketBalSMS.setUnit(bucketSMS.getUnit());

            bucketBalSMS.setUsedValue((double) this.contadorCuenta.getSmsconsumidos());
            bucketBalSMS.setUsedValueText(this.contadorCuenta.getSmsconsumidos() + " ");

            // A total of -1 leaves only the used value on the balance.
            if (this.contadorCuenta.getSmstotales() != -1) {
                bucketBalSMS.setMaxValue((double) this.contadorCuenta.getSmstotales());
                bucketBalSMS.setMaxValueText(this.contadorCuenta.getSmstotales() + " ");
                bucketBalSMS.setRemainingValue(bucketBalSMS.getMaxValue() - bucketBalSMS.getUsedValue() );
                int auxRemainingValue = bucketBalSMS.getRemainingValue().intValue();
                bucketBalSMS.setRemainingValueText(auxRemainingValue + " ");
            }
            bucketSMS.getBucketBalances().add(bucketBalSMS);
        }
        LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketSMSContador. Bucket relleno {}", bucketSMS.toString()));
        return bucketSMS;
    }

    /**
     * Builds the upsize bonus bucket from contadorBono. That is the last non-tariff counter found
     * by a lookup, and it is never reset between contracts. The bucket's thresholds are stored in
     * umbralesBono for the reduced-speed calculation. The outcome overrides the tariff flags: an
     * exhausted data bonus replaces tariff reduced-speed with bonus reduced-speed, while a
     * remaining data bonus clears reduced-speed. For voice, the bonus outcome alone decides the
     * out-of-tariff flag.
     */
    public void asignaBucketBono() throws MicroserviceException {
        if (this.contadorBono != null) {
            LOGGER.debug(CategoryLogMessageUtil.IN("Entra en el metodo asignaBucketBono"));
            // The catalog lookup runs outside the try, so its failures are not wrapped.
            this.umbralesBono = productCatalog.getMaxValueRate(this.contadorBono.getCodigooc(), brand, zApp);
            try {
                Bucket bucketBono = new Bucket();
                BucketBalance bucketBalBono = new BucketBalance();

                // The report date becomes the bonus counter's date, overriding the tariff
                // counter's date.
                usageReport.setDate(this.contadorBono.getFechacontador());
                bucketBono.setPeriod("mensual");
                bucketBono.setOspBucketType(this.contadorBono.getTipo());
                bucketBono.setName(this.contadorBono.getCodigooc());
                if (this.umbralesBono.getUmbralDatos() != null) {
                    bucketBono.setUsageType("datos");
                    bucketBono.setUnit("MegaBytes");
                    bucketBono.setId(contratoMovil.getMsisdn() + "-datos-BonoUpsize");
                    bucketBalBono.setUnit(bucketBono.getUnit());
                    bucketBalBono.setMaxValue(Double.parseDouble(this.umbralesBono.getUmbralDatos()));
                    bucketBalBono.setMaxValueText(bucketBalBono.getMaxValue() + " " + bucketBalBono.getUnit());

                    // Only a positive count is taken as usage, so -1 and 0 both give 0.
                    if (this.contadorBono.getMegasconsumidos() > 0) {
                        bucketBalBono.setUsedValue((double) this.contadorBono.getMegasconsumidos());
                    } else {
                        bucketBalBono.setUsedValue(0.0);
                    }

                    bucketBalBono.setUsedValueText(bucketBalBono.getUsedValue() + " " + bucketBalBono.getUnit());

                    Double remaining;
                    Double used = 0.0;

                    if (bucketBalBono.getUsedValue() != null) {
                        used = bucketBalBono.getUsedValue();
                    }
                    remaining = bucketBalBono.getMaxValue() - used;
                    // A remaining value of exactly 0 also counts as exhausted. For example, a 1024
                    // MB bonus with 1024 used gives used 1024, remaining 0, and raises the bonus
                    // reduced-speed flag.
                    if (remaining <= 0) {
                        remaining = 0.0;
                        bucketBalBono.setUsedValue(bucketBalBono.getMaxValue());
                        int auxInt = bucketBalBono.getUsedValue().intValue();
                        bucketBalBono.setUsedValueText(auxInt + " " + bucketBalBono.getUnit());
                        existeContadorBajaVelocidadBono = true;
                        existeContadorBajaVelocidad = false;
                    } else {
                        // A data bonus that is not exhausted clears the tariff's reduced-speed
                        // flag, so no reduced-speed bucket is added for this contract.
                        existeContadorBajaVelocidad = false;
                    }

                    bucketBalBono.setRemainingValue(remaining);
                    bucketBalBono.setRemainingValueText(bucketBalBono.getRemainingValue() + " " + bucketBalBono.getUnit());
                    bucketBono.getBucketBalances().add(bucketBalBono);
                } else if (this.umbralesBono.getUmbralVoz() != null) {
                    bucketBono.setUsageType("voz");
                    bucketBono.setUnit("Minutos");
                    bucketBono.setId(contratoMovil.getMsisdn() + "-voz-BonoUpsize");
                    bucketBalBono.setUnit(bucketBono.getUnit());
                    bucketBalBono.setMaxValue(Double.parseDouble(this.umbralesBono.getUmbralVoz()));
                    bucketBalBono.setMaxValueText(bucketBalBono.getMaxValue() + " " + bucketBalBono.getUnit());

                    // Here only -1 is treated as zero use, unlike the data branch.
                    if (this.contadorBono.getMinutosconsumidos() != -1) {
                        bucketBalBono.setUsedValue((double) this.contadorBono.getMinutosconsumidos());
                    } else {
                        bucketBalBono.setUsedValue(0.0);
                    }
                    bucketBalBono.setUsedValueText(bucketBalBono.getUsedValue() + " " + bucketBalBono.getUnit());

                    Double remaining;
                    Double used = 0.0;

                    if (bucketBalBono.getUsedValue() != null) {
                        used = bucketBalBono.getUsedValue();
                    }
                    remaining = bucketBalBono.getMaxValue() - used;
                    if (remaining <= 0) {
                        remaining = 0.0;
                        bucketBalBono.setUsedValue(bucketBalBono.getMaxValue());
                        int auxInt = bucketBalBono.getUsedValue().intValue();
                        bucketBalBono.setUsedValueText(auxInt + " " + bucketBalBono.getUnit());
                        existeContadorMinutosFueraTarifa = true;
                    } else {
                        // This overrides asignaBucketVoz. A voice bonus with minutes left removes
                        // the out-of-tariff bucket even when the tariff threshold was exceeded.
                        existeContadorMinutosFueraTarifa = false;
                    }
                    bucketBalBono.setRemainingValue(remaining);
                    bucketBalBono.setRemainingValueText(bucketBalBono.getRemainingValue() + " " + bucketBalBono.getUnit());
                    bucketBono.getBucketBalances().add(bucketBalBono);
                }

                LOGGER.debug(CategoryLogMessageUtil.IN("Sale de metodo asignaBucketSMSContador. Bucket relleno {}", bucketBono.toString()));
                // The bucket is added even when neither threshold is present, and then it has no
                // balances.
                usageReport.getBuckets().add(bucketBono);

            } catch (Exception e) {
                LOGGER.error("Error en asignaBucketsBono", e);
                final BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_BUCKET_BONO;
                throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
            }
        }
    }

    /**
     * Busca entre los contadores de la línea prepago el que corresponde a su código de tarifa;
     * los demás contadores se tratan como bonos.
     *
     * @return true si se encontró el contador de la tarifa y la línea no está inactiva
     * @throws MicroserviceException si falla la comprobación
     */
    public boolean compruebaContadorPrepago() throws MicroserviceException {
        // Depends on lineasprepago having been set by asignaBucketsPrepago.
        LOGGER.info("Entramos en compruebaContadorPrepago");
        boolean res = false;
        try {
            if (SharedFunctions.notNullNotEmpty(this.lineasprepago.getContadores())) {

                for (Map.Entry<String, ContadorPospago> contadorEntry : this.lineasprepago.getContadores().entrySet()) {
                    // When the key matches the line's tariff code, that counter becomes contador.
                    // Every other counter raises existeBono, and the last one in map iteration
                    // order becomes contadorBono.
                    if (contadorEntry.getKey().equals(this.lineasprepago.getCodigotarifa())) {
                        this.contador = contadorEntry.getValue();
                        this.keyContador = contadorEntry.getKey();
                        res = true;
                    } else {
                        this.existeBono = true;
                        this.contadorBono = contadorEntry.getValue();
                    }
                }
            }
            // The inactive check runs after the loop, so contador may already have been replaced
            // even though the result is false.
            if ("Inactivo".equals(this.lineasprepago.getEstadolineaprepago())) {
                res = false;
            }
            LOGGER.info("Salimos de compruebaContadorPrepago con contador [{}] keyContador [{}] res [{}]", this.contador, this.keyContador, res);
            return res;
        } catch (Exception e) {
            LOGGER.error("Error en compruebaContadorPrepago", e);
            final BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_COMPROBAR_CONTADOR_PREPAGO;
            // Any failure during the lookup is reported as a prepaid-counter error with status
            // 404.
            throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.NOT_FOUND);
        }
    }

    /**
     * Recorre las líneas pospago del contrato buscando el contador de su tarifa;
     * los demás contadores se tratan como bonos y se anota si la línea tiene bonos de fidelización.
     *
     * @return true si se encontró el contador de la tarifa
     * @throws MicroserviceException si falla la comprobación
     */
    public boolean compruebaContadorPospago() throws MicroserviceException {
        // Visits every postpaid line. lineaspospago ends on the last line in map iteration order,
        // which is the only line whose bonos asignaBucketsContador later reads.
        boolean res = false;
        try {

            for (Map.Entry<String, Lineaspospago> lineaPospagoEntry : this.contratoMovil.getLineaspospago().entrySet()) {
                this.lineaspospago = lineaPospagoEntry.getValue();
                if (this.lineaspospago.getBonos() != null && this.lineaspospago.getBonos().size() > 0) {
                    // Set if any line has bonuses, even when that line is not the last one
                    // visited.
                    this.existeBonoPospago = true;
                }
                if (SharedFunctions.notNullNotEmpty(this.lineaspospago.getContadores())) {

                    for (Map.Entry<String, ContadorPospago> contadorEntry : this.lineaspospago.getContadores().entrySet()) {
                        // Matching works the same way as for prepaid but uses the line's
                        // tarifatmcode. If several lines hold a matching counter, the last one
                        // visited wins.
                        if (contadorEntry.getKey().equals(this.lineaspospago.getTarifatmcode())) {
                            this.contador = contadorEntry.getValue();
                            this.keyContador = contadorEntry.getKey();
                            res = true;
                        } else {
                            this.existeBono = true;
                            this.contadorBono = contadorEntry.getValue();
                        }
                    }
                }
            }
            return res;
        } catch (Exception e) {
            // Any failure during the lookup is reported as a postpaid-counter error with status
            // 404.
            final BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_COMPROBAR_CONTADOR_POSPAGO;
            LOGGER.error(error.getDescripcion(), e);
            throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.NOT_FOUND);
        }
    }
}
