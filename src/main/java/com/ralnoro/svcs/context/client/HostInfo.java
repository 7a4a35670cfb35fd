package com.ralnoro.svcs.context.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A host of the deployment instance: its name and address and the servers running on it.
 */
public class HostInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String hostName;
	private String hostAddress;
	/**
	 * InstanceInfo.addHostInfo does not set this; it has to be set on its own.
	 */
	private InstanceInfo instanceInfo;
	private final List<ServerInfo> serverInfos = new ArrayList<ServerInfo>();

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostAddress() {
		return hostAddress;
	}

	public void setHostAddress(String hostAddress) {
		this.hostAddress = hostAddress;
	}

	/**
	 * @return the instance the host belongs to
	 */
	public InstanceInfo getInstanceInfo() {
		return instanceInfo;
	}

	public void setInstanceInfo(InstanceInfo instanceInfo) {
		this.instanceInfo = instanceInfo;
	}

	/**
	 * @return the servers on the host, in the order added
	 */
	public List<ServerInfo> getServerInfos() {
		// The list itself, not a copy; adding through it leaves the server's host unset.
		return serverInfos;
	}

	/**
	 * Adds the server and tells it it runs on this host.
	 */
	public void addServerInfo(ServerInfo serverInfo) {
		serverInfo.setHostInfo(this);
		serverInfos.add(serverInfo);
	}

	@Override
	public String toString() {
		// Only the count is printed, since each server's toString prints its host again.
		return "HostInfo[" + hostName + " (" + hostAddress + "), servers=" + serverInfos.size() + "]";
	}
}
