package com.ralnoro.svcs.commons.webservice.client;

import java.io.Serializable;

// a simple wrapper to hold config info (security related) about a call. 
// helpful to have this in one object, to pass around and/or serialize. (ie context)
class SecurityContext implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// securityPolicy is optional. 
	// if present, then wsse extensions may be added.
	// e.g. if securityPolicy = securityPolicyDigestClient.xml
	// then wsse:Nonce, wsse:Created elements are added, 
	// and password is sent as a digest 
	private String securityPolicy;	
	
	// proxyHelper - supports both token and plain userid use.
	// if securityTokenServiceClient then stateful mode (use token), 
	// else stateless and depend on userid and password
	private String userid;
	/**
	 * When null, the userid is sent as the password.
	 */
	private String password;
	
	// securityTokenServiceClient - only non-null if stateful (token) calls are wanted
	private SecurityTokenServiceClient stsClient;
	
	// indicate whether security is optional. 
	// defaults to false 
	private boolean securityOptional;
	
	// getters and setters 
	public String getSecurityPolicy() {
		return securityPolicy;
	}
	public void setSecurityPolicy(String securityPolicy) {
		this.securityPolicy = securityPolicy;
	}	
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public SecurityTokenServiceClient getStsClient() {
		return stsClient;
	}
	public void setStsClient(SecurityTokenServiceClient stsClient) {
		this.stsClient = stsClient;
	}
	public boolean isSecurityOptional() {
		return securityOptional;
	}
	public void setSecurityOptional(boolean securityOptional) {
		this.securityOptional = securityOptional;
	}
	
	
}
