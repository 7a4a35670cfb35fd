package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * Remote view of ISpawnerEvents; its operations are those of ISpawnerEventsOperations.
 */
public interface ISpawnerEvents
	extends ISpawnerEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISpawnerEvents
