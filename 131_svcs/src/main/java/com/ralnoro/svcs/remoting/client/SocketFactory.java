/*
 * Creates plain HTTP client sockets through HttpClient's default factory and passes every socket
 * it returns through SocketFactoryHelper.decorate, which sets TCP keep-alive from a system
 * property. The private constructor leaves one shared instance, which SocketFactoryHelper
 * registers for the "http" protocol.
 */
package com.ralnoro.svcs.remoting.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.DefaultProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.log4j.Logger;

/**
 * This class wraps the default HttpClient Socket factory in order to provide Socket configuration customizations.
 *
 * @see SocketFactoryHelper
 */
public final class SocketFactory extends DefaultProtocolSocketFactory
{
    /**
     * Only instance; HttpClient reaches this factory through the Protocol registered with it.
     */
    public static final ProtocolSocketFactory INSTANCE = new SocketFactory();

    private static final Logger LOGGER = Logger.getLogger(SocketFactory.class);

    private SocketFactory()
    {
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException
    {
        return SocketFactoryHelper.decorate(super.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort) throws IOException, UnknownHostException
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("createSocket(" + host + "," + port + "," + clientHost + "," + clientPort + ")");
        }
        // A null client address with port 0 means no local binding was requested, so the
        // two-argument super overload is used; both branches call super, so decoration happens
        // once below.
        Socket s = (clientHost == null && clientPort == 0) ? super.createSocket(host, port) : super.createSocket(host, port, clientHost, clientPort);
        return SocketFactoryHelper.decorate(s);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort, HttpConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException
    {
        // Keep-alive is set only after super returns a connected socket; a failed or timed-out
        // connect throws before decoration.
        return SocketFactoryHelper.decorate(super.createSocket(host, port, clientHost, clientPort, params));
    }
}
