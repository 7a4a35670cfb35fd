package com.ralnoro.iom.SAS;

/**
 * Operations of the result package service: browsing and deleting result packages a transport holds.
 */
public interface IResultPackageServiceOperations
{
	IUtilities Parent();
	/**
	 * Both calls take the same transport, transportInformation and properties arguments and report
	 * failure as GenericError.
	 */
	IResultPackage BrowseResultPackage(String transport, String transportInformation, String[][] properties) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void DeleteResultPackage(String transport, String transportInformation, String[][] properties) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IResultPackageServiceOperations
