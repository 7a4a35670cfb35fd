/*
 * Forwards the server operations to an IServerOperations object so it can be served without
 * subclassing IServerPOA. One method returns an ISession for a locale name; the other two hand
 * back a session, an environment and a connection, plus status sequences, through holder
 * arguments. Nothing is checked or changed on the way: arguments, results and exceptions pass
 * straight through to and from the delegate.
 */
package com.ralnoro.SASTableServer;

public class IServerPOATie extends IServerPOA
{

  // Constructors
 
  public IServerPOATie (IServerOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Passing null for poa keeps the inherited default POA choice.
   */
  public IServerPOATie (IServerOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IServerOperations _delegate() { return this._delegate; }
  /**
   * Later requests go to the new delegate, and a null one makes them throw NullPointerException.
   */
  public void _delegate (IServerOperations delegate) { this._delegate = delegate; }
  @Override
  public org.omg.PortableServer.POA _default_POA() { if (_poa != null) { return _poa; } else { return super._default_POA(); }}

  @Override
  public ISession CreateSession (java.lang.String localeName) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.CreateSession (localeName);
  } // CreateSession

  @Override
  public void CreateConnectionWithAttrs (java.lang.String localeName, int[] envAttrs, int[] envAttrsIndicators, org.omg.CORBA.Any[] envAttrsValues, int[] conAttrs, int[] conAttrsIndicators, org.omg.CORBA.Any[] conAttrsValues, com.ralnoro.SASTableServer.ISessionHolder session, com.ralnoro.SASTableServer.IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, com.ralnoro.SASTableServer.IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Since the method is void, session, environment and connection come back only through their
    // holders, and the tie itself never sets them.
    _delegate.CreateConnectionWithAttrs (localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrs, conAttrsIndicators, conAttrsValues, session, environment, envAttrsStatus, connection, conAttrsStatus);
  } // CreateConnectionWithAttrs

  @Override
  public void CreateConnectedConnectionWithAttrs (java.lang.String localeName, int[] envAttrs, int[] envAttrsIndicators, org.omg.CORBA.Any[] envAttrsValues, int[] conAttrsPre, int[] conAttrsIndicatorsPre, org.omg.CORBA.Any[] conAttrsValuesPre, java.lang.String inConnectionString, com.ralnoro.SASTableServer.DriverCompletionOptions driverCompletion, int[] conAttrsPost, int[] conAttrsIndicatorsPost, org.omg.CORBA.Any[] conAttrsValuesPost, com.ralnoro.SASTableServer.ISessionHolder session, com.ralnoro.SASTableServer.IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, com.ralnoro.SASTableServer.IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre, org.omg.CORBA.StringHolder outConnectionString, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Environment attributes and the conAttrsPre and conAttrsPost groups each arrive as three
    // arrays with their own status holder, and all of them are forwarded in the same order. Only
    // GenericError is declared here.
    _delegate.CreateConnectedConnectionWithAttrs (localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrsPre, conAttrsIndicatorsPre, conAttrsValuesPre, inConnectionString, driverCompletion, conAttrsPost, conAttrsIndicatorsPost, conAttrsValuesPost, session, environment, envAttrsStatus, connection, conAttrsStatusPre, outConnectionString, conAttrsStatusPost);
  } // CreateConnectedConnectionWithAttrs

 private IServerOperations _delegate = null;
 private org.omg.PortableServer.POA _poa = null;
} // class IServerPOATie
