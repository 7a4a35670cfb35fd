package com.ralnoro.svcs.execution.session.impl;

import java.io.Serializable;

/**
 * How to reach workspace servers: the metadata server (host, port, repository, user, password)
 * where they are defined, and for the workspace server the authentication domain, server type,
 * password, how long to wait for it (milliseconds) and the server's name.
 */
public class SASServerConnectionInfo implements Serializable {
	/**
	 * Fixed so a serialized instance can be read back after compatible changes. All fields are
	 * final, so an instance never changes once built.
	 */
	private static final long serialVersionUID = 1L;

	private final String omrHost;
	private final String omrPort;
	private final String omrRepositoryName;
	private final String omrUser;
	private final String omrPassword;
	private final String wsAuthDomain;
	private final String wsSasServerType;
	private final String wsPassword;
	private final String wsWaitMilliseconds;
	private final String wsServer;

	/**
	 * Values are stored as given, with no checks. Null, empty or non-numeric port and wait text
	 * pass through, and whoever reads them through the getters must parse them.
	 */
	public SASServerConnectionInfo(String omrHost, String omrPort, String omrRepositoryName, String omrUser, String omrPassword, String wsAuthDomain, String wsSasServerType, String wsPassword, String wsWaitMilliseconds, String wsServer) {
		this.omrHost = omrHost;
		this.omrPort = omrPort;
		this.omrRepositoryName = omrRepositoryName;
		this.omrUser = omrUser;
		this.omrPassword = omrPassword;
		this.wsAuthDomain = wsAuthDomain;
		this.wsSasServerType = wsSasServerType;
		this.wsPassword = wsPassword;
		this.wsWaitMilliseconds = wsWaitMilliseconds;
		this.wsServer = wsServer;
	}

	public String getOmrHost() {
		return omrHost;
	}

	public String getOmrPort() {
		return omrPort;
	}

	public String getOmrRepositoryName() {
		return omrRepositoryName;
	}

	public String getOmrUser() {
		return omrUser;
	}

	public String getOmrPassword() {
		return omrPassword;
	}

	public String getWsAuthDomain() {
		return wsAuthDomain;
	}

	public String getWsSasServerType() {
		return wsSasServerType;
	}

	public String getWsPassword() {
		return wsPassword;
	}

	public String getWsWaitMilliseconds() {
		return wsWaitMilliseconds;
	}

	public String getWsServer() {
		return wsServer;
	}
}
