/*
 * Keeps deployment fields as plain mutable properties with no validation. getUrl and
 * getExternalUrl each pass their own four fields to one shared static builder, so both URLs follow
 * the same format rules. The subnet and name are stored but not used in either URL.
 */
package com.ralnoro.svcs.config.client;

import java.io.Serializable;

/**
 * Where an application is deployed: the name, and the protocol, host, port and context root
 * of its internal and external connections; Serializable so instances can be serialized.
 */
public class ApplicationRegistration implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String protocol;
    private String host;
    /**
     * Left unset, this stays 0, and the built URL then ends in ":0".
     */
    private int port;
    private String context;
    private String subnet;
    private String externalProtocol;
    private String externalHost;
    private int externalPort;
    private String externalContext;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProtocol() { return protocol; }
    public void setProtocol(String protocol) { this.protocol = protocol; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
    public String getSubnet() { return subnet; }
    public void setSubnet(String subnet) { this.subnet = subnet; }
    public String getExternalProtocol() { return externalProtocol; }
    public void setExternalProtocol(String externalProtocol) { this.externalProtocol = externalProtocol; }
    public String getExternalHost() { return externalHost; }
    public void setExternalHost(String externalHost) { this.externalHost = externalHost; }
    public int getExternalPort() { return externalPort; }
    public void setExternalPort(int externalPort) { this.externalPort = externalPort; }
    public String getExternalContext() { return externalContext; }
    public void setExternalContext(String externalContext) { this.externalContext = externalContext; }

    /**
     * @return protocol://host:port/context of the internal connection
     */
    public String getUrl() {
        return url(protocol, host, port, context);
    }

    /**
     * @return protocol://host:port/context of the external connection
     */
    public String getExternalUrl() {
        return url(externalProtocol, externalHost, externalPort, externalContext);
    }

    /**
     * Builds the string from scratch on each call, so later setter changes show up in the next
     * URL. A null protocol or host is appended by StringBuilder as the text "null".
     */
    private static String url(String protocol, String host, int port, String context) {
        StringBuilder sb = new StringBuilder();
        sb.append(protocol).append("://").append(host).append(':').append(port);
        if (context != null && context.length() > 0) {
            if (!context.startsWith("/")) {
                sb.append('/');
            }
            sb.append(context);
        }
        return sb.toString();
    }
}
