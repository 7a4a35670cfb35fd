package com.ralnoro.iom.SASEvents;

/**
 * Remote view of ILibrefEvents; its operations are those of ILibrefEventsOperations.
 */
public interface ILibrefEvents
	extends ILibrefEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILibrefEvents
