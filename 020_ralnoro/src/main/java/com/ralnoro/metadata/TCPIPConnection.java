/*
 * Declares a connection built on OpenClientConnection, with string attributes HostName and Service
 * and an int attribute Port.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TCPIPConnection extends OpenClientConnection {

	public final static String ATTRIBUTE_HOSTNAME_NAME = "HostName";
	public final static String ATTRIBUTE_SERVICE_NAME = "Service";
	/**
	 * Port is int-valued, so it has no max-length getter and its setters also accept a String.
	 */
	public final static String ATTRIBUTE_PORT_NAME = "Port";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getHostName();

	int getHostNameState();

	int getHostNameMaxLength();

	String getService();

	int getServiceState();

	int getServiceMaxLength();

	int getPort();

	int getPortState();

	void setHostName(String value);

	void setHostName(String value, int state);

	void setHostNameState(int state);

	void setService(String value);

	void setService(String value, int state);

	void setServiceState(int state);

	void setPort(int value);

	void setPort(int value, int state);

	/**
	 * String form of the Port setter; any parsing of the text belongs to the implementing class.
	 */
	void setPort(String value);

	void setPort(String value, int state);

	void setPortState(int state);
}
