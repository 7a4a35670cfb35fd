package com.ralnoro.iom.SAS;

/**
 * Remote view of the 1.2 result package; its operations are those of IResultPackage_1_2Operations.
 */
public interface IResultPackage_1_2
	extends IResultPackage_1_2Operations, IResultPackage, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackage_1_2
