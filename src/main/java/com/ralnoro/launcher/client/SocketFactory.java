package com.ralnoro.launcher.client;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Opens the sockets of the client's connections: plain ones from the supplied socket factory,
 * secure ones from an SSL socket factory built, on first use, from the client configuration's
 * protocol and trust store.
 */
class SocketFactory {

    private final LauncherClientConfiguration configuration;
    private final Supplier<javax.net.SocketFactory> socketFactorySupplier;
    private final SSLSocketFactoryBuilder sslSocketFactoryBuilder;

    /**
     * Built for the first secure socket and then reused. It is read and written only under the
     * lock of getSSLSocketFactory.
     */
    private SSLSocketFactory sslSocketFactory;

    private SocketFactory(final LauncherClientConfiguration configuration,
            final Supplier<javax.net.SocketFactory> socketFactorySupplier,
            final SSLSocketFactoryBuilder sslSocketFactoryBuilder) {
        this.configuration = configuration;
        this.socketFactorySupplier = socketFactorySupplier;
        this.sslSocketFactoryBuilder = sslSocketFactoryBuilder;
    }

    static SocketFactory create(final LauncherClientConfiguration configuration,
            final Supplier<javax.net.SocketFactory> socketFactorySupplier,
            final SSLSocketFactoryBuilder sslSocketFactoryBuilder) {
        return new SocketFactory(configuration, socketFactorySupplier, sslSocketFactoryBuilder);
    }

    /**
     * @param ssl whether the connection is secured with TLS
     * @return a socket connected to the host and port
     * @throws SSLSocketFactoryInitException if the SSL socket factory cannot be built
     */
    Socket createSocket(final Host host, final Port port, final Boolean ssl) throws IOException {
        // A null ssl flag gives a plain socket.
        if (ssl != null && ssl) {
            return getSSLSocketFactory().createSocket(host.getName(), port.getPort());
        }
        // The supplier is asked for a factory for every plain socket.
        return this.socketFactorySupplier.get().createSocket(host.getName(), port.getPort());
    }

    /**
     * Synchronized so that concurrent first calls build the factory only once.
     */
    private synchronized SSLSocketFactory getSSLSocketFactory() {
        // A failed build leaves the field null, so the next secure socket tries again.
        if (this.sslSocketFactory == null) {
            try {
                // The trust store path and password may be absent; absent ones are passed as null.
                this.sslSocketFactory = this.sslSocketFactoryBuilder.getInstance()
                        .sslProtocol(this.configuration.getSSLProtocol())
                        .sslTrustManagerAlgorithm(this.configuration.getSSLTrustManagerAlgorithm())
                        .sslTrustStoreType(this.configuration.getSSLTrustStoreType())
                        .sslTrustStorePath(this.configuration.getSSLTrustStorePath().orElse(null))
                        .sslTrustStorePassword(this.configuration.getSSLTrustStorePassword().orElse(null))
                        .build();
            } catch (final Exception e) {
                // Any failure, checked or not, is wrapped. This method declares no exceptions, so
                // SSLSocketFactoryInitException is unchecked.
                throw new SSLSocketFactoryInitException(e);
            }
        }
        return this.sslSocketFactory;
    }
}
