/*
 * Client-facing remote interface of a server object. Through a CORBA object reference, a caller
 * can open a session for a locale. Alternatively, one round trip returns a session, environment
 * and connection configured from attribute lists, with results passed back through holder
 * arguments.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * IDL/IFR intrinsic class: interface IServer
 *
 * @see IServerHelper
 * @see IServerPOA
 * @see com.ralnoro.iom.SASIOMDefs.GenericError
 * @see com.ralnoro.iom.SASIOMDefs.LongSeqHolder
 * @see org.omg.CORBA.Any
 * @see org.omg.CORBA.StringHolder
 */
public interface IServer
	extends org.omg.CORBA.Object {

    /**
     * Returns a new session reference for the named locale; failures arrive as GenericError.
     */
    public ISession CreateSession(
	String localeName) 
	throws GenericError;

    /**
     * The arrays and Anys are inputs only; session, environment, connection and the two status
     * sequences are outputs placed in the holders the caller passes.
     */
    public void CreateConnectionWithAttrs(
	String localeName, 
	int[] envAttrs, 
	int[] envAttrsIndicators, 
	org.omg.CORBA.Any[] envAttrsValues, 
	int[] conAttrs, 
	int[] conAttrsIndicators, 
	org.omg.CORBA.Any[] conAttrsValues, 
	ISessionHolder session, 
	IEnvironmentHolder environment, 
	com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, 
	IConnectionHolder connection, 
	com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus)
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

    /**
     * Takes separate Pre and Post attribute lists plus a connection string and driver completion
     * option. It returns the resulting connection string through outConnectionString. Unlike
     * CreateConnectionWithAttrs, it declares only GenericError.
     */
    public void CreateConnectedConnectionWithAttrs(
	String localeName, 
	int[] envAttrs, 
	int[] envAttrsIndicators, 
	org.omg.CORBA.Any[] envAttrsValues, 
	int[] conAttrsPre, 
	int[] conAttrsIndicatorsPre, 
	org.omg.CORBA.Any[] conAttrsValuesPre, 
	String inConnectionString, 
	DriverCompletionOptions driverCompletion, 
	int[] conAttrsPost, 
	int[] conAttrsIndicatorsPost, 
	org.omg.CORBA.Any[] conAttrsValuesPost, 
	ISessionHolder session, 
	IEnvironmentHolder environment, 
	com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, 
	IConnectionHolder connection, 
	com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre, 
	org.omg.CORBA.StringHolder outConnectionString, 
	com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost)
	throws GenericError;
}
