package com.ralnoro.iom.SAS;

/**
 * The operations of IResultPackageFileEntry (one file of a result package) that the program calls.
 */
public interface IResultPackageFileEntryOperations
{
	String MIMEType();
	String OriginalFileName();
	void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns an untyped reference; narrow it before calling any stream operations on it.
	 */
	org.omg.CORBA.Object Open(StreamOpenMode mode, int maxLineLength) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IResultPackageFileEntryOperations
