package com.ralnoro.iom.SAS;

/**
 * Remote view of the stored process service of a language service; its operations are those of IStoredProcessServiceOperations.
 */
public interface IStoredProcessService
	extends IStoredProcessServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStoredProcessService
