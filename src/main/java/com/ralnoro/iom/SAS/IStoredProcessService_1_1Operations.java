package com.ralnoro.iom.SAS;

/**
 * What the 1.1 stored process service adds: running a stored process with its parameters as name and
 * value pairs (one row per parameter: name, then value) rather than as one parameter string.
 */
public interface IStoredProcessService_1_1Operations
	extends IStoredProcessServiceOperations
{
	void ExecuteNameValue(String name, String[][] parameters) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * results is an out holder that the implementation fills, as with ExecuteWithResults.
	 */
	void ExecuteNameValueWithResults(String name, String[][] parameters, IResultPackageHolder results) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IStoredProcessService_1_1Operations
