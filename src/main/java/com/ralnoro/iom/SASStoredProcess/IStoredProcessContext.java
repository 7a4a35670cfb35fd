package com.ralnoro.iom.SASStoredProcess;

/**
 * Remote view of one stored process run (context) on the stored process server.
 */
public interface IStoredProcessContext
	extends IStoredProcessContextOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStoredProcessContext
