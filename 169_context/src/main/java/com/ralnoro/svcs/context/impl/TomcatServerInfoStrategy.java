/*
 * Finds the running Tomcat's HTTP connectors through reflection and records their ports on a new
 * ApplicationServerInfo. It walks the server from ServerFactory.getServer, each Service from
 * findServices and each Connector from findConnectors, keeping connectors whose protocol starts
 * with "HTTP". A secure connector sets the HTTPS port and any other sets the HTTP port. The
 * identifier is the local host name followed by the port. Missing Tomcat classes, a reflection
 * refusal or an unresolvable host name are logged and rethrown as ConfigurationException.
 */
package com.ralnoro.svcs.context.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.context.client.ApplicationServerInfo;
import com.ralnoro.svcs.context.client.ServerInfo;
import com.ralnoro.svcs.context.server.ServerInfoStrategy;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.ReflectionUtils;

/**
 * Implementation for extracting information on ApplicationServer instances
 * running in Tomcat.
 * 
 */
public class TomcatServerInfoStrategy implements ServerInfoStrategy {

	private static final Log log = LogFactory.getLog(TomcatServerInfoStrategy.class);

	@Override
	public ServerInfo getServerInfo() {
		ApplicationServerInfo asi = new ApplicationServerInfo();

		// Tomcat classes are accessed through reflection so there is no
		// compile-time Tomcat dependency. This will only be successful if we are
		// indeed running in Tomcat.
		try {
			Class<?> serverFactoryClass = Class.forName("org.apache.catalina.ServerFactory");
			Method getServerMethod = ReflectionUtils.findMethod(serverFactoryClass, "getServer");
			// getServer is static, so it is invoked with a null target.
			Object server = ReflectionUtils.invokeMethod(getServerMethod, null);
			Class<?> serverClass = Class.forName("org.apache.catalina.Server");
			Method findServicesMethod = ReflectionUtils.findMethod(serverClass, "findServices");
			Object[] services = (Object[]) ReflectionUtils.invokeMethod(findServicesMethod, server);
			for (Object service : services) {
				Class<?> serviceClass = Class.forName("org.apache.catalina.Service");
				Method findConnectorsMethod = ReflectionUtils.findMethod(serviceClass, "findConnectors");
				Object[] connectors = (Object[]) ReflectionUtils.invokeMethod(findConnectorsMethod, service);
				Class<?> connectorClass = Class.forName("org.apache.catalina.connector.Connector");
				for (Object connector : connectors) {
					Method getProtocolMethod = ReflectionUtils.findMethod(connectorClass, "getProtocol");
					// A protocol string such as "HTTP/1.1" passes the check below, while "AJP/1.3"
					// connectors are skipped.
					String protocol = (String) ReflectionUtils.invokeMethod(getProtocolMethod, connector);
					// We are only interested in the HTTP protocols
					if (protocol.startsWith("HTTP")) {
						InetAddress addr = InetAddress.getLocalHost();
						String identifier = addr.getHostName();

						Method isSecureMethod = ReflectionUtils.findMethod(connectorClass, "getSecure");
						Boolean isSecure = (Boolean) ReflectionUtils.invokeMethod(isSecureMethod, connector);
						Method getPortMethod = ReflectionUtils.findMethod(connectorClass, "getPort");
						Integer port = (Integer) ReflectionUtils.invokeMethod(getPortMethod, connector);
						if (isSecure) {
							asi.setHttpsPort(port);
						} else {
							asi.setHttpPort(port);
						}

						// The port is appended with no separator: host "web01" and port 8080 give
						// "web018080". Each HTTP connector overwrites the identifier, so with 8080
						// and then 8443 both ports are set and the identifier ends as "web018443".
						identifier += port;
						asi.setIdentifier(identifier);
					}
				}
			}

			// If there are no HTTP connectors, the returned object has no identifier and no ports
			// set.
			return asi;
		} catch (ClassNotFoundException e) {
			String msg = "Are you sure your using Tomcat?";
			log.error(msg, e);
			throw new ConfigurationException(msg, e);
		} catch (SecurityException e) {
			String msg = "Security manager prevents reflection";
			log.error(msg, e);
			throw new ConfigurationException(msg, e);
		} catch (UnknownHostException e) {
			String msg = "Could not determine hostname";
			log.error(msg, e);
			throw new ConfigurationException(msg, e);
		}
	}

}
