/*
 * Ties an ISessionOperations object to the ISessionPOA skeleton. The skeleton's dispatch calls the
 * methods here, and each one forwards to the delegate. An optional POA set at construction
 * replaces the inherited default.
 */
package com.ralnoro.SASTableServer;

import org.omg.PortableServer.POA;

public class ISessionPOATie extends ISessionPOA
{
	//
	// Constructors
	//

	public ISessionPOATie(ISessionOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * The given POA is returned by _default_POA instead of the inherited default.
	 */
	public ISessionPOATie(ISessionOperations _delegate, POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}

	//
	// _delegate
	//

	public ISessionOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(ISessionOperations _delegate)
	{
		this._delegate = _delegate;
	}

	//
	// _default_POA
	//

	public org.omg.PortableServer.POA _default_POA()
	{
		// When no POA was given, the superclass default is used.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	//
	// _attribute(s)
	//

	public long Id()
	{
		// The delegate is read at call time, so a null delegate makes every forwarded call throw
		// NullPointerException.
		return _delegate.Id();
	}

	public IServer Parent()
	{
		return _delegate.Parent();
	}

	//
	// _method(s)
	//

	public void Close() throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.Close();
	}

	public IEnvironment CreateEnvironment(org.omg.CORBA.IntHolder status) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.CreateEnvironment(status);
	}

	//
	// Data
	//

	private com.ralnoro.SASTableServer.ISessionOperations _delegate = null;

	private org.omg.PortableServer.POA _poa = null;
}
