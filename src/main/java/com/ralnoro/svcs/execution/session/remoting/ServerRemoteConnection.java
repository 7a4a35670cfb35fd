package com.ralnoro.svcs.execution.session.remoting;

/**
 * How to run commands on the host of a workspace server: its host name and the user and password
 * to log on with.
 */
public class ServerRemoteConnection {
	private static final long serialVersionUID = 1L;

	private String hostname;
	private String username;
	private String password;

	/**
	 * Every field stays null until its setter is called. Nothing checks that the host name, user
	 * and password are all set before use.
	 */
	public ServerRemoteConnection() {
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
