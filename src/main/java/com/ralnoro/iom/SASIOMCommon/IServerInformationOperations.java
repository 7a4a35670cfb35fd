package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IServerInformation: the categories of information a
 * server offers, a filtered list of one category, and whether the caller administers the server.
 */
public interface IServerInformationOperations {
	java.lang.String[] ListCategories() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * The result is itself a remote reference.
	 */
	IFilteredList UseCategory(java.lang.String category,java.lang.String filter) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	boolean IsAdministrator() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IServerInformationOperations
