package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Remote view of ILogEvents; its operations are those of ILogEventsOperations.
 */
public interface ILogEvents
	extends ILogEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILogEvents
