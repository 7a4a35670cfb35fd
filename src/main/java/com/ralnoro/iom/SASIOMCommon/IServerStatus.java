package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IServerStatus; its operations are those of IServerStatusOperations.
 */
public interface IServerStatus
	extends IServerStatusOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerStatus
