/*
 * Mirrors TextStreamServiceInterface operation for operation, adding an objectHandle String as the
 * first parameter of each. It extends StreamBaseInterfaceFlex for the handle-based store and
 * destroy. Each method declares the same checked exceptions as its counterpart in the non-handle
 * interface.
 */
package com.ralnoro.svcs.streaming.client;

public interface TextStreamServiceInterfaceFlex extends StreamBaseInterfaceFlex {
	com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse readCharacters(java.lang.String objectHandle, com.ralnoro.svcs.streaming.client.types.ReadCharacters request) throws GeneralServiceExceptionHolder;
	com.ralnoro.svcs.streaming.client.types.ReadLinesResponse readLines(java.lang.String objectHandle, com.ralnoro.svcs.streaming.client.types.ReadLines request) throws GeneralServiceExceptionHolder;
	com.ralnoro.svcs.streaming.client.types.WriteLinesResponse writeLines(java.lang.String objectHandle, com.ralnoro.svcs.streaming.client.types.WriteLines request) throws GeneralServiceExceptionHolder,UnsupportedOperationExceptionHolder;
	void writeCharacters(java.lang.String objectHandle, java.lang.String characters) throws GeneralServiceExceptionHolder,UnsupportedOperationExceptionHolder;
	/**
	 * The separator accessors take only the handle, plus the new value when setting, and throw no
	 * checked exceptions.
	 */
	java.lang.String getSeparator(java.lang.String objectHandle);
	void setSeparator(java.lang.String objectHandle, java.lang.String separator);
}
