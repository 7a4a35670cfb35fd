package com.ralnoro.iom.SASMDX;

/**
 * Rowset of members.
 */
public interface IMemSet
	extends IMemSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IMemSet
