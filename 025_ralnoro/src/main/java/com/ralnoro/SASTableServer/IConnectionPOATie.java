/*
 * Adapts any IConnectionOperations object into an IConnection servant by extending IConnectionPOA
 * and forwarding each operation, unchanged, to a delegate. Arguments, holders and return values
 * pass straight through, so values the delegate puts into a holder reach the caller, and
 * exceptions the delegate throws propagate as they are. The delegate can be replaced through the
 * one-argument _delegate method, and later calls go to the new object. An optional POA given at
 * construction overrides the default one.
 */
package com.ralnoro.SASTableServer;

public class IConnectionPOATie
  extends IConnectionPOA
{
  public IConnectionPOATie(IConnectionOperations delegate)
  {
    // No POA is stored here, so _default_POA falls back to the superclass choice.
    this._delegate = delegate;
  }
  public IConnectionPOATie(IConnectionOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IConnectionOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate(IConnectionOperations delegate)
  {
    // Swaps the target of every forwarding method; a null delegate makes each later forwarded call
    // throw NullPointerException.
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()			  
  {
    // The POA passed to the two-argument constructor takes precedence. With the one-argument
    // constructor _poa stays null and the superclass supplies the POA.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public long Id()
  {
    return _delegate.Id();
  }
  public com.ralnoro.SASTableServer.IEnvironment Parent()
  {
    return _delegate.Parent();
  }
  public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Close();
  }
  public void Connect(java.lang.String lpServerName, java.lang.String lpUserName, java.lang.String lpAuthentication, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Connect(lpServerName, lpUserName, lpAuthentication, iFlags);
  }
  public com.ralnoro.SASTableServer.IStatement CreateStatement(org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.CreateStatement(iFlags);
  }
  public com.ralnoro.SASTableServer.IStatement CreateStatementWithAttrs(int[] StatementAttributes, int[] Indicators, org.omg.CORBA.Any[] fNumericOrBinary, com.ralnoro.iom.SASIOMDefs.LongSeqHolder Status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    return _delegate.CreateStatementWithAttrs(StatementAttributes, Indicators, fNumericOrBinary, Status);
  }
  public void Disconnect(org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.Disconnect(iFlags);
  }
  public java.lang.String DriverConnect(java.lang.String inConnectionString, DriverCompletionOptions driverCompletion, int bufferLength, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The connection string comes back as the return value, while status travels as a holder, so
    // whatever the delegate stores in status.value is what the caller sees.
    return _delegate.DriverConnect(inConnectionString, driverCompletion, bufferLength, status);
  }
  public void EndTran(int completionType, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.EndTran(completionType, iFlags);
  }
  public void GetAttr(int iAttribute, int IAttributeIndicator, org.omg.CORBA.AnyHolder aResult, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAttr(iAttribute, IAttributeIndicator, aResult, iFlags);
  }
  /**
   * Unlike most operations here, GetAttrs and SetAttrs declare only GenericError, so the tie can
   * pass on no TKTS exceptions from them.
   */
  public void GetAttrs(int[] iAttribute, int[] IAttributeIndicator, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aResults, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iFlags) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetAttrs(iAttribute, IAttributeIndicator, aResults, iFlags);
  }
  public void GetDiagFields(int[] iRecNumber, int[] iDiagIdentifier, int[] iBufferLength, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aDiagInfo, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder baDiagInfoSize) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetDiagFields(iRecNumber, iDiagIdentifier, iBufferLength, aDiagInfo, baDiagInfoSize);
  }
  public void GetDiagRecs(int[] iRecNumber, com.ralnoro.iom.SASIOMDefs.StringSeqHolder bszSQLState, com.ralnoro.iom.SASIOMDefs.LongSeqHolder plNativeError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder bszErrorMsg, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iBufferLengthHolder) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // All five holders are passed on as the same objects, so the delegate's results land in the
    // holders the caller supplied.
    _delegate.GetDiagRecs(iRecNumber, bszSQLState, plNativeError, bszErrorMsg, iBufferLengthHolder);
  }
  public void GetFunctions(int fFunctionID, com.ralnoro.iom.SASIOMDefs.LongSeqHolder bRawInfo, org.omg.CORBA.IntHolder iIgnored) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetFunctions(fFunctionID, bRawInfo, iIgnored);
  }
  public void GetInformation(int[] iInfoType, int[] Indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aInfoValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder IStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetInformation(iInfoType, Indicators, aInfoValue, IStatus);
  }
  public void SetAttr(int iAttribute, int IAttributeIndicator, org.omg.CORBA.Any aValue, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetAttr(iAttribute, IAttributeIndicator, aValue, iFlags);
  }
  public void SetAttrs(int[] iAttribute, int[] IAttributeIndicator, org.omg.CORBA.Any[] aValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder IStatus) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.SetAttrs(iAttribute, IAttributeIndicator, aValue, IStatus);
  }
  /**
   * Set by every constructor and by the one-argument _delegate; each forwarding method reads it at
   * call time.
   */
  private IConnectionOperations _delegate = null;
  /**
   * Null unless the two-argument constructor supplied a POA.
   */
  private org.omg.PortableServer.POA _poa = null;
}
