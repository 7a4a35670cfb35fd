package com.ralnoro.iom.SASMDX;

/**
 * Multidimensional result of an MDX query: axes of tuples and cells.
 */
public interface IMDDataSet
	extends IMDDataSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IMDDataSet
