package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IServerLog; its operations are those of IServerLogOperations.
 */
public interface IServerLog
	extends IServerLogOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerLog
