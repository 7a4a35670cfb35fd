package com.ralnoro.iom.SAS;

/**
 * Operations of the stored process service: where stored processes and result packages are kept, and running one.
 */
public interface IStoredProcessServiceOperations
{
	/**
	 * Each attribute is a getter and setter pair, which reaches the skeleton as _get_ and _set_
	 * operations.
	 */
	String Repository();
	void Repository(String Repository);
	String ResultPackageArchivePath();
	void ResultPackageArchivePath(String ResultPackageArchivePath);
	void Execute(String name, String parameters) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * results is an out holder that the implementation fills.
	 */
	void ExecuteWithResults(String name, String parameters, IResultPackageHolder results) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IStoredProcessServiceOperations
