package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ILaunchedIOMServer; its operations are those of ILaunchedIOMServerOperations.
 */
public interface ILaunchedIOMServer
	extends ILaunchedIOMServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILaunchedIOMServer
