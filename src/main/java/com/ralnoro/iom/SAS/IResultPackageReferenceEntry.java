package com.ralnoro.iom.SAS;

/**
 * Remote view of a reference (a URL or other pointer) held in a result package; its operations are those of IResultPackageReferenceEntryOperations.
 */
public interface IResultPackageReferenceEntry
	extends IResultPackageReferenceEntryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackageReferenceEntry
