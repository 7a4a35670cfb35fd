/*
 * Declares the two remote calls on a search object that IExtendedAttributes.OpenAttributeSearch
 * returns.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of a search over extended attributes: reading the next batch of attributes found, and closing the search.
 */
public interface IExtendedAttributeSearchOperations
{
	/**
	 * Every result comes back through holders. Each string sequence has a matching long-sequence
	 * holder of lengths, and rowsReturned gives a single count. Callers must handle
	 * NoMoreAttributes as well as the error exceptions.
	 */
	void GetNextAttributeSearch(com.ralnoro.iom.SASIOMDefs.StringSeqHolder attributeNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder attributeNameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder columnNameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder stringValueLengths, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder doubleValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missingValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder flags, org.omg.CORBA.LongHolder rowsReturned) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesError;
	/**
	 * Takes no arguments and returns nothing, reporting failure only through its two declared
	 * exceptions.
	 */
	void CloseAttributeSearch() throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.ExtendedAttributesError;
} // interface IExtendedAttributeSearchOperations
