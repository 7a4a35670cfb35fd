/*
 * Servant that forwards each ITableServerAdministration call to an Operations delegate, which can
 * be swapped at runtime. It can also carry its own POA, which then takes the place of the default
 * one.
 */
package com.ralnoro.SASTableServer;

/**
 * Tie servant that forwards ITableServerAdministration calls to a delegate.
 */

public class ITableServerAdministrationPOATie extends ITableServerAdministrationPOA
{
	// Constructors
	public ITableServerAdministrationPOATie(ITableServerAdministrationOperations delegate)
	{
		_delegate = delegate;
	}

	public ITableServerAdministrationPOATie(ITableServerAdministrationOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public ITableServerAdministrationOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(ITableServerAdministrationOperations delegate)
	{
		_delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		// Uses the POA supplied to the two-argument constructor; otherwise it falls back to the
		// inherited default.
		if(_poa != null)
			return _poa;
		return super._default_POA();
	}

	public void ExecCommand(java.lang.String cmd, java.lang.String[] args) 
	throws com.ralnoro.SASTableServer.TKTS_ERROR,
	com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
	com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// If the delegate was never set, or was set to null, this throws NullPointerException.
		_delegate.ExecCommand(cmd,args);
	}

	private ITableServerAdministrationOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
