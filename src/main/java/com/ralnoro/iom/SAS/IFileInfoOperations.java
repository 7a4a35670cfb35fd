package com.ralnoro.iom.SAS;

/**
 * Operations of the file information a fileref gives: the status of its file.
 */
public interface IFileInfoOperations
{
	/**
	 * Status of the referenced file, returned as a plain int code.
	 */
	int StatusValue();
} // interface IFileInfoOperations
