package com.ralnoro.iom.SASMDX;

/**
 * Rowset of levels.
 */
public interface ILvlSet
	extends ILvlSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILvlSet
