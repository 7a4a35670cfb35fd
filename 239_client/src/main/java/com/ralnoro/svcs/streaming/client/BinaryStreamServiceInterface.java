/*
 * Declares the remote contract of a stateful binary stream. It adds byte reads and writes, a
 * BigInteger length query and a position reset to the store and destroy operations of
 * StreamBaseInterface. InputStream and OutputStream in this package adapt it to the java.io stream
 * classes.
 */
package com.ralnoro.svcs.streaming.client;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.Stateful;

@Publishable
@Stateful
public interface BinaryStreamServiceInterface extends com.ralnoro.svcs.streaming.client.StreamBaseInterface {
	com.ralnoro.svcs.streaming.client.types.ReadBytesResponse readBytes(com.ralnoro.svcs.streaming.client.types.ReadBytes request) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
	void writeBytes(byte[] bytes) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder,com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
	java.math.BigInteger getLength() throws com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
	void resetPosition() throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder,com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
}
