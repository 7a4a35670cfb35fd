/*
 * Holds the server address and credentials for a REST call, which ServiceExecutor reads from the
 * thread's context. The port is kept as text and appended after a colon only when non-empty.
 */
package com.ralnoro.svcs.batch.rest.model;

/**
 * Where and as whom a REST service call is made: protocol, host, port and credentials.
 */
public class EnvironmentContext
{
	private String host;
	private String port;
	private String user;
	private String password;
	/**
	 * ServiceExecutor also treats a null or empty protocol as http.
	 */
	private String protocol = "http";

	public String getHost() { return host; }
	public void setHost(String host) { this.host = host; }
	public String getPort() { return port; }
	public void setPort(String port) { this.port = port; }
	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getProtocol() { return protocol; }
	public void setProtocol(String protocol) { this.protocol = protocol; }
}
