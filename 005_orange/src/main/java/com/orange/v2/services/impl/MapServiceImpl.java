/*
 * Provides three XML helpers used to test middleware objects against XPath expressions: JAXB
 * marshalling of an object to a string, parsing that string into a DOM with secure processing
 * enabled, and evaluating an expression as a boolean. Callers chain them in that order, as the
 * 09020 converter does. Marshalling and parsing failures are reported as MicroserviceException
 * with the ERROR_MDW_MARSHALLING code.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.v2.services.IMapService;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@Service
public class MapServiceImpl implements IMapService{

	private static final Logger LOGGER = LoggerFactory.getLogger(MapServiceImpl.class);

	/**
	 * A single XPath instance is created per service object and reused by every evalua call, which
	 * is why that method is synchronized.
	 */
	private XPathFactory xPathFactory;
	private XPath xpath;
	
	public MapServiceImpl () {
		xPathFactory = XPathFactory.newInstance();
		xpath = xPathFactory.newXPath();
	}
	
	/**
	 * Synchronized because the shared XPath object is not thread-safe.
	 */
	@Override
	public synchronized boolean evalua(Document doc, String expression){
		// Starts as false, so an expression that fails to compile or evaluate is logged and
		// reported as false rather than thrown.
		Boolean evaluacion = Boolean.FALSE;
		try {
			LOGGER.debug(CategoryLogMessageUtil.IN("Evaluando la expresion Xpath --> {}",avoidInjection(expression)));
			// After this rewrite every double quote becomes the text "&quote;" while single quotes
			// come out unchanged, so string literals in expressions must use single quotes.
			XPathExpression xPathExpr = xpath.compile(avoidInjection(expression));
			// With BOOLEAN as the result type, a node-set is true when it is non-empty and a
			// string is true when it is non-empty, following XPath boolean conversion.
			evaluacion = (Boolean) xPathExpr.evaluate(doc,XPathConstants.BOOLEAN);
		} catch (XPathExpressionException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()),e);
		}
		LOGGER.debug(CategoryLogMessageUtil.IN("El resultado de la evaluacion es --> {}",evaluacion.toString().toUpperCase()));
		return evaluacion;
		
	}
	
	@Override
    public <R> String localMarshalling(R xmlObject, Class<R> xmlObjectClass ) throws MicroserviceException{
		JAXBContext context;
		StringWriter writer = new StringWriter();
		String xmlString;
		try {
			// A new JAXBContext is built on every call for the class passed in.
			context = JAXBContext.newInstance(xmlObjectClass);
			Marshaller m = context.createMarshaller();
			m.marshal(xmlObject, writer);
			xmlString = writer.toString();
		} catch (JAXBException e) {
			MdWErrorEnum error = MdWErrorEnum.ERROR_MDW_MARSHALLING;
			throw new MicroserviceException(error.getCode(),e.getMessage(),e);
		}
  		return xmlString;
      }
	
	@Override
	public Document createDomDocument(String xmlString) throws MicroserviceException{
		Document doc = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		InputSource is = new InputSource();
		try {
			// Secure processing is set before the builder is created so that the limits it imposes
			// apply to this parse.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			DocumentBuilder builder= factory.newDocumentBuilder();
			is.setCharacterStream(new StringReader(xmlString));
			doc = builder.parse(is);
		} catch (ParserConfigurationException e) {
			MdWErrorEnum error = MdWErrorEnum.ERROR_MDW_MARSHALLING;
			throw new MicroserviceException(error.getCode(),e.getMessage(),e);
		} catch (SAXException e) {
			MdWErrorEnum error = MdWErrorEnum.ERROR_MDW_MARSHALLING;
			throw new MicroserviceException(error.getCode(),e.getMessage(),e);
		} catch (IOException e) {
			MdWErrorEnum error = MdWErrorEnum.ERROR_MDW_MARSHALLING;
			throw new MicroserviceException(error.getCode(),e.getMessage(),e);
		}
		return doc;
	}

	/**
	 * Metodo para evitar inyeccion Xpath.
	 *
	 * @param cadena
	 * @return
	 */
	public static String avoidInjection(String cadena) {
		// For example, the input a"b'c becomes a&quote;b&apos;c and then a&quote;b'c. The last
		// replacement also turns any "&apos;" already present in the input into a single quote.
		return cadena.replaceAll("\"", "&quote;").replaceAll("'", "&apos;").replaceAll("&apos;", "'");
	}
}
