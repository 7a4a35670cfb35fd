/*
 * Records one request made within an application session: the client's address, host and user id,
 * the server name and port it reached, and a time stamp. Only the identifier is fixed at
 * construction; the rest is filled in through setters afterwards. No equals or hashCode is
 * defined, so two instances with the same identifier stay distinct in sets and maps.
 */
package com.ralnoro.svcs.security.session.server;

import java.io.Serializable;

/**
 * A request received in an application session: where it came from, for which server and when.
 */
public class ApplicationRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Final and set only by the constructor, so a request's identifier cannot change after it is
	 * built.
	 */
	private final String identifier;
	private String remoteAddress;
	private String remoteHost;
	private String remoteUserId;
	private String serverName;
	private int serverPort;
	private long timeStamp;

	/**
	 * The other fields start as null, or zero for the port and time stamp, until their setters are
	 * called.
	 */
	public ApplicationRequest(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getRemoteAddress() {
		return remoteAddress;
	}

	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}

	public String getRemoteHost() {
		return remoteHost;
	}

	public void setRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
	}

	public String getRemoteUserId() {
		return remoteUserId;
	}

	public void setRemoteUserId(String remoteUserId) {
		this.remoteUserId = remoteUserId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	@Override
	public String toString() {
		// The time stamp is left out of the text.
		return "ApplicationRequest[" + "identifier=" + identifier + ", " + "remoteAddress=" + remoteAddress + ", " + "remoteHost=" + remoteHost + ", " + "remoteUserId=" + remoteUserId + ", " + "serverName=" + serverName + ", " + "serverPort=" + serverPort + "]";
	}
}
