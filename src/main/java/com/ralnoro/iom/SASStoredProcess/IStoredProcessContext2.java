package com.ralnoro.iom.SASStoredProcess;

/**
 * Remote view of one stored process run (context), second version, on the stored process server.
 */
public interface IStoredProcessContext2
	extends IStoredProcessContext2Operations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStoredProcessContext2
