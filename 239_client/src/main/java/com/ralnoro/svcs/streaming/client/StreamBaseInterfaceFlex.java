/*
 * Handle-based form of StreamBaseInterface, in which each operation takes an objectHandle String
 * first.
 */
package com.ralnoro.svcs.streaming.client;

public interface StreamBaseInterfaceFlex {
	java.lang.String store(java.lang.String objectHandle, java.math.BigInteger storageId);
	void destroy(java.lang.String objectHandle) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
}
