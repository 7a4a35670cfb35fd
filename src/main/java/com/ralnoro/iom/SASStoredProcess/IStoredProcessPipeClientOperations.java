package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Operations of the client end of a pipe to a running stored process: request headers and body
 * out, response headers and body in.
 */
public interface IStoredProcessPipeClientOperations {
	/**
	 * The read bytes come back in the holder's value, since an IDL out sequence maps to a Holder
	 * in Java; the int returned is separate from them.
	 */
	int AvailableResponse();
	void GetResponseHeaders(StringSeqHolder names, StringSeqHolder values) throws GenericError;
	int ReadResponse(OctetSeqHolder bytes, int count) throws GenericError;
	void SetRequestHeaders(String[] names, String[] values) throws GenericError;
	void WriteRequest(byte[] bytes) throws GenericError;
	void CloseRequest() throws GenericError;
} // interface IStoredProcessPipeClientOperations
