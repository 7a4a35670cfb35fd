package com.ralnoro.iom.SAS;

/**
 * Remote view of the 1.1 stored process service; its operations are those of IStoredProcessService_1_1Operations.
 */
public interface IStoredProcessService_1_1
	extends IStoredProcessService_1_1Operations, IStoredProcessService, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStoredProcessService_1_1
