/*
 * Resolves the externally visible protocol, host and port for a service during Spring
 * initialization, after checking that a context and a cache are set. Each value comes from its
 * setter (trimmed), otherwise from a sas.auto.publish system property, otherwise from a default
 * where one exists. Port has no default, so its absence fails startup. The protected getters
 * expose the resolved values and the cache to subclasses and the package.
 */
package com.ralnoro.svcs.cluster;

import java.net.Inet6Address;
import java.net.InetAddress;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.StringUtils;

public class Publisher
    implements InitializingBean {

    private static final Logger logger = Logger.getLogger(Publisher.class);

    private CacheInterface cache;

    private String context;

    private String host;

    private String port;

    private String protocol;

    /**
     * Trimming means a value of only spaces becomes empty and is later treated as unset by
     * StringUtils.hasText.
     */
    public void setContext(String context) {
        this.context = (context != null) ? context.trim() : null;
    }

    public void setHost(String host) {
        this.host = (host != null) ? host.trim() : null;
    }

    public void setPort(String port) {
        this.port = (port != null) ? port.trim() : null;
    }

    public void setProtocol(String protocol) {
        this.protocol = (protocol != null) ? protocol.trim() : null;
    }

    protected String getContext() {
        return context;
    }

    protected String getHost() {
        return host;
    }

    protected String getPort() {
        return port;
    }

    protected String getProtocol() {
        return protocol;
    }

    public void setCache(CacheInterface cache) {
        this.cache = cache;
    }

    protected CacheInterface getCache() {
        return cache;
    }

    public void afterPropertiesSet()
        throws Exception {
        // Only presence is checked, so an empty context string passes.
        if (null == context) {
            throw new IllegalStateException("ServicePublisher requires the context property be set. "
                + "Please check your Spring configuration files.");
        }
        if (null == cache) {
            throw new IllegalStateException("ServicePublisher requires the cache property be set. "
                + "Please check your Spring configuration files.");
        }
        // Resolve the host: the configured value, then the sas.auto.publish.host
        // system property, then the local IP address. IPv6 literals are wrapped
        // in brackets.
        //
        if (!StringUtils.hasText(host)) {
            host = System.getProperty("sas.auto.publish.host");
        }
        if (!StringUtils.hasText(host)) {
            logger
                .warn("Host value was not found. Using the local IP address. "
                    + "If you want a specific value, set the localIpAddress property or use the "
                    + "sas.auto.publish.host system property");
            // Uses the address InetAddress reports for the local host name; a lookup failure
            // surfaces as UnknownHostException from afterPropertiesSet.
            host = InetAddress.getLocalHost().getHostAddress();
        }
        InetAddress address = InetAddress.getByName(host);
        // Resolving the name tells IPv6 addresses from others, and the colon test keeps a host
        // name that resolves to IPv6 unwrapped; for example 'fe80::1' becomes '[fe80::1]', while
        // '[::1]' is left as it is.
        if ((address instanceof Inet6Address) && (host.indexOf(":") >= 0)) {
            if (!host.startsWith("[")) {
                host = "[".concat(host);
            }
            if (!host.endsWith("]")) {
                host = host.concat("]");
            }
        }
        // Port stays a string and is not checked for being numeric or in range.
        if (!StringUtils.hasText(port)) {
            port = System.getProperty("sas.auto.publish.port");
        }
        if (!StringUtils.hasText(port)) {
            throw new IllegalStateException(
                "No port available. Please explicitly set the port property "
                    + "or use the sas.auto.publish.port system property setting.");
        }
        if (!StringUtils.hasText(protocol)) {
            protocol = System.getProperty("sas.auto.publish.protocol");
        }
        if (!StringUtils.hasText(protocol)) {
            logger.warn("Protocol value was not found; using 'http' default. "
                + "If you want a specific value, set the localProtocol property "
                + "or use the sas.auto.publish.protocol system property.");
            // Used only when neither the setter nor the system property gave non-blank text.
            protocol = "http";
        }
    }
}
