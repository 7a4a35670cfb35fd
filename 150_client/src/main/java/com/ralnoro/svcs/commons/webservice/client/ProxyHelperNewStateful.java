/*
 * Wraps a ProxyHelperNew and sends every call through its protected callWithSender methods, always
 * passing the one message sender held here. Security settings go to the delegate's single security
 * context, so they apply to all later calls. The delegate builds a fresh template per call but
 * installs this same sender, so all calls through this object share one sender instance instead of
 * each template's own default.
 */
package com.ralnoro.svcs.commons.webservice.client;

import org.springframework.ws.transport.WebServiceMessageSender;
import org.springframework.ws.transport.http.CommonsHttpMessageSender;

public class ProxyHelperNewStateful {

	private ProxyHelperNew proxyDelegate;
	
	// message sender used for all calls made through this helper
	private WebServiceMessageSender sender = new CommonsHttpMessageSender();
	
	public ProxyHelperNewStateful() {
		this(false);
	}
	public ProxyHelperNewStateful(boolean soap12) {
		proxyDelegate = new ProxyHelperNew(soap12);
	}
	
	public void setUserid(String userid) {
		proxyDelegate.setUserid(userid);		
	}
	public String getUserid() {
		return proxyDelegate.getUserid();
	}
	public void setPassword(String password) {
		proxyDelegate.setPassword(password);		
	}
	public String getPassword() {
		return proxyDelegate.getPassword();
	}
	public void setSecurityTokenServiceClient(SecurityTokenServiceClient stsClient) {
		proxyDelegate.setSecurityTokenServiceClient(stsClient);			
	}
	public SecurityTokenServiceClient getSecurityTokenServiceClient() {
		return proxyDelegate.getSecurityTokenServiceClient();
	}
	public void setSecurityPolicy(String securityPolicy) {
		proxyDelegate.setSecurityPolicy(securityPolicy);
	}
	public String getSecurityPolicy() {
		return proxyDelegate.getSecurityPolicy();
	}
	public void setSecurityOptional(boolean securityOptional) {
		proxyDelegate.setSecurityOptional(securityOptional);		
	}	
	public boolean isSecurityOptional() {
		return proxyDelegate.isSecurityOptional();
	}	
	
	// sender used for the calls
	public void setMessageSender(WebServiceMessageSender sender) {
		this.sender = sender;
	}
	public WebServiceMessageSender getMessageSender() {
		return sender;
	}

	// overload api to provide sender 
	public Object call(
			String uri, 
			String action, 
			Object requestPayload, 
			String binding,
			String contextPath) {
		
		// Both classes share a package, so the delegate's protected overload can be called; a null
		// payload becomes an empty parameter list there.
		return proxyDelegate.callWithSender(uri, action, requestPayload, binding, contextPath, sender);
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

		// Passing null for statefulElem is the only thing that separates this overload from the
		// next one.
		return proxyDelegate.callWithSender(uri, action, encInElem, inParams, inParamBindings, 
				encOutElem, outParamBinding, null, faultBinding, contextPath, sender);
	}
	
	public Object call(
			String uri, 
			String action, 
			String encInElem, 
			Object[] inParams, 
			String[] inParamBindings, 
			String encOutElem, 
			String outParamBinding, 
			String statefulElem,
			String faultBinding, 
			String contextPath) {

		// statefulElem goes to the delegate's UnmarshallingExtractor unchanged; inParams and
		// inParamBindings must be non-null and of equal length, or the delegate throws
		// RuntimeException.
		return proxyDelegate.callWithSender(uri, action, encInElem, inParams, inParamBindings, 
				encOutElem, outParamBinding, statefulElem, faultBinding, contextPath, sender);
	}	
}
