package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IServerAdministration; its operations are those of IServerAdministrationOperations.
 */
public interface IServerAdministration
	extends IServerAdministrationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerAdministration
