package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ISessionAdministration; its operations are those of ISessionAdministrationOperations.
 */
public interface ISessionAdministration
	extends ISessionAdministrationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISessionAdministration
