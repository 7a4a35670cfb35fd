package com.ralnoro.iom.SAS;

/**
 * Remote view of the file service of a workspace; its operations are those of IFileServiceOperations.
 */
public interface IFileService
	extends IFileServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFileService
