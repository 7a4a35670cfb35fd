/*
 * Servant that forwards each disconnect operation to a delegate implementing
 * IDisconnectOperations, so the implementation need not extend the POA base. Requests arrive
 * through the inherited invoke, which catches the declared exceptions that these methods rethrow.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.PortableServer.POA;

public class IDisconnectPOATie extends IDisconnectPOA
{
	private IDisconnectOperations _delegate;

	private POA _poa;

	public IDisconnectPOATie(IDisconnectOperations delegate)
	{
		_delegate = delegate;
	}

	public IDisconnectPOATie(IDisconnectOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IDisconnectOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IDisconnectOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Returns the POA passed to the two-argument constructor if one was given, otherwise the
	 * inherited default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 * The result and any declared exception pass straight through from the delegate, so invoke can
	 * marshal them unchanged.
	 */
	public String EnableDisconnect(int timeoutInMinutes, boolean captureEvents) throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed, com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.EnableDisconnect(timeoutInMinutes, captureEvents);
	}

	public void DisableDisconnect() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.DisableDisconnect();
	}

	public void ReplayEvents() throws com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.ReplayEvents();
	}

}
