package com.ralnoro.iom.SAS;

/**
 * Remote view of the host system a workspace runs on; its operations are those of IHostSystemOperations.
 */
public interface IHostSystem
	extends IHostSystemOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IHostSystem
