package com.ralnoro.svcs.remoting.client;

import java.net.Socket;
import java.net.SocketException;

import org.apache.commons.httpclient.protocol.Protocol;

/**
 * This helper class centralizes the configuration of HttpClient's default Socket factory and SSL Socket factory. Proper
 * registration of those factories is important because it allows for configuring all client-side (caller) Socket
 * objects through a single location. The configuration of the factories consists of the determination of sensible
 * defaults, registering those default factories with HttpClient, and providing Socket decoration methods
 * for client and server consumers so that cohesive Socket configuration is possible.
 *
 */
public final class SocketFactoryHelper
{
    public static final String KEEPALIVE_PROP_NAME = "sas.svcs.http.tcp.keepAlive";

    /**
     * Read once when the class loads, so later changes to the property have no effect. Any value
     * other than "true" (ignoring case) gives false.
     */
    private static final boolean TCP_KEEPALIVE = Boolean.parseBoolean(System.getProperty(KEEPALIVE_PROP_NAME, "false"));

    private SocketFactoryHelper()
    {
    }

    /**
     * Currently, this only allows configuration of the keep alive setting.
     *
     * @param socket the socket to configure
     * @return the configured socket
     * @throws SocketException in case of any socket application errors caused by underlying socket configuration failures
     */
    public static Socket decorate(Socket socket) throws SocketException
    {
        // Keep alive is disabled unless enabled through the KEEPALIVE_PROP_NAME system property.
        socket.setKeepAlive(TCP_KEEPALIVE);
        return socket;
    }

    /**
     * This registers the defaults for the Platform.
     */
    public static void registerSocketFactories()
    {
        // Port 80 and port 443 are the defaults used when a URL names no port.
        Protocol httpProtocol = new Protocol("http", SocketFactory.INSTANCE, 80);
        Protocol httpsProtocol = new Protocol("https", SSLSocketFactory.INSTANCE, 443);

        // Registration is global and replaces any earlier "http" and "https" entries, so later
        // lookups of these schemes get these factories.
        Protocol.registerProtocol("http", httpProtocol);
        Protocol.registerProtocol("https", httpsProtocol);
    }
}
