package com.ralnoro.solutions.status;

import java.io.Serializable;

/**
 * A TCP/IP connection of a deployed component (server, service, metadata server): name, component, protocol, host and port.
 */
public class ConnectionInfoTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String deployedComponent;
    private String protocol;
    private String host;
    /**
     * An int, so a port never set reads 0, the same as one whose text could not be parsed.
     */
    private int port;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeployedComponent() {
        return deployedComponent;
    }

    public void setDeployedComponent(String deployedComponent) {
        this.deployedComponent = deployedComponent;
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

    /**
     * Sets the port from its text in metadata or configuration; text that is missing or not a
     * whole number leaves the port 0, which the status report treats as "no connection".
     */
    public void setPort(String port) {
        try {
            // " 8080 " is trimmed and parsed to 8080. "80a0" or an empty string throws and gives
            // 0. There is no range check, so "70000" is kept as 70000.
            this.port = port == null ? 0 : Integer.parseInt(port.trim());
        } catch (NumberFormatException e) {
            this.port = 0;
        }
    }
}
