/*
 * Exposes a server object through the _IServerImplBase base class by forwarding each call,
 * unchanged, to an IServerOperations object given at construction. Arguments, including the holder
 * objects that carry results back to the caller, pass straight through, so whatever the delegate
 * stores in a holder reaches the caller. Nothing is caught here, so every declared exception
 * propagates from the delegate as it is.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.Any;

public class _tie_IServer
    extends _IServerImplBase
{

  /**
   * The delegate must be non-null: no check is made here, and any later call on a wrapper built
   * with null ends in a NullPointerException.
   */
  public _tie_IServer (IServerOperations _tie)
    {
      _delegate = _tie;
    }

  public com.ralnoro.SASTableServer.ISession CreateSession (java.lang.String localeName)
      throws GenericError
    {
      return _delegate.CreateSession(localeName);
    }

  public void CreateConnectionWithAttrs (java.lang.String localeName, int[] envAttrs, int[] envAttrsIndicators, Any[] envAttrsValues, int[] conAttrs, int[] conAttrsIndicators, Any[] conAttrsValues, com.ralnoro.SASTableServer.ISessionHolder session, com.ralnoro.SASTableServer.IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, com.ralnoro.SASTableServer.IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus)
      throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
      _delegate.CreateConnectionWithAttrs(localeName,envAttrs,envAttrsIndicators,envAttrsValues,conAttrs,conAttrsIndicators,conAttrsValues,session,environment,envAttrsStatus,connection,conAttrsStatus);
    }

  /**
   * Unlike CreateConnectionWithAttrs, this declares only GenericError, so the delegate may throw
   * no other checked exception. The three status holders (pre, post and environment) and the
   * output connection-string holder are handed over for the delegate to fill.
   */
  public void CreateConnectedConnectionWithAttrs (java.lang.String localeName, int[] envAttrs, int[] envAttrsIndicators, Any[] envAttrsValues, int[] conAttrsPre, int[] conAttrsIndicatorsPre, Any[] conAttrsValuesPre, java.lang.String inConnectionString, com.ralnoro.SASTableServer.DriverCompletionOptions driverCompletion, int[] conAttrsPost, int[] conAttrsIndicatorsPost, Any[] conAttrsValuesPost, com.ralnoro.SASTableServer.ISessionHolder session, com.ralnoro.SASTableServer.IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, com.ralnoro.SASTableServer.IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre, org.omg.CORBA.StringHolder outConnectionString, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost)
      throws GenericError
    {
      _delegate.CreateConnectedConnectionWithAttrs(localeName,envAttrs,envAttrsIndicators,envAttrsValues,conAttrsPre,conAttrsIndicatorsPre,conAttrsValuesPre,inConnectionString,driverCompletion,conAttrsPost,conAttrsIndicatorsPost,conAttrsValuesPost,session,environment,envAttrsStatus,connection,conAttrsStatusPre,outConnectionString,conAttrsStatusPost);
    }

  /**
   * Assigned in the constructor body, which runs after this null initializer, so the constructor's
   * value is the one kept; no method reassigns it.
   */
  private IServerOperations _delegate = null;
}
