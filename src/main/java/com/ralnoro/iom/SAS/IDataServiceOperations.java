/*
 * Declares the data service calls that IDataServicePOA dispatches by name. Results come back as
 * return values (the workspace, a libref, a DBMS connection) or through holder out parameters, and
 * failures come back through the listed checked exceptions.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the data service: assigning, using and listing librefs, and connecting to a DBMS through an engine.
 */
public interface IDataServiceOperations
{
	/**
	 * Read as an attribute: the skeleton dispatches it under the operation name _get_Parent.
	 */
	IWorkspace Parent();
	ILibref AssignLibref(String name, String engine, String physicalName, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidPName, com.ralnoro.iom.SAS.NoAccessMethod, com.ralnoro.iom.SAS.InvalidLName, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
	ILibref UseLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
	void DeassignLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign, com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse;
	/**
	 * Returns nothing; the names arrive in the holder's value.
	 */
	void ListLibrefs(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.NoAccessMethod, com.ralnoro.iom.SAS.LNameNoAssign;
	/**
	 * Status and warning are out values, set alongside the returned connection.
	 */
	IDBMSConnection ConnectToDBMS(String engine, String options, org.omg.CORBA.IntHolder status, org.omg.CORBA.StringHolder warning) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IDataServiceOperations
