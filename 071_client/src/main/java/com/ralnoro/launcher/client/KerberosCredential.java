/*
 * Pairs a GSS-API credential with the flag that tells the negotiator whether to request credential
 * delegation; the one-argument create leaves delegation off.
 */
package com.ralnoro.launcher.client;

import org.ietf.jgss.GSSCredential;

class KerberosCredential implements Credential
{
	private final GSSCredential credential;

	/**
	 * Read by the negotiator when it creates the context, to decide the delegation request.
	 */
	private final Boolean requiresDelegation;

	private KerberosCredential(final GSSCredential credential, final Boolean requiresDelegation)
	{
		this.credential = credential;
		this.requiresDelegation = requiresDelegation;
	}

	static KerberosCredential create(final GSSCredential credential)
	{
		return new KerberosCredential(credential, false);
	}

	static KerberosCredential create(final GSSCredential credential, final Boolean requiresDelegation)
	{
		return new KerberosCredential(credential, requiresDelegation);
	}

	GSSCredential getCredential()
	{
		return credential;
	}

	Boolean requiresDelegation()
	{
		return this.requiresDelegation;
	}
}
