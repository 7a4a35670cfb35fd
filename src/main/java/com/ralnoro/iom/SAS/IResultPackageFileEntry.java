package com.ralnoro.iom.SAS;

/**
 * Remote view of one file of a result package; its operations are those of IResultPackageFileEntryOperations.
 */
public interface IResultPackageFileEntry
	extends IResultPackageFileEntryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackageFileEntry
