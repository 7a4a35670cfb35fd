package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IIOMServerAppenderView; its operations are those of IIOMServerAppenderViewOperations.
 */
public interface IIOMServerAppenderView
	extends IIOMServerAppenderViewOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IIOMServerAppenderView
