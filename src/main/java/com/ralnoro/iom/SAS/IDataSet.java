package com.ralnoro.iom.SAS;

/**
 * Remote view of an open data set; its operations are those of IDataSetOperations.
 */
public interface IDataSet
	extends IDataSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDataSet
