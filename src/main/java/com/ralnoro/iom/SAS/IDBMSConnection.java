package com.ralnoro.iom.SAS;

/**
 * Remote view of a DBMS connection; its operations are those of IDBMSConnectionOperations.
 */
public interface IDBMSConnection
	extends IDBMSConnectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDBMSConnection
