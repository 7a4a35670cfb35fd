package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Operations of the server end of a pipe of a running stored process: request headers and body in,
 * response headers and body out.
 */
public interface IStoredProcessPipeServerOperations {
	int AvailableRequest();
	void GetRequestHeaders(StringSeqHolder names, StringSeqHolder values) throws GenericError;
	int ReadRequest(OctetSeqHolder bytes, int count) throws GenericError;
	void SetResponseHeaders(String[] names, String[] values) throws GenericError;
	void WriteResponse(byte[] bytes) throws GenericError;
	void CloseResponse() throws GenericError;
	/**
	 * WriteResponse2 writes only the slice of bytes from offset for length bytes, so the caller
	 * need not copy part of a buffer into a new array first.
	 */
	void WriteResponse2(byte[] bytes, int offset, int length) throws GenericError;
} // interface IStoredProcessPipeServerOperations
