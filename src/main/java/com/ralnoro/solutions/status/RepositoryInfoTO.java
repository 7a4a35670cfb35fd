package com.ralnoro.solutions.status;

import java.io.Serializable;

/**
 * A repository definition of the information service: protocol, name, host, port, domain, base and whether it connects on start.
 */
public class RepositoryInfoTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String protocol;
    private String repositoryName;
    private String host;
    /**
     * A port never set reads 0; unlike ConnectionInfoTO there is no setter from text, so callers
     * parse it themselves.
     */
    private int port;
    private String domain;
    private String base;
    /**
     * A primitive, so it reads false until set and isAutoConnect never yields null.
     */
    private boolean autoConnect;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    /** Sets the auto-connect flag from its parsed form; null counts as false. */
    public void setAutoConnect(Boolean autoConnect) {
        // A null argument gives false instead of a NullPointerException from unboxing; only a true
        // Boolean gives true.
        this.autoConnect = autoConnect != null && autoConnect.booleanValue();
    }
}
