package com.ralnoro.iom.SASMDX;

/**
 * Rowset of hierarchies.
 */
public interface IHierSet
	extends IHierSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IHierSet
