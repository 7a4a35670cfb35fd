package com.ralnoro.iom.SAS;

/**
 * Remote view of an extended attribute search; its operations are those of IExtendedAttributeSearchOperations.
 */
public interface IExtendedAttributeSearch
	extends IExtendedAttributeSearchOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IExtendedAttributeSearch
