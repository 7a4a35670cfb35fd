package com.ralnoro.SASTableServer;

/**
   The IConnection interface contains methods that connect to a 
   data server and return information about the connection.
**/
public interface IConnection extends org.omg.CORBA.Object
{
  /** 
	 @return long Id - Unique number for this IConnection.
   **/
  long Id ();
  /**
	 Gets the IEnvironment object that this IConnection is created from.
	 
	 @return IEnvironment Parent - Connection manager's environment object.
  **/
  com.ralnoro.SASTableServer.IEnvironment Parent ();
  
  /**
	 Disconnects an IConnection object from your provider.
	 
	 @exception TKTS_ERROR 
	 One or more TKTS-specific informational messages, warnings, or errors 
	 were generated. Detailed diagnostic information is stored in these 
	 warnings or errors which are owned in this instance by an IConnection 
	 object. 
	 
	 @exception TKTS_INVALID_HANDLE 
	 The connection handle is not valid.
	 
	 @exception GenericError 
	 A general CORBA related error or a non-TKTS specific error has 
	 occurred.
  **/
  void Close () throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
	 Connects to a data source.
	 This method uses the parameters lpServerName, lpUserName, and 
	 lpAuthentication to connect an IConnection object to a provider.
	 
	 @param 	lpServerName 
	 The server to connect to.
	 
	 @param 	lpUserName 
	 The user name to connect with.
	 
	 @param 	lpAuthentication 
	 The password to connect with.
	 
	 @exception TKTS_ERROR 
	 One or more TKTS-specific informational messages, warnings, or errors 
	 were generated. Detailed diagnostic information is stored in these 
	 warnings or errors which are owned in this instance by an IConnection 
	 object. 
	 
	 @exception TKTS_INVALID_HANDLE 
	 The connection handle is not valid.

	 @exception GenericError - A general CORBA related error or a non-TKTS specific error has 
	 occurred.
**/
  void Connect (java.lang.String lpServerName, java.lang.String lpUserName, java.lang.String lpAuthentication, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
	 Allocates an IStatement object.

	 @exception TKTS_ERROR 
	 One or more TKTS-specific informational messages, warnings, or errors 
	 were generated. Detailed diagnostic information is stored in these 
	 warnings or errors which are owned in this instance by an IConnection 
	 object. 
	 
	 @exception TKTS_INVALID_HANDLE 
	 The connection handle is not valid.

	 @exception GenericError 
	 A general CORBA related error or a non-TKTS specific error has 
	 occurred.
  **/
  com.ralnoro.SASTableServer.IStatement CreateStatement (org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   Allocates an IStatement object with the given statement attributes.
   @param 	StatementAttributes - an array of attributes
   @param 	Indicators - an array of indicators corresponding to attributes
   @param 	fNumericOrBinary - the attribute values
   @param 	Status - an array of results for the set of attributes operation
	 
	 @exception TKTS_ERROR 
	 One or more TKTS-specific informational messages, warnings, or errors 
	 were generated. Detailed diagnostic information is stored in these 
	 warnings or errors which are owned in this instance by an IConnection 
	 object. 
	 
	 @exception TKTS_INVALID_HANDLE 
	 The connection handle is not valid.
   **/  
  com.ralnoro.SASTableServer.IStatement CreateStatementWithAttrs (int[] StatementAttributes, int[] Indicators, org.omg.CORBA.Any[] fNumericOrBinary, com.ralnoro.iom.SASIOMDefs.LongSeqHolder Status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
    Terminates the data connection associated with the IConnection object.
	 
	 @exception TKTS_ERROR 
	 One or more TKTS-specific informational messages, warnings, or errors 
	 were generated. Detailed diagnostic information is stored in these 
	 warnings or errors, which are owned in this instance by an IConnection 
	 object. 
	 
	 @exception TKTS_INVALID_HANDLE 
	 The connection handle is not valid.
  **/
  void Disconnect (org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   This function uses a connection string to connect to a provider.

	@param inConnectionString     is the IN connection string.
	@param driverCompletion       whether and how missing connection information is prompted for.
	@param bufferLength           the buffer length for the returned connection string.
	@return                       the returned connection string.

	@exception TKTS_NO_DATA       No data was returned.

@see IEnvironment#DataSources
@see IEnvironment#Drivers
  **/
  java.lang.String DriverConnect (java.lang.String inConnectionString, DriverCompletionOptions driverCompletion, int bufferLength, org.omg.CORBA.IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Terminates a transaction associated with an IConnection object.

  @param 	completionType - 
  Defines how you want to end your transaction (commit or rollback).
  
  @exception TKTS_ERROR 
  One or more TKTS-specific informational messages, warnings, or errors 
  were generated. Detailed diagnostic information is stored in these 
  warnings or errors which are owned in this instance by an IConnection 
  object. 
  
  @exception TKTS_INVALID_HANDLE 
  The connection handle is not valid.
   **/
  void EndTran (int completionType, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   Gets the value of a connection attribute.

   @exception TKTS_INVALID_HANDLE
   The connection handle is not valid.
  */
  void GetAttr (int iAttribute,int IAttributeIndicator, org.omg.CORBA.AnyHolder aResult, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Gets the values of several connection attributes.
  */
  void GetAttrs (int[] iAttribute,int[] IAttributeIndicator, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aResults, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iFlags) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Gets fields of diagnostic records.
  @exception TKTS_INVALID_HANDLE
  The connection handle is not valid.
  @exception TKTS_NO_DATA No data was returned.
  */
  void GetDiagFields (int[] iRecNumber,int[] iDiagIdentifier, int[] iBufferLength, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aDiagInfo,com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder baDiagInfoSize) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Gets diagnostic records.
  @exception TKTS_INVALID_HANDLE
  The connection handle is not valid.
  @exception TKTS_NO_DATA No data was returned.
  */
  void GetDiagRecs (int[] iRecNumber, com.ralnoro.iom.SASIOMDefs.StringSeqHolder bszSQLState,com.ralnoro.iom.SASIOMDefs.LongSeqHolder plNativeError, com.ralnoro.iom.SASIOMDefs.StringSeqHolder bszErrorMsg, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iBufferLengthHolder) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Gets information about supported functions.
  @exception TKTS_INVALID_HANDLE
  The connection handle is not valid.
  */
  void GetFunctions (int fFunctionID, com.ralnoro.iom.SASIOMDefs.LongSeqHolder bRawInfo, org.omg.CORBA.IntHolder iIgnored) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Gets general information about the connection.
  @exception TKTS_INVALID_HANDLE
  The connection handle is not valid.
  */
  void GetInformation (int[] iInfoType,int[] Indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aInfoValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder IStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Sets the value of a connection attribute.
  @exception TKTS_INVALID_HANDLE
  The connection handle is not valid.
  */
  void SetAttr (int iAttribute, int IAttributeIndicator,org.omg.CORBA.Any aValue, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  Sets the values of several connection attributes.
  @exception GenericError
  */
  void SetAttrs (int[] iAttribute,int[] IAttributeIndicator,org.omg.CORBA.Any[] aValue, com.ralnoro.iom.SASIOMDefs.LongSeqHolder IStatus) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
