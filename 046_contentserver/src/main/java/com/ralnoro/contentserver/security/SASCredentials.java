/*
 * Wraps a SimpleCredentials together with an integer tenant id, so a single credentials object
 * carries both. The user id, password and attribute methods all read or write the wrapped
 * instance.
 */
package com.ralnoro.contentserver.security;

import javax.jcr.Credentials;
import javax.jcr.SimpleCredentials;

/**
 * SASCredentials holds a SimpleCredentials instance plus a tenant ID.
 */
public class SASCredentials implements Credentials {

    /** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** the decorated credentials */
	private final SimpleCredentials simpleCreds;

	/** the tenant id */
	private final int tenant;

	/**
	 * The wrapped credentials are kept as given, so attribute changes made through either object
	 * are visible through both. The value is not checked for null, and the delegating methods need
	 * it to be non-null.
	 */
	public SASCredentials(final SimpleCredentials simpleCreds, final int tenant) {
		this.simpleCreds = simpleCreds;
		this.tenant = tenant;
	}

	public SimpleCredentials getSimpleCredentials() {
		return this.simpleCreds;
	}

	public String getUserID() {
		return this.simpleCreds.getUserID();
	}

	public char[] getPassword() {
		return this.simpleCreds.getPassword();
	}

	/**
	 * The tenant is fixed at construction and has no setter.
	 */
	public int getTenant() {
		return this.tenant;
	}

	/**
	 * @see javax.jcr.SimpleCredentials#getAttribute(String)
	 */
	public Object getAttribute(final String attr) {
		return this.simpleCreds.getAttribute(attr);
	}

	/**
	 * @see javax.jcr.SimpleCredentials#getAttributeNames()
	 */
	public String[] getAttributeNames() {
		return this.simpleCreds.getAttributeNames();
	}

	/**
	 * @see javax.jcr.SimpleCredentials#removeAttribute(String)
	 */
	public void removeAttribute(final String attr) {
		this.simpleCreds.removeAttribute(attr);
	}

	/**
	 * @see javax.jcr.SimpleCredentials#setAttribute(String,Object)
	 */
	public void setAttribute(final String attr, final Object val) {
		this.simpleCreds.setAttribute(attr, val);
	}
}
