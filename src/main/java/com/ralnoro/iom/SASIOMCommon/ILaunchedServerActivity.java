package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ILaunchedServerActivity; its operations are those of ILaunchedServerActivityOperations.
 */
public interface ILaunchedServerActivity
	extends ILaunchedServerActivityOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILaunchedServerActivity
