/*
 * Adds to the inherited workspace connection the settings needed to reach one server directly: its
 * name and class id, the host and port, and a user name, password and domain. All are plain
 * properties with no defaults or validation.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A workspace server reached directly on a host and port (no metadata server), with the class id
 * of the server to ask for and the login to use.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SasDirectCommunicationDto extends WorkspaceCommunicationDto {

	private static final long serialVersionUID = 1L;

	private String serverName;
	private String serverClassId;
	private String hostName;
	/**
	 * A primitive int, so an unset port reads as 0 rather than null, and an unset port cannot be
	 * told apart from an explicit 0.
	 */
	private int hostPort;
	private String userName;
	private String userPassword;
	private String userDomain;

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerClassId() {
		return serverClassId;
	}

	public void setServerClassId(String serverClassId) {
		this.serverClassId = serverClassId;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getHostPort() {
		return hostPort;
	}

	public void setHostPort(int hostPort) {
		this.hostPort = hostPort;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserDomain() {
		return userDomain;
	}

	public void setUserDomain(String userDomain) {
		this.userDomain = userDomain;
	}
}
