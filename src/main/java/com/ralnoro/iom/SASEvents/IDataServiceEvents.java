package com.ralnoro.iom.SASEvents;

/**
 * Remote view of IDataServiceEvents; its operations are those of IDataServiceEventsOperations.
 */
public interface IDataServiceEvents
	extends IDataServiceEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDataServiceEvents
