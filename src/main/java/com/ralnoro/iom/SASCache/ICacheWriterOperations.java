package com.ralnoro.iom.SASCache;

/**
 * Operations of a writer of one cache entry on the server: setting a named property (before
 * any data), writing bytes and closing.
 */
public interface ICacheWriterOperations {
	/**
	 * Call before the first Write. The stub sends name and value as two in strings.
	 */
	void SetProperty(java.lang.String name,java.lang.String value) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Write(byte[] data) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ICacheWriterOperations
