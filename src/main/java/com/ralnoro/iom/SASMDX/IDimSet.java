package com.ralnoro.iom.SASMDX;

/**
 * Rowset of dimensions.
 */
public interface IDimSet
	extends IDimSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDimSet
