package com.ralnoro.common.components;

import java.io.Serializable;
import java.util.Properties;

/**
 * The connection values of the metadata server (OMR) published to a web application: host, port,
 * repository and the administrative user and password. It is a Spring bean, filled either
 * through its setters or from the connection properties (omr_host, omr_port, omr_repository,
 * omr_user, omr_password).
 */
public class OmrConnectionInfoComponent implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Property names read by {@link #setConnectionProperties(Properties)}. */
    public static final String OMR_HOST = "omr_host";
    public static final String OMR_PORT = "omr_port";
    public static final String OMR_REPOSITORY = "omr_repository";
    public static final String OMR_USER = "omr_user";
    public static final String OMR_PASSWORD = "omr_password";

    private String host;
    /**
     * Kept as text exactly as configured; nothing here parses or checks it as a number.
     */
    private String port;
    private String repository;
    private String adminUserId;
    private String adminPassword;

    public OmrConnectionInfoComponent() {
    }

    /**
     * Sets every value from connection properties; a property that is absent leaves its value
     * unchanged.
     *
     * @param props properties named omr_host, omr_port, omr_repository, omr_user, omr_password
     */
    public void setConnectionProperties(Properties props) {
        // Properties.getProperty returns the second argument when the key is absent, so a second
        // call only overrides the keys it carries. A key present with an empty value still
        // replaces the old one. A null props throws NullPointerException.
        host = props.getProperty(OMR_HOST, host);
        port = props.getProperty(OMR_PORT, port);
        repository = props.getProperty(OMR_REPOSITORY, repository);
        adminUserId = props.getProperty(OMR_USER, adminUserId);
        adminPassword = props.getProperty(OMR_PASSWORD, adminPassword);
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getRepository() {
        return repository;
    }

    public void setRepository(String repository) {
        this.repository = repository;
    }

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    /** The password is left out. */
    public String toString() {
        // Built from the four non-secret fields only, so adding the password to this text would
        // expose it wherever the bean is printed.
        return "OmrConnectionInfoComponent[host=" + host + ", port=" + port + ", repository="
            + repository + ", user=" + adminUserId + "]";
    }
}
