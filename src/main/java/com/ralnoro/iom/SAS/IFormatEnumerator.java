package com.ralnoro.iom.SAS;

/**
 * Remote view of a format enumerator; its operations are those of IFormatEnumeratorOperations.
 */
public interface IFormatEnumerator
	extends IFormatEnumeratorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFormatEnumerator
