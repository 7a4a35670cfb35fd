package com.ralnoro.iom.SASMDX;

/**
 * Rowset of measures.
 */
public interface IMeasureSet
	extends IMeasureSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IMeasureSet
