package com.ralnoro.iom.SAS;

/**
 * Operations of a DBMS connection: running a statement or a query (which yields a data set) and disconnecting.
 */
public interface IDBMSConnectionOperations
{
	IDataService Parent();
	/**
	 * status and warning are out parameters that the skeleton returns only when the call ends
	 * without GenericError.
	 */
	void ExecuteStatement(String statement, org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder warning) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * ExecuteQuery also reports bookmarkLength as an out parameter and returns the data set.
	 */
	IDataSet ExecuteQuery(String query, boolean randomAccess, org.omg.CORBA.IntHolder bookmarkLength, org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder warning) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Disconnect() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IDBMSConnectionOperations
