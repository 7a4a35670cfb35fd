/*
 * Builds the SOAP request body of an outgoing web service message from an array of request
 * objects, each marshalled with the binding named at the same index. Construction only stores
 * settings, and doWithMessage does the work in order: an optional WS-Addressing action, then the
 * payload, then a DEBUG trace of the whole message.
 */
package com.ralnoro.svcs.commons.webservice.client;

import com.ralnoro.svcs.commons.webservice.util.SASMarshallingUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import org.apache.log4j.Logger;
import org.springframework.oxm.Marshaller;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.soap.addressing.client.ActionCallback;
import org.springframework.ws.support.MarshallingUtils;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * A <code>WebServiceMessageCallback</code> used to marshall the web service request and post it to the transport baking a soap envelope/body around
 * 
 */
public class MarshallingCallback implements WebServiceMessageCallback {
	
    private static final Logger logger = Logger.getLogger(MarshallingCallback.class);
    private String action;
    /**
     * Wrapper element name in QName.valueOf form, such as {urn:example}Request; when null, at most
     * one request object may be given and it becomes the body content directly.
     */
    private String encInElem;
    private Object[] inParams;
    /**
     * Parallel to inParams, so entry i names the binding for inParams[i] and there must be at
     * least as many entries.
     */
    private String[] inParamBindings;
    private String contextPath;
    
    public MarshallingCallback(String action, String encInElem, Object[] inParams, String[] inParamBindings, String contextPath) {
    	this.action = action;
        this.encInElem = encInElem;
        this.inParams = inParams;
        this.inParamBindings = inParamBindings;
        this.contextPath = contextPath;
    }

    /**
     * Called to let the callback marshall the web service request and posts it to the transport writing the web service request into
     * the passed <code>WebServiceMessage</code> 
     * 
     * @param message <code>WebServiceMessage</code> used to wrap the generated web service request
     */
    public void doWithMessage(WebServiceMessage message) throws IOException, TransformerException {     
    	// Add WS-Addressing action if needeed
    	if (action != null) {
    		try {
				// URISyntaxException from an action that is not a valid URI is wrapped unchecked,
				// because this method may only declare IOException and TransformerException.
				new ActionCallback(action).doWithMessage(message);
			} catch (URISyntaxException e) {
				logger.error(e);
				throw new RuntimeException(e);
			}
		}
        
    	// Marshall the request
    	if (encInElem == null) {
    		// Without a wrapper there is no single element to hold several objects, so that setup
    		// is rejected; with zero objects nothing is written.
    		if (inParams.length > 1) {
    			logger.error("Error in setup - inParams length is more than one when encInElem is null");
    			throw new RuntimeException("Error in setup - inParams length is more than one when encInElem is null");
    		}
    		else if (inParams.length == 1) {
    			Object requestPayload = inParams[0];
    			String binding = inParamBindings[0];
    			Marshaller marshaller = MarshallingSupport.getMarshaller(binding, contextPath);
    			MarshallingUtils.marshal(marshaller, requestPayload, message);
    		}
    	}
    	else {
        	try {
				Document doc  = MarshallingSupport.getDocumentBuilderFactory().newDocumentBuilder().newDocument();
				QName encElemQName = QName.valueOf(encInElem);
				Element elem = doc.createElementNS(encElemQName.getNamespaceURI(), encElemQName.getLocalPart());
				doc.appendChild(elem);
				// Every marshalled object lands in this fragment through the one shared DOMResult,
				// in array order, and is then moved under the wrapper in one append.
				DocumentFragment docFrag = doc.createDocumentFragment();
				Result result = new DOMResult(docFrag);
				for (int i=0; i<inParams.length; i++) {
					Object inParam = inParams[i];
					String binding = inParamBindings[i];
					Marshaller marshaller = MarshallingSupport.getMarshaller(binding, contextPath);
					SASMarshallingUtils.marshal(marshaller, inParam, result, message);
				}
				elem.appendChild(docFrag);
	            // For {urn:example}Request and two objects, the body receives one Request element
	            // holding both marshalled elements in order.
	            MarshallingSupport.getTransformerFactory().newTransformer().transform(new DOMSource(doc), message.getPayloadResult());
			} 
        	catch (ParserConfigurationException e) {
				logger.error(e);
				throw new RuntimeException(e);
			}
        }

    	// Trace the request if DEBUG is enabled
        if (logger.isDebugEnabled()) {
            // Runs after the payload is written, so the trace shows the full serialized message,
            // envelope included.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            message.writeTo(baos);
            logger.debug("WS Request:\n" + baos.toString());
        }
    }
}
