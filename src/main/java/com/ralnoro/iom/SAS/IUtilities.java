package com.ralnoro.iom.SAS;

/**
 * Remote view of a workspace's utility services; its operations are those of IUtilitiesOperations.
 */
public interface IUtilities
	extends IUtilitiesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IUtilities
