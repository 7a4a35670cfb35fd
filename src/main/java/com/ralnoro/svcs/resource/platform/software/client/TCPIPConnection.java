package com.ralnoro.svcs.resource.platform.software.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * How clients reach a server over TCP/IP: the host, the port and the authentication domain
 * whose credentials the server accepts.
 */
public class TCPIPConnection extends ContentObject {

    private static final long serialVersionUID = 1L;

    private String hostname;
    private long port;
    private String authenticationDomain;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public long getPort() {
        return port;
    }

    public void setPort(long port) {
        this.port = port;
    }

    /** @return the authentication domain of the credentials the server accepts */
    public String getAuthenticationDomain() {
        return authenticationDomain;
    }

    public void setAuthenticationDomain(String authenticationDomain) {
        this.authenticationDomain = authenticationDomain;
    }
}
