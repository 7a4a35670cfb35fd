package com.ralnoro.iom.SAS;

/**
 * Remote view of the extended attributes of a data set; its operations are those of IExtendedAttributesOperations.
 */
public interface IExtendedAttributes
	extends IExtendedAttributesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IExtendedAttributes
