package com.ralnoro.iom.SAS;

/**
 * Remote view of the 1.1 file service of a workspace; its operations are those of IFileService_1_1Operations.
 */
public interface IFileService_1_1
	extends IFileService_1_1Operations, IFileService, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFileService_1_1
