package com.ralnoro.iom.ObjectSpawner;

/**
 * Remote view of IPersistentServerAdministration; its operations are those of IPersistentServerAdministrationOperations.
 */
public interface IPersistentServerAdministration
	extends IPersistentServerAdministrationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IPersistentServerAdministration
