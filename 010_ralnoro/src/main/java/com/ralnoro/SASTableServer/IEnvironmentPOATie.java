/*
 * Lets any IEnvironmentOperations implementation act as an environment servant by forwarding each
 * call to it with the same arguments and results. Outputs such as status codes, data source names
 * and driver descriptions travel back in the caller's holder objects, which pass through
 * untouched. The delegate may be changed later with _delegate, and a POA passed at construction
 * takes precedence over the inherited default.
 */
package com.ralnoro.SASTableServer;

public class IEnvironmentPOATie extends IEnvironmentPOA
{

  // Constructors
 
  public IEnvironmentPOATie (IEnvironmentOperations delegate)
  {
    // The one-argument form leaves _poa null, so the inherited default POA is used.
    this._delegate = delegate;
  }
  public IEnvironmentPOATie (IEnvironmentOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IEnvironmentOperations _delegate() { return this._delegate; }
  /**
   * Swapping the delegate affects every later call; with null, each forwarded method throws
   * NullPointerException.
   */
  public void _delegate (IEnvironmentOperations delegate) { this._delegate = delegate; }
  /**
   * Picks the stored POA when one was given, otherwise whatever the base servant class chooses.
   */
  @Override
  public org.omg.PortableServer.POA _default_POA() { if (_poa != null) { return _poa; } else { return super._default_POA(); }}

  @Override
  public long Id ()
  {
    return _delegate.Id ();
  } // Id

  @Override
  public ISession Parent ()
  {
    return _delegate.Parent ();
  } // Parent

  @Override
  public void Close () throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Close ();
  } // Close

  @Override
  public IConnection CreateConnection (org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Returns whatever IConnection the delegate produces; the status holder is the caller's object
    // and is passed on as is.
    return _delegate.CreateConnection (status);
  } // CreateConnection

  @Override
  public void DataSources (int direction, org.omg.CORBA.StringHolder serverName, org.omg.CORBA.StringHolder description, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // serverName and description are StringHolder outputs forwarded unchanged, and a TKTS_NO_DATA
    // thrown by the delegate reaches the caller as thrown.
    _delegate.DataSources (direction, serverName, description, status);
  } // DataSources

  @Override
  public void Drivers (int direction, org.omg.CORBA.StringHolder driverDescription, com.ralnoro.iom.SASIOMDefs.StringSeqHolder driverAttributes, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Drivers (direction, driverDescription, driverAttributes, status);
  } // Drivers

  @Override
  public void GetAttr (int attr, int indicator, org.omg.CORBA.AnyHolder value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAttr (attr, indicator, value, status);
  } // GetAttr

  @Override
  public void GetAttrs (int[] attrs, int[] indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Declares only GenericError, unlike GetAttr, so the TKTS exceptions are not among its checked
    // exceptions.
    _delegate.GetAttrs (attrs, indicators, values, status);
  } // GetAttrs

  @Override
  public void GetDiagFields (int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetDiagFields (recNumbers, diagIdentifiers, diagIndicators, values, status);
  } // GetDiagFields

  @Override
  public void GetDiagRecs (int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetDiagRecs (recNumbers, sqlStates, nativeErrors, messageTexts, status);
  } // GetDiagRecs

  @Override
  public void SetAttr (int attr, int indicator, org.omg.CORBA.Any value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetAttr (attr, indicator, value, status);
  } // SetAttr

  @Override
  public void SetAttrs (int[] attrs, int[] indicators, org.omg.CORBA.Any[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetAttrs (attrs, indicators, values, status);
  } // SetAttrs

 /**
  * Assigned by the constructors and by _delegate(IEnvironmentOperations); every forwarded call
  * reads it.
  */
 private IEnvironmentOperations _delegate = null;
 /**
  * A null value here means _default_POA defers to the superclass.
  */
 private org.omg.PortableServer.POA _poa = null;
} // class IEnvironmentPOATie
