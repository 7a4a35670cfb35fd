package com.ralnoro.iom.SASStoredProcess;

/**
 * Remote view of the server end of a stored process pipe.
 */
public interface IStoredProcessPipeServer
	extends IStoredProcessPipeServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStoredProcessPipeServer
