/*
 * Turns the services in a 09020 middleware response into the list of buckets the caller reads
 * through getBucketList, all built inside the constructor. Each active service whose name contains
 * the Orange TV or Deezer marker gets a fixed-format data bucket. Every other service is
 * marshalled back to XML and tested against a table of XPath expressions, and a match yields a
 * bonus bucket labelled with that row's product id. All three builders read their counters and
 * reset date through recorrerPropiedades. It hands the expiry date and text back through two
 * instance fields, so those fields only hold meaning right after that call for the current
 * service.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.model.xmlResponse09020.Caracteristicas;
import com.orange.model.xmlResponse09020.ParametrosPromo;
import com.orange.model.xmlResponse09020.Respuesta;
import com.orange.model.xmlResponse09020.XMLRespuesta;
import com.orange.shared.functions.FormatFunctions;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.bucketBalance.Bucket;
import com.orange.v2.entities.bucketBalance.BucketBalance;
import com.orange.v2.entities.bucketBalance.TimePeriod;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.Constants;
import com.orange.v2.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.w3c.dom.Document;

public class Conversor09020BucketBalance {

    private static final Logger LOGGER = LoggerFactory.getLogger(Conversor09020BucketBalance.class);

    private String msisdn;
    /**
     * Scratch state shared by recorrerPropiedades and the three bucket builders: it is written
     * while properties are read and then read by the builder that made the call. The constructor
     * clears both before each service, so one service's reset date cannot carry into the next
     * bucket.
     */
    private String expiryDate;
    private String expiryDateText;
    private MapServiceImpl mapXpath;
    /**
     * Filled only by the constructor; the getter hands back this same list rather than a copy.
     */
    private List<Bucket> bucketList;

    public List<Bucket> getBucketList(){
        return bucketList;
    }

    public Conversor09020BucketBalance(XMLRespuesta response, String msisdn, MapServiceImpl mapXpath) throws MicroserviceException {
        LOGGER.info(CategoryLogMessageUtil.IN("Entrando en generarContadores09020"));
        this.bucketList = new ArrayList<>();
        this.msisdn = msisdn;
        this.mapXpath = mapXpath;

        // A null response, or one with no services, leaves bucketList empty and throws nothing;
        // getRespuesta() itself must not return null.
        if (response != null && response.getRespuesta().size() > 0) {
            LOGGER.info(CategoryLogMessageUtil.IN("El mdw 09020 contiene servicios, busca SVA a incluir (Orange, Deezer, RecargaYGana)"));
            for (Respuesta service : response.getRespuesta()) {
                String productId = null;
                this.expiryDate = null;
                this.expiryDateText = null;
                // The name test ignores case and matches a substring, but the state must equal
                // "ACTIVA" exactly. Orange TV is tried before Deezer, so a name holding both
                // markers gives only an Orange TV bucket. A matching service that is not active
                // falls through to the XPath check below.
                if (service.getNombre().toUpperCase().contains(Constants.C_NAME_ORANGETV.toUpperCase()) && service.getEstado().equals("ACTIVA")) {
                    bucketList.add(generarBucketOrangeTV(service));
                } else if (service.getNombre().toUpperCase().contains(Constants.C_NAME_DEEZER_MDG.toUpperCase()) && service.getEstado().equals("ACTIVA")) {
                    bucketList.add(generarBucketDeezer(service));
                } else {
                    // Recargas y Gana
                    productId = checkBonoXpath(service);
                    if (productId != null) {
                        bucketList.add(rellenaBucketBono(service, productId));
                    }
                }
            }
            LOGGER.info(CategoryLogMessageUtil.IN("Termina correctamente el generarContadores09020"));
        } else {
            LOGGER.info(CategoryLogMessageUtil.IN("El mdw 09020 no devuelve servicios"));
        }
    }

    private String checkBonoXpath(Respuesta response) throws MicroserviceException {
        boolean existe = false;
        String productId = null;
        // The single service is marshalled back into XML and parsed into a DOM so that the XPath
        // table can be evaluated against it.
        String xmlString = mapXpath.localMarshalling(response, Respuesta.class);
        Document xmlDoc = mapXpath.createDomDocument(xmlString);
        // Each row holds the product id in column 0 and the XPath in column 1. Rows are tried in
        // table order and the first one that evaluates true wins, so the table's order sets
        // precedence.
        for (int i = 0; i < Constants.C_EXPRESSIONS_09020.length; i++) {
            existe = mapXpath.evalua(xmlDoc, Constants.C_EXPRESSIONS_09020[i][1]);
            if (existe) {
                productId = Constants.C_EXPRESSIONS_09020[i][0];
                LOGGER.info(CategoryLogMessageUtil.IN("Ha encontrado un bono adicional: {}", productId));
                break;
            }
        }
        return productId;
    }

    private Bucket rellenaBucketBono(Respuesta servicio, String productId) throws MicroserviceException {
        BucketBalance bucketBalance = null;
        Bucket contadorBono = new Bucket();
        String unidad = "";
        try {
            LOGGER.info(CategoryLogMessageUtil.IN("Va a montar el contador de un bono: {}", servicio.getNombre()));
            contadorBono.setOspBucketType("BUCKET");
            contadorBono.setPeriod("mensual");
            contadorBono.setName(servicio.getNombre());
            contadorBono.setDescription(productId);
            // Only the first promo parameter is examined, and the constant-first equals tolerates
            // a null name. If that parameter is not "PRODUCTO", the bucket is still returned, with
            // only the header fields set above and no balance.
            if (servicio.getParametrosPromo().size() > 0 && "PRODUCTO".equals(servicio.getParametrosPromo().get(0).getNombre())) {
                ParametrosPromo serv = servicio.getParametrosPromo().get(0);
                unidad = serv.getValor();
                contadorBono.setUnit(unidad);
                String usageType = Utils.checkUsageType(unidad);
                // For msisdn M and usage type U the id becomes "M-U-RecargaYGana".
                contadorBono.setId(msisdn.concat("-" + usageType + "-").concat("RecargaYGana"));
                contadorBono.setUsageType(usageType);

                bucketBalance = recorrerPropiedades(serv.getCaracteristicas(), unidad);

                // validFor and the expiry text are set only when recorrerPropiedades found a
                // non-empty reset date; the raw yyyyMMdd string is what gets formatted.
                if (SharedFunctions.notNullNotEmpty(this.expiryDate)) {
                    contadorBono.setPeriodExpiryText(expiryDateText);
                    TimePeriod period = new TimePeriod();
                    period.setEndDateTime(FormatFunctions.formatMDWSimpleDateToISO8601(this.expiryDate));
                    contadorBono.setValidFor(period);
                }

                // A balance is attached only when both the contracted and the consumed counters
                // were present. For example, contracted 1000 and consumed 250.5 give a remaining
                // value of 749.5, with text "749.5 " followed by the unit.
                if (bucketBalance != null && bucketBalance.getMaxValue() != null && bucketBalance.getUsedValue() != null) {
                    Double rest = bucketBalance.getMaxValue() - bucketBalance.getUsedValue();
                    bucketBalance.setRemainingValue(rest);
                    bucketBalance.setRemainingValueText(String.valueOf(rest).concat(" ").concat(unidad));
                    bucketBalance.setUnit(unidad);
                    LOGGER.info(CategoryLogMessageUtil.IN("Contador Bono montado"));
                    contadorBono.getBucketBalances().add(bucketBalance);
                }
            }
        } catch (Exception e) {
            LOGGER.error(CategoryLogMessageUtil.IN("Error generando el bucket de bono"), e);
            throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_BUCKET_BONO.getCode(), BucketBalanceErrorEnum.ERROR_BUCKET_BONO.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
        return contadorBono;
    }

    /**
     * Método que formatea los contadores de Orange TV.
     *
     * @param servicio
     * @return
     */
    private Bucket generarBucketOrangeTV(Respuesta servicio) throws MicroserviceException {
        BucketBalance bucketBalance = null;
        Bucket contadorOrangeTV = new Bucket();
        String unidad = "";
        try {

            LOGGER.info(CategoryLogMessageUtil.IN("Va a montar el contador de OrangeTV de {}", msisdn));
            // The id and usage type are fixed here and not derived from the unit as they are for
            // bonus buckets.
            contadorOrangeTV.setId(msisdn.concat("-datos-").concat("OrangeTV"));
            contadorOrangeTV.setName("TV OTT");
            contadorOrangeTV.setOspBucketType("BUCKET");
            contadorOrangeTV.setPeriod("mensual");
            contadorOrangeTV.setUsageType("datos OrangeTV");
            if (servicio.getParametrosPromo().size() > 0 && servicio.getParametrosPromo().get(0).getNombre().equals("PRODUCTO")) {
                ParametrosPromo serv = servicio.getParametrosPromo().get(0);
                unidad = serv.getValor();
                contadorOrangeTV.setUnit(unidad);

                bucketBalance = recorrerPropiedades(serv.getCaracteristicas(), unidad);

                // The expiry text is set even when no reset date was found, in which case it is
                // null. This builder never sets validFor.
                contadorOrangeTV.setPeriodExpiryText(this.expiryDateText);

                if (bucketBalance != null && bucketBalance.getMaxValue() != null && bucketBalance.getUsedValue() != null) {
                    Double rest = bucketBalance.getMaxValue() - bucketBalance.getUsedValue();
                    bucketBalance.setRemainingValue(rest);
                    bucketBalance.setRemainingValueText(String.valueOf(rest).concat(" ").concat(unidad));
                    bucketBalance.setUnit(unidad);
                    LOGGER.info(CategoryLogMessageUtil.IN("Contador de OrangeTV montado"));
                    contadorOrangeTV.getBucketBalances().add(bucketBalance);
                }
            }
        } catch (Exception e) {
            LOGGER.error(CategoryLogMessageUtil.IN("Error generando el bucket de Orange TV"), e);
            throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_09020_CONTADOR_ORANGETV.getCode(), BucketBalanceErrorEnum.ERROR_09020_CONTADOR_ORANGETV.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
        return contadorOrangeTV;
    }

    /**
     * Método que formatea los contadores de Deezer.
     *
     * @param servicio
     * @return
     */
    private Bucket generarBucketDeezer(Respuesta servicio) throws MicroserviceException {
        BucketBalance bucketBalance = null;
        Bucket contadorDeezer = new Bucket();
        String unidad = "";
        try {

            LOGGER.info(CategoryLogMessageUtil.IN("Va a montar el contador de Deezer de {}", msisdn));
            contadorDeezer.setId(msisdn.concat("-datos-").concat("Deezer"));
            contadorDeezer.setName("Deezer");
            contadorDeezer.setOspBucketType("BUCKET");
            contadorDeezer.setPeriod("mensual");
            contadorDeezer.setUsageType("datos Deezer");
            // Same flow as the Orange TV builder; only the id, name, usage type and error code
            // differ.
            if (servicio.getParametrosPromo().size() > 0 && servicio.getParametrosPromo().get(0).getNombre().equals("PRODUCTO")) {
                ParametrosPromo serv = servicio.getParametrosPromo().get(0);
                unidad = serv.getValor();
                contadorDeezer.setUnit(unidad);
                bucketBalance = recorrerPropiedades(serv.getCaracteristicas(), unidad);
                contadorDeezer.setPeriodExpiryText(this.expiryDateText);

                if (bucketBalance != null && bucketBalance.getMaxValue() != null && bucketBalance.getUsedValue() != null) {
                    Double rest = bucketBalance.getMaxValue() - bucketBalance.getUsedValue();
                    bucketBalance.setRemainingValue(rest);
                    // rest.toString() yields the same text as String.valueOf(rest) for a non-null
                    // Double.
                    bucketBalance.setRemainingValueText(rest.toString().concat(" ").concat(unidad));
                    bucketBalance.setUnit(unidad);
                    LOGGER.info(CategoryLogMessageUtil.IN("Contador de Deezer montado"));
                    contadorDeezer.getBucketBalances().add(bucketBalance);
                }
            }
        } catch (Exception e) {
            LOGGER.error(CategoryLogMessageUtil.IN("Error generando el bucket de Deezer"), e);
            throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_09020_CONTADOR_DEEZER.getCode(), BucketBalanceErrorEnum.ERROR_09020_CONTADOR_DEEZER.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
        return contadorDeezer;
    }

    /**
     * Recorrera el listado de propiedades y rellenara el objeto BucketBalance.
     *
     * @param properties
     * @param unidad
     * @return
     */
    private BucketBalance recorrerPropiedades(List<Caracteristicas> properties, String unidad) throws MicroserviceException {
        Double consumo;
        BucketBalance bucketBalance = new BucketBalance();
        // Properties are read in list order, so a repeated name overwrites the value set by an
        // earlier entry.
        for (Caracteristicas prop : properties) {
            switch (prop.getNombre()) {
                case "FECHA DE RESETEO":
                case "FECHA RESETEO":
                    String fechaReseteo = prop.getValor();
                    if (SharedFunctions.notNullNotEmpty(fechaReseteo)) {
                        // SimpleDateFormat parses leniently by default, so out-of-range fields
                        // roll over instead of failing; only text it cannot read raises
                        // ParseException.
                        DateFormat format = new SimpleDateFormat("yyyyMMdd");
                        Date dateReset;
                        try {
                            dateReset = format.parse(fechaReseteo);
                        } catch (ParseException e) {
                            LOGGER.error(CategoryLogMessageUtil.IN("Error al parsear la fecha de un bono"), e);
                            throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_FORMATO, HttpStatus.INTERNAL_SERVER_ERROR);
                        }
                        Date fechaActual = new Date();
                        long fechaInicialMs = fechaActual.getTime();
                        long fechaFinalMs = dateReset.getTime();
                        long diferencia = fechaFinalMs - fechaInicialMs;
                        // Integer division truncates toward zero. For example, a reset date at
                        // midnight four days and fourteen hours ahead gives 4, a reset less than a
                        // day ahead gives 0, and a past date gives zero or a negative number.
                        int dias = (int) (diferencia / 86400000);
                        this.expiryDateText = "Valido por " + dias + " dias";
                        this.expiryDate = prop.getValor();
                    }
                    break;
                case "UNIDADES CONSUMIDAS":
                    if (SharedFunctions.notNullNotEmpty(prop.getValor())) {
                        // An empty or missing consumed value counts as 0.0. The text uses the
                        // double form, so "250" becomes "250.0 " plus the unit.
                        consumo = Double.parseDouble(prop.getValor());
                    }else{
                        consumo = 0.0;
                    }
                    bucketBalance.setUsedValue(consumo);
                    bucketBalance.setUsedValueText(String.valueOf(consumo).concat(" ").concat(unidad));
                    break;
                case "UNIDADES CONTRATADAS":
                    // Unlike the consumed value, the contracted value is parsed without a guard.
                    // Its text keeps the raw string, so "1000" stays "1000", and a non-numeric
                    // value throws NumberFormatException to the calling builder.
                    bucketBalance.setMaxValue(Double.parseDouble(prop.getValor()));
                    bucketBalance.setMaxValueText(prop.getValor().concat(" ").concat(unidad));
                    break;
                default:
                    break;
            }
        }
        return bucketBalance;
    }
}
