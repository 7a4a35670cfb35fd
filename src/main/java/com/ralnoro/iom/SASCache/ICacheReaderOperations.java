package com.ralnoro.iom.SASCache;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

/**
 * Operations of a reader of one cache entry on the server: its UUID, the number of bytes still
 * to read, reading up to a count of bytes (the return value is -1 at end of data) and closing.
 */
public interface ICacheReaderOperations {
	java.lang.String GetUUID() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Sent as a CORBA long, so the count is a 32-bit int.
	 */
	int Available() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * data is an out parameter; the implementation must set data.value before returning.
	 */
	int Read(int count,OctetSeqHolder data) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ICacheReaderOperations
