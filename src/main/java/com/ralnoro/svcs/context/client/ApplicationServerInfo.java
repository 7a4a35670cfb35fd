package com.ralnoro.svcs.context.client;

import com.ralnoro.svcs.common.client.AbstractIdentifiable;

/**
 * An application server of the deployment: the host it runs on and its HTTP and HTTPS ports (null when it does not listen on one).
 */
public class ApplicationServerInfo extends AbstractIdentifiable implements ServerInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by HostInfo.addServerInfo when the server is added to a host.
	 */
	private HostInfo hostInfo;
	private Integer httpPort;
	private Integer httpsPort;

	public ApplicationServerInfo() {
	}

	public HostInfo getHostInfo() {
		return hostInfo;
	}

	public void setHostInfo(HostInfo hostInfo) {
		this.hostInfo = hostInfo;
	}

	public Integer getHttpPort() {
		return httpPort;
	}

	public void setHttpPort(Integer httpPort) {
		this.httpPort = httpPort;
	}

	public Integer getHttpsPort() {
		return httpsPort;
	}

	public void setHttpsPort(Integer httpsPort) {
		this.httpsPort = httpsPort;
	}

	@Override
	public String toString() {
		// HostInfo's toString prints only a count of its servers, so printing the two does not
		// loop.
		return "ApplicationServerInfo[" + "hostInfo=" + hostInfo + ", " + "httpPort=" + httpPort + ", " + "httpsPort=" + httpsPort + "]";
	}
}
