package com.ralnoro.services.webdav;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Socket factory that reports the traffic of an HTTP session to the debug interceptors: every
 * connection opened and closed goes to the {@link DebugConnectionInterceptor}, and the bytes
 * written and read go to the {@link DebugStreamInterceptor}. It wraps the socket factory of the
 * session's protocol, so https traffic is reported as plain text.
 */
public class InterceptingSocketFactory implements ProtocolSocketFactory {

    protected final ProtocolSocketFactory delegate;
    private DebugStreamInterceptor streamInterceptor;
    private DebugConnectionInterceptor connectionInterceptor;

    protected InterceptingSocketFactory(ProtocolSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Installs the stream interceptor on the session's host configuration.
     */
    public static void setStreamInterceptor(HttpClient client, DebugStreamInterceptor interceptor) {
        install(client).streamInterceptor = interceptor;
    }

    /**
     * Installs the connection interceptor on the session's host configuration.
     */
    public static void setConnectionInterceptor(HttpClient client, DebugConnectionInterceptor interceptor) {
        install(client).connectionInterceptor = interceptor;
    }

    private static InterceptingSocketFactory install(HttpClient client) {
        HostConfiguration hc = client.getHostConfiguration();
        Protocol protocol = hc.getProtocol();
        if (protocol == null)
            protocol = Protocol.getProtocol("http");
        ProtocolSocketFactory current = protocol.getSocketFactory();
        if (current instanceof InterceptingSocketFactory)
            return (InterceptingSocketFactory) current;
        InterceptingSocketFactory factory;
        Protocol intercepting;
        if (current instanceof SecureProtocolSocketFactory) {
            Secure secure = new Secure((SecureProtocolSocketFactory) current);
            factory = secure;
            intercepting = new Protocol(protocol.getScheme(), (SecureProtocolSocketFactory) secure, protocol.getDefaultPort());
        } else {
            factory = new InterceptingSocketFactory(current);
            intercepting = new Protocol(protocol.getScheme(), factory, protocol.getDefaultPort());
        }
        if (hc.getHost() != null)
            hc.setHost(hc.getHost(), hc.getPort(), intercepting);
        return factory;
    }

    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return wrap(delegate.createSocket(host, port, localAddress, localPort));
    }

    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
            HttpConnectionParams params) throws IOException {
        return wrap(delegate.createSocket(host, port, localAddress, localPort, params));
    }

    public Socket createSocket(String host, int port) throws IOException {
        return wrap(delegate.createSocket(host, port));
    }

    protected Socket wrap(Socket socket) {
        if (connectionInterceptor != null)
            connectionInterceptor.connect();
        return new InterceptedSocket(socket);
    }

    /** The https form: layered sockets are wrapped as well. */
    static class Secure extends InterceptingSocketFactory implements SecureProtocolSocketFactory {
        Secure(SecureProtocolSocketFactory delegate) {
            super(delegate);
        }

        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException {
            return wrap(((SecureProtocolSocketFactory) delegate).createSocket(socket, host, port, autoClose));
        }
    }

    /**
     * A socket passing every call to the real one; its streams report to the interceptors. A
     * request counts as sent when its bytes are flushed, a response as received on the first read
     * after a request.
     */
    class InterceptedSocket extends Socket {
        private final Socket socket;
        private boolean requestPending = false;
        private InputStream in;
        private OutputStream out;

        InterceptedSocket(Socket socket) {
            this.socket = socket;
        }

        public synchronized InputStream getInputStream() throws IOException {
            if (in == null) {
                in = new FilterInputStream(socket.getInputStream()) {
                    public int read() throws IOException {
                        int b = super.read();
                        if (b >= 0)
                            report(new byte[] { (byte) b }, 0, 1);
                        return b;
                    }

                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        if (n > 0)
                            report(b, off, n);
                        return n;
                    }

                    private void report(byte[] b, int off, int n) {
                        if (requestPending) {
                            requestPending = false;
                            if (connectionInterceptor != null)
                                connectionInterceptor.receivedResponse();
                        }
                        if (streamInterceptor != null)
                            streamInterceptor.bytesRead(b, off, n);
                    }
                };
            }
            return in;
        }

        public synchronized OutputStream getOutputStream() throws IOException {
            if (out == null) {
                out = new FilterOutputStream(socket.getOutputStream()) {
                    public void write(int b) throws IOException {
                        write(new byte[] { (byte) b }, 0, 1);
                    }

                    public void write(byte[] b, int off, int len) throws IOException {
                        this.out.write(b, off, len);
                        requestPending = true;
                        if (streamInterceptor != null)
                            streamInterceptor.bytesWrite(b, off, len);
                    }

                    public void flush() throws IOException {
                        super.flush();
                        if (requestPending && connectionInterceptor != null)
                            connectionInterceptor.sentRequest();
                    }
                };
            }
            return out;
        }

        public synchronized void close() throws IOException {
            if (!socket.isClosed() && connectionInterceptor != null)
                connectionInterceptor.disconnect();
            socket.close();
        }

        public void connect(SocketAddress endpoint, int timeout) throws IOException { socket.connect(endpoint, timeout); }
        public void shutdownInput() throws IOException { socket.shutdownInput(); }
        public void shutdownOutput() throws IOException { socket.shutdownOutput(); }
        public boolean isInputShutdown() { return socket.isInputShutdown(); }
        public boolean isOutputShutdown() { return socket.isOutputShutdown(); }
        public boolean isConnected() { return socket.isConnected(); }
        public boolean isBound() { return socket.isBound(); }
        public boolean isClosed() { return socket.isClosed(); }
        public InetAddress getInetAddress() { return socket.getInetAddress(); }
        public InetAddress getLocalAddress() { return socket.getLocalAddress(); }
        public int getPort() { return socket.getPort(); }
        public int getLocalPort() { return socket.getLocalPort(); }
        public SocketAddress getRemoteSocketAddress() { return socket.getRemoteSocketAddress(); }
        public SocketAddress getLocalSocketAddress() { return socket.getLocalSocketAddress(); }
        public void setTcpNoDelay(boolean on) throws SocketException { socket.setTcpNoDelay(on); }
        public boolean getTcpNoDelay() throws SocketException { return socket.getTcpNoDelay(); }
        public void setSoLinger(boolean on, int linger) throws SocketException { socket.setSoLinger(on, linger); }
        public int getSoLinger() throws SocketException { return socket.getSoLinger(); }
        public void setSoTimeout(int timeout) throws SocketException { socket.setSoTimeout(timeout); }
        public int getSoTimeout() throws SocketException { return socket.getSoTimeout(); }
        public void setSendBufferSize(int size) throws SocketException { socket.setSendBufferSize(size); }
        public int getSendBufferSize() throws SocketException { return socket.getSendBufferSize(); }
        public void setReceiveBufferSize(int size) throws SocketException { socket.setReceiveBufferSize(size); }
        public int getReceiveBufferSize() throws SocketException { return socket.getReceiveBufferSize(); }
        public void setKeepAlive(boolean on) throws SocketException { socket.setKeepAlive(on); }
        public boolean getKeepAlive() throws SocketException { return socket.getKeepAlive(); }
        public String toString() { return socket.toString(); }
    }
}
