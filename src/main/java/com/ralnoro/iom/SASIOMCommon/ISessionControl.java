package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ISessionControl; its operations are those of ISessionControlOperations.
 */
public interface ISessionControl
	extends ISessionControlOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISessionControl
