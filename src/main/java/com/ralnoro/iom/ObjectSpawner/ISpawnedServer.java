package com.ralnoro.iom.ObjectSpawner;

/**
 * Remote view of ISpawnedServer; its operations are those of ISpawnedServerOperations.
 */
public interface ISpawnedServer
	extends ISpawnedServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISpawnedServer
