package com.ralnoro.iom.SAS;

/**
 * The operations of IResultPackageViewerEntry (a viewer file of a result package, which is filled with the package data when opened) that the program calls.
 */
public interface IResultPackageViewerEntryOperations
{
	String MIMEType();
	void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns an untyped reference, which the caller narrows with the helper of the type it
	 * expects.
	 */
	org.omg.CORBA.Object OpenViewer(int maxLineLength, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IResultPackageViewerEntryOperations
