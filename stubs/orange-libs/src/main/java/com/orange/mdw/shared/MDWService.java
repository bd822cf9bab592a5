/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdw.shared,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdw.shared;

import com.orange.mdw.exception.MdWException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.xml.sax.SAXException;

/**
 * Base de los servicios que llaman a una operacion del middleware (MDW) por XML sobre HTTP.
 */
public abstract class MDWService {

	private static final Logger LOGGER = LoggerFactory.getLogger(MDWService.class);

	private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

	/** Un JAXBContext por clase de peticion o respuesta: crearlo es costoso y es seguro entre hilos. */
	private static final Map<Class<?>, JAXBContext> CONTEXTOS = new ConcurrentHashMap<>();

	@Value("${mdw.url}")
	private String mdwUrl;

	/**
	 * Convierte la peticion a XML, la valida contra el esquema del classpath, la envia por POST a
	 * ${mdw.url} + codigo de operacion y convierte la respuesta XML a la clase indicada. Una
	 * peticion que no cumple el esquema no se envia.
	 */
	protected Object mdwCall(String operationCode, Object xmlRequest, String xsdPath, Class<?> responseClass)
			throws MdWException {
		String body;
		try {
			StringWriter writer = new StringWriter();
			contexto(xmlRequest.getClass()).createMarshaller().marshal(xmlRequest, writer);
			body = writer.toString();
		} catch (JAXBException e) {
			throw new MdWException(MdWErrorEnum.ERROR_MDW_MARSHALLING, operationCode, e);
		}
		validate(operationCode, body, xsdPath);

		HttpResponse<String> response;
		try {
			HttpRequest request = HttpRequest.newBuilder(URI.create(mdwUrl + operationCode))
					.timeout(Duration.ofSeconds(30)).header("Content-Type", "text/xml; charset=UTF-8")
					.POST(HttpRequest.BodyPublishers.ofString(body)).build();
			response = HTTP.send(request, HttpResponse.BodyHandlers.ofString());
		} catch (IOException | IllegalArgumentException e) {
			throw new MdWException(MdWErrorEnum.ERROR_LLAMADA_MDW, operationCode, e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new MdWException(MdWErrorEnum.ERROR_LLAMADA_MDW, operationCode, e);
		}
		if (response.statusCode() / 100 != 2) {
			throw new MdWException(MdWErrorEnum.ERROR_LLAMADA_MDW,
					operationCode + " HTTP " + response.statusCode() + " " + response.body(), null);
		}
		LOGGER.debug("Respuesta del mdw {}: {}", operationCode, response.body());
		try {
			return contexto(responseClass).createUnmarshaller()
					.unmarshal(new StringReader(response.body()));
		} catch (JAXBException e) {
			throw new MdWException(MdWErrorEnum.ERROR_MDW_MARSHALLING, operationCode, e);
		}
	}

	private static JAXBContext contexto(Class<?> clase) throws JAXBException {
		JAXBContext contexto = CONTEXTOS.get(clase);
		if (contexto == null) {
			contexto = JAXBContext.newInstance(clase);
			CONTEXTOS.put(clase, contexto);
		}
		return contexto;
	}

	private void validate(String operationCode, String body, String xsdPath) throws MdWException {
		URL xsd = Thread.currentThread().getContextClassLoader().getResource(xsdPath);
		if (xsd == null) {
			xsd = getClass().getClassLoader().getResource(xsdPath);
		}
		if (xsd == null) {
			throw new MdWException(MdWErrorEnum.ERROR_PETICION_NO_VALIDA, "no existe el esquema " + xsdPath, null);
		}
		try {
			Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd);
			schema.newValidator().validate(new StreamSource(new StringReader(body)));
		} catch (SAXException | IOException e) {
			throw new MdWException(MdWErrorEnum.ERROR_PETICION_NO_VALIDA, operationCode + ": " + e.getMessage(), e);
		}
	}
}
