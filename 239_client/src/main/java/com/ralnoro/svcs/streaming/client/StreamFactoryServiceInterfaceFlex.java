/*
 * Like StreamFactoryServiceInterface, but each retrieve method returns a String rather than a
 * stream interface.
 */
package com.ralnoro.svcs.streaming.client;

public interface StreamFactoryServiceInterfaceFlex {
	java.lang.String retrieveBinaryStream(java.lang.String storageId);
	java.lang.String retrieveTextStream(java.lang.String storageId);
}
