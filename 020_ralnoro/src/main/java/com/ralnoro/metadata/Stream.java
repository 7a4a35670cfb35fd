/*
 * Extends ContentLocation with one string attribute, Protocol, read as value, state and maximum
 * length and set with or without a state.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Stream extends ContentLocation {

	public final static String ATTRIBUTE_PROTOCOL_NAME = "Protocol";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getProtocol();

	int getProtocolState();

	int getProtocolMaxLength();

	void setProtocol(String value);

	void setProtocol(String value, int state);

	void setProtocolState(int state);
}
