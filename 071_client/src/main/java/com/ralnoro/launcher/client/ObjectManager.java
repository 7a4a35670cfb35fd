/*
 * Builds the client's object graph for one configuration. The platform socket factory supplier,
 * the SSL helpers and the file stream factory feed an SSLSocketFactoryBuilder, which together with
 * the configuration forms the SocketFactory. A Kerberos negotiator feeds the AuthenticatorFactory,
 * and both factories go into the client factory. Only the server and client factories are kept,
 * exposed through the getters.
 */
package com.ralnoro.launcher.client;

/**
 * Manages all shared resources for the Launcher client implementation.
 *
 */
class ObjectManager {

    private final ClientFactory clientFactory;
    private final ServerFactory serverFactory;

    private ObjectManager(LauncherClientConfiguration launcherClientConfiguration) {
        // Supplies the platform default socket factory
        Supplier<javax.net.SocketFactory> socketFactorySupplier = new Supplier<javax.net.SocketFactory>() {
            @Override
            public javax.net.SocketFactory get() {
                // Runs each time get() is called, so the default factory is fetched on demand
                // rather than at construction.
                return javax.net.SocketFactory.getDefault();
            }
        };

        SSLObjectFactory sslObjectFactory = SSLObjectFactory.create();
        SSLObjectUtils sslObjectUtils = SSLObjectUtils.create();
        FileStreamFactory fileStreamFactory = FileStreamFactory.create();
        KerberosNegotiator.ObjectFactory kerberosNegotiatorObjectFactory = KerberosNegotiator.ObjectFactory.create();

        serverFactory = ServerFactory.create();
        SSLSocketFactoryBuilder sslSocketFactoryBuilder = SSLSocketFactoryBuilder.create(sslObjectFactory, sslObjectUtils, fileStreamFactory);
        SocketFactory socketFactory = SocketFactory.create(launcherClientConfiguration, socketFactorySupplier, sslSocketFactoryBuilder);
        KerberosNegotiator kerberosNegotiator = KerberosNegotiator.create(kerberosNegotiatorObjectFactory);

        AuthenticatorFactory authenticatorFactory = AuthenticatorFactory.create(kerberosNegotiator);
        clientFactory = TKClientFactory.create(socketFactory, authenticatorFactory);
    }

    static ObjectManager create() {
        // Uses a fresh configuration with every field unset, so the SSL settings fall back to
        // their defaults.
        return create(LauncherClientConfiguration.create());
    }

    static ObjectManager create(LauncherClientConfiguration launcherClientConfiguration) {
        return new ObjectManager(launcherClientConfiguration);
    }

    ClientFactory getClientFactory() {
        return clientFactory;
    }

    ServerFactory getServerFactory() {
        return serverFactory;
    }

}
