package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IDisconnect; its operations are those of IDisconnectOperations.
 */
public interface IDisconnect
	extends IDisconnectOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDisconnect
