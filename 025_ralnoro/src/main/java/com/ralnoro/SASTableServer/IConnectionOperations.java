/*
 * Lists the IConnection operations as plain Java methods without the org.omg.CORBA.Object base.
 * This is the type IConnectionPOATie forwards to, so an implementation supplies these bodies
 * without extending a POA class. Results that travel outward come back through holder arguments,
 * whose value field the implementation sets.
 */
package com.ralnoro.SASTableServer;

public interface IConnectionOperations
{
  long Id();
  com.ralnoro.SASTableServer.IEnvironment Parent();
  void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  void Connect(java.lang.String lpServerName, java.lang.String lpUserName, java.lang.String lpAuthentication, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  com.ralnoro.SASTableServer.IStatement CreateStatement(org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  com.ralnoro.SASTableServer.IStatement CreateStatementWithAttrs(int[] StatementAttributes, int[] Indicators, org.omg.CORBA.Any[] fNumericOrBinary, com.ralnoro.iom.SASIOMDefs.LongSeqHolder Status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  void Disconnect(org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * driverCompletion can only be one of the four DriverCompletionOptions constants or null,
   * because that class's constructor is private and only the constants call it.
   */
  java.lang.String DriverConnect(java.lang.String inConnectionString, DriverCompletionOptions driverCompletion, int bufferLength, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  void EndTran(int completionType, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  void GetAttr(int iAttribute, int IAttributeIndicator, org.omg.CORBA.AnyHolder aResult, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * GetAttrs and SetAttrs declare no TKTS exceptions, so an implementation reports per-attribute
   * outcomes in the LongSeqHolder. The attribute and indicator arrays are paired by index.
   */
  void GetAttrs(int[] iAttribute, int[] IAttributeIndicator, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aResults, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iFlags) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * The three int arrays are parallel, one entry per requested field. Values come back in
   * aDiagInfo and their sizes in baDiagInfoSize.
   */
  void GetDiagFields(int[] iRecNumber, int[] iDiagIdentifier, int[] iBufferLength, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aDiagInfo, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder baDiagInfoSize) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  void GetDiagRecs(int[] iRecNumber, com.ralnoro.iom.SASIOMDefs.StringSeqHolder bszSQLState, com.ralnoro.iom.SASIOMDefs.LongSeqHolder plNativeError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder bszErrorMsg, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iBufferLengthHolder) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * bRawInfo receives the function information as a sequence of longs, and iIgnored is an output
   * holder like the iFlags arguments.
   */
  void GetFunctions(int fFunctionID, com.ralnoro.iom.SASIOMDefs.LongSeqHolder bRawInfo, org.omg.CORBA.IntHolder iIgnored) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  void GetInformation(int[] iInfoType, int[] Indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aInfoValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder IStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  void SetAttr(int iAttribute, int IAttributeIndicator, org.omg.CORBA.Any aValue, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  void SetAttrs(int[] iAttribute, int[] IAttributeIndicator, org.omg.CORBA.Any[] aValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder IStatus) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
