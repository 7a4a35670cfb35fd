package com.ralnoro.iom.SASStoredProcess;

/**
 * Remote view of the client end of a stored process pipe.
 */
public interface IStoredProcessPipeClient
	extends IStoredProcessPipeClientOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStoredProcessPipeClient
