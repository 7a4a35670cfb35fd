package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * Remote view of IServerSessionEvents; its operations are those of IServerSessionEventsOperations.
 */
public interface IServerSessionEvents
	extends IServerSessionEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IServerSessionEvents
