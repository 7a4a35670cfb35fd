/*
 * Forwards each IServer operation, unchanged, to a separately supplied IServerOperations object,
 * so an implementation need not extend the POA skeleton. Incoming requests are decoded by the
 * inherited IServerPOA dispatch, which then calls the methods here. These pass the arguments and
 * holders straight through and return the delegate's result. Exceptions propagate back to the
 * skeleton. The delegate is read on every call and can be replaced at any time, so it must be
 * non-null before the first request arrives. An optional POA chosen at construction overrides the
 * inherited default POA.
 */
package com.ralnoro.SASTableServer;

import org.omg.PortableServer.POA;

public class IServerPOATie extends IServerPOA
{
	//
	// Constructors
	//

	public IServerPOATie(IServerOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * Supplying a POA here makes _default_POA return it instead of the inherited default, which
	 * controls where _this() activates the servant.
	 */
	public IServerPOATie(IServerOperations _delegate, POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}

	//
	// _delegate
	//

	public IServerOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate redirects every later request without re-registering the servant;
	 * requests already running keep the old target.
	 */
	public void _delegate(IServerOperations _delegate)
	{
		this._delegate = _delegate;
	}

	//
	// _default_POA
	//

	public org.omg.PortableServer.POA _default_POA()
	{
		// A null _poa, as left by the one-argument constructor, falls back to the superclass
		// choice.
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
	// _method(s)
	//

	public ISession CreateSession(java.lang.String inResourceString) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		return _delegate.CreateSession(inResourceString);
	}

	public void CreateConnectionWithAttrs(java.lang.String inResourceString, int[] inEnvOptionCount, int[] inEnvOptionNumber, org.omg.CORBA.Any[] inEnvOptionVal, int[] inConOptionCount, int[] inConOptionNumber, org.omg.CORBA.Any[] inConOptionVal, com.ralnoro.SASTableServer.ISessionHolder pSession, com.ralnoro.SASTableServer.IEnvironmentHolder pEnvironment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envErrorIndex, com.ralnoro.SASTableServer.IConnectionHolder pConnection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conErrorIndex) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The holders are filled by the delegate, not here, so whatever the delegate leaves in
		// them is what the skeleton marshals back as out values.
		_delegate.CreateConnectionWithAttrs(inResourceString, inEnvOptionCount, inEnvOptionNumber, inEnvOptionVal, inConOptionCount, inConOptionNumber, inConOptionVal, pSession, pEnvironment, envErrorIndex, pConnection, conErrorIndex);
	}

	public void CreateConnectedConnectionWithAttrs(java.lang.String inResourceString, int[] inEnvOptionCount, int[] inEnvOptionNumber, org.omg.CORBA.Any[] inEnvOptionVal, int[] inConOptionCount, int[] inConOptionNumber, org.omg.CORBA.Any[] inConOptionVal, java.lang.String inConnectStrIn, com.ralnoro.SASTableServer.DriverCompletionOptions inDriverCompletion, int[] outConOptionCount, int[] outConOptionNumber, org.omg.CORBA.Any[] outConOptionVal, com.ralnoro.SASTableServer.ISessionHolder pSession, com.ralnoro.SASTableServer.IEnvironmentHolder pEnvironment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envErrorIndex, com.ralnoro.SASTableServer.IConnectionHolder pConnection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder preErrorIndex, org.omg.CORBA.StringHolder outConnectStringOut, com.ralnoro.iom.SASIOMDefs.LongSeqHolder postErrorIndex) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.CreateConnectedConnectionWithAttrs(inResourceString, inEnvOptionCount, inEnvOptionNumber, inEnvOptionVal, inConOptionCount, inConOptionNumber, inConOptionVal, inConnectStrIn, inDriverCompletion, outConOptionCount, outConOptionNumber, outConOptionVal, pSession, pEnvironment, envErrorIndex, pConnection, preErrorIndex, outConnectStringOut, postErrorIndex);
	}

	//
	// Data
	//

	private com.ralnoro.SASTableServer.IServerOperations _delegate = null;

	/**
	 * Null unless given to the two-argument constructor.
	 */
	private org.omg.PortableServer.POA _poa = null;
}
