/*
 * Wraps an IServerOperations implementation as an IServerPOA servant. IServerPOA's invoke decodes
 * each request and calls one of the three operations here, and each hands the call unchanged to
 * the delegate. Holders travel through to the delegate, which fills them, and invoke then copies
 * their values into the reply.
 */
package com.ralnoro.SASTableServer;

import org.omg.PortableServer.POA;

public class IServerPOATie
    extends IServerPOA
{
    //  Constructors

    public IServerPOATie(IServerOperations delegate)
    {
	// Without a POA, _default_POA returns the inherited default.
	this._delegate = delegate;
    }

    /**
     * A non-null poa becomes the result of _default_POA.
     */
    public IServerPOATie(IServerOperations delegate, POA poa)
    {
	this._delegate = delegate;
	this._poa = poa;
    }

    public IServerOperations _delegate()
    {
	return _delegate;
    }

    /**
     * Replaces the delegate for all later requests; null makes every operation throw
     * NullPointerException.
     */
    public void _delegate(IServerOperations delegate)
    {
	this._delegate = delegate;
    }

    public POA _default_POA()
    {
	// Prefers the POA given at construction.
	if(_poa != null)
	    return _poa;
	else
	    return super._default_POA();
    }


    //  Methods

    public com.ralnoro.SASTableServer.ISession CreateSession(String localeName) throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
	// Each operation passes its arguments and holders to the delegate as they are, and the
	// declared exceptions propagate unchanged to invoke, which turns them into replies.
	return _delegate.CreateSession(localeName);
    }

    public void CreateConnectionWithAttrs(String localeName, int[] envAttrs, int[] envAttrsIndicators, org.omg.CORBA.Any[] envAttrsValues, int[] conAttrs, int[] conAttrsIndicators, org.omg.CORBA.Any[] conAttrsValues, com.ralnoro.SASTableServer.ISessionHolder session, com.ralnoro.SASTableServer.IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, com.ralnoro.SASTableServer.IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus) throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.CreateConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrs, conAttrsIndicators, conAttrsValues, session, environment, envAttrsStatus, connection, conAttrsStatus);
    }

    public void CreateConnectedConnectionWithAttrs(String localeName, int[] envAttrs, int[] envAttrsIndicators, org.omg.CORBA.Any[] envAttrsValues, int[] conAttrsPre, int[] conAttrsIndicatorsPre, org.omg.CORBA.Any[] conAttrsValuesPre, String inConnectionString, com.ralnoro.SASTableServer.DriverCompletionOptions driverCompletion, int[] conAttrsPost, int[] conAttrsIndicatorsPost, org.omg.CORBA.Any[] conAttrsValuesPost, com.ralnoro.SASTableServer.ISessionHolder session, com.ralnoro.SASTableServer.IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, com.ralnoro.SASTableServer.IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre, org.omg.CORBA.StringHolder outConnectionString, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost) throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
	_delegate.CreateConnectedConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrsPre, conAttrsIndicatorsPre, conAttrsValuesPre, inConnectionString, driverCompletion, conAttrsPost, conAttrsIndicatorsPost, conAttrsValuesPost, session, environment, envAttrsStatus, connection, conAttrsStatusPre, outConnectionString, conAttrsStatusPost);
    }

    //  Fields
    private IServerOperations _delegate = null;
    /**
     * Stays null unless the two-argument constructor supplied a POA.
     */
    private POA _poa = null;
}
