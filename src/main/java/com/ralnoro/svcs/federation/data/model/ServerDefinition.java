package com.ralnoro.svcs.federation.data.model;

/**
 * Server definition object: a federation server
 *
 */
public class ServerDefinition {

	/** Name of the server */
	private String _name;

	/** Description */
	private String _description;

	/** Host name */
	private String _host;

	/** Port, as text */
	private String _port;

	/**
	 * Every field starts unset: null, 0 or false.
	 */
	public ServerDefinition() {
	}

	/**
	 * @return the name of the server
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @param name the name of the server to set
	 */
	public void setName(String name) {
		_name = name;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		_description = description;
	}

	/**
	 * @return the host name
	 */
	public String getHost() {
		return _host;
	}

	/**
	 * @param host the host name to set
	 */
	public void setHost(String host) {
		_host = host;
	}

	/**
	 * @return the port, as text
	 */
	public String getPort() {
		return _port;
	}

	/**
	 * @param port the port, as text to set
	 */
	public void setPort(String port) {
		// Stored as given, with no check that the text is a number from 0 to 65535. A caller
		// needing an int must parse it, turning "8080" into 8080, and handle the failure when it
		// is not a number.
		_port = port;
	}

	public String toString() {
		return "ServerDefinition[" + "name=" + _name + ", description=" + _description + ", host=" + _host + ", port=" + _port + "]";
	}
}
