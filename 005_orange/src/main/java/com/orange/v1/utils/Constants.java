/*
 * Holds the fixed texts of the microservice as public static final strings. These include the
 * error messages for each failing step, domain values (brands, operation types, result codes, date
 * patterns, bucket types, units and labels), and the names and expected values that test cases
 * read. The class has no state or behaviour. Every field is a compile-time constant, so Java
 * copies its value into each class that reads it, and changing a value here needs those classes
 * recompiled. Several pieces are made to be joined: a line number, C_GUION, a usage type, C_GUION
 * and a bucket name form the bucket ids listed among the test values.
 */
package com.orange.v1.utils;

/**
 * \brief Contiene las constantes del microservicio 
 *
 */
public class Constants{	

	
	/**
	 * The private constructor keeps the class from being instantiated or subclassed elsewhere,
	 * because the class only groups static constants.
	 */
	private Constants() {
		
	}
	
	
	/**
	 * The numeric suffixes 100 to 116 exist only in the identifiers; none of the message texts
	 * carries its number.
	 */
	public static final String MSG_ERROR_GENERACION_RESPUESTA_100 = "Error en la generación de la respuesta a partir de la respuesta del MDG";
	public static final String MSG_ERROR_BUCKETS_PREPAGO_101 = "Error al incluir los buckets prepago a la respuesta";
	public static final String MSG_ERROR_BUCKETS_POSPAGO_102 = "Error al incluir los buckets pospago a la respuesta";
	public static final String MSG_ERROR_BUCKETS_CONTADORCUENTA_103 = "Error al incluir los buckets contador Cuenta a la respuesta";	
	public static final String MSG_ERROR_BUCKETS_COMPRUEBA_PREPAGO_104 = "Error al comprobar si existen contadores prepago";
	public static final String MSG_ERROR_BUCKETS_COMPRUEBA_POSPAGO_105 = "Error al comprobar si existen contadores pospago";
	public static final String MSG_ERROR_PARAMETROS_106 = "Error en los parámetros de entrada introducidos";
	public static final String MSG_ERROR_CONTADOR_ORANGETV_107 = "Error al generar el contador de OrangeTV";
	public static final String MSG_ERROR_CONTADOR_DEEZER_108 = "Error al generar el contador de Deezer";
	/**
	 * Despite the identifier, the text reports an empty response from mdw 09020 rather than a
	 * counter failure.
	 */
	public static final String MSG_ERROR_CONTADOR_DEEZER_109 = "Error: la respuesta del mdw 09020 esta vacia";
	public static final String MSG_ERROR_FORMATO_110 = "Error al dar formato a la respuesta";
	public static final String MSG_ERROR_LLAMADA_MDW_111 = "Error en la llamada al mdw 09020";
	public static final String MSG_ERROR_SERVICIOS_09020_112 = "No existen servicios adicionales para este cliente";
	public static final String MSG_ERROR_SIN_DATOS_113 = "No existe información de consumo móvil para este cliente";	
	public static final String MSG_ERROR_PRODUCT_BUCKET_114 = "El parametro productBucket no es correcto";
	public static final String MSG_ERROR_BUCKET_BONO_115 = "Error al incluir el bucket del Bono";
	public static final String MSG_ERROR_MARCA_116 = "La marca indicada no es correcta";
	/**
	 * Messages from here on have no numeric suffix in their names.
	 */
	public static final String MSG_ERROR_FALLBACK = "Error fallback en el servicio";
	public static final String MSG_ERROR_LLAMADA_MDW_06008 = "Error en la llamada al mdw 06008";
	public static final String MSG_ERROR_LLAMADA_MDW_06001 = "Error en la llamada al mdw 06001";
	public static final String MSG_ERROR_RESPUESTA_MDW = "Error en la generación de la respuesta a partir de la respuesta del mdw";
	public static final String MSG_ERROR_PETICION_MDW = "Error al montar la petición del mdw";
	public static final String MSG_ERROR_LLAMADA_MDW_88006 = "Error en la llamada al mdw 88006";
	/**
	 * The two quoted words must stay identical to C_PARAM_TRASPASO and C_PARAM_SOLICITUD, or the
	 * message will list values other than the accepted ones.
	 */
	public static final String MSG_ERROR_OPERACION = "La operación recibida no es válida. Sólo admite 'Traspaso' y 'Solicitud'";
	public static final String MSG_ERROR_TIPO_CLAVE = "La clave introducida es incorrecta";
	
	/**
	 * The brand appears in two spellings, lower case here and capitalised in the *_MDG pair below.
	 * String.equals is case-sensitive, so one spelling never equals the other unless
	 * equalsIgnoreCase is used.
	 */
	public static final String STR_MARCA_ORANGE = "orange";
	public static final String STR_MARCA_AMENA = "amena";	
	public static final String C_MARCA_ORANGE_MDG = "Orange";
	public static final String C_MARCA_AMENA_MDG = "Amena";
	/**
	 * The value is an upper-case, prefixed form of the same identifier that the message texts
	 * write as "mdw 09020".
	 */
	public static final String C_09020 = "MDW09020";
	public static final String C_LINEA_DONANTE="MSISDN Donante";
	public static final String C_LINEA_RECEPTOR="MSISDN Receptor";
	public static final String C_TIPO_OPERACION="Tipo de operación";
	/**
	 * These hold the same texts as STATUS_EXTERNAL_CODE_OK and STATUS_EXTERNAL_CODE_KO, so
	 * equality checks cannot tell the two pairs apart.
	 */
	public static final String C_OK = "OK";
	public static final String C_KO = "KO";
	/**
	 * The pattern gives fourteen digits with no separators: a four-digit year, then two digits
	 * each for month, day, hour on the 24-hour clock, minute and second. C_FORMATO_FECHA_MDW_06001
	 * holds the same pattern.
	 */
	public static final String C_FORMATO_FECHA_MDW_06004="yyyyMMddHHmmss";
	public static final String MSG_ERROR_LLAMADA_MDW_06004 = "Ha fallado respuesta del mdw 06004";
	
	
	/**
	 * These values belong together as the method code, the detail text and the amount for one kind
	 * of recharge.
	 */
	public static final String C_METODO_RECARGA= "AS";
	public static final String C_DETALLE_METODO= "RECARGA_ANTICIPO_SALDO_NEOS";
	/**
	 * The amount is kept as text, so any arithmetic on it first needs a parse to a number.
	 */
	public static final String C_IMPORTE_AS= "3";
	public static final String C_FORMATO_FECHA_MDW_06001="yyyyMMddHHmmss";
	/**
	 * Day, month and year come first, separated by slashes, followed by a 24-hour time with
	 * seconds.
	 */
	public static final String C_FORMATO_FECHA_88006="dd/MM/yyyy HH:mm:ss";
	/**
	 * The codes are strings and are compared as text, so "139" and "0139" are different values.
	 */
	public static final String C_CODE_ERROR_RECARGA= "139";
	public static final String C_CODE_ERROR_ANTIC_PEND= "132";
	public static final String C_CODE_ERROR_FECHA= "141";
	public static final String C_CODE_ERROR_SALDO= "134";
	
	/**
	 * Each operation has three forms: the short parameter word that MSG_ERROR_OPERACION names, a
	 * readable label, and an upper-case code.
	 */
	public static final String C_PARAM_TRASPASO= "Traspaso";
	public static final String C_PARAM_SOLICITUD= "Solicitud";
	public static final String C_TIPO_OPERACION_TRASPASO= "Traspaso de saldo";
	public static final String C_TIPO_OPERACION_SOLIC= "Solicitud de saldo";
	public static final String C_CODE_OPERACION_TRASPASO= "ENVIO_SALDO";
	public static final String C_CODE_OPERACION_SOLIC= "SOLIC_SALDO";
	public static final String C_CANAL= "NEOS";
	/**
	 * The leading minus sign is part of the text, and negative codes sit beside five-digit
	 * positive ones, so a match must use the exact string.
	 */
	public static final String C_CODE_ERROR_NO_SALDO= "-23";
	public static final String C_CODE_ERROR_ENVIO_EN_EJECUCION= "88515";
	public static final String C_CODE_ERROR_ANTIGUEDAD= "-53";
	public static final String C_CODE_ERROR_ANTIC_PENDIENTE= "-55";
	public static final String C_CODE_ERROR_LIMITE_TRASPASOS= "88514";
	public static final String STATUS_EXTERNAL_CODE_OK= "OK";
	public static final String STATUS_EXTERNAL_CODE_KO= "KO";
	
	public static final String C_TIPO_CONSULTA="infoSaldo_ok";
	/**
	 * Like the other codes, this one is a string and is compared by exact text.
	 */
	public static final String C_CODE_ERROR_PLAZO_CONSULTA="88670";
	
	public static final String MSG_ERROR_FECHA_INPUT = "Error en el formato fecha";
	
		
	/**
	 * These are the two productBucket values. MSG_ERROR_PRODUCT_BUCKET_114 is the text for an
	 * incorrect productBucket parameter.
	 */
	public static final String STR_PRODUCTBUCKET_09020 = "bonus";
	public static final String STR_PRODUCTBUCKET_MDG = "line";
	public static final String C_PARAM_ORANGETV = "TV";
	public static final String C_PARAM_DEEZER_MDG = "Deezer";
	
	/**
	 * The display name and the id for the TV counter are different texts, so each must be used in
	 * its own place.
	 */
	public static final String C_NAME_ORANGETV = "TV OTT";
	public static final String C_NAME_ORANGETV_ID = "OrangeTV";
	public static final String C_NAME_DEEZER_ID = "Deezer";
	/**
	 * The hyphens on both sides make this match the middle part of a data bucket id. For example,
	 * C_BUCKET_3_ID_PREPAGO_CONTADORES contains "-datos-", but C_BUCKET_6_ID_PREPAGO_CONTADORES
	 * does not, because "datos" there is followed by "F" instead of a hyphen.
	 */
	public static final String C_NAME_SVA_DATOS = "-datos-";
	public static final String C_USAGE_TYPE_ORANGETV = "datos OrangeTV";
	public static final String C_USAGE_TYPE_DEEZER = "datos Deezer";
	/**
	 * These label texts need exact matches. C_FECHA_RESETEO and C_FECHA_RESETEO_DEEZER differ only
	 * by the extra word "DE".
	 */
	public static final String C_UNIDADES_CONSUMIDAS= "UNIDADES CONSUMIDAS";
	public static final String C_FECHA_RESETEO= "FECHA RESETEO";
	public static final String C_FECHA_RESETEO_DEEZER= "FECHA DE RESETEO";
	public static final String C_UNIDADES_CONTRATADAS= "UNIDADES CONTRATADAS";
	
	public static final String C_ID_BONO_UPSIZE = "BonoUpsize";
	
	/**
	 * The value is identical to C_PARAM_DEEZER_MDG and C_NAME_DEEZER_ID.
	 */
	public static final String C_NAME_DEEZER_MDG = "Deezer";
	/**
	 * The usage types are the middle segment of bucket ids, between two C_GUION separators.
	 */
	public static final String C_USAGE_TYPE_VOZ = "voz";
	public static final String C_USAGE_TYPE_VOZFLEX = "vozFlex";
	public static final String C_USAGE_TYPE_SMS = "SMS";
	
	public static final String C_USAGE_TYPE_DATOS = "datos";
	public static final String C_USAGE_TYPE_DATOSFLEX = "datosFlex";
	/**
	 * The trailing space lets a number be appended directly. C_DESCRIPCION_DATOSFLEX plus "6144"
	 * gives C_BUCKET5_DESCRIPTION_POSPAGO_FLEX.
	 */
	public static final String C_DESCRIPCION_VOZFLEX="bloque inicio minutos Flex ";
	public static final String C_DESCRIPCION_DATOSFLEX="bloque inicio megas Flex ";
	public static final String C_PERIOD="mensual";

	/**
	 * The flex units start with a space and the plain units do not. For example,
	 * C_BUCKET2_CONSUMIDO_POSPAGO plus C_UNIT_DATOSFLEX gives "6644.0 MegaBytes", which equals
	 * C_BUCKET2_CONSUMIDOTEXT.
	 */
	public static final String C_UNIT_VOZ="minutos";
	public static final String C_UNIT_VOZFLEX=" minutos";
	public static final String C_UNIT_DATOS="MegaBytes";
	public static final String C_UNIT_DATOSFLEX=" MegaBytes";
	public static final String C_ESPACIO_BLANCO=" ";
	public static final String C_GUION="-";
	public static final String C_INACTIVO="Inactivo";
	public static final String C_UNIT_BLOCK_FLEX="bloques";
	/**
	 * Two distinct values share this meaning, and "N" is also the value of C_CONSULTA_LIGERA.
	 */
	public static final String C_VEL_FLEX_TRUE="N";
	public static final String C_VEL_FLEX_TRUE_2="C";
	/**
	 * The value is the same as C_BUCKET_OSPBUCKETTYPE_POSPAGO_FLEX.
	 */
	public static final String C_TARIFA_FLEX="TARIFAFLEX";
	public static final String C_SI="SI";
	public static final String C_NO="NO";

	/**
	 * The identifier contains a non-ASCII letter. Java allows it, but the source must be compiled
	 * with the encoding it was saved in.
	 */
	public static final String C_PREFIJO_MOVIL_ESPAÑA="34";	
	public static final String C_LINEA_MOVIL="MSISDN";
	/**
	 * The leading hyphen lets a line number be prefixed to form the id, as in the number followed
	 * by "-Saldo Prepago". The matching name constants below drop the hyphen.
	 */
	public static final String C_ID_BUCKET_SALDO_PREPAGO="-Saldo Prepago";
	public static final String C_ID_BUCKET_SALDO_PROMOCIONAL_PREPAGO="-Saldo Promocional Prepago";
	public static final String C_NAME_BUCKET_SALDO_PREPAGO="Saldo Prepago";
	public static final String C_NAME_BUCKET_SALDO_PROMOCIONAL_PREPAGO="Saldo Promocional Prepago";
	public static final String C_PERIOD_OF_BUCKET="mensual";
	public static final String C_CODIGO_MONEDA_EURO="Euro";
	
	/**
	 * The bucket-type values in this class are PREPAGO, BUCKET, TARIFA, TARIFAFLEX and BONO.
	 */
	public static final String C_OSP_BUCKET_TYPE="PREPAGO";

	
	
	
	public static final String MSG_ERROR_NOT_CLIENT = "No se ha especificado el msisdn del cliente";
	
	public static final String C_OSP_BUCKET_TYPE_CUENTA = "BUCKET";
	public static final String C_CONSUMO_ILIMITADO = "ILIMITADO";
	/**
	 * The value is a timestamp with a "T" between date and time, one fractional-second digit and a
	 * numeric offset without a colon. C_FECHA_ULTIMA_RECARGA holds the same text.
	 */
	public static final String C_FECHA_CADUCIDAD="2009-05-13T10:03:26.0+0200";
	
	
	/**
	 * These test messages all start with "Test - ".
	 */
	public static final String MSG_PUBLICKEY_NULL = "Test - PublicKey es NULL";
	public static final String MSG_RESULTADO_NULL = "Test - El resultado es NULL";
	public static final String MSG_ERROR_CONVERSOR = "Test - Error al montar la respuesta del servicio";
	
	
	
	/**
	 * From here on, the test values come in groups per case: a data-file name, the line number for
	 * the case, and the ids and expected values built from it.
	 */
	public static final String C_FICHERO_CLIENTE_MSISDN_NO_EXISTE = "ClienteMsisdnNoExiste";
	public static final String C_MSISDN_NO_EXISTENTE = "655555555";
	public static final String C_FICHERO_PREPAGO_CONTADORES = "ClientePrepagoContadores";
	public static final String C_MSISDN_PREPAGO_CONTADORES = "600000001";
	public static final String C_FECHA_CADUCIDAD_SALDO = "2016-07-28T00:00:00.0+0200";
	/**
	 * The id is C_MSISDN_PREPAGO_CONTADORES, C_GUION, C_USAGE_TYPE_VOZ, C_GUION and
	 * C_NAME_BUCKETS_PREPAGO_CONT joined in that order. The other ids in this case follow the same
	 * rule.
	 */
	public static final String C_BUCKET_2_ID_PREPAGO_CONTADORES = "600000001-voz-P70";
	
	public static final String C_BUCKET_OSPBUCKETTYPE_POSPAGO = "TARIFA";
	
	public static final String C_NAME_BUCKETS_PREPAGO_CONT = "P70";
	
	public static final String C_BUCKET_3_ID_PREPAGO_CONTADORES = "600000001-datos-P70";
	public static final String C_BUCKET_4_ID_PREPAGO_CONTADORES = "600000001-SMS-P70";
	/**
	 * These are numbers kept as text. C_NUEVE, C_DIEZ, C_MIL_NOVECIENTOS_TRECE and C_CERO end in a
	 * space, so appending C_UNIT_VOZ to C_NUEVE gives "9.0 minutos".
	 */
	public static final String C_UNO = "1";
	public static final String C_CUATRO = "4";
	public static final String C_CINCO = "5";
	public static final String C_NUEVE = "9.0 ";
	public static final String C_DIEZ = "10.0 ";
	
	public static final String C_BUCKET_5_ID_PREPAGO_CONTADORES = "600000001-vozFlex-P70";
	public static final String C_BUCKET_6_ID_PREPAGO_CONTADORES = "600000001-datosFlex-P70";
	
	
	public static final String C_FICHERO_PREPAGO_SIN_CONTADORES = "ClientePrepagoSinContadores";
	public static final String C_MSISDN_PREPAGO_SIN_CONTADORES = "600000002";
	public static final String C_MIL_NOVECIENTOS_TRECE = "1913.03 ";
	public static final String C_CERO = "0.0 ";
	public static final String C_FECHA_ULTIMA_RECARGA=  "2009-05-13T10:03:26.0+0200";
	
	/**
	 * In the flex case the bucket type matches C_TARIFA_FLEX, and the ids end in
	 * C_BUCKET1_NAME_POSPAGO_FLEX.
	 */
	public static final String C_FICHERO_POSPAGO_FLEX = "ClientePospagoFlex";
	public static final String C_MSISDN_POSPAGO_FLEX = "700000003";	
	public static final String C_BUCKET_OSPBUCKETTYPE_POSPAGO_FLEX = "TARIFAFLEX";
	public static final String C_FECHA_POSPAGO_FLEX="2016-06-22T11:42:44.0+0200";
	public static final String C_BUCKET1_ID_POSPAGO_FLEX = "700000003-voz-TMBVV";
	public static final String C_BUCKET1_NAME_POSPAGO_FLEX="TMBVV";
	public static final String C_BUCKET2_ID_POSPAGO_FLEX = "700000003-datos-TMBVV";
	/**
	 * The text is the same as C_BUCKET2_CONSUMIDOTEXT.
	 */
	public static final String C_BUCKET2_CONSUMIDOTEXT_FLEX = "6644.0 MegaBytes";
	public static final String C_BUCKET3_ID_POSPAGO_FLEX = "700000003-SMS-TMBVV";
	public static final String C_BUCKET4_ID_POSPAGO_FLEX = "700000003-vozFlex-TMBVV";
	public static final String C_BUCKET5_ID_POSPAGO_FLEX = "700000003-datosFlex-TMBVV";
	public static final String C_BUCKET5_DESCRIPTION_POSPAGO_FLEX = "bloque inicio megas Flex 6144";
	public static final String C_BUCKET5_UNIT_POSPAGO_FLEX = "MegaBytes";
	/**
	 * Block counts come in more than one text form: "5.0" here and "0" in
	 * C_BUCKET2_BLOQUES_POSPAGO. A comparison by string needs the exact form.
	 */
	public static final String C_BUCKET5_BLOQUES_POSPAGO_FLEX = "5.0";
	
	public static final String C_FICHERO_POSPAGO = "ClientePospagoTarifa";
	public static final String C_MSISDN_POSPAGO = "600000004";
	public static final String C_FECHA_POSPAGO="2015-02-18T14:57:31.0+0100";
	public static final String C_BUCKET1_ID_POSPAGO = "600000004-voz-TIEWR";
	public static final String C_BUCKET1_NAME_POSPAGO="TIEWR";
	public static final String C_BUCKET2_ID_POSPAGO = "600000004-datos-TIEWR";
	public static final String C_BUCKET2_CONSUMIDO_POSPAGO = "6644.0";
	public static final String C_BUCKET2_CONSUMIDOTEXT = "6644.0 MegaBytes";
	public static final String C_BUCKET3_ID_POSPAGO = "600000004-SMS-TIEWR";
	public static final String C_BUCKET4_ID_POSPAGO = "600000004-vozFlex-TIEWR";
	public static final String C_BUCKET5_ID_POSPAGO = "600000004-datosFlex-TIEWR";
	public static final String C_BUCKET5_DESCRIPTION_POSPAGO = "bloque inicio megas Flex 6144";
	public static final String C_BUCKET2_BLOQUES_POSPAGO = "0";
	
	
	/**
	 * One data file covers two lines, each with its own bucket name and ids below.
	 */
	public static final String C_FICHERO_AMENA = "ClienteAmenaPospagoPrepago";
	public static final String C_INDIVIDUALPUBLICID_AMENA="00000000T";
	public static final String C_FECHA_AMENA_1="2016-07-05T18:49:38.0+0200";
	
	public static final String C_MSISDN_AMENA_1 = "600000005";
	public static final String C_BUCKET1_NAME_AMENA_1="LCVS";
	public static final String C_BUCKET1_ID_AMENA_1 = "600000005-voz-LCVS";
	public static final String C_BUCKET1_BLOQUES_AMENA_1 = "470";
	
	public static final String C_BUCKET2_ID_AMENA_1 = "600000005-datos-LCVS";
	public static final String C_BUCKET2_BLOQUES_AMENA_1 = "2132";
	public static final String C_BUCKET3_ID_AMENA_1 = "600000005-SMS-LCVS";
	public static final String C_BUCKET3_BLOQUES_AMENA_1 = "9";
	public static final String C_BUCKET4_ID_AMENA_1 = "600000005-vozFlex-LCVS";
	public static final String C_BUCKET5_ID_AMENA_1 = "600000005-datosFlex-LCVS";
	
	
	public static final String C_FECHA_AMENA_2="2016-02-11T15:49:59.0+0100";
	public static final String C_MSISDN_AMENA_2 = "600000006";
	public static final String C_BUCKET1_NAME_AMENA_2="TSDAM";
	public static final String C_BUCKET1_ID_AMENA_2 = "600000006-voz-TSDAM";
	public static final String C_BUCKET2_ID_AMENA_2 = "600000006-datos-TSDAM";
	public static final String C_BUCKET2_BLOQUES_AMENA_2 = "41";
	public static final String C_BUCKET3_ID_AMENA_2 = "600000006-SMS-TSDAM";
	public static final String C_BUCKET4_ID_AMENA_2 = "600000006-vozFlex-TSDAM";
	public static final String C_BUCKET5_ID_AMENA_2 = "600000006-datosFlex-TSDAM";
	
	
	/**
	 * This case is keyed by C_CIF together with a line number.
	 */
	public static final String C_FICHERO_ACCESO_CIF = "ClienteCIF";
	public static final String C_CIF = "B00000000";
	public static final String C_MSISDN_ACCESO_CIF = "600000007";
	
	
	/**
	 * This case uses an account id instead of a line number.
	 */
	public static final String C_FICHERO_CONTADORES_CUENTA = "ClienteContadoresCuenta";
	public static final String C_CUENTA_ID = "00000001R";
	
	public static final String C_FICHERO_CONTADORES_BONO = "ClienteBonoUpsize";
	public static final String C_MSISDN_BONO = "600000008";
	
	public static final String C_TEST_OSPBUCKETTYPE_BONO = "BONO";
	/**
	 * The id joins C_MSISDN_BONO, "-datos-" and C_ID_BONO_UPSIZE, following the same rule as the
	 * other bucket ids.
	 */
	public static final String C_TEST_ID_BONO = "600000008-datos-BonoUpsize";
	
	/**
	 * The file names below hold no extension or path, so any reader must add them.
	 */
	public static final String FILE_MDG_RESPONSE = "MDGResponse";
	public static final String FILE_MDG_RESPONSE_DEEZER = "MDGResponseDeezer";
	public static final String FILE_RESPONSE_09020 = "Respuesta9020OrangeTV";
	public static final String FILE_RESPONSE_09020_DEEZER = "Respuesta9020Deezer";
	
	/**
	 * Request and response files come in matching success and error pairs.
	 */
	public static final String C_FICHERO_ENTRADA_TRANSFER = "JsonEntradaCreditTransfer";
	public static final String C_FICHERO_ENTRADA_VALUE = "JsonEntradaCreditValue";
	public static final String C_FICHERO_ENTRADA_ERROR_TRANSFER = "JsonEntradaErrorTransfer";
	public static final String C_FICHERO_ENTRADA_ERROR_VALUE = "JsonEntradaErrorValue";
	public static final String C_FICHERO_PETICION_06001 = "PeticionMdw06001";
	public static final String C_FICHERO_RESPUESTA_06001 = "Respuesta_06001";
	public static final String C_FICHERO_RESPUESTA_06008 = "Respuesta_06008";
	public static final String C_FICHERO_RESPUESTA_06004 = "Respuesta_06004";
	public static final String C_FICHERO_RESPUESTA_06004_KO = "Respuesta_06004_KO";
	public static final String C_FICHERO_KO_MDW = "Respuesta_KO_Mdw";
	public static final String C_FICHERO_ERROR_MDW = "RespuestaMdwError";
	
	
	public static final String C_FICHERO_ERROR_MDW_88006 = "Respuesta_error_mdw_88006";
	public static final String C_FICHERO_ERROR_MAL_FORMATO = "Respuesta_mal_formato";
	public static final String C_FICHERO_RESPUESTA_88006 = "Respuesta_mdw_88006";
	
	/**
	 * Both values follow the date part of C_FORMATO_FECHA_88006: day, month and year separated by
	 * slashes.
	 */
	public static final String C_MSISDN_CLIENTE_TRASPASOS="600000009";
	public static final String C_FECHA_INICIO="15/10/2016";
	public static final String C_FECHA_FIN="15/11/2016";
	
	/**
	 * These are the two identifier-type values.
	 */
	public static final String IDTYPE_BUSINESS = "business";
	public static final String IDTYPE_TELEPHONENUMBER = "telephoneNumber";	
	
	public static final String C_FICHERO_ENTRADA_PROMOTION = "JsonEntradaCreditPromotion";
	public static final String C_FICHERO_ENTRADA_ERROR_PROMOTION = "JsonEntradaErrorPromotion";
	public static final String C_CONSULTA_LIGERA="N";
	
	public static final String C_SISTEMA="WSS";
	public static final String C_FLAG_NO_OCC="X";
	/**
	 * The pattern gives eight digits, the same as the first eight of C_FORMATO_FECHA_MDW_06001.
	 */
	public static final String C_FORMATO_FECHA_PETICION="yyyyMMdd";
	
	/**
	 * These are the three status texts, all in upper case.
	 */
	public static final String ESTADO_ACTIVADO="ACTIVADO";
	public static final String ESTADO_SUSPENDIDO="SUSPENDIDO";
	public static final String ESTADO_PROVISIONAL="PROVISIONAL";
	
	public static final String C_RECARGAYGANA = "RECARGAYGANA";	
	
	/**
	 * The last test case, named only by its data file.
	 */
	public static final String C_FICHERO_BONOS = "ClienteConBonos";
}
