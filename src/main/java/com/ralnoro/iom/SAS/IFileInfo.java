package com.ralnoro.iom.SAS;

/**
 * Remote view of the file information of a fileref; its operations are those of IFileInfoOperations.
 */
public interface IFileInfo
	extends IFileInfoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFileInfo
