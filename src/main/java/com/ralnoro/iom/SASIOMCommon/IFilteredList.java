package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of a filtered list of server information; its operations are those of
 * IFilteredListOperations.
 */
public interface IFilteredList
	extends IFilteredListOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFilteredList
