/*
 * Forwards each ISession operation unchanged to a delegate held by composition, so an
 * implementation does not have to extend the skeleton. It can also return a POA fixed at
 * construction.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

/**
 * Interface definition: ISession
 */

public class ISessionPOATie
	extends 	com.ralnoro.SASTableServer.ISessionPOA
{
	// Constructors

	public ISessionPOATie(ISessionOperations _delegate)
	{
		// With this constructor _poa stays null, so _default_POA falls back to the inherited
		// default.
		this._delegate = _delegate;
	}
	public ISessionPOATie(ISessionOperations _delegate, POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}
	public ISessionOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Replaces the delegate, so later calls go to the new target.
	 */
	public void _delegate(ISessionOperations _delegate)
	{
		this._delegate = _delegate;
	}
	public POA _default_POA()
	{
		// A POA given to the constructor takes precedence over the inherited default.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	// Expose interface methods
	public long Id()
	{
		return _delegate.Id();
	}

	public IServer Parent()
	{
		return _delegate.Parent();
	}

	public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		_delegate.Close();
	}

	/**
	 * The delegate fills in status, and the skeleton copies it into the out parameter.
	 */
	public IEnvironment CreateEnvironment(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		return _delegate.CreateEnvironment(status);
	}

	// Member data
	private ISessionOperations _delegate = null;
	private POA _poa = null;

}
