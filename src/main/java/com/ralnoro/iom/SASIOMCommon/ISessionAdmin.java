package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ISessionAdmin; its operations are those of ISessionAdminOperations.
 */
public interface ISessionAdmin
	extends ISessionAdminOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISessionAdmin
