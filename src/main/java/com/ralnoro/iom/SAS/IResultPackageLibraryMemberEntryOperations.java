package com.ralnoro.iom.SAS;

/**
 * The operations of IResultPackageLibraryMemberEntry (a library member (a data set, catalog or view) of a result package) that the program calls.
 */
public interface IResultPackageLibraryMemberEntryOperations
{
	String Libname();
	String Member();
	String MemberType();
	/**
	 * The pairs arrive in the holder's value field as a two-dimensional string array.
	 */
	void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IResultPackageLibraryMemberEntryOperations
