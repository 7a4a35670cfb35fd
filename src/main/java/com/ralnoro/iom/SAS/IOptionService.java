package com.ralnoro.iom.SAS;

/**
 * Remote view of a workspace's system option service; its operations are those of IOptionServiceOperations.
 */
public interface IOptionService
	extends IOptionServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IOptionService
