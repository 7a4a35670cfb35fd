/*
 * Mirrors BinaryStreamServiceInterface operation for operation, adding an objectHandle String as
 * the first parameter of each. It extends StreamBaseInterfaceFlex, which does the same for store
 * and destroy.
 */
package com.ralnoro.svcs.streaming.client;

public interface BinaryStreamServiceInterfaceFlex extends StreamBaseInterfaceFlex {
	com.ralnoro.svcs.streaming.client.types.ReadBytesResponse readBytes(java.lang.String objectHandle, com.ralnoro.svcs.streaming.client.types.ReadBytes request) throws GeneralServiceExceptionHolder;
	void writeBytes(java.lang.String objectHandle, byte[] bytes) throws GeneralServiceExceptionHolder,UnsupportedOperationExceptionHolder;
	java.math.BigInteger getLength(java.lang.String objectHandle) throws UnsupportedOperationExceptionHolder;
	void resetPosition(java.lang.String objectHandle) throws GeneralServiceExceptionHolder,UnsupportedOperationExceptionHolder;
}
