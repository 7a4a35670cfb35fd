package com.ralnoro.iom.SAS;

/**
 * Operations of a result package: its description and dates, its entries and name/value pairs, and closing it.
 */
public interface IResultPackageOperations
{
	org.omg.CORBA.Object Container();
	String Description();
	String Abstract();
	String TransportInformation();
	/**
	 * Both date-times are plain Java longs. The skeleton sends them through DateTimeHelper, not as
	 * ordinary long values.
	 */
	long CreationDateTime();
	long ExpirationDateTime();
	/**
	 * Returns an untyped reference. Narrow it with the helper of the matching entry interface.
	 */
	org.omg.CORBA.Object GetEntry(int index) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ListEntries(String filter, PackageTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.StringSeqHolder descriptions, com.ralnoro.iom.SASIOMDefs.LongSeqHolder numSupplementalEntries) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IResultPackageOperations
