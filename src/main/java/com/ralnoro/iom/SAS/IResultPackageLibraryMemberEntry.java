package com.ralnoro.iom.SAS;

/**
 * Remote view of a library member (a data set, catalog or view) of a result package; its operations are those of IResultPackageLibraryMemberEntryOperations.
 */
public interface IResultPackageLibraryMemberEntry
	extends IResultPackageLibraryMemberEntryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackageLibraryMemberEntry
