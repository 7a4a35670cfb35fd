package com.ralnoro.iom.SASMDX;

/**
 * Result of an MDX query flattened to rows.
 */
public interface IFlatDataSet
	extends IFlatDataSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFlatDataSet
