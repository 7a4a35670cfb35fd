package com.ralnoro.iom.SAS;

/**
 * Remote view of a result package; its operations are those of IResultPackageOperations.
 */
public interface IResultPackage
	extends IResultPackageOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackage
