package com.ralnoro.iom.SASStoredProcess;

/**
 * Remote view of the stored process server.
 */
public interface IStoredProcessServer
	extends IStoredProcessServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStoredProcessServer
