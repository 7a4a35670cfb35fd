package com.ralnoro.svcs.commons.webservice.client;

import java.io.Serializable;

import org.apache.log4j.Logger;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.client.core.WebServiceMessageExtractor;
import org.springframework.ws.client.core.WebServiceTemplate;
import org.springframework.ws.client.support.interceptor.ClientInterceptor;
import org.springframework.ws.soap.SoapVersion;
import org.springframework.ws.soap.saaj.SaajSoapMessageFactory;
import org.springframework.ws.soap.security.wss4j.Wss4jSecurityInterceptor;
import org.springframework.ws.transport.WebServiceMessageSender;

/**
 * Wraps one SOAP call per invocation. Credentials and token client live in one SecurityContext, so
 * setters here change every later call made through this instance.
 */
public class ProxyHelperNew implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(ProxyHelperNew.class);
	
	private static final String SECURITY_POLICY_DIGEST = "com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml";
	private static final String TOKEN_EXPIRED_MSG =
	   		"com.sun.xml.wss.impl.WssSoapFaultException: Authentication of Username Password Token Failed";
	private static final String TOKEN_EXPIRED_MSG_WSS4J =
			"The security token could not be authenticated or authorized;";
	
	// instance variables 
	private boolean soap12;	
	/**
	 * Never replaced, only mutated through the setters below, so a shared helper shares its
	 * credentials across calls.
	 */
	private SecurityContext secContext = new SecurityContext();
	
	// default constructor 
	public ProxyHelperNew() {
		// defaults - user can set later using setters.
	}
	
	// full constructor 
	public ProxyHelperNew(boolean soap12) {
		this.soap12 = soap12;				
	}
	
	// can call to reset parms. 
	// Useful in the case where existing proxy can be reused for 
	// different call, but the parms are different. 
	public void setUserid(String userid) {
		secContext.setUserid(userid);		
	}
	public String getUserid() {
		return secContext.getUserid();
	}	
	public void setPassword(String password) {
		secContext.setPassword(password);		
	}
	public String getPassword() {
		return secContext.getPassword();
	}
	public void setSecurityTokenServiceClient(SecurityTokenServiceClient stsClient) {
		secContext.setStsClient(stsClient);			
	}
	public SecurityTokenServiceClient getSecurityTokenServiceClient() {
		return secContext.getStsClient();
	}
	public void setSecurityPolicy(String securityPolicy) {
		secContext.setSecurityPolicy(securityPolicy);
	}
	public String getSecurityPolicy() {
		return secContext.getSecurityPolicy();
	}
	public void setSecurityOptional(boolean securityOptional) {
		secContext.setSecurityOptional(securityOptional);		
	}	
	public boolean isSecurityOptional() {
		return secContext.isSecurityOptional();
	}	
	
	
	public Object call(
			String uri, 
			String action, 
			Object requestPayload, 
			String binding) {
		return call(uri, action, requestPayload, binding, null);
	}
	public Object call(
			String uri, 
			String action, 
			Object requestPayload, 
			String binding, 
			String contextPath) {
		// A null sender leaves the template's default message sender in place.
		return callWithSender(uri, action, requestPayload, binding, contextPath, null);
	}	
	protected Object callWithSender(
			String uri, 
			String action, 
			Object requestPayload, 
			String binding,
			String contextPath,			
			WebServiceMessageSender sender) {
		Object[] inParams;
		String[] inParamBindings;
		// A null payload sends no parameters at all; the binding is still used for the response
		// and for faults.
		if (requestPayload != null) {	
			inParams = new Object [] {requestPayload};
			inParamBindings = new String [] {binding};
		} else {
			// allow for no request payload ...
			inParams = new Object [] {};
			inParamBindings = new String [] {};
		}
		// The single binding serves as input, output and fault binding; no stateful element is
		// passed.
		return callWithSender(uri, action, null, inParams, inParamBindings, null, binding, null, binding, contextPath, sender);
	}
	

	public Object call(
			String uri, 
			String action, 
			String encInElem, 
			Object[] inParams, 
			String[] inParamBindings, 
			String encOutElem, 
			String outParamBinding, 
			String faultBinding, 
			String contextPath) {
		return callWithSender(uri, action, encInElem, inParams, inParamBindings, 
				encOutElem, outParamBinding, null, faultBinding, contextPath, null);
	}
	

	protected Object callWithSender(
			String uri, 
			String action, 
			String encInElem, 
			Object[] inParams,
			String[] inParamBindings,
			String encOutElem,
			String outParamBinding,
			String statefulElem,
			String faultBinding, 
			String contextPath,
			WebServiceMessageSender sender) {


		// check inputs
		if (inParams == null || inParamBindings == null || inParams.length != inParamBindings.length) {
			// The check runs before any template or token is created, so a bad setup never reaches
			// the token service.
			logger.error("Error in setup - inParams or inParamBindings are null OR their lengths are different");
			throw new RuntimeException("Error in setup - inParams or inParamBindings are null OR their lengths are different");
		}

		// create a new template for each call. Do not reuse as there is interceptor state
		// template sets the end-point for call.
		// also ok to allow stateFul elements for callers that do not care (no harm)
		WebServiceTemplate wsTemplate = createTemplate(uri, sender, secContext);		
		
		// Create MarshallingCallback - to package request
		WebServiceMessageCallback requestCallback = 
			new MarshallingCallback(action, encInElem, inParams, inParamBindings, contextPath);

		// Create UnMarshallingExtractor - to handle response
		WebServiceMessageExtractor responseExtractor =  
			new UnmarshallingExtractor(encOutElem, outParamBinding, contextPath, statefulElem);

			
		// set faultMessageResolver on the template ...
		if (faultBinding != null) {
			wsTemplate.setFaultMessageResolver(new UnmarshallingFaultMessageResolver(faultBinding, contextPath));
		}	
		
		// kick of the call	
		return callWithSender(wsTemplate, requestCallback, responseExtractor);				
	}
	
	/**
	 * Retries at most once, and only when an STS client is set and the message starts with a known
	 * token-failure text. Any other RuntimeException is logged and rethrown unchanged.
	 */
	private Object callWithSender(			
			WebServiceTemplate wsTemplate, 
			WebServiceMessageCallback requestCallback, 
			WebServiceMessageExtractor responseExtractor) {
		
		// send it and return the result
		try {			
			return wsTemplate.sendAndReceive(requestCallback, responseExtractor);
		} catch (ProxyHelperException e) {
			// just rethrow if already ProxyHelperException 
			logger.error(e);
	     	// Caught first so an already wrapped failure is not inspected for token expiry.
	     	throw e;
	     	
		} catch (RuntimeException e) {
			
			// check for token expired - if so cancel the token and retry once
			if (secContext.getStsClient() != null) {	
				
		        	String exceptionMsg = e.getMessage();
		        	// Prefix match, so extra detail after either known message text still triggers
		        	// the retry.
		        	if (exceptionMsg != null && 
		        			(exceptionMsg.startsWith(TOKEN_EXPIRED_MSG) ||
		        			 exceptionMsg.startsWith(TOKEN_EXPIRED_MSG_WSS4J))) {	        	
		        		if (logger.isDebugEnabled()) {
		        			logger.debug("Retrying Request. Token Expired Fault: " + e.getMessage());
		        		}
		        		// cancel token, next call should generate a new one	        		
		        		secContext.getStsClient().cancelToken();	 
		        		
		        		// retry 
		        		addSecurityInterceptor(wsTemplate);
		        		return wsTemplate.sendAndReceive(requestCallback, responseExtractor);
		        	}
			}
			
		    // if we get here then throw original exception	    
	     	logger.error(e);
	     	throw e;
		}
	}
	
	
	/**
	 * Built fresh for every call; order matters only in that the security interceptor replaces any
	 * interceptors already on the template.
	 */
	private WebServiceTemplate createTemplate(String uri, WebServiceMessageSender sender, SecurityContext secContext) {
		WebServiceTemplate wsTemplate = new WebServiceTemplate();
				
		// set endpoint URI
		wsTemplate.setDefaultUri(uri);
		
		// setup for SOAP 1.2 support
		if (soap12) {
			try {
				SaajSoapMessageFactory messageFactory = new SaajSoapMessageFactory();
				messageFactory.setSoapVersion(SoapVersion.SOAP_12);
				// Must run after the version is set, otherwise the factory is not initialised for
				// SOAP 1.2. Checked exceptions become RuntimeException.
				messageFactory.afterPropertiesSet();
				wsTemplate.setMessageFactory(messageFactory);
			} catch (Exception e) {
				logger.error(e);
				throw new RuntimeException(e);
			}
		}
		
		// use the given sender if any, else the template's default one
		if (sender != null) {
			wsTemplate.setMessageSender(sender);
		}
		
		// set security interceptor 
		addSecurityInterceptor(wsTemplate);
		
		return wsTemplate;
	}	
	
	
	// --------------------- //
	// uses wss4j interceptor
	private void addSecurityInterceptor(WebServiceTemplate wsTemplate) {
		try {			
			String user = null;
			String password = null;
			
			// userid and stsClient are both stored in context. 
			// typically either userid and password are set, OR stsClient. 
			// if stsClient is set then use tokens.
			if (secContext.getStsClient() != null) {
				// May contact the token service to obtain or renew a token before the call.
				SecurityToken token = secContext.getStsClient().getSecurityToken();
				user = token.getSecurityContextKey();
				password = token.getBinarySecret();
			} else if (secContext.getUserid() != null) {
				user = secContext.getUserid();
				password = secContext.getPassword();
			}

			// if 'user' is set then add a username token security interceptor
			if (user != null) {				
			    //Security interceptor         
				Wss4jSecurityInterceptor securityInterceptor = new Wss4jSecurityInterceptor();
				
				//Username token authentication
				securityInterceptor.setSecurementUsername(user);
				
				// token.getBinarySecret() or the configured password 
				if (password != null) {
					securityInterceptor.setSecurementPassword(password);
				} else {
					// use userid - avoid passing as null
					securityInterceptor.setSecurementPassword(user);	
				}			       		
				
				String actions = "UsernameToken";
				String passwordType = "PasswordText"; // default to clear text 				
				String usernameTokenElements = null;
				
				// Exact string match on the policy path; any other value, including null, gives a
				// plain-text UsernameToken with no Timestamp.
				if (SECURITY_POLICY_DIGEST.equals(secContext.getSecurityPolicy()) ) {
					actions = actions + " Timestamp";
					passwordType = "PasswordDigest"; 
					usernameTokenElements = "Nonce Created";
				} 	
				securityInterceptor.setSecurementActions(actions);

				securityInterceptor.setSecurementPasswordType(passwordType);
				if (usernameTokenElements != null) {
					securityInterceptor.setSecurementUsernameTokenElements(usernameTokenElements);
				}
				
				// do not validate responses 
				securityInterceptor.setValidateResponse(false);
				
				securityInterceptor.afterPropertiesSet();
				
				// Replaces the interceptor list with just this one.
				wsTemplate.setInterceptors(new ClientInterceptor[] { securityInterceptor });				
			}
		} catch (RuntimeException e) {
			logger.error(e);
			throw e;
		} catch (Exception e) {
			logger.error(e);
			throw new RuntimeException(e);
		} 
	}	

}
