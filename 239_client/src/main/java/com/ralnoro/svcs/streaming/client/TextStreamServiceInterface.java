/*
 * Declares the remote contract of a stateful text stream. To the StreamBaseInterface operations it
 * adds reads of characters or lines, writes of lines or of a String of characters, and access to a
 * separator String. Reads and line writes exchange request and response objects, while
 * writeCharacters sends its String directly.
 */
package com.ralnoro.svcs.streaming.client;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.Stateful;

@Publishable
@Stateful
public interface TextStreamServiceInterface extends StreamBaseInterface {
	com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse readCharacters(com.ralnoro.svcs.streaming.client.types.ReadCharacters request) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
	com.ralnoro.svcs.streaming.client.types.ReadLinesResponse readLines(com.ralnoro.svcs.streaming.client.types.ReadLines request) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
	com.ralnoro.svcs.streaming.client.types.WriteLinesResponse writeLines(com.ralnoro.svcs.streaming.client.types.WriteLines request) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder,com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
	void writeCharacters(java.lang.String characters) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder,com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
	/**
	 * Unlike the read and write operations, the separator getter and setter declare no checked
	 * exceptions.
	 */
	java.lang.String getSeparator();
	void setSeparator(java.lang.String separator);
}
