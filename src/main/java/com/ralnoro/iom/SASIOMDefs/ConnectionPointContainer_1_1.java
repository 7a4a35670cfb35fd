package com.ralnoro.iom.SASIOMDefs;

/**
 * Remote view of a version 1.1 connection point container.
 */
public interface ConnectionPointContainer_1_1
	extends ConnectionPointContainer_1_1Operations, ConnectionPointContainer, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ConnectionPointContainer_1_1
