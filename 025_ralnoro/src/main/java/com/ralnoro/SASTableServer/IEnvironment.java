package com.ralnoro.SASTableServer;

/**
   The IEnvironment interface represents an environment handle. 
   IConnection objects are created from it, and IConnection.Parent() 
   returns it.
**/
public interface IEnvironment extends org.omg.CORBA.Object
{
  /** 
	 Returns a session unique long integer.
	 This Id number allows you to differentiate between multiple IEnvironment 
	 objects.

	 @return long Id - The id of this IEnvironment
   **/
  long Id ();
  /**
	 The Parent property gets the ISession object that created this 
	 IEnvironment.

	 @return ISession Parent - The parent of this IEnvironment
   **/
  com.ralnoro.SASTableServer.ISession Parent ();
  /**
	 The Close method frees this environment handle and any associated 
	 resources.

	 @exception TKTS_ERROR 
	 One or more TKTS-specific informational messages, warnings, or errors 
	 were generated. Detailed diagnostic information is stored in these 
	 warnings or errors, which are owned in this object. 
	 
	 @exception TKTS_INVALID_HANDLE 
	 The environment handle is not valid.
	 
	 @exception GenericError
**/
  void Close () throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * The CreateConnection method allocates an IConnection object on the server.
  */
  com.ralnoro.SASTableServer.IConnection CreateConnection (org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  This function returns a list of data sources.
  
  @param 	Direction - the fetch direction
  
  @exception TKTS_ERROR 
  One or more TKTS-specific informational messages, warnings, or errors 
  were generated. Detailed diagnostic information is stored in these 
  warnings or errors, which are owned in this object. 
  
  @see #Drivers
   **/
  void DataSources (int Direction, org.omg.CORBA.StringHolder lpServerName, org.omg.CORBA.StringHolder lpDescription, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  This function returns a list of drivers.
  
  @param 	Direction - the fetch direction
  
  @exception TKTS_ERROR 
  One or more TKTS-specific informational messages, warnings, or errors 
  were generated. Detailed diagnostic information is stored in these 
  warnings or errors, which are owned in this object. 
  
  @see #DataSources
   **/
  void Drivers (int Direction, org.omg.CORBA.StringHolder lpDriverName, com.ralnoro.iom.SASIOMDefs.StringSeqHolder lpFatrributes, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  This function returns the value of an environment attribute.
  
  @param 	fAttribute - integer which specifies the attribute to be returned
  
  @param 	value - holder where to store the value of the attribute
  
  @exception TKTS_ERROR 
  One or more TKTS-specific informational messages, warnings, or errors 
  were generated. Detailed diagnostic information is stored in these 
  warnings or errors, which are owned in this object. 
   **/
  void GetAttr (int fAttribute, int Indicator, org.omg.CORBA.AnyHolder value, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  This function returns values of environment attributes.
  
  @param 	attributes - integer array specifying the attributes to be 
  returned

  @param 	indicators - integer array specifying the indicators of attributes to be returned
  
  @param 	values - AnySequence where to store the values of the attributes
  
  @param 	status - where to store the status of each attribute.
   **/
  void GetAttrs (int[] attributes,int[] indicators, com.ralnoro.iom.SASIOMDefs.AnySeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
  This function returns additional diagnostic information for a record.
  
  @param 	iRecNumber - integer array specifying the numbers of the 
  diagnostic records
  @param 	iIndicators - integer array specifying the indicators of 
  values to be returned
  @param 	iBufferLength - integer array specifying sizes of values to be returned
  @param 	aDiagInfo - The returned AnySequence for the specified fields 
  of the records.
  @param 	baDiagInfoSize - The returned lengths of values read 
  for the specified fields of the records
  
  @exception TKTS_ERROR 
  One or more TKTS-specific informational messages, warnings, or errors 
  were generated. Detailed diagnostic information is stored in these 
  warnings or errors, which are owned in this object. 
  
  @exception TKTS_INVALID_HANDLE 
  The environment handle is not valid.
  
  @exception TKTS_NO_DATA No data was returned.
  
  @see #GetDiagRecs
   **/
  void GetDiagFields(int[] iRecNumber, int[] iIndicators, int[] iBufferLength, com.ralnoro.iom.SASIOMDefs.AnySeqHolder aDiagInfo,com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder baDiagInfoSize) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * Gets diagnostic records, one per entry of iRecNumber; SQL states, native error codes and
   * messages come back in the three holders, and the returned lengths in iBufferLength. May throw
   * TKTS_NO_DATA when there is nothing to return.
   */
  void GetDiagRecs(int[] iRecNumber, com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlstate, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeerro, com.ralnoro.iom.SASIOMDefs.StringSeqHolder msg, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iBufferLength) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * Sets one environment attribute from an Any; its TypeCode must be the one the attribute
   * expects. The result flags come back in iFlags.
   */
  void SetAttr(int fAttribute, int Indicator, org.omg.CORBA.Any value, org.omg.CORBA.IntHolder iFlags) throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * Sets several environment attributes at once. The three arrays are paired by index, so they
   * need the same length. Only GenericError is declared, so a failure on one attribute is reported
   * in its iStatuses entry instead of being thrown.
   */
  void SetAttrs(int[] iAttributes,int[] iIndicators, org.omg.CORBA.Any[] aValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder iStatuses) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
