package com.ralnoro.iom.SASEvents;

/**
 * Remote view of IDataServiceMemEvents; its operations are those of IDataServiceMemEventsOperations.
 */
public interface IDataServiceMemEvents
	extends IDataServiceMemEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDataServiceMemEvents
