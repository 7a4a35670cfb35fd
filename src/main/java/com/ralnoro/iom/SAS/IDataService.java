package com.ralnoro.iom.SAS;

/**
 * Remote view of the data service of a workspace; its operations are those of IDataServiceOperations.
 */
public interface IDataService
	extends IDataServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDataService
