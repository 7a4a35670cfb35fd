/*
 * Holds the external address parts of a theme registration (host, port, context, protocol) with
 * optional internal counterparts and a network interface name, as a Serializable bean. Each
 * internal getter resolves its value on read: while fallback is true (the default), an unset
 * internal field yields the matching external field instead. Setters store raw values, so setting
 * fallback before or after the fields gives the same result.
 */
package com.ralnoro.svcs.themes.client;

import java.io.Serializable;

public class ThemeRegistration implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	String host;
	/**
	 * -1 marks the port as unset; getInternalPort tests for exactly this value, so 0 counts as a
	 * real port.
	 */
	int port = -1;
	String context;
	String protocol;
	String internalHost;
	/**
	 * Same -1 sentinel as port, checked in getInternalPort to decide whether to fall back.
	 */
	int internalPort = -1;
	String internalContext;
	String internalProtocol;
	String networkInterface;
	
	//If internal version is not set should it fall back on external
	boolean fallback = true;
	
	public ThemeRegistration(){
	}
	
	/**
	 * With false, the internal getters return their raw fields, which may be null or -1.
	 */
	public void setFallback(boolean fallback){
		this.fallback = fallback;
	}
	
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getInternalHost() {
		if (fallback){
			return (null == internalHost) ? host : internalHost;
		}else{
			return internalHost;
		}
	}

	public void setInternalHost(String internalHost) {
		this.internalHost = internalHost;
	}

	public int getInternalPort() {
		if (fallback){
			// Example: port 8080 and internalPort -1 give 8080; after setInternalPort(9090) the
			// result is 9090.
			return (internalPort == -1) ? port : internalPort;
		}else{
			return internalPort;
		}
	}

	public void setInternalPort(int internalPort) {
		this.internalPort = internalPort;
	}

	public String getInternalContext() {
		if (fallback){
			return (null == internalContext) ? context : internalContext;
		}else{
			return internalContext;
		}
	}

	public void setInternalContext(String internalContext) {
		this.internalContext = internalContext;
	}

	public String getInternalProtocol() {
		if (fallback){
			return (null == internalProtocol) ? protocol : internalProtocol;
		}else{
			return internalProtocol;
		}
	}

	public void setInternalProtocol(String internalProtocol) {
		this.internalProtocol = internalProtocol;
	}

	public String getNetworkInterface() {
		return networkInterface;
	}

	public void setNetworkInterface(String networkInterface) {
		this.networkInterface = networkInterface;
	}

	@Override
	public String toString() {
		// Prints the raw internal fields, not the values the internal getters resolve.
		return "ThemeRegistration [host=" + host + ", port=" + port + ", context=" + context + ", protocol=" + protocol + ", internalHost=" + internalHost + ", internalPort=" + internalPort
				+ ", internalContext=" + internalContext + ", internalProtocol=" + internalProtocol + ", networkInterface=" + networkInterface + ", fallback=" + fallback + "]";
	}

	

}
