package com.ralnoro.iom.SASMDX;

/**
 * Rowset of properties.
 */
public interface IPropSet
	extends IPropSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IPropSet
