package com.ralnoro.iom.SASEvents;

/**
 * Remote view of IODSFileEvents; its operations are those of IODSFileEventsOperations.
 */
public interface IODSFileEvents
	extends IODSFileEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IODSFileEvents
