package com.ralnoro.iom.SAS;

/**
 * Remote view of the 1.1 file information of a fileref; its operations are those of IFileInfo_1_1Operations.
 */
public interface IFileInfo_1_1
	extends IFileInfo_1_1Operations, IFileInfo, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFileInfo_1_1
