package com.ralnoro.iom.SAS;

/**
 * Remote view of a viewer file of a result package, which is filled with the package data when opened; its operations are those of IResultPackageViewerEntryOperations.
 */
public interface IResultPackageViewerEntry
	extends IResultPackageViewerEntryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackageViewerEntry
