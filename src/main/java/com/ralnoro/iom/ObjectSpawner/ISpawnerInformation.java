package com.ralnoro.iom.ObjectSpawner;

/**
 * Remote view of ISpawnerInformation; its operations are those of ISpawnerInformationOperations.
 */
public interface ISpawnerInformation
	extends ISpawnerInformationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISpawnerInformation
