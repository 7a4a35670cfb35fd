package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ISessionAdministration and called through its stub.
 */
public interface ISessionAdministrationOperations
{
	void EndSession() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ResetPerformanceCounters() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	String[] ListCategories() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns a remote IFilteredList reference rather than data; values are read through that
	 * object.
	 */
	com.ralnoro.iom.SASIOMCommon.IFilteredList UseCategory(String category, String filter) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ISessionAdministrationOperations
