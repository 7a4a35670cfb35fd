/*
 * Hands out shared XML parser and transformer factories and the Spring OXM marshallers that
 * request callbacks select by binding name. Every accessor is static and synchronized on the
 * class, and the private lookup that fills the shared map is reached only through two of them, so
 * lazy creation of each field and map entry happens under one lock.
 */
package com.ralnoro.svcs.commons.webservice.client;

import com.ralnoro.svcs.commons.webservice.jaxb.Jaxb2DynamicMarshaller;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;

import org.apache.log4j.Logger;
import org.springframework.oxm.Marshaller;
import org.springframework.oxm.Unmarshaller;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.oxm.xmlbeans.XmlBeansMarshaller;

/**
 * Support class for constructing web service request message and unmarshall web service responses
 */
public class MarshallingSupport {
	private static final Logger logger = Logger.getLogger(MarshallingSupport.class);
	
	private static final String XMLBEANS_MARSHALLER = "xmlbeansMarshaller";
	private static final String JAXB_MARSHALLER = "jaxbMarshaller";
	private static final String JAXB_ATTACHMENT_MARSHALLER = "jaxbAttachmentMarshaller";
	private static final String JAXB_DYNAMIC_MARSHALLER = "jaxbDynamicMarshaller";
	private static final String JAXB_ATTACHMENT_DYNAMIC_MARSHALLER = "jaxbAttachmentDynamicMarshaller";
	/**
	 * Created on first request and then kept; callers build a fresh DocumentBuilder or Transformer
	 * from it each time.
	 */
	private static DocumentBuilderFactory docBuilderFactory;
	private static TransformerFactory transformerFactory;
	/**
	 * Keyed by binding name, or for the JAXB bindings by binding name plus context path.
	 */
	private static Map<String, Object> marshallerMap;

	protected static synchronized DocumentBuilderFactory getDocumentBuilderFactory() {
		if (docBuilderFactory == null) {
			docBuilderFactory = DocumentBuilderFactory.newInstance();
		}
		return docBuilderFactory;
	}

	protected static synchronized TransformerFactory getTransformerFactory() {
		if (transformerFactory == null) {
			transformerFactory = TransformerFactory.newInstance();
		}
		return transformerFactory;
	}
	
	/**
	 * The cast succeeds only if the instance for the binding implements Spring's Marshaller; the
	 * same lookup serves getUnmarshaller.
	 */
	protected static synchronized Marshaller getMarshaller(String binding, String contextPath) {
		return (Marshaller)getMarshallerUnmarshaller(binding, contextPath);
	}

	protected static synchronized Unmarshaller getUnmarshaller(String binding, String contextPath) {
		return (Unmarshaller)getMarshallerUnmarshaller(binding, contextPath);
	}

	/**
	 * Any other binding, null included, reaches the final branch and throws, since each test calls
	 * equals on the constant.
	 */
	@SuppressWarnings("deprecation")
	private static Object getMarshallerUnmarshaller(String binding, String contextPath) {
		if (marshallerMap == null) {
			marshallerMap = new HashMap<String, Object>();
		}

		if (XMLBEANS_MARSHALLER.equals(binding)) {
			XmlBeansMarshaller xmlbeansMarshaller = (XmlBeansMarshaller)marshallerMap.get(XMLBEANS_MARSHALLER);
			if (xmlbeansMarshaller == null) {
				xmlbeansMarshaller = new XmlBeansMarshaller();
				// Validation is switched off, so this marshaller applies no schema checks.
				xmlbeansMarshaller.setValidating(false);
				marshallerMap.put(XMLBEANS_MARSHALLER, xmlbeansMarshaller);
			}
			return xmlbeansMarshaller;
		}
		else if (JAXB_MARSHALLER.equals(binding)) {
			if (contextPath == null) {
				logger.error("NULL context path for binding: " + binding);
				throw new RuntimeException("NULL context path for binding: " + binding);
			}
			// One marshaller per JAXB context: jaxbMarshaller with com.a.b and with com.c.d gives
			// the keys jaxbMarshallercom.a.b and jaxbMarshallercom.c.d.
			String key = JAXB_MARSHALLER + contextPath;
			Jaxb2Marshaller jaxb2Marshaller = (Jaxb2Marshaller)marshallerMap.get(key);
			if (jaxb2Marshaller == null) {
				try {
					jaxb2Marshaller = new Jaxb2Marshaller();
					jaxb2Marshaller.setContextPath(contextPath);
					// afterPropertiesSet builds the JAXB context from the context path and must
					// run before use; if it fails, the exception is rethrown as a RuntimeException
					// and nothing is stored.
					jaxb2Marshaller.afterPropertiesSet();
					marshallerMap.put(key, jaxb2Marshaller);
				}
				catch (Exception e) {
					logger.error(e);
					throw new RuntimeException(e);
				}
			}
			return jaxb2Marshaller;
		}
		else if (JAXB_ATTACHMENT_MARSHALLER.equals(binding)) {
			if (contextPath == null) {
				logger.error("NULL context path for binding: " + binding);
				throw new RuntimeException("NULL context path for binding: " + binding);
			}
			String key = JAXB_ATTACHMENT_MARSHALLER + contextPath;
			Jaxb2Marshaller jaxb2AttachmentMarshaller = (Jaxb2Marshaller)marshallerMap.get(key);
			try {
				jaxb2AttachmentMarshaller = new Jaxb2Marshaller();
				jaxb2AttachmentMarshaller.setContextPath(contextPath);
				// MTOM is enabled, so this binding differs from jaxbMarshaller only in attachment
				// handling.
				jaxb2AttachmentMarshaller.setMtomEnabled(true);
				jaxb2AttachmentMarshaller.afterPropertiesSet();
				marshallerMap.put(key, jaxb2AttachmentMarshaller);
				return jaxb2AttachmentMarshaller;
			}
			catch (Exception e) {
				logger.error(e);
				throw new RuntimeException(e);
			}
		} 
		else if (JAXB_DYNAMIC_MARSHALLER.equals(binding)) {
			Jaxb2DynamicMarshaller jaxb2DynamicMarshaller = (Jaxb2DynamicMarshaller)marshallerMap.get(JAXB_DYNAMIC_MARSHALLER);
			if (jaxb2DynamicMarshaller == null) {
				try {
					// Takes no context path, so one instance under a fixed key serves every
					// caller.
					jaxb2DynamicMarshaller = new Jaxb2DynamicMarshaller();
					jaxb2DynamicMarshaller.afterPropertiesSet();
					marshallerMap.put(JAXB_DYNAMIC_MARSHALLER, jaxb2DynamicMarshaller);
				}
				catch (Exception e) {
					logger.error(e);
					throw new RuntimeException(e);
				}
			}
			return jaxb2DynamicMarshaller;
		}
		else if (JAXB_ATTACHMENT_DYNAMIC_MARSHALLER.equals(binding)) {
			Jaxb2DynamicMarshaller jaxb2AttachmentDynamicMarshaller = (Jaxb2DynamicMarshaller)marshallerMap.get(JAXB_ATTACHMENT_DYNAMIC_MARSHALLER);
			try {
				jaxb2AttachmentDynamicMarshaller = new Jaxb2DynamicMarshaller();
				// Same as the dynamic binding but with MTOM enabled for attachment content.
				jaxb2AttachmentDynamicMarshaller.setMtomEnabled(true);
				jaxb2AttachmentDynamicMarshaller.afterPropertiesSet();
				marshallerMap.put(JAXB_ATTACHMENT_DYNAMIC_MARSHALLER, jaxb2AttachmentDynamicMarshaller);
				return jaxb2AttachmentDynamicMarshaller;
			}
			catch (Exception e) {
				logger.error(e);
				throw new RuntimeException(e);
			}
		} 
		else {
			logger.error("Unknown XML binding: " + binding);
			throw new RuntimeException("Unknown XML binding: " + binding);
		}
	}
}
