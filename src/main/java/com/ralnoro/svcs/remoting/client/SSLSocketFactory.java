/*
 * Each createSocket variant delegates to HttpClient's SSLProtocolSocketFactory and passes the
 * socket it gets through SocketFactoryHelper.decorate before returning it. The constructor is
 * private, so the factory is used only through the shared INSTANCE.
 */
package com.ralnoro.svcs.remoting.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SSLProtocolSocketFactory;

/**
 * The HTTPS counterpart of {@link SocketFactory}: HttpClient's default SSL socket factory, with
 * each socket it makes configured by {@link SocketFactoryHelper#decorate(Socket)}.
 */
public final class SSLSocketFactory extends SSLProtocolSocketFactory {

    public static final ProtocolSocketFactory INSTANCE = new SSLSocketFactory();

    private SSLSocketFactory() {
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return SocketFactoryHelper.decorate(super.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort)
            throws IOException, UnknownHostException {
        // A null local address together with port 0 means no local binding was asked for, so the
        // plain host-and-port call is used. Any other combination is passed through to the binding
        // variant.
        Socket s = (clientHost == null && clientPort == 0) ? super.createSocket(host, port)
                : super.createSocket(host, port, clientHost, clientPort);
        return SocketFactoryHelper.decorate(s);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort,
            HttpConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        // This variant can throw ConnectTimeoutException from the parent when connecting takes too
        // long, so decoration only ever runs on a socket that has connected.
        return SocketFactoryHelper.decorate(super.createSocket(host, port, clientHost, clientPort, params));
    }

    /** Layers SSL over an existing socket (for example one through a proxy). */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException, UnknownHostException {
        return SocketFactoryHelper.decorate(super.createSocket(socket, host, port, autoClose));
    }
}
