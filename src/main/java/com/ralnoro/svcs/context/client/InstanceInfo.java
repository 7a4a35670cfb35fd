package com.ralnoro.svcs.context.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A deployment instance: the hosts (and through them the servers) that make it up.
 */
public class InstanceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final List<HostInfo> hostInfos = new ArrayList<HostInfo>();

	public InstanceInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the hosts, in the order added
	 */
	public List<HostInfo> getHostInfos() {
		// The list itself, not a copy; changes to it change the instance.
		return hostInfos;
	}

	public void addHostInfo(HostInfo hostInfo) {
		hostInfos.add(hostInfo);
	}

	@Override
	public String toString() {
		// Lists each host, which shows its server count but not the servers.
		return "InstanceInfo[" + name + ", hosts=" + hostInfos + "]";
	}
}
