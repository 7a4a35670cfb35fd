package com.ralnoro.svcs.cluster;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;
import org.springframework.util.StringUtils;

/**
 * Utility class that looks up the local machine's host, protocol, and port number to be used
 * when publishing a service.
 */
public class PublisherHelper {

    /**
     * Log4j logger object.
     */
    private static final Logger LOGGER = Logger.getLogger(PublisherHelper.class);

    /**
     * Retrieves the hostname or ipaddress to be used in publishing the service to
     * a remote service.
     *
     * @return Either the hostname or ipaddress to be used in publishing.
     * @throws UnknownHostException When no IP address for the host can be found.
     */
    public static String getHost() throws UnknownHostException  {
       // The sas.auto.publish.host property wins; otherwise the local host's IP address is used.
       String host = System.getProperty("sas.auto.publish.host");

        if (!StringUtils.hasText(host)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Host value was not found. Using the local IP address. If you want a specific value, set the localIpAddress property or use the sas.auto.publish.host system property");
            }
             host = InetAddress.getLocalHost().getHostAddress();
        }

        // Resolved only to detect IPv6. A hostname may trigger a name lookup, and a failure throws
        // UnknownHostException.
        InetAddress address = InetAddress.getByName(host);
        if(address instanceof Inet6Address) {
            //If this looks like an IPv6 address, wrap it in [] both sides, if it is not already done
            if(host.indexOf(':') >= 0) {
                //Strip out the interface name if included
                int percentIndex = host.indexOf('%');
                // A URL needs an IPv6 literal in brackets without its zone id. For example,
                // "fe80::1%eth0" becomes "[fe80::1]".
                if (percentIndex > 0) {
                    host = host.substring(0, percentIndex);
                }

                if (!host.startsWith("[")) {
                    host = "[" + host;
                }
                if (!host.endsWith("]")) {
                    host = host + "]";
                }
            }
        }

        return host;
    }

    /**
     * Looks up the port used by the local machine.
     *
     * @return The port used by the local machine.
     */
    public static String getPort() {
        // Returned as given, without checking that it is numeric.
        String port = System.getProperty("sas.auto.publish.port");

        if (!StringUtils.hasText(port)) {
            throw new IllegalStateException("No port available. Please explicitly set the port property or use the sas.auto.publish.port system property setting.");
        }
        return port;
    }

    /**
     * Looks up the protocol used by the local machine.
     *
     * @return The protocol used by the local machine.
     */
    public static String getProtocol() {
        String protocol = System.getProperty("sas.auto.publish.protocol");

        if (!StringUtils.hasText(protocol)) {
            LOGGER.debug("Protocol value was not found; using 'http' default. If you want a specific value, set the localProtocol property or use the sas.auto.publish.protocol system property.");
            protocol = "http";
        }
        return protocol;
    }
}
