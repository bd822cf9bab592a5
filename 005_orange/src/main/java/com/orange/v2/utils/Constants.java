/*
 * Gathers fixed strings, one double and a table of XPath checks as public static final fields of a
 * class that cannot be instantiated, so other code reads them as Constants.NAME. The groups are
 * error messages, brand and channel names, middleware date patterns and result codes, bucket
 * labels and units, fixture file names with their expected values, and the expression table at the
 * end. Many identifiers are built from smaller constants joined by C_GUION, so each part and the
 * composites that use it must stay consistent. Nearly every field is a compile-time constant,
 * which javac copies into the classes that read it, so a changed value only takes effect in code
 * recompiled against this class.
 */
package com.orange.v2.utils;

/*
* Aqui se almacenaran todas las contantes que se utilizaran a lo largo del proyecto
* que no sean de entorno, es decir, que sean siempre fijas
*/

public class Constants {

	/**
	 * Private, so no instance can be created and no class outside this body can call it to
	 * subclass; every member is static and is read through the class name.
	 */
	private Constants(){}
	
	/**
	 * The messages ending in 100 through 116 form a numbered series, but the number appears only
	 * in the field name, never in the text, so the text alone does not reveal which entry was
	 * raised.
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
	public static final String MSG_ERROR_CONTADOR_DEEZER_109 = "Error: la respuesta del mdw 09020 esta vacia";
	public static final String MSG_ERROR_FORMATO_110 = "Error al dar formato a la respuesta";
	public static final String MSG_ERROR_LLAMADA_MDW_111 = "Error en la llamada al mdw 09020";
	public static final String MSG_ERROR_SERVICIOS_09020_112 = "No existen servicios adicionales para este cliente";
	public static final String MSG_ERROR_SIN_DATOS_113 = "No existe información de consumo móvil para este cliente";
	public static final String MSG_ERROR_PRODUCT_BUCKET_114 = "El parametro productBucket no es correcto";
	public static final String MSG_ERROR_BUCKET_BONO_115 = "Error al incluir el bucket del Bono";
	public static final String MSG_ERROR_MARCA_116 = "La marca indicada no es correcta";
	public static final String MSG_ERROR_FALLBACK = "Error fallback en el servicio";

	/**
	 * Each middleware-call message names its service inside the text, so there is one field per
	 * service: 06008, 06001 and 88006 here, and 06004 further down.
	 */
	public static final String MSG_ERROR_LLAMADA_MDW_06008 = "Error en la llamada al mdw 06008";
	public static final String MSG_ERROR_LLAMADA_MDW_06001 = "Error en la llamada al mdw 06001";
	public static final String MSG_ERROR_RESPUESTA_MDW = "Error en la generación de la respuesta a partir de la respuesta del mdw";
	public static final String MSG_ERROR_PETICION_MDW = "Error al montar la petición del mdw";
	public static final String MSG_ERROR_LLAMADA_MDW_88006 = "Error en la llamada al mdw 88006";
	/**
	 * The quoted 'Traspaso' and 'Solicitud' are the exact values of C_PARAM_TRASPASO and
	 * C_PARAM_SOLICITUD; changing either value without editing this text leaves the message naming
	 * an operation that no longer matches.
	 */
	public static final String MSG_ERROR_OPERACION = "La operación recibida no es válida. Sólo admite 'Traspaso' y 'Solicitud'";
	public static final String MSG_ERROR_TIPO_CLAVE = "La clave introducida es incorrecta";
	public static final String MSG_ERROR_CLIENTE_SIN_BONOS = "El cliente introducido no tiene bonos";
	public static final String MSG_ERROR_BLOQUEO_TRASPASOS = "No se puede ejecutar la operación porque el cliente tiene activado el bloqueo de traspasos";
	public static final String MSG_ERROR_BLOQUEO_RECEPTOR = "El receptor tiene activado el bloqueo de recibir traspasos de saldo";
	public static final String MSG_ERROR_LLAMADA_CATALOGO = "Se ha producido un error al llamar al api productCatalog";
	public static final String MSG_ERROR_TARIFA_NO_ENCONTRADA = "No se ha encontrado alguna tarifa del cliente en el catálogo";


	public static final String C_ZAPP_ENDOR = "endor";
	public static final String C_ZAPP_PAE = "pae";

	/**
	 * Each brand has two spellings, lowercase in the STR_ fields and capitalized in the C_..._MDG
	 * fields; String.equals is case sensitive, so a comparison must use the spelling that matches
	 * the source being read, or use equalsIgnoreCase.
	 */
	public static final String STR_MARCA_ORANGE = "orange";
	public static final String STR_MARCA_AMENA = "amena";
	public static final String C_MARCA_ORANGE_MDG = "Orange";
	public static final String C_MARCA_AMENA_MDG = "Amena";

	/**
	 * Prefixes "MDW" to the same service number that MSG_ERROR_LLAMADA_MDW_111 and
	 * MSG_ERROR_CONTADOR_DEEZER_109 quote in their text.
	 */
	public static final String C_09020 = "MDW09020";
	public static final String C_LINEA_DONANTE = "MSISDN Donante";
	public static final String C_LINEA_RECEPTOR = "MSISDN Receptor";
	public static final String C_TIPO_OPERACION = "Tipo de operación";
	/**
	 * Same values as STATUS_EXTERNAL_CODE_OK and STATUS_EXTERNAL_CODE_KO below; they are separate
	 * fields, so editing one pair leaves the other unchanged.
	 */
	public static final String C_OK = "OK";
	public static final String C_KO = "KO";

	/**
	 * Pattern letters give year, month, day, hour on the 24-hour clock (HH), minute and second
	 * with no separators: 4+2+2+2+2+2 = 14 digits per formatted timestamp.
	 */
	public static final String C_FORMATO_FECHA_MDW_06004 = "yyyyMMddHHmmss";
	public static final String MSG_ERROR_LLAMADA_MDW_06004 = "Error en la llamada al mdw 06004";
	public static final String C_METODO_RECARGA = "AS";
	public static final String C_DETALLE_METODO = "RECARGA_ANTICIPO_SALDO_NEOS";
	/**
	 * Held as the String "3", not a number, so any arithmetic on it needs a parse first.
	 */
	public static final String C_IMPORTE_AS = "3";

	/**
	 * Same pattern as C_FORMATO_FECHA_MDW_06004 but a separate field, so changing one leaves the
	 * other as it is.
	 */
	public static final String C_FORMATO_FECHA_MDW_06001 = "yyyyMMddHHmmss";
	/**
	 * Uses slashes and a space, so a formatted value has 2+1+2+1+4+1+2+1+2+1+2 = 19 characters,
	 * unlike the 14-digit middleware patterns above.
	 */
	public static final String C_FORMATO_FECHA_88006 = "dd/MM/yyyy HH:mm:ss";
	/**
	 * Result codes are Strings, so they match a received code only through String equality; a
	 * numeric 139 would not equal "139" under equals.
	 */
	public static final String C_CODE_ERROR_RECARGA = "139";
	public static final String C_CODE_ERROR_ANTIC_PEND = "132";
	public static final String C_CODE_ERROR_FECHA = "141";
	public static final String C_CODE_ERROR_SALDO = "134";

	/**
	 * The three pairs line up by name only: C_PARAM_TRASPASO goes with C_TIPO_OPERACION_TRASPASO
	 * and C_CODE_OPERACION_TRASPASO, and C_PARAM_SOLICITUD with the two SOLIC fields; nothing in
	 * this class links them.
	 */
	public static final String C_PARAM_TRASPASO = "Traspaso";
	public static final String C_PARAM_SOLICITUD = "Solicitud";
	public static final String C_TIPO_OPERACION_TRASPASO = "Traspaso de saldo";
	public static final String C_TIPO_OPERACION_SOLIC = "Solicitud de saldo";
	public static final String C_CODE_OPERACION_TRASPASO = "ENVIO_SALDO";
	public static final String C_CODE_OPERACION_SOLIC = "SOLIC_SALDO";
	public static final String C_CANAL = "NEOS";
	/**
	 * Negative codes keep their '-' as part of the String, and they sit beside five-digit positive
	 * codes; each is matched as text, so "-23" and "23" are different values.
	 */
	public static final String C_CODE_ERROR_NO_SALDO = "-23";
	public static final String C_CODE_ERROR_ENVIO_EN_EJECUCION = "88515";
	public static final String C_CODE_ERROR_ANTIGUEDAD = "-53";
	public static final String C_CODE_ERROR_ANTIC_PENDIENTE = "-55";
	public static final String C_CODE_ERROR_LIMITE_TRASPASOS = "88514";
	public static final String C_CODE_ERROR_BLOQUEO_TRASPASOS = "88513";
	public static final String C_CODE_ERROR_BLOQUEO_RECEPTOR = "88511";

	public static final String STATUS_EXTERNAL_CODE_OK = "OK";
	public static final String STATUS_EXTERNAL_CODE_KO = "KO";

	public static final String C_TIPO_CONSULTA = "infoSaldo_ok";
	public static final String C_CODE_ERROR_PLAZO_CONSULTA = "88670";

	public static final String MSG_ERROR_FECHA_INPUT = "Error en el formato fecha";

	/**
	 * Message 114 refers to a productBucket parameter; these two fields hold the values "bonus"
	 * and "line", compared case sensitively like every String here.
	 */
	public static final String STR_PRODUCTBUCKET_09020 = "bonus";
	public static final String STR_PRODUCTBUCKET_MDG = "line";

	public static final String C_PARAM_ORANGETV = "TV";
	public static final String C_PARAM_DEEZER_MDG = "Deezer";
	public static final String C_NAME_ORANGETV = "TV OTT"; // Formato salida de
	// los datos de
	// OrangeTV
	public static final String C_NAME_ORANGETV_ID = "OrangeTV";
	public static final String C_NAME_DEEZER_ID = "Deezer";
	public static final String C_NAME_DEEZER_RECARGAYGANA = "RecargaYGana";
	/**
	 * Equals C_GUION + C_USAGE_TYPE_DATOS + C_GUION, so a contains check with it matches ids such
	 * as C_BUCKET2_ID_POSPAGO ("<msisdn>-datos-TIEWR") and C_TEST_ID_BONO. It misses "-datosFlex-"
	 * and "-datosReducidos-", where no hyphen follows "datos".
	 */
	public static final String C_NAME_SVA_DATOS = "-datos-";
	public static final String C_USAGE_TYPE_ORANGETV = "datos OrangeTV"; // Formato
	// de
	// salida
	// OrangeTV
	public static final String C_USAGE_TYPE_DEEZER = "datos Deezer"; // Formato
	// de
	// salida
	// Deezer
	public static final String C_UNIDADES_CONSUMIDAS = "UNIDADES CONSUMIDAS";
	/**
	 * The two reset labels differ by the word "DE", so an equals-based lookup must use the exact
	 * label of the source it reads.
	 */
	public static final String C_FECHA_RESETEO = "FECHA RESETEO";
	public static final String C_FECHA_RESETEO_DEEZER = "FECHA DE RESETEO";
	/**
	 * The XPath table at the end writes this same text as a literal instead of using this field,
	 * so changing the field does not change those expressions.
	 */
	public static final String C_UNIDADES_CONTRATADAS = "UNIDADES CONTRATADAS";
	public static final String C_ID_BONO_UPSIZE = "BonoUpsize";
	public static final String C_ID_BONO_FIDE = "BonoFidelizacion";
	public static final String C_NAME_DEEZER_MDG = "DEEZER";

	public static final String C_NAME_TIPOBONO_DATOS = "DATOS";
	public static final String C_NAME_TIPOBONO_VOZ = "VOZ";

	// Constantes del servicio de consulta de uso móvil
	public static final String C_USAGE_TYPE_VOZ = "voz";
	/**
	 * Usage types are case sensitive ("SMS" is uppercase, the rest camelCase) and also form the
	 * middle part of every bucket id built below.
	 */
	public static final String C_USAGE_TYPE_VOZFLEX = "vozFlex";
	public static final String C_USAGE_TYPE_SMS = "SMS";
	public static final String C_USAGE_TYPE_DATOS = "datos";
	public static final String C_USAGE_TYPE_DATOSFLEX = "datosFlex";
	public static final String C_USAGE_TYPE_DATOS_BAJA_VELOCIDAD = "datosReducidos";
	public static final String C_USAGE_TYPE_VOZ_FUERA_TARIFA = "vozFueraTarifa";
	public static final String C_DESCRIPCION_BAJA_VELOCIDAD = "Datos a baja velocidad";
	public static final String C_DESCRIPCION_VOZ_FUERA_TARIFA = "Voz fuera de tarifa";
	/**
	 * Both FLEX descriptions end in a space, so appending a figure gives for example "Bloque
	 * inicio megas Flex 6144". C_BUCKET5_DESCRIPTION_POSPAGO_FLEX begins with a lowercase 'b', so
	 * equals against that result is false and equalsIgnoreCase is true.
	 */
	public static final String C_DESCRIPCION_VOZFLEX = "Bloque inicio minutos Flex ";
	public static final String C_DESCRIPCION_DATOSFLEX = "Bloque inicio megas Flex ";
	public static final String C_PERIOD = "mensual";
	public static final String C_UNIT_VOZ = "Minutos";
	/**
	 * The FLEX units start with a space and the plain ones do not. "6644.0" + C_UNIT_DATOSFLEX and
	 * "6644.0" + C_ESPACIO_BLANCO + C_UNIT_DATOS both give "6644.0 MegaBytes", the value of
	 * C_BUCKET2_CONSUMIDOTEXT.
	 */
	public static final String C_UNIT_VOZFLEX = " Minutos";
	public static final String C_UNIT_DATOS = "MegaBytes";
	public static final String C_UNIT_DATOSFLEX = " MegaBytes";
	public static final String C_ESPACIO_BLANCO = " ";
	public static final String C_GUION = "-";
	public static final String C_INACTIVO = "Inactivo";
	public static final String C_UNIT_BLOCK_FLEX = "Bloques";
	/**
	 * Two different single-letter values under related names; "N" is also the value of
	 * C_CONSULTA_LIGERA, but the fields are independent.
	 */
	public static final String C_VEL_FLEX_TRUE = "N";
	public static final String C_VEL_FLEX_TRUE_2 = "C";
	/**
	 * Equals C_BUCKET_OSPBUCKETTYPE_POSPAGO_FLEX and contains C_MASMEGAS_FLEX as a substring, so
	 * contains("FLEX") is true for both "TARIFAFLEX" and "FLEX" and only equals tells them apart.
	 */
	public static final String C_TARIFA_FLEX = "TARIFAFLEX";
	public static final String C_MASMEGAS_FLEX = "FLEX";
	/**
	 * The only scalar field that is not a String; as a double it compares numerically, so 9000.0
	 * == 9000 is true after promotion.
	 */
	public static final double C_ILIMITADO_CATALOGO = 9000.0;
	public static final String C_SI = "SI";
	public static final String C_NO = "NO";
	/**
	 * The identifier contains 'Ñ', which Java allows, but the source must be compiled with the
	 * encoding it was saved in. The value has two digits, so prepending it to a nine-digit line
	 * gives eleven characters.
	 */
	public static final String C_PREFIJO_MOVIL_ESPAÑA = "34";
	// Parametro del elemento Tipo de linea/identificador BSCS en 09020
	public static final String C_LINEA_MOVIL = "MSISDN";

	// Constantes de saldo prepago
	public static final String C_ID_BUCKET_SALDO_PREPAGO = "-Saldo Prepago";
	public static final String C_ID_BUCKET_SALDO_PROMOCIONAL_PREPAGO = "-Saldo Promocional Prepago";
	public static final String C_NAME_BUCKET_SALDO_PREPAGO = "Saldo Prepago";
	public static final String C_NAME_BUCKET_SALDO_PROMOCIONAL_PREPAGO = "Saldo Promocional Prepago";
	/**
	 * Same value as C_PERIOD, in a separate field.
	 */
	public static final String C_PERIOD_OF_BUCKET = "mensual";
	public static final String C_CODIGO_MONEDA_EURO = "Euro";
	public static final String C_OSP_BUCKET_TYPE = "PREPAGO";
	public static final String MSG_ERROR_NOT_CLIENT = "No se ha especificado el msisdn del cliente";

	/**
	 * The bucket-type values are spread through the class: "PREPAGO" above, "BUCKET" here,
	 * "TARIFA" and "TARIFAFLEX" in the fixture section and "BONO" with the bonus constants.
	 */
	public static final String C_OSP_BUCKET_TYPE_CUENTA = "BUCKET";
	public static final String C_CONSUMO_ILIMITADO = "ILIMITADO";

	public static final String C_FECHA_CADUCIDAD = "2009-05-13T10:03:26.0+0200";


	// Ficheros de test
	public static final String MSG_PUBLICKEY_NULL = "Test - PublicKey es NULL";
	public static final String MSG_RESULTADO_NULL = "Test - El resultado es NULL";
	public static final String MSG_ERROR_CONVERSOR = "Test - Error al montar la respuesta del servicio";
	// Fichero con un telefonoClave BSCS inexistente;
	public static final String C_FICHERO_CLIENTE_MSISDN_NO_EXISTE = "ClienteMsisdnNoExiste";
	public static final String C_MSISDN_NO_EXISTENTE = "655555555";

	// Constantes de tipo Prepago;
	public static final String C_FICHERO_PREPAGO_CONTADORES = "ClientePrepagoContadores";
	public static final String C_MSISDN_PREPAGO_CONTADORES = "600000001";
	public static final String C_FECHA_CADUCIDAD_SALDO = "2016-07-28T00:00:00.0+0200";

	// Compruebo los contadores
	public static final String C_BUCKET_2_ID_PREPAGO_CONTADORES = C_MSISDN_PREPAGO_CONTADORES + C_GUION + C_USAGE_TYPE_VOZ + C_GUION + "P70";
	public static final String C_BUCKET_OSPBUCKETTYPE_POSPAGO = "TARIFA";

	// Constantes de buckets
	public static final String C_NAME_BUCKETS_PREPAGO_CONT = "P70";
	/**
	 * Composed as msisdn + "-" + usage type + "-" + suffix, giving
	 * "<C_MSISDN_PREPAGO_CONTADORES>-datos-P70". C_BUCKET_2 above writes "P70" as a literal
	 * because C_NAME_BUCKETS_PREPAGO_CONT is declared after it; both produce the same suffix.
	 */
	public static final String C_BUCKET_3_ID_PREPAGO_CONTADORES = C_MSISDN_PREPAGO_CONTADORES + C_GUION + C_USAGE_TYPE_DATOS + C_GUION + C_NAME_BUCKETS_PREPAGO_CONT;
	public static final String C_BUCKET_4_ID_PREPAGO_CONTADORES = C_MSISDN_PREPAGO_CONTADORES + C_GUION + C_USAGE_TYPE_SMS + C_GUION + C_NAME_BUCKETS_PREPAGO_CONT;

	/**
	 * C_NUEVE, C_DIEZ and the later C_CERO and C_MIL_NOVECIENTOS_TRECE end in a space, while
	 * C_UNO, C_CUATRO and C_CINCO do not. Thus "9.0 " + C_UNIT_VOZ gives "9.0 Minutos", and equals
	 * against "9.0" is false.
	 */
	public static final String C_UNO = "1";
	public static final String C_CUATRO = "4";
	public static final String C_CINCO = "5";
	public static final String C_NUEVE = "9.0 ";
	public static final String C_DIEZ = "10.0 ";


	/**
	 * The same pattern with the FLEX usage types gives "<msisdn>-vozFlex-P70" and
	 * "<msisdn>-datosFlex-P70".
	 */
	public static final String C_BUCKET_5_ID_PREPAGO_CONTADORES = C_MSISDN_PREPAGO_CONTADORES + C_GUION + C_USAGE_TYPE_VOZFLEX + C_GUION + C_NAME_BUCKETS_PREPAGO_CONT;
	public static final String C_BUCKET_6_ID_PREPAGO_CONTADORES = C_MSISDN_PREPAGO_CONTADORES + C_GUION + C_USAGE_TYPE_DATOSFLEX + C_GUION + C_NAME_BUCKETS_PREPAGO_CONT;


	public static final String C_FICHERO_PREPAGO_SIN_CONTADORES = "ClientePrepagoSinContadores";
	public static final String C_MSISDN_PREPAGO_SIN_CONTADORES = "600000002";
	public static final String C_MIL_NOVECIENTOS_TRECE = "1913.03 ";
	public static final String C_CERO = "0.0 ";

	// Constantes de los bucket en fichero
	public static final String C_FECHA_ULTIMA_RECARGA = "2009-05-13T10:03:26.0+0200";

	// Constantes de tipo Pospago flex
	public static final String C_FICHERO_POSPAGO_FLEX = "ClientePospagoFlex";
	public static final String C_MSISDN_POSPAGO_FLEX = "700000003";
	public static final String C_BUCKET_OSPBUCKETTYPE_POSPAGO_FLEX = "TARIFAFLEX";
	public static final String C_FECHA_POSPAGO_FLEX = "2016-06-22T11:42:44.0+0200";
	// Control del bucket
	public static final String C_BUCKET1_ID_POSPAGO_FLEX = C_MSISDN_POSPAGO_FLEX + C_GUION + C_USAGE_TYPE_VOZ + C_GUION + "TMBVV";
	public static final String C_BUCKET1_NAME_POSPAGO_FLEX = "TMBVV";
	/**
	 * The first id writes "TMBVV" as a literal; this one and the rest use
	 * C_BUCKET1_NAME_POSPAGO_FLEX, so the suffix lives in two places and both must change
	 * together.
	 */
	public static final String C_BUCKET2_ID_POSPAGO_FLEX = C_MSISDN_POSPAGO_FLEX + C_GUION + C_USAGE_TYPE_DATOS + C_GUION + C_BUCKET1_NAME_POSPAGO_FLEX;
	public static final String C_BUCKET2_CONSUMIDOTEXT_FLEX = "6644.0 MegaBytes";

	public static final String C_BUCKET3_ID_POSPAGO_FLEX = C_MSISDN_POSPAGO_FLEX + C_GUION + C_USAGE_TYPE_SMS + C_GUION + C_BUCKET1_NAME_POSPAGO_FLEX;

	public static final String C_BUCKET4_ID_POSPAGO_FLEX = C_MSISDN_POSPAGO_FLEX + C_GUION + C_USAGE_TYPE_VOZFLEX + C_GUION + C_BUCKET1_NAME_POSPAGO_FLEX;

	public static final String C_BUCKET5_ID_POSPAGO_FLEX = C_MSISDN_POSPAGO_FLEX + C_GUION + C_USAGE_TYPE_DATOSFLEX + C_GUION + C_BUCKET1_NAME_POSPAGO_FLEX;
	public static final String C_BUCKET5_DESCRIPTION_POSPAGO_FLEX = "bloque inicio megas Flex 6144";
	public static final String C_BUCKET5_UNIT_POSPAGO_FLEX = "MegaBytes";
	/**
	 * Block counts are text with differing formats: "5.0" here, "0" in C_BUCKET2_BLOQUES_POSPAGO
	 * and plain integers in the AMENA fields, so a match depends on how the value was formatted.
	 */
	public static final String C_BUCKET5_BLOQUES_POSPAGO_FLEX = "5.0";


	// Constantes de tipo Pospago tarifa
	public static final String C_FICHERO_POSPAGO = "ClientePospagoTarifa";
	public static final String C_MSISDN_POSPAGO = "600000004";
	public static final String C_FECHA_POSPAGO = "2015-02-18T14:57:31.0+0100";
	// Control del bucket
	public static final String C_BUCKET1_ID_POSPAGO = C_MSISDN_POSPAGO + C_GUION + C_USAGE_TYPE_VOZ + C_GUION + "TIEWR";
	public static final String C_BUCKET1_NAME_POSPAGO = "TIEWR";
	/**
	 * Resolves to "<C_MSISDN_POSPAGO>-datos-TIEWR"; the voice id above uses the literal "TIEWR"
	 * instead of C_BUCKET1_NAME_POSPAGO.
	 */
	public static final String C_BUCKET2_ID_POSPAGO = C_MSISDN_POSPAGO + C_GUION + C_USAGE_TYPE_DATOS + C_GUION + C_BUCKET1_NAME_POSPAGO;
	public static final String C_BUCKET2_CONSUMIDO_POSPAGO = "6644.0";
	/**
	 * Equals C_BUCKET2_CONSUMIDO_POSPAGO + C_ESPACIO_BLANCO + C_UNIT_DATOS but is written as a
	 * literal, so changing the amount or the unit means editing this text too.
	 */
	public static final String C_BUCKET2_CONSUMIDOTEXT = "6644.0 MegaBytes";
	public static final String C_BUCKET3_ID_POSPAGO = C_MSISDN_POSPAGO + C_GUION + C_USAGE_TYPE_SMS + C_GUION + C_BUCKET1_NAME_POSPAGO;
	public static final String C_BUCKET4_ID_POSPAGO = C_MSISDN_POSPAGO + C_GUION + C_USAGE_TYPE_VOZFLEX + C_GUION + C_BUCKET1_NAME_POSPAGO;
	public static final String C_BUCKET5_ID_POSPAGO = C_MSISDN_POSPAGO + C_GUION + C_USAGE_TYPE_DATOSFLEX + C_GUION + C_BUCKET1_NAME_POSPAGO;
	public static final String C_BUCKET5_DESCRIPTION_POSPAGO = "bloque inicio megas Flex 6144";
	public static final String C_BUCKET2_BLOQUES_POSPAGO = "0";

	// Constantes para Amena

	// Cliente prepago
	public static final String C_FICHERO_AMENA = "ClienteAmenaPospagoPrepago";
	public static final String C_INDIVIDUALPUBLICID_AMENA = "00000000T";
	public static final String C_FECHA_AMENA_1 = "2016-07-05T18:49:38.0+0200";
	public static final String C_MSISDN_AMENA_1 = "600000005";
	public static final String C_BUCKET1_NAME_AMENA_1 = "LCVS";
	/**
	 * Resolves to "<C_MSISDN_AMENA_1>-voz-LCVS"; the four ids after it vary only the usage type in
	 * the middle.
	 */
	public static final String C_BUCKET1_ID_AMENA_1 = C_MSISDN_AMENA_1 + C_GUION + C_USAGE_TYPE_VOZ + C_GUION + C_BUCKET1_NAME_AMENA_1;
	public static final String C_BUCKET1_BLOQUES_AMENA_1 = "470";

	public static final String C_BUCKET2_ID_AMENA_1 = C_MSISDN_AMENA_1 + C_GUION + C_USAGE_TYPE_DATOS + C_GUION + C_BUCKET1_NAME_AMENA_1;
	public static final String C_BUCKET2_BLOQUES_AMENA_1 = "2132";
	public static final String C_BUCKET3_ID_AMENA_1 = C_MSISDN_AMENA_1 + C_GUION + C_USAGE_TYPE_SMS + C_GUION + C_BUCKET1_NAME_AMENA_1;
	public static final String C_BUCKET3_BLOQUES_AMENA_1 = "9";

	public static final String C_BUCKET4_ID_AMENA_1 = C_MSISDN_AMENA_1 + C_GUION + C_USAGE_TYPE_VOZFLEX + C_GUION + C_BUCKET1_NAME_AMENA_1;
	public static final String C_BUCKET5_ID_AMENA_1 = C_MSISDN_AMENA_1 + C_GUION + C_USAGE_TYPE_DATOSFLEX + C_GUION + C_BUCKET1_NAME_AMENA_1;

	// Cliente pospago mes actual
	public static final String C_FECHA_AMENA_2 = "2016-02-11T15:49:59.0+0100";
	public static final String C_MSISDN_AMENA_2 = "600000006";
	public static final String C_BUCKET1_NAME_AMENA_2 = "TSDAM";
	/**
	 * The same five-id pattern as the previous group, with suffix "TSDAM" and C_MSISDN_AMENA_2 as
	 * prefix.
	 */
	public static final String C_BUCKET1_ID_AMENA_2 = C_MSISDN_AMENA_2 + C_GUION + C_USAGE_TYPE_VOZ + C_GUION + C_BUCKET1_NAME_AMENA_2;
	public static final String C_BUCKET2_ID_AMENA_2 = C_MSISDN_AMENA_2 + C_GUION + C_USAGE_TYPE_DATOS + C_GUION + C_BUCKET1_NAME_AMENA_2;
	public static final String C_BUCKET2_BLOQUES_AMENA_2 = "41";
	public static final String C_BUCKET3_ID_AMENA_2 = C_MSISDN_AMENA_2 + C_GUION + C_USAGE_TYPE_SMS + C_GUION + C_BUCKET1_NAME_AMENA_2;
	public static final String C_BUCKET4_ID_AMENA_2 = C_MSISDN_AMENA_2 + C_GUION + C_USAGE_TYPE_VOZFLEX + C_GUION + C_BUCKET1_NAME_AMENA_2;
	public static final String C_BUCKET5_ID_AMENA_2 = C_MSISDN_AMENA_2 + C_GUION + C_USAGE_TYPE_DATOSFLEX + C_GUION + C_BUCKET1_NAME_AMENA_2;

	// Constantes para CIF
	public static final String C_CIF = "B00000000";
	public static final String C_MSISDN_ACCESO_CIF = "600000007";

	// Constantes para los contadores de cuenta
	public static final String C_FICHERO_CONTADORES_CUENTA = "ClienteContadoresCuenta";
	public static final String C_CUENTA_ID = "11111111H";

	// Constantes para los bonos

	public static final String C_MSISDN_BONO = "600000008";
	public static final String C_TEST_OSPBUCKETTYPE_BONO = "BONO";
	/**
	 * Resolves to "<C_MSISDN_BONO>-datos-BonoUpsize" and reuses C_ID_BONO_UPSIZE as the suffix, so
	 * renaming that field's value changes the expected id.
	 */
	public static final String C_TEST_ID_BONO = C_MSISDN_BONO + C_GUION + C_USAGE_TYPE_DATOS + C_GUION + C_ID_BONO_UPSIZE;

	//Nombre de los ficheros JSON

	public static final String FILE_MDG_RESPONSE = "MDGResponse";
	public static final String FILE_MDG_RESPONSE_DEEZER = "MDGResponseDeezer";
	public static final String FILE_RESPONSE_09020 = "Respuesta9020OrangeTV";
	public static final String FILE_RESPONSE_09020_DEEZER = "Respuesta9020Deezer";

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
	public static final String C_MSISDN_CLIENTE_TRASPASOS = "600000009";
	/**
	 * Day/month/year order like C_FORMATO_FECHA_88006, but with no time part, so parsing needs the
	 * shorter "dd/MM/yyyy" pattern.
	 */
	public static final String C_FECHA_INICIO = "15/10/2016";
	public static final String C_FECHA_FIN = "15/11/2016";

	// Customer-Api
	public static final String IDTYPE_BUSINESS = "business";
	public static final String IDTYPE_TELEPHONENUMBER = "telephoneNumber";

	public static final String C_FICHERO_ENTRADA_PROMOTION = "JsonEntradaCreditPromotion";
	public static final String C_FICHERO_ENTRADA_ERROR_PROMOTION = "JsonEntradaErrorPromotion";
	public static final String C_CONSULTA_LIGERA = "N";
	public static final String C_SISTEMA = "WSS";
	public static final String C_FLAG_NO_OCC = "X";
	/**
	 * These are the first eight letters of the 14-digit middleware patterns, so the first 8
	 * characters of a timestamp formatted with either of them already form a date in this format.
	 */
	public static final String C_FORMATO_FECHA_PETICION = "yyyyMMdd";


	/**
	 * Uppercase state names, matched exactly by String equality.
	 */
	public static final String ESTADO_ACTIVADO = "ACTIVADO";
	public static final String ESTADO_SUSPENDIDO = "SUSPENDIDO";
	public static final String ESTADO_PROVISIONAL = "PROVISIONAL";


	/**
	 * Uppercase form of the mixed-case C_NAME_DEEZER_RECARGAYGANA; the two are not equal under
	 * equals.
	 */
	public static final String C_RECARGAYGANA = "RECARGAYGANA";

	public static final String C_FICHERO_BONOS = "ClienteConBonos";
	public static final String C_SITE_FICHACLIENTE = "fichaCliente";
	public static final String C_SITE_MF = "eCareResidencial";
	public static final String C_SITE_AMENA = "eCareResidencialAmena";
	public static final String C_SITE_PAE = "eCareEmpresas";

	//MOSF
	public static final String C_UMBRALVOZ = "UMBRALVOZ";
	public static final String C_UMBRALDATOS = "UMBRALDATOS";
	/**
	 * These unit values and C_PRODUCTO_09020 are the same words used as Valor and Nombre inside
	 * the expressions below, which repeat them as literals instead of referencing these fields.
	 */
	public static final String C_UNIDAD_DATOS = "MB";
	public static final String C_UNIDAD_VOZ = "MINUTOS";
	public static final String C_UNIDAD_SMS = "SMS";
	public static final String C_PRODUCTO_09020 = "PRODUCTO";

	/**
	 * Thirteen rows, each with a distinct key at index 0 and an XPath expression at index 1. Each
	 * expression is wrapped in boolean(), so evaluating it gives true or false. The path requires
	 * a Respuesta with a given IdCatalogoCRM and Estado 'ACTIVA', a ParametrosPromo child whose
	 * PRODUCTO is MINUTOS, SMS or MB, and a Caracteristicas child whose UNIDADES CONTRATADAS
	 * equals a set number. For example, row "657" is true only for IdCatalogoCRM 2289 with product
	 * SMS and value 10.
	 */
	public static final String[][] C_EXPRESSIONS_09020 = new String[][]{
			{"1729", "boolean(Respuesta[IdCatalogoCRM = 3370 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MINUTOS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 1000])"},
			{"657", "boolean(Respuesta[IdCatalogoCRM = 2289 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'SMS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 10])"},
			{"3010", "boolean(Respuesta[IdCatalogoCRM = 2288 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MINUTOS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 100])"},
			{"3007", "boolean(Respuesta[IdCatalogoCRM = 3371 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MB']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 1024])"},
			{"1727", "boolean(Respuesta[IdCatalogoCRM = 3370 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MINUTOS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 20])"},
			{"658", "boolean(Respuesta[IdCatalogoCRM = 2289 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'SMS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 20])"},
			{"3006", "boolean(Respuesta[IdCatalogoCRM = 3371 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MB']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 250])"},
			{"3008", "boolean(Respuesta[IdCatalogoCRM = 2288 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MINUTOS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 30])"},
			{"3011", "boolean(Respuesta[IdCatalogoCRM = 2288 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MINUTOS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 300])"},
			{"3012", "boolean(Respuesta[IdCatalogoCRM = 2289 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'SMS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 5])"},
			{"1728", "boolean(Respuesta[IdCatalogoCRM = 3370 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MINUTOS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 50])"},
			{"659", "boolean(Respuesta[IdCatalogoCRM = 2289 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'SMS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 50])"},
			{"3009", "boolean(Respuesta[IdCatalogoCRM = 2288 and Estado = 'ACTIVA']/ParametrosPromo[Nombre = 'PRODUCTO' and Valor = 'MINUTOS']/Caracteristicas[Nombre = 'UNIDADES CONTRATADAS' and Valor = 60])"}
	};
}
