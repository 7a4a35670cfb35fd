package com.ralnoro.iom.SAS;

/**
 * Remote view of an HTML output set of a result package (frame, contents, page, body items and companion files); its operations are those of IResultPackageHTMLEntryOperations.
 */
public interface IResultPackageHTMLEntry
	extends IResultPackageHTMLEntryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackageHTMLEntry
