/*
 * Fetches, caches and cancels a WS-Trust security token for ProxyHelperNew. getSecurityToken calls
 * obtainToken lazily, and obtainToken posts a classpath request template to the service URL found
 * at construction, then reads the key, secret and validity dates from the reply into a
 * SecurityToken. A new token is fetched when the cached one is missing, expired or inside its 30
 * second buffer. cancelToken sends a cancel request naming the current key and always clears the
 * cache. Every request to the service signs in with a username token built from this client's own
 * userid and password.
 */
package com.ralnoro.svcs.commons.webservice.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Date;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.client.core.WebServiceTemplate;
import org.springframework.ws.client.support.interceptor.ClientInterceptor;
import org.springframework.ws.soap.security.wss4j.Wss4jSecurityInterceptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// WS-Trust client implementation - to obtain tokens, through ProxyHelper. 
@Deprecated
public class SecurityTokenServiceClient implements Serializable {
	private static final Logger logger = Logger.getLogger(SecurityTokenServiceClient.class);

	private static final long serialVersionUID = 1L;
	/**
	 * These are the WS-SecureConversation, WS-Trust and WSS utility and extension namespaces; the
	 * element lookups below match on namespace and local name together.
	 */
	private static final String WS_SC_NS = "http://schemas.xmlsoap.org/ws/2005/02/sc";
    private static final String WS_SC_IDENTIFIER = "Identifier";
    private static final String WS_TRUST_NS = "http://schemas.xmlsoap.org/ws/2005/02/trust";
    private static final String WS_TRUST_BINARY_SECRET = "BinarySecret";
    private static final String WSS_SEC_UTIL_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
    private static final String WSS_SEC_EXT_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String WSS_SEC_UTIL_CREATED = "Created";
    private static final String WSS_SEC_UTIL_EXPIRES = "Expires";
    private static final String WSS_SEC_EXT_REFERENCE = "Reference";
    private static final String WSS_SEC_EXT_REFERENCE_URI = "URI";
    private static final String SECURITY_TOKEN_SERVICE_NAME = "SecurityTokenService";
    private static final String REQUEST_FILE = "SecurityTokenServiceRequest.xml";
    private static final String CANCEL_REQUEST_FILE = "SecurityTokenServiceCancelRequest.xml";	
    

    /**
     * These are credentials for the token service itself; they sign every request made by call,
     * unlike the token they obtain.
     */
    protected String userid;
    protected String password;
    protected String serviceRegistryURL;    
    protected String securityTokenServiceURL;
    /**
     * The cached token is null before the first fetch and after cancelToken, and obtainToken
     * replaces it whole.
     */
    protected SecurityToken token;
    		

	public SecurityTokenServiceClient(String serviceRegistryURL, String userid, String password) {
		this.serviceRegistryURL = serviceRegistryURL;
		// look up the security token service URL in the service registry
        ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryURL);
        // The service URL is resolved only here, so every later request goes to the URL found at
        // construction.
        srClient.obtainServices();		
        this.securityTokenServiceURL = srClient.getServiceURL(SECURITY_TOKEN_SERVICE_NAME);            
		this.userid = userid;
		this.password = password;
	}
	    
	
	public void obtainToken() {
		logger.info("Obtaining Token");			
		// The request template is read from a resource in this class's package and sent as is;
		// nothing in it is filled in per call.
		Source request = new StreamSource(SecurityTokenServiceClient.class.getResourceAsStream(REQUEST_FILE));
		Document responseDoc = call(request);
		// Each lookup below searches the whole response and throws RuntimeException unless exactly
		// one matching element exists; the token field is assigned only after all four values are
		// read, so a failed parse never installs a partial token.
		Element responseElem = responseDoc.getDocumentElement();		
					
		// retrieve SecurityContextKey
		Node idNode = getOnlyIfOneElement(responseElem, WS_SC_NS, WS_SC_IDENTIFIER);
		String securityContextKey = idNode.getTextContent(); 			
		
		// retrieve BinarySecret 
		Node secretNode = getOnlyIfOneElement(responseElem, WS_TRUST_NS, WS_TRUST_BINARY_SECRET);
		String binarySecret = secretNode.getTextContent();			
		
		// retrieve Created 
		Node createdNode = getOnlyIfOneElement(responseElem, WSS_SEC_UTIL_NS, WSS_SEC_UTIL_CREATED);
		Date created = parseXmlDateTime(createdNode.getTextContent());
		
		// retrieve Expires 
		Node expiresNode = getOnlyIfOneElement(responseElem, WSS_SEC_UTIL_NS, WSS_SEC_UTIL_EXPIRES);
		Date expires = parseXmlDateTime(expiresNode.getTextContent());
					
		if (logger.isInfoEnabled()) {
			logger.info("SecurityContextKey: " + securityContextKey);
			logger.info("Created: " + created);
			logger.info("Expires: " + expires);
		}
		this.token = new SecurityToken(securityContextKey, binarySecret, created, expires);		
	}
	
	
	public void cancelToken() {
		// Without a token there is no key to name in the cancel request, so the call does nothing.
		if (token != null) {
			logger.info("Cancelling Token");
			try {
				Source request = new DOMSource(getCancelRequest());
				call(request);    			    		
	    	} catch (Exception e) {
	    		// only warn - a failure here is likely because the token has already expired
	    		logger.warn("Failure when cancelling token. It is very likely that this is because the token has already expired", e);  		
	    	} finally {
	    		// The token is cleared even when the cancel call fails, so the next
	    		// getSecurityToken fetches a new one; ProxyHelperNew relies on this when it
	    		// retries after an expired-token fault.
	    		token = null;
	    	}
		}		
	}
	
	
	public String getServiceRegistryURL() {		
		return serviceRegistryURL;
	}
	    
    
    private Document getCancelRequest() {
        try {
            Source requestTemplate = new StreamSource(SecurityTokenServiceClient.class.getResourceAsStream(CANCEL_REQUEST_FILE));           
            
            DOMResult request =  new DOMResult();
            // An identity transform copies the stream template into a DOM Document so the
            // Reference element can be edited before sending.
            TransformerFactory.newInstance().newTransformer().transform(requestTemplate, request);
            Document requestDoc = (Document)request.getNode();    
                                   
            // insert the SecurityContextKey
        	Element requestElem = requestDoc.getDocumentElement();
        	Element refElem = getOnlyIfOneElement(requestElem, WSS_SEC_EXT_NS, WSS_SEC_EXT_REFERENCE);
        	// This points the cancel request at the token being cancelled; token must be non-null
        	// here, which cancelToken checks first.
        	refElem.setAttribute(WSS_SEC_EXT_REFERENCE_URI, token.getSecurityContextKey());
            
            if (logger.isDebugEnabled()) {
                printXML(requestDoc, "Cancel Request");
            }
            return requestDoc;
            
        } catch (TransformerConfigurationException e) {
            // Checked XML errors become unchecked ones, which cancelToken catches and only logs.
            throw new RuntimeException(e);
        } catch (TransformerException e) {
            throw new RuntimeException(e);
        } catch (TransformerFactoryConfigurationError e) {
            throw new RuntimeException(e);
        }
    }
    
    
    private Document call(Source request) {
    	DOMResult response = new DOMResult();
    	    	
    	// Each request gets a fresh template that carries only the username-token interceptor for
    	// this client's credentials.
    	WebServiceTemplate wsTemplate = new WebServiceTemplate();
    	addSecurityInterceptor(wsTemplate);
    	
    	// The callback only serializes the outgoing message for the debug log and leaves the
    	// message unchanged.
    	wsTemplate.sendSourceAndReceiveToResult(securityTokenServiceURL, request, new WebServiceMessageCallback() {
    		public void doWithMessage(WebServiceMessage message) throws IOException, TransformerException { 		    
    			if (logger.isDebugEnabled()) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    message.writeTo(baos); 
                    logger.debug("WS Request:\n" +  baos.toString());
    			}
    	    } 
    	}, response);
    	         
    	// The DOMResult was created without a node, so the transform creates a Document for it,
    	// which is why this cast holds.
    	Document responseDoc = (Document)response.getNode();
    	if (logger.isDebugEnabled()) {
    		printXML(responseDoc, "XML response");
    	}
    	return responseDoc;
    } 
    
        
	// --------------------- //
	// uses wss4j interceptor
	private void addSecurityInterceptor(WebServiceTemplate wsTemplate) {
		// This always adds a Timestamp and sends the password as clear text, unlike
		// ProxyHelperNew, which picks digest mode from the security policy.
		try {	
		
		    //Security interceptor         
			Wss4jSecurityInterceptor securityInterceptor = new Wss4jSecurityInterceptor();
			
			//Username token authentication
			securityInterceptor.setSecurementUsername(userid);

			if (password != null) {
				securityInterceptor.setSecurementPassword(password);
			} else {
				// use userid - avoid passing as null
				securityInterceptor.setSecurementPassword(userid);	
			}			       		
			
			String actions = "UsernameToken Timestamp";
			String passwordType = "PasswordText"; 				
							
			securityInterceptor.setSecurementActions(actions);
			securityInterceptor.setSecurementPasswordType(passwordType);
			
			// do not validate responses 
			securityInterceptor.setValidateResponse(false);
			
			// This applies the settings; checked exceptions from it are rethrown below as
			// RuntimeException.
			securityInterceptor.afterPropertiesSet();
			
			wsTemplate.setInterceptors(new ClientInterceptor[] { securityInterceptor });				
			
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	
	/**
	 * The method is synchronized so two callers that find the token missing or stale do not both
	 * fetch one.
	 */
	public synchronized SecurityToken getSecurityToken() {
		if (token == null) {
			obtainToken();			
		} else if (token.isExpired()) {
			logger.info("Token Expired Or about to expire");
			// The token is cleared first, so if the fetch fails no stale token is left behind and
			// the next call tries again.
			token = null;
			obtainToken();			
		}						
		return token;
	}

	
	/**
	 * This reads the cached token without fetching one, so a token must already be held; only
	 * getSecurityToken fetches.
	 */
	public String getSecurityContextKey() {
		return token.getSecurityContextKey();
	}
	
	
	public String getBinarySecret() {
		return token.getBinarySecret();
	}
	
	
	
    /**
     * getElementsByTagNameNS matches descendants at any depth, not just direct children. Zero
     * matches, or two or more such as two Identifier elements in one reply, raise
     * RuntimeException; when there is exactly one, it is returned.
     */
    private static Element getOnlyIfOneElement(Element elem, String namespaceURI, String localName) {
    	NodeList childElems = elem.getElementsByTagNameNS(namespaceURI, localName);
    	if (childElems == null || childElems.getLength() != 1) {
		  	String errorStr = "Error: None or More than one element found for: " + namespaceURI + ":" + localName;
			logger.error(errorStr);
			throw new RuntimeException(errorStr);
    	}
    	return (Element)childElems.item(0);
    }
       

    private Date parseXmlDateTime(String str) {
        try {
    		// This expects the xsd:dateTime lexical form; a malformed string makes
    		// newXMLGregorianCalendar throw IllegalArgumentException, which is not caught here,
    		// and a time zone offset in the string carries into the converted Date.
    		XMLGregorianCalendar cal = DatatypeFactory.newInstance().newXMLGregorianCalendar(str);    		
    		return cal.toGregorianCalendar().getTime();
    	} catch (DatatypeConfigurationException e) {
    		logger.error(e);
    		throw new RuntimeException(e);
    	}
    }
    
    
    /**
     * This is debug output only: any failure while serializing is logged and swallowed, so logging
     * never breaks a token request.
     */
    private void printXML(Node node, String message) { 
        try {
        	StringWriter sw = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(
                    new DOMSource(node),
                    new StreamResult(sw));
            logger.debug(message + ":\n" + sw.toString());
        } catch (Exception e) {
            logger.debug("IGNORING - Error while printing " + message, e);
        }
    }

}
