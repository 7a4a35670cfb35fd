/*
 * Holds a token's context key, secret and validity window; only isExpired computes anything, and
 * it reports expiry early so a token is replaced before it runs out.
 */
package com.ralnoro.svcs.commons.webservice.client;

import java.io.Serializable;
import java.util.Date;

public class SecurityToken implements Serializable {
	private static final long serialVersionUID = 1L;
	
    //expiryBuffer 30 seconds 30000L
    private static final long EXPIRY_BUFFER = 30000L;

	protected String securityContextKey;    
	protected String binarySecret;    
	protected Date created;
	protected Date expires;
	    	
	public SecurityToken(String securityContextKey, String binarySecret, Date created, Date expires) {
		this.securityContextKey = securityContextKey;
		this.binarySecret = binarySecret;
		this.created = created;
		this.expires = expires;
	}	
	
	public String getSecurityContextKey() {
		return securityContextKey;
	}
	public String getBinarySecret() {
		return binarySecret;
	}
	public Date getCreated() {
		return created;
	}	    
    public Date getExpires() {
		return expires;
	}

	/**
	 * Compares now plus 30000 ms with expires: if expires is 10:00:00, then at 09:59:40 the
	 * shifted time is 10:00:10, which is after it, so the result is true. expires must be
	 * non-null.
	 */
	public boolean isExpired() {
		// just assume is expired if getting too close to expiry time	    	
    	Date now = new Date(System.currentTimeMillis() + EXPIRY_BUFFER);
    	return (now.after(expires));
    }	
}
