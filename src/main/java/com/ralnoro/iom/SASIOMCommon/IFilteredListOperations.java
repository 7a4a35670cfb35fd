package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;

/**
 * Operations of a filtered list of server information: a Filter attribute narrowing the rows,
 * attribute reads returning their values as a sequence of anys, and value updates.
 */
public interface IFilteredListOperations {
	java.lang.String Filter();
	/**
	 * Filter is an attribute: the no-argument form reads it and this form sets it.
	 */
	void Filter(java.lang.String Filter);
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * attr is an out parameter; the implementation must set attr.value before returning.
	 */
	void GetAttribute(java.lang.String name,java.lang.String columns,AnySeqHolder attr) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * attrs is an out parameter, as in GetAttribute, and its value is set before returning.
	 */
	void GetAttributes(java.lang.String columns,AnySeqHolder attrs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void SetValue(java.lang.String name,org.omg.CORBA.Any newValue) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IFilteredListOperations
