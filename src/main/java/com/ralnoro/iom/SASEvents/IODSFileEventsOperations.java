package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of IODSFileEvents and called through its stub.
 */
public interface IODSFileEventsOperations
{
	/**
	 * FileOpen and FileClose take identical parameters; streamType and elementType are IDL short
	 * values carried as Java short.
	 */
	void FileOpen(String dest, String destSubType, short streamType, String pathName);
	void FileClose(String dest, String destSubType, short streamType, String pathName);
	void DirectoryBegin(int dirID, int parentID, String name, String label);
	void DirectoryEnd(int dirID);
	void OutputElement(int dirID, String name, String label, short elementType, String outputTemplate);
	void AnchorElement(String dest, String destSubType, int dirID, String ref, String label);
} // interface IODSFileEventsOperations
