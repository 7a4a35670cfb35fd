/*
 * Serves the connection operations by forwarding every call to an IConnectionOperations object, so
 * an implementation need not extend the IConnectionPOA skeleton itself. Each method passes its
 * arguments unchanged to the delegate, including the holder objects used for status and other
 * outputs, and returns the delegate's result or lets its exceptions propagate. The delegate can be
 * swapped at run time through _delegate, and a POA given at construction overrides the inherited
 * default.
 */
package com.ralnoro.SASTableServer;

public class IConnectionPOATie extends IConnectionPOA
{

  // Constructors
 
  public IConnectionPOATie (IConnectionOperations delegate)
  {
    // No POA is stored here, so _default_POA falls back to the inherited default.
    this._delegate = delegate;
  }
  /**
   * Ties the servant to a specific POA; passing null for poa behaves like the one-argument
   * constructor.
   */
  public IConnectionPOATie (IConnectionOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IConnectionOperations _delegate() { return this._delegate; }
  /**
   * Replacing the delegate redirects all later calls, and a null delegate makes each forwarded
   * call throw NullPointerException.
   */
  public void _delegate (IConnectionOperations delegate) { this._delegate = delegate; }
  /**
   * Returns the POA given at construction when one was set; a null _poa selects the base servant's
   * own choice.
   */
  @Override
  public org.omg.PortableServer.POA _default_POA() { if (_poa != null) { return _poa; } else { return super._default_POA(); }}

  @Override
  public long Id ()
  {
    return _delegate.Id ();
  } // Id

  @Override
  public IEnvironment Parent ()
  {
    return _delegate.Parent ();
  } // Parent

  @Override
  public void Close () throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Close ();
  } // Close

  @Override
  public void Connect (java.lang.String serverName, java.lang.String userName, java.lang.String authentication, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The status IntHolder is the caller's own object, so whatever the delegate stores in it is
    // exactly what the caller sees.
    _delegate.Connect (serverName, userName, authentication, status);
  } // Connect

  @Override
  public IStatement CreateStatement (org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.CreateStatement (status);
  } // CreateStatement

  @Override
  public IStatement CreateStatementWithAttrs (int[] attrs, int[] indicators, org.omg.CORBA.Any[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The attrs, indicators and values arrays go through as the same array objects, and attrStatus
    // is left for the delegate to fill.
    return _delegate.CreateStatementWithAttrs (attrs, indicators, values, attrStatus);
  } // CreateStatementWithAttrs

  @Override
  public void Disconnect (org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Disconnect (status);
  } // Disconnect

  /**
   * This call and both diagnostic getters also declare TKTS_NO_DATA, which passes through
   * untouched like the other exceptions.
   */
  @Override
  public java.lang.String DriverConnect (java.lang.String inConnectionString, com.ralnoro.SASTableServer.DriverCompletionOptions driverCompletion, int bufferLength, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.DriverConnect (inConnectionString, driverCompletion, bufferLength, status);
  } // DriverConnect

  @Override
  public void EndTran (int completionType, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.EndTran (completionType, status);
  } // EndTran

  @Override
  public void GetAttr (int attr, int indicator, org.omg.CORBA.AnyHolder value, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAttr (attr, indicator, value, status);
  } // GetAttr

  /**
   * GetAttrs and SetAttrs declare only GenericError, unlike the single-attribute GetAttr and
   * SetAttr, which also declare the TKTS exceptions.
   */
  @Override
  public void GetAttrs (int[] attrs, int[] indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAttrs (attrs, indicators, values, status);
  } // GetAttrs

  @Override
  public void GetDiagFields (int[] recNumbers, int[] diagIdentifiers, int[] diagIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // This tie sets neither values nor the two-dimensional status holder itself; any output in
    // them comes from the delegate.
    _delegate.GetDiagFields (recNumbers, diagIdentifiers, diagIndicators, values, status);
  } // GetDiagFields

  @Override
  public void GetDiagRecs (int[] recNumbers, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlstates, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetDiagRecs (recNumbers, sqlstates, nativeErrors, messageTexts, status);
  } // GetDiagRecs

  @Override
  public void GetFunctions (int functionId, com.ralnoro.iom.SASIOMDefs.LongSeqHolder supported, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetFunctions (functionId, supported, status);
  } // GetFunctions

  @Override
  public void GetInformation (int[] infoTypes, int[] infoIndicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder infoValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetInformation (infoTypes, infoIndicators, infoValues, status);
  } // GetInformation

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
  * Set by each constructor and replaceable through _delegate(IConnectionOperations).
  */
 private IConnectionOperations _delegate = null;
 /**
  * Stays null unless the two-argument constructor is used, and _default_POA checks it on every
  * call.
  */
 private org.omg.PortableServer.POA _poa = null;
} // class IConnectionPOATie
