/*
 * Catalogue of errors for the service layer, each pairing a numeric code with a Spanish
 * description. Services copy both values into error bodies and log the description. The codes run
 * from 100 to 126 in declaration order, one per constant, so none repeats. In the shown code,
 * `ValueServiceImplV1` uses `ERROR_PARAMETROS_ENTRADA` (106) for missing input and
 * `ERROR_LLAMADA_06001` (124) for a failed middleware call.
 */
package com.orange.v1.utils;

public enum BucketBalanceErrorEnum {

    //Errores generales
    ERROR_GENERACION_RESPUESTA(100,"Error en la generación de la respuesta a partir de la respuesta del MDG"),
    ERROR_BUCKETS_PREPAGO(101,"Error al incluir los buckets prepago a la respuesta"),
    ERROR_BUCKETS_POSPAGO(102,"Error al incluir los buckets pospago a la respuesta"),
    ERROR_BUCKETS_CONTADORCUENTA(103,"Error al incluir los buckets contador Cuenta a la respuesta"),
    ERROR_COMPROBAR_CONTADOR_PREPAGO(104,"Error al comprobar si existen contadores prepago"),
    ERROR_COMPROBAR_CONTADOR_POSPAGO(105,"Error al comprobar si existen contadores pospago"),
    /**
     * Returned with HTTP 400 when the brand or the request body is missing.
     */
    ERROR_PARAMETROS_ENTRADA(106,"Error en los parámetros de entrada introducidos"),
    ERROR_09020_CONTADOR_ORANGETV(107,"Error al generar el contador de OrangeTV"),
    ERROR_09020_CONTADOR_DEEZER(108,"Error al generar el contador de Deezer"),
    ERROR_09020_RESPUESTA_VACIA(109,"Error: la respuesta del mdw 09020 esta vacia"),
    ERROR_FORMATO(110,"Error al dar formato a la respuesta"),
    ERROR_LLAMADA_09020(111,"Error en la llamada al mdw 09020"),
    ERROR_SERVICIOS_9020(112,"No existen servicios adicionales para este cliente"),
    ERROR_SIN_DATOS(113,"No existe información de consumo móvil para este cliente"),
    ERROR_PRODUCT_BUCKET(114,"El parametro productBucket no es correcto"),
    ERROR_BUCKET_BONO(115,"Error al incluir el bucket del Bono"),
    ERROR_MARCA(116,"La marca indicada no es correcta"),
    ERROR_FALLBACK(117,"Error fallback en el servicio"),
    ERROR_LLAMADA_06008(118,"Error en la llamada al mdw 06008"),
    ERROR_RESPUESTA_MDW(119,"Error en la generación de la respuesta a partir de la respuesta del mdw"),
    ERROR_PETICION_MDW(120,"Error al montar la petición del mdw"),
    ERROR_LLAMADA_88006(121,"Error en la llamada al mdw 88006"),
    ERROR_OPERACION(122,"La operación recibida no es válida. Sólo admite 'Traspaso' y 'Solicitud'"),
    MSG_ERROR_FECHA(123,"Error en el formato fecha"),
    /**
     * Raised with HTTP 500 when the 06001 middleware call throws.
     */
    ERROR_LLAMADA_06001(124,"Error en la llamada al mdw 06001"),
    ERROR_LLAMADA_06004(125,"Ha fallado respuesta del mdw 06004"),
    ERROR_TIPO_CLAVE(126,"La clave introducida es incorrecta");

    /**
     * Kept apart from the enum ordinal. For example, `ERROR_GENERACION_RESPUESTA` has ordinal 0
     * but code 100, so a client sees the stored code and not the position.
     */
    private final  int code;
    private final String descripcion;

    /**
     * Stores both values exactly as given, with no check. A new constant therefore needs its own
     * next code (127), because nothing stops two constants from sharing one.
     */
    BucketBalanceErrorEnum(int errorInt, String errorDescr){
        code = errorInt;
        descripcion = errorDescr;
    }

    public int getCode() {
        return code;
    }

    /**
     * This text becomes the error message sent to the client and the text written to the log.
     */
    public String getDescripcion() {
        return descripcion;
    }

}
