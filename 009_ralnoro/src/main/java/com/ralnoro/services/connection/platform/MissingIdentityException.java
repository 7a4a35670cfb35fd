/*
 * Login failure that also carries the domains in which the user had no usable identity, so callers
 * can report or prompt for them.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.LoginException;

import java.util.Collections;
import java.util.List;

public class MissingIdentityException extends LoginException
{
   private static final long	serialVersionUID	= 1186876681108463797L;

   private List _supportedDomainLst;


	public MissingIdentityException(String msg, Throwable cause, List supportedDomains)
	{
		super(msg, cause);
		// This wraps the given list as a read-only view rather than copying it, so a null list
		// throws NullPointerException here.
		_supportedDomainLst = Collections.unmodifiableList(supportedDomains);
	}

	public List getSupportedDomains()
	{
		return(_supportedDomainLst);
	}
}
