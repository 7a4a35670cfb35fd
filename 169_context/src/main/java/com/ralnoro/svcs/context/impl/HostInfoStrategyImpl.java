/*
 * Builds a HostInfo for the local machine from InetAddress.getLocalHost, using the host name as
 * both identifier and host name. It then asks each configured ServerInfoStrategy for a ServerInfo
 * and links that server and the host to each other. If the local host cannot be resolved, the
 * error is logged and rethrown as ConfigurationException.
 */
package com.ralnoro.svcs.context.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.context.client.HostInfo;
import com.ralnoro.svcs.context.client.ServerInfo;
import com.ralnoro.svcs.context.server.HostInfoStrategy;
import com.ralnoro.svcs.context.server.ServerInfoStrategy;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class HostInfoStrategyImpl implements HostInfoStrategy {
	
	private static final Log log = LogFactory.getLog(HostInfoStrategyImpl.class);

	private List<ServerInfoStrategy> serverInfoStrategies;
	
	@Required
	public void setServerInfoStrategies(List<ServerInfoStrategy> strategies) {
		this.serverInfoStrategies = strategies;
	}
	
	@Override
	public HostInfo getHostInfo() {
		HostInfo hi = new HostInfo();
		
		try {
			InetAddress ia = InetAddress.getLocalHost();
			hi.setIdentifier(ia.getHostName());
			hi.setHostName(ia.getHostName());
			hi.setHostAddress(ia.getHostAddress());
		} catch (UnknownHostException e) {
			String msg = "Unable to determine host information";
			log.error(msg, e);
			throw new ConfigurationException(msg, e);
		}

		// Servers are added in list order, and ContextServiceImpl.startContext uses the first one.
		// An empty list yields a host with no servers.
		for (ServerInfoStrategy sis : serverInfoStrategies) {
			ServerInfo si = sis.getServerInfo();
			// Sets the back-reference so that each server can reach its host, as well as being
			// listed by it.
			si.setHostInfo(hi);
			hi.addServerInfo(si);
		}
		
		return hi;
	}

}
