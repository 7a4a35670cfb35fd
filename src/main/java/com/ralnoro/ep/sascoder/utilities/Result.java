/*
 * Holds a logon's outcome: a fixed return code and message, plus fields that callers fill in later
 * through setters (session, user, password, host, port, workspace service). Nothing here checks
 * that these fields agree with the return code.
 */
package com.ralnoro.ep.sascoder.utilities;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;

/**
 * The outcome of a logon: a return value (0 for success, below 0 for failure), a message, and
 * on success the session made and where it connected.
 */
public class Result {

	private final int returnValue;
	private final String message;
	private RestSession restSession;
	private String user;
	private String password;
	private String host;
	private String port;
	private SasWorkspaceService workspaceService;

	/**
	 * Builds a result with no session. Callers may attach one later through setRestSession.
	 */
	public Result(int returnValue, String message) {
		this(returnValue, message, null);
	}

	public Result(int returnValue, String message, RestSession restSession) {
		this.returnValue = returnValue;
		this.message = message;
		this.restSession = restSession;
	}

	public int getReturnValue() { return returnValue; }
	public String getMessage() { return message; }
	/**
	 * Only exactly zero counts as success, so a positive return value is reported as failure just
	 * as a negative one is.
	 */
	public boolean isSuccess() { return returnValue == 0; }
	public RestSession getRestSession() { return restSession; }
	public void setRestSession(RestSession restSession) { this.restSession = restSession; }
	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getHost() { return host; }
	public void setHost(String host) { this.host = host; }
	public String getPort() { return port; }
	public void setPort(String port) { this.port = port; }
	public SasWorkspaceService getWorkspaceService() { return workspaceService; }
	public void setWorkspaceService(SasWorkspaceService workspaceService) { this.workspaceService = workspaceService; }
}
