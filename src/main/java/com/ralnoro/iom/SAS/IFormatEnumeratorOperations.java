/*
 * Declares the calls a format enumerator answers: a count of found formats, a readable and
 * writable current index, a ranged read of format details and a read-back of the filter. GetInfo
 * and GetFilter return their results through holder objects whose value fields the call fills, and
 * both can raise GenericError.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of a format enumerator: the formats an enumeration found, read from a current index on, and the filter it used.
 */
public interface IFormatEnumeratorOperations
{
	int NumFormats();
	int CurrentIndex();
	/**
	 * Same-named getter and setter follow the IDL attribute mapping to Java: this overload writes
	 * the value that CurrentIndex() reads.
	 */
	void CurrentIndex(int CurrentIndex);
	/**
	 * Takes a start index and a count to read, then fills sixteen holders, one per format
	 * attribute, each with a sequence.
	 */
	void GetInfo(int startIndex, int numToRead, com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHolder ifTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder canonicalNames, BaseTypeSeqHolder baseTypes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder minimumWidths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder maximumWidths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder defaultWidths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder minimumDecimals, com.ralnoro.iom.SASIOMDefs.LongSeqHolder maximumDecimals, com.ralnoro.iom.SASIOMDefs.LongSeqHolder defaultDecimals, com.ralnoro.iom.SASIOMDefs.LongSeqHolder justifications, com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHolder implTypes, com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHolder formattingMethods, com.ralnoro.iom.SASIOMDefs.StringSeqHolder correspondings, com.ralnoro.iom.SASIOMDefs.StringSeqHolder keywords, com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions, com.ralnoro.iom.SASIOMDefs.StringSeqHolder examples) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetFilter(com.ralnoro.iom.SAS.IFormatServicePackage.IFTypeSeqHolder ifTypes, com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOpHolder nameMatchOp, org.omg.CORBA.StringHolder nameFilter, BaseTypeSeqHolder baseTypes, com.ralnoro.iom.SAS.IFormatServicePackage.ImplTypeSeqHolder implTypes, org.omg.CORBA.StringHolder keyword, com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethodSeqHolder formattingMethods) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IFormatEnumeratorOperations
