/*
 * Answers a bucket-balance request by combining two back ends: an MDG lookup made through a Feign
 * proxy to CompositorV1, and an MDW 09020 query whose counters are either merged into the MDG
 * usage reports or returned on their own. bucketBalanceService validates the segment and calls
 * getMDGRest, which picks one of five MDG endpoints from the identifiers supplied. When a public
 * key is given, it then calls consultaServicio09020, which wraps llamadaMDW09020. Failures from
 * either side become an InlineModel carrying an Error plus an HTTP status, except MDG failures
 * with status 500, which are rethrown. init must run before any request, because it builds the
 * shared compositor proxy.
 */
package com.orange.v1.services.impl;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.orange.compositor.custom.decoder.CustomErrorDecoderFeign;
import com.orange.compositor.logger.MicroserviceFeignLogger;
import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.CompositorException;
import com.orange.exceptions.MDGCommonException;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.functions.MDGErrorEnum;
import com.orange.mdg.model.MDGRest;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw09020.MdwCallService09020;
import com.orange.model.xmlRequest09020.XMLPeticion;
import com.orange.model.xmlResponse09020.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v1.controllers.CompositorV1;
import com.orange.v1.entities.bucketBalance.InlineModel;
import com.orange.v1.entities.bucketBalance.PublicKey;
import com.orange.v1.entities.bucketBalance.UsageReport;
import com.orange.v1.services.IBucketBalanceServiceV1;
import com.orange.v1.utils.BucketBalanceErrorEnum;
import com.orange.v1.utils.Conversor09020BucketBalance;
import com.orange.v1.utils.ConversorMDGBucketBalance;
import com.orange.v1.utils.GenerateRequestMDW;

import feign.Feign;
import feign.gson.GsonDecoder;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;


@Service
public class BucketBalanceServiceImplV1 implements IBucketBalanceServiceV1 {

    private static final Logger LOGGER = LoggerFactory.getLogger(BucketBalanceServiceImplV1.class);

    /**
     * Feign proxy shared by every request; it stays null until init runs.
     */
    private CompositorV1 compositor;

    /**
     * Base URL from the localZuulURL property; only init reads it, when it targets the proxy.
     */
    @Value("${localZuulURL}")
    private String compositorUrlBase;
    
    /**
     * MDW client for the 09020 query; only llamadaMDW09020 calls it.
     */
    @Autowired
    private MdwCallService09020 mdwCallService09020;
    
    /**
     * Runs after field injection, so compositorUrlBase is already set when the proxy is built.
     * Feign passes non-2xx responses to CustomErrorDecoderFeign, and GsonDecoder maps successful
     * bodies onto the CompositorV1 return types.
     */
    @PostConstruct
    public void init() {
        compositor = Feign.builder()
     			   .logger(new MicroserviceFeignLogger()).logLevel(feign.Logger.Level.BASIC)
         		   .decoder(new GsonDecoder()).errorDecoder(new CustomErrorDecoderFeign())
         		   .target(CompositorV1.class, compositorUrlBase);	
    }

    /**
     * Flow: reject a non-business segment, fetch MDG data, then branch on productBucket when
     * publicKey is present. Example: marca "orange", segment null, productBucket null and a
     * publicKey lead to an MDG MSISDN lookup and a 09020 query. The MDG reports are converted, the
     * 09020 counters are appended to the report whose key id equals publicKey, and the response is
     * 200. With productBucket "bonus" the MDG call still happens, but its result is not used.
     */
    @Override
    public ResponseEntity<InlineModel> bucketBalanceService(String publicKey,
    		String individualPublicId, String organizationPublicId, String marca,
    		String productBucket, String segment, Boolean onlyActive) throws MicroserviceException {

        // One InlineModel and one Error serve every outcome: each failure branch fills the Error
        // and attaches it before returning, while the two success returns leave it unset.
        InlineModel inlineModel = new InlineModel();
        com.orange.v1.entities.bucketBalance.Error error = new com.orange.v1.entities.bucketBalance.Error();

        MDGRest mdgRest = null;
        LOGGER.info(CategoryLogMessageUtil.IN("Servicio bucketBalanceService"));

        // A blank segment passes, but any value other than "business" (case-sensitive) returns 400
        // before any remote call, so getMDGRest only sees a blank or "business" segment.
        if (SharedFunctions.notNullNotEmpty(segment) && !"business".equals(segment)){
        	error.setMessage(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion());
        	error.setCode(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode());
        	inlineModel.setError(error);
        	return new ResponseEntity<>(inlineModel, HttpStatus.BAD_REQUEST);
        }

        try {
            LOGGER.info(CategoryLogMessageUtil.IN("Llama a funcion getMDGRest"));
            mdgRest = this.getMDGRest(publicKey, individualPublicId,
            		organizationPublicId, marca, segment, onlyActive);
            LOGGER.info(CategoryLogMessageUtil.IN("Llama a funcion getMDGRest - OK"));

        } catch (MicroserviceException e) {

        	// A 500 is rethrown rather than turned into a body. Any other status becomes the
        	// response status, carrying the exception's code and message.
        	if (e.getStatus().equals(HttpStatus.INTERNAL_SERVER_ERROR)){
        		LOGGER.error(CategoryLogMessageUtil.IN("Se lanza excepcion para Hystrix"));
        		throw e;
        	}else{
        		error.setMessage(e.getMessage());
        		error.setCode(e.getCode());
        		inlineModel.setError(error);
        		return new ResponseEntity<>(inlineModel, e.getStatus());
        	}
        }

        LOGGER.debug(CategoryLogMessageUtil.IN("La llamada al MDG se ha realizado correctamente, se comprueba el formato de la respuesta"));
        
        XMLRespuesta respMDW = null;
        // 09020 is consulted only when there is a public key. Without one, productBucket is never
        // rejected: any value other than blank or "line" yields 200 with no usage reports.
        if (SharedFunctions.notNullNotEmpty(publicKey)) {
        	// Blank and "bonus" both need 09020 data: blank later merges it into the MDG reports,
        	// while "bonus" returns it alone.
        	if (!SharedFunctions.notNullNotEmpty(productBucket) || "bonus".equals(productBucket)) {
		        try {
		        	LOGGER.debug(CategoryLogMessageUtil.IN("Va a consultar los SVA Deezer y OrangeTV"));
		        	respMDW = this.consultaServicio09020(publicKey);
		        	LOGGER.debug(CategoryLogMessageUtil.IN("Consulta realizada correctamente"));
		
		        } catch (MicroserviceException e) {
		            LOGGER.info(CategoryLogMessageUtil.IN(e.getMessage()), e);
		            error.setMessage(e.getMessage());
		    		error.setCode(e.getCode());
		    		inlineModel.setError(error);
		            return new ResponseEntity<>(inlineModel, HttpStatus.INTERNAL_SERVER_ERROR);
		        }
		        
		        try {
		        	// Only "bonus" returns here; a blank productBucket leaves this try without
		        	// effect and continues to the merge below.
		        	if ("bonus".equals(productBucket)) {
		            	UsageReport usageReport = new UsageReport();
		    			PublicKey publicKeyObj = new PublicKey();
		    			publicKeyObj.setId(publicKey);
		    			// The key is labelled MSISDN as a literal, and this bonus report holds
		    			// only the 09020 counters.
		    			publicKeyObj.setName("MSISDN");
		    			usageReport.setPublicKey(publicKeyObj);
		    			usageReport.getBuckets().addAll(Conversor09020BucketBalance.generarContadores09020(respMDW, publicKey));
		    			inlineModel.getUsageReports().add(usageReport);
		    			return new ResponseEntity<>(inlineModel, HttpStatus.OK);
		            }
		        } catch (MicroserviceException e) {
		            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
		            error.setMessage(e.getMessage());
		    		error.setCode(e.getCode());
		    		inlineModel.setError(error);
		            return new ResponseEntity<>(inlineModel, e.getStatus());
		        }
        	} else if (!"line".equals(productBucket)) {
        		LOGGER.error(CategoryLogMessageUtil.IN(BucketBalanceErrorEnum.ERROR_PRODUCT_BUCKET.getDescripcion()));
        		error.setCode(BucketBalanceErrorEnum.ERROR_PRODUCT_BUCKET.getCode());
        		error.setMessage(BucketBalanceErrorEnum.ERROR_PRODUCT_BUCKET.getDescripcion());
        		inlineModel.setError(error);
        		return new ResponseEntity<>(inlineModel, HttpStatus.BAD_REQUEST);
        	}
        }

        try {
        	
        	// MDG reports are added for a blank or "line" productBucket. With a public key,
        	// "bonus" has already returned, so this covers every remaining case.
        	if(!SharedFunctions.notNullNotEmpty(productBucket) || "line".equals(productBucket)){
            	inlineModel.getUsageReports().addAll(ConversorMDGBucketBalance.conversorMDGBucketBalance(mdgRest, publicKey, segment).getUsageReports());
        	}
        	
            // respMDW is non-null only when publicKey was present and productBucket was blank,
            // since "line" skips the 09020 query.
            if (respMDW!=null) {
            	LOGGER.debug(CategoryLogMessageUtil.IN("Se incluyen los SVA encontrados"));
            	// Counters go to the first report whose public key id equals publicKey, and break
            	// keeps later reports from receiving them too. If no report matches, the counters
            	// are not added anywhere.
            	for (int i=0; i< inlineModel.getUsageReports().size(); i++) {
            		if (inlineModel.getUsageReports().get(i).getPublicKey().getId().equals(publicKey)) {
            			inlineModel.getUsageReports().get(i).getBuckets().addAll(Conversor09020BucketBalance.generarContadores09020(respMDW, publicKey));
            			break;
            		}
            	}
            } 
            
        } catch (MicroserviceException e) {
        	// ERROR_SERVICIOS_9020 is not treated as an error: execution falls through and returns OK
        	// with the reports gathered so far.
        	if (e.getCode() != BucketBalanceErrorEnum.ERROR_SERVICIOS_9020.getCode()){
        		LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
        		error.setMessage(e.getMessage());
        		error.setCode(e.getCode());
        		inlineModel.setError(error);
        		return new ResponseEntity<>(inlineModel, e.getStatus());
        	}       	
        }

        LOGGER.info(CategoryLogMessageUtil.IN("Termina correctamente el servicio bucketBalance"));
        return new ResponseEntity<>(inlineModel, HttpStatus.OK);
    }


    /**
     * Wraps llamadaMDW09020 and decides whether its reply is usable. A reply is accepted when it
     * has entries or carries no error, so a reply with both entries and an error is still
     * returned. Otherwise the method throws, using the error's codigo parsed as an int, and
     * Integer.parseInt raises NumberFormatException for a non-numeric code.
     */
    public XMLRespuesta consultaServicio09020(String publicKey) throws MicroserviceException{

    	 XMLRespuesta respuesta = null;
    	 LOGGER.info(CategoryLogMessageUtil.IN("Llamada mdw09020 con parametros publicKey=[{}]", publicKey));
    	 try {
           respuesta = this.llamadaMDW09020(publicKey);
           LOGGER.info(CategoryLogMessageUtil.IN("Llamada mdw09020 - OK"));
         } catch (MicroserviceException e) {
           LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
           // Rebuilt with the same code, message and status; the caught exception is not attached
           // as the cause.
           throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
         }

        // Example: the fallback reply from llamadaMDW09020 has an empty list and an error, so it
        // fails this test and lands in the else branch with the ERROR_LLAMADA_09020 code.
        if (respuesta != null && (respuesta.getRespuesta().size() != 0 || respuesta.getError() == null)) {
        	return respuesta;
        } else {
        	LOGGER.error(CategoryLogMessageUtil.IN("Error en la respuesta del mdw 09020"));
        	// Codes set by llamadaMDW09020 are written with Integer.toString and parse back
        	// cleanly, but a codigo returned by the MDW itself is passed through as received.
        	throw new MicroserviceException(Integer.parseInt(respuesta.getError().getCodigo()), respuesta.getError().getDescripcion());
        }
    }
    
    

   /**
    * Maps the brand and chooses one MDG endpoint according to which identifiers are non-blank,
    * returning its MDGRest. Remote failures are translated into MDGCommonException according to
    * their HTTP status.
    */
   private MDGRest getMDGRest(String publicKey, String individualPublicId,
		   String organizationPublicId, String marca, String segment, Boolean onlyActive) throws MicroserviceException {
	   
       LOGGER.info(CategoryLogMessageUtil.IN("Entra en funcion getMDGRest"));
	   MDGRest mdgRest = new MDGRest();
	   String marcaTemp = null;
	   
	   // Brand matching is case-sensitive: only lowercase "orange" and "amena" are accepted. A
	   // null brand or "Orange" gets 400 ERROR_MARCA, thrown before the try.
	   if ("orange".equals(marca)) {
		   marcaTemp ="Orange";
	   } else if ("amena".equals(marca)) {
		   marcaTemp = "Amena";
	   } else {
		   LOGGER.error(CategoryLogMessageUtil.IN("Los parametros recibidos no son correctos"));
		   throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_MARCA.getCode(),
                   BucketBalanceErrorEnum.ERROR_MARCA.getDescripcion(), HttpStatus.BAD_REQUEST);
	   }

	   LOGGER.debug(CategoryLogMessageUtil.IN("Comprueba los parametros de entrada"));
	   try{
		   // Branches are tested in order, so publicKey wins when segment is blank: a request with
		   // both publicKey and individualPublicId uses the MSISDN endpoint. The two ID branches
		   // require the other ID and publicKey to be blank.
		   if (!SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(publicKey)) {
		        LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG con MSISDN: [{}] y marca: [{}]", publicKey, marcaTemp));
		        mdgRest = compositor.llamadaMDGMsisdn(marcaTemp, publicKey, onlyActive);
		        LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
		        
		   }else if(!SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(individualPublicId) && !SharedFunctions.notNullNotEmpty(organizationPublicId) 
		        		&& !SharedFunctions.notNullNotEmpty(publicKey)) {
		        LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG con ID Individual: [{}] y marca: [{}]", individualPublicId, marcaTemp));
		        mdgRest = compositor.llamadaMDGID(individualPublicId, marcaTemp, onlyActive);
		        LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
		        
		   }else if(!SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(organizationPublicId) && !SharedFunctions.notNullNotEmpty(individualPublicId) 
		        		&& !SharedFunctions.notNullNotEmpty(publicKey)) {
		        		        		
			   LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG con ID Organizacion: [{}] y marca: [{}]", organizationPublicId, marcaTemp));
		       // Same llamadaMDGID endpoint as the individual branch, with the organization ID
		       // passed in the same position.
		       mdgRest = compositor.llamadaMDGID(organizationPublicId, marcaTemp, onlyActive);
		       LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
		        
		   } else if (SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(organizationPublicId)
				   && "business".equals(segment)){
			   
			   // With segment "business", organizationPublicId takes precedence over publicKey,
			   // and neither PAE call receives onlyActive.
			   LOGGER.info(CategoryLogMessageUtil.IN("Va a llamar a la url del MDG PAE: con el CIF [{}] y marca [{}]",
            		organizationPublicId, marcaTemp));
            mdgRest = compositor.llamadaMDGBalanceIdPAE(organizationPublicId, marcaTemp);
            LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
			   
		   } else if (SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(publicKey)
				   && "business".equals(segment)) {
			   
			   LOGGER.info(CategoryLogMessageUtil.IN("Va a llamar a la url del MDG PAE: con la marca [{}] y el MSISDN [{}]", marcaTemp, publicKey));
               mdgRest = compositor.llamadaMDGBalanceMsisdnPAE(marcaTemp, publicKey);
               LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
			   
		   } else {
			   // Example: a blank segment with both individualPublicId and organizationPublicId
			   // but no publicKey matches no branch and gets 400 ERROR_PARAMETROS_ENTRADA. So does
			   // "business" with neither an organization ID nor a publicKey.
			   throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode(),
	                   BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion(), HttpStatus.BAD_REQUEST);
		   }
			   
		   LOGGER.info(CategoryLogMessageUtil.IN("Finaliza funcion getMDGRest"));
		   LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta recibida: [{}]", mdgRest));
		   return mdgRest;
	   } catch(CompositorException e) {
		   // The error body is parsed only for logging, with unquoted field names allowed and
		   // unknown properties ignored; the error thrown below depends solely on the HTTP status.
		   try {
			   LOGGER.error(CategoryLogMessageUtil.IN("Se ha producido un error al llamar al MDG"));
			   ObjectMapper omException = new ObjectMapper().configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
			   omException.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			   MDGRest respuestaError = omException.readValue(e.getResponseFeign(), MDGRest.class);
				   
			   if(respuestaError.getStatus() != null){
				LOGGER.error(CategoryLogMessageUtil.IN("Respuesta de API MDG: {}", respuestaError.getStatus().getDescription()), e);
			   }
		   } catch(Exception e1) {
				// An unreadable error body is only logged; the status mapping below still applies.
				LOGGER.error(CategoryLogMessageUtil.IN("No ha podido recoger la respuesta del error de API MDG"), e1);
		   }
		   MDGErrorEnum errorCliente;
		   HttpStatus status;
		   // Mapping: 404 becomes ERROR_CLIENTE_NO_EXISTE, 403 becomes ERROR_BLACKLIST, and every
		   // other status becomes ERROR_MDG with 500.
		   if(e.getHttpStatus() == HttpStatus.NOT_FOUND){
			   errorCliente = MDGErrorEnum.ERROR_CLIENTE_NO_EXISTE;
			   status = HttpStatus.NOT_FOUND;
		   } else if(e.getHttpStatus() == HttpStatus.FORBIDDEN){
			   errorCliente = MDGErrorEnum.ERROR_BLACKLIST;
			   status = HttpStatus.FORBIDDEN;
		   } else{
			   errorCliente = MDGErrorEnum.ERROR_MDG;
			   status = HttpStatus.INTERNAL_SERVER_ERROR;
		   }
		   // Thrown from inside a catch clause, so the later catch clauses of this try do not
		   // intercept it.
		   throw new MDGCommonException(errorCliente.getCode(), errorCliente.getDescripcion(), status);
	   } catch (MicroserviceException e) {
		   throw e;
	   } catch (Exception e1) {
			   LOGGER.error(CategoryLogMessageUtil.IN("Error no controlado en llamada a API MDG"), e1);
			   throw new MDGCommonException(MDGErrorEnum.ERROR_MDG.getCode(), MDGErrorEnum.ERROR_MDG.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
	   }
	}
   
   
   /**
    * Builds the 09020 request from the public key and calls the MDW client; an MdWException
    * becomes ERROR_LLAMADA_09020 with 500. The method never returns null: a null reply is replaced
    * by an XMLRespuesta carrying ERROR_LLAMADA_09020, and a reply that already has an error is
    * returned with that error as received.
    */
   public XMLRespuesta llamadaMDW09020(String publicKey) throws MicroserviceException {
	   com.orange.model.xmlResponse09020.Error error = new com.orange.model.xmlResponse09020.Error();
       XMLRespuesta respuestaXML = null;
       LOGGER.info(CategoryLogMessageUtil.IN("Se forma la petici\u00f3n al MDW9020"));
       XMLPeticion xmlPeticion09020 = GenerateRequestMDW.generarPeticion09020(publicKey);
       LOGGER.info(CategoryLogMessageUtil.IN("Petici\u00f3n - OK"));
   
       try {
           respuestaXML = mdwCallService09020.llamadaMDW09020(xmlPeticion09020);
       } catch (MdWException e) {
    	   BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_09020;
           LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
           throw new MicroserviceException(errorMdw.getCode(), errorMdw.getDescripcion(),
                   HttpStatus.INTERNAL_SERVER_ERROR);
       }
   
       if (respuestaXML == null || respuestaXML.getError() != null) {
           BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_09020;
           error.setDescripcion(errorMdw.getDescripcion());
           error.setCodigo(Integer.toString(errorMdw.getCode()));
    
           // Only a null reply gets the prepared error, whose code is stored as a decimal string
           // that consultaServicio09020 parses back to an int.
           if (respuestaXML == null) {
               respuestaXML = new XMLRespuesta();
               respuestaXML.setError(error);
           }
    
           return respuestaXML;
       }
    
       return respuestaXML;
   }

}
