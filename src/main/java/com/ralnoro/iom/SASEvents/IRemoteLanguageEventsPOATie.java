/*
 * Servant that relies on IRemoteLanguageEventsPOA's invoke to decode requests, then forwards each
 * of its seven operations, arguments unchanged, to a held IRemoteLanguageEventsOperations object,
 * optionally serving from a chosen POA.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Tie servant: it forwards every operation to a separate IRemoteLanguageEventsOperations object, so
 * the implementation need not extend the POA class.
 */
public class IRemoteLanguageEventsPOATie extends IRemoteLanguageEventsPOA
{
	public IRemoteLanguageEventsPOATie(com.ralnoro.iom.SASEvents.IRemoteLanguageEventsOperations _delegate)
	{
	    this._delegate = _delegate;
	}

	/**
	 * Storing a POA here makes _default_POA return it instead of the inherited default.
	 */
	public IRemoteLanguageEventsPOATie(com.ralnoro.iom.SASEvents.IRemoteLanguageEventsOperations _delegate, org.omg.PortableServer.POA _poa)
	{
	    this._delegate = _delegate;
	    this._poa = _poa;
	}

	public com.ralnoro.iom.SASEvents.IRemoteLanguageEventsOperations _delegate()
	{
	    return this._delegate;
	}

	/**
	 * Swaps the target for later calls; a null delegate makes forwarded calls throw
	 * NullPointerException.
	 */
	public void _delegate(com.ralnoro.iom.SASEvents.IRemoteLanguageEventsOperations delegate)
	{
	    this._delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
	    if (_poa != null)
		return _poa;
	    else
		return super._default_POA();
	}

	public void RemoteProcStart(String remoteid, String procname)
	{
		// Calls go straight to the delegate with no null check or wrapping, so any exception it
		// throws reaches the skeleton's invoke.
		_delegate.RemoteProcStart(remoteid, procname);
	}

	public void RemoteProcComplete(String remoteid, String procname)
	{
		_delegate.RemoteProcComplete(remoteid, procname);
	}

	public void RemoteDatastepStart(String remoteid)
	{
		_delegate.RemoteDatastepStart(remoteid);
	}

	public void RemoteDatastepComplete(String remoteid)
	{
		_delegate.RemoteDatastepComplete(remoteid);
	}

	public void RemoteStepError(String remoteid)
	{
		_delegate.RemoteStepError(remoteid);
	}

	public void RemoteGlobalstmtComplete(String remoteid, String stmt)
	{
		_delegate.RemoteGlobalstmtComplete(remoteid, stmt);
	}

	public void RemoteGlobalstmtError(String remoteid, String stmt)
	{
		_delegate.RemoteGlobalstmtError(remoteid, stmt);
	}

	/**
	 * Null until a constructor or the setter assigns it.
	 */
	private com.ralnoro.iom.SASEvents.IRemoteLanguageEventsOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
