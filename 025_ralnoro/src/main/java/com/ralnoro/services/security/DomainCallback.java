/*
 * A serializable JAAS Callback holding a domain string fixed at construction. Challenger builds
 * one from a remote domain callback's value.
 */
package com.ralnoro.services.security;

import java.io.Serializable;

import javax.security.auth.callback.Callback;

/**
 * Local callback carrying a domain.
 */
public class DomainCallback implements Callback, Serializable
{
	private static final long serialVersionUID = -4826592896259120080L;
	private String _domain;

	/**
	 * Instantiates a DomainCallback
	 */
	public DomainCallback(String domain)
	{
		_domain = domain;
	}

	public String getDomain()
	{
		return _domain;
	}
}
