package com.ralnoro.iom.SASIOMDefs;

/**
 * Remote view of one connection point (one event interface) of an object.
 */
public interface ConnectionPoint
	extends ConnectionPointOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ConnectionPoint
