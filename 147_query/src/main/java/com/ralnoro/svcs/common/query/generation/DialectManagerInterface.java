/*
 * Declares a key-based registry of DialectInterface objects with registration, removal, listing
 * and lookup, plus selection of a RenderingDialect from a communication DTO instead of from a key.
 */
package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

public interface DialectManagerInterface {
	DialectInterface register(String key, DialectInterface dialect);

	DialectInterface unregister(String key);

	String[] registeredDialectKeys();

	DialectInterface[] registeredDialectValues();

	DialectInterface getDialect(String key);

	RenderingDialect getRenderingDialect(CommunicationDtoInterface communicationDto);
}
