package com.ralnoro.iom.SAS;

/**
 * The operations of IResultPackageReferenceEntry (a reference (a URL or other pointer) held in a result package) that the program calls.
 */
public interface IResultPackageReferenceEntryOperations
{
	String ReferenceType();
	String Reference();
	/**
	 * The result comes back through the holder rather than as a return value.
	 */
	void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IResultPackageReferenceEntryOperations
