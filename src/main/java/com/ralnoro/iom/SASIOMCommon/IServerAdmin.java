package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IServerAdmin; its operations are those of IServerAdminOperations.
 */
public interface IServerAdmin
	extends IServerAdminOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerAdmin
