package com.ralnoro.iom.SAS;

/**
 * Remote view of a libref of a workspace; its operations are those of ILibrefOperations.
 */
public interface ILibref
	extends ILibrefOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILibref
