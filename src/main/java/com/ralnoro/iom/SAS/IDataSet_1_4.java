package com.ralnoro.iom.SAS;

/**
 * Remote view of a 1.4 open data set; its operations are those of IDataSet_1_4Operations.
 */
public interface IDataSet_1_4
	extends IDataSet_1_4Operations, IDataSet, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDataSet_1_4
