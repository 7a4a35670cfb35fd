/*
 * Serves ISecurity requests by forwarding each of its five operations to an ISecurityOperations
 * delegate kept in a field, so the serving logic lives in the delegate rather than in a subclass
 * of ISecurityPOA. The delegate is set by a constructor or replaced later through
 * _delegate(ISecurityOperations). An optional POA, given only to the two-argument constructor,
 * takes precedence over the superclass choice in _default_POA. No method checks the delegate, so
 * it has to be non-null before any request arrives.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;


public class ISecurityPOATie extends com.ralnoro.meta.SASOMI.ISecurityPOA
{



	//	Constructors

	public ISecurityPOATie(ISecurityOperations delegate)
	{
		// The one-argument form leaves _poa null, so _default_POA defers to ISecurityPOA.
		this._delegate = delegate;
	}
	public ISecurityPOATie(ISecurityOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	// Methods
	public ISecurityOperations _delegate()
	{
		return this._delegate;
	}
	public void _delegate(ISecurityOperations delegate)
	{
		// Each forwarding method reads _delegate when it runs, so a replacement takes effect on
		// the next request; passing null makes later calls throw NullPointerException.
		this._delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// A null _poa only means none was supplied, and the superclass then decides.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}


//	implementation of ISecurityOperations#GetCredentials(String, StringHolder)
	public void GetCredentials (String subject, StringHolder credHandle) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		// The delegate writes credHandle.value, and any exception it throws reaches the caller
		// unchanged, since nothing here catches it.
		this._delegate.GetCredentials(subject, credHandle);
	}

//	implementation of ISecurityOperations#IsAuthorized(String, String, String, StringHolder, BooleanHolder)
	public void IsAuthorized (String credHandle, String resource, String permission, StringHolder permissionCondition, BooleanHolder authorized) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		this._delegate.IsAuthorized(credHandle, resource, permission, permissionCondition, authorized);
	}

//	implementation of ISecurityOperations#GetAuthorizations(String, String, String, String, VariableArray2dOfStringHolder)
	public void GetAuthorizations (String authType, String credHandle, String resource, String permission, VariableArray2dOfStringHolder authorizations) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec, 
				com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		this._delegate.GetAuthorizations(authType, credHandle, resource, permission, authorizations);
	}

//	implementation of ISecurityOperations#GetIdentity(String, StringHolder)
	public void GetIdentity (String credHandle, StringHolder identity) 
		throws com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle, 
				com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		this._delegate.GetIdentity(credHandle, identity);
	}

//	implementation of ISecurityOperations#FreeCredentials(String)
	public void FreeCredentials (String credHandle) 
		throws com.ralnoro.iom.SASIOMDefs.GenericError 
	{
		this._delegate.FreeCredentials(credHandle);
	}


	// Attributes
	private ISecurityOperations _delegate = null;
	/**
	 * Assigned only by the two-argument constructor; no method changes it afterward.
	 */
	private org.omg.PortableServer.POA _poa = null;
}
