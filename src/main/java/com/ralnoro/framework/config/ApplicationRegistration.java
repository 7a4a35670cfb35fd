package com.ralnoro.framework.config;

import java.io.Serializable;

/**
 * Where an application is deployed: the protocol, host, port and context root of its
 * connection URI.
 */
public class ApplicationRegistration implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String protocol;
    private String host;
    /**
     * A primitive, so an unset port is 0 and shows in the URL as ":0".
     */
    private int port;
    private String context;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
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

    /**
     * @return the application's URL, protocol://host:port/context (the context gets a leading
     *         slash when it lacks one and is left out when empty)
     */
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(protocol).append("://").append(host).append(':').append(port);
        if (context != null && context.length() > 0) {
            if (!context.startsWith("/")) {
                sb.append('/');
            }
            sb.append(context);
        }
        return sb.toString();
    }

    public String toString() {
        return "ApplicationRegistration[name=" + name + ", url=" + getUrl() + "]";
    }
}
