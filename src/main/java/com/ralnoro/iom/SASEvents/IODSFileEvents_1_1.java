package com.ralnoro.iom.SASEvents;

/**
 * Remote view of IODSFileEvents_1_1; its operations are those of IODSFileEvents_1_1Operations.
 */
public interface IODSFileEvents_1_1
	extends IODSFileEvents_1_1Operations, IODSFileEvents, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IODSFileEvents_1_1
