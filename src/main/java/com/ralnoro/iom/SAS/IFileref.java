package com.ralnoro.iom.SAS;

/**
 * Remote view of a fileref; its operations are those of IFilerefOperations.
 */
public interface IFileref
	extends IFilerefOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFileref
