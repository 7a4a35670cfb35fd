package com.ralnoro.iom.ObjectSpawner;

/**
 * Remote view of ISpawnerAdministration; its operations are those of ISpawnerAdministrationOperations.
 */
public interface ISpawnerAdministration
	extends ISpawnerAdministrationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISpawnerAdministration
