package com.ralnoro.iom.SASIOMDefs;

/**
 * Remote view of an object that raises events through connection points.
 */
public interface ConnectionPointContainer
	extends ConnectionPointContainerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ConnectionPointContainer
