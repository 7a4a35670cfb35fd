package com.ralnoro.iom.SASEvents;

/**
 * Remote view of IODSEvents; its operations are those of IODSEventsOperations.
 */
public interface IODSEvents
	extends IODSEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IODSEvents
