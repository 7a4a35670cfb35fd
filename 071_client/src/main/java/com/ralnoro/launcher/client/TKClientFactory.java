package com.ralnoro.launcher.client;

/**
 * The Default client factory.
 */
class TKClientFactory implements ClientFactory {

    // Objects handed to every client created by this factory.
    private final SocketFactory socketFactory;
    /**
     * These same two references are passed to every client this factory creates.
     */
    private final AuthenticatorFactory authenticatorFactory;

    /**
     * Private constructor used internally to create a client factory.
     *
     * @param socketFactory        class responsible for new socket creation.
     * @param authenticatorFactory class responsible for resolving the authenticator for a given credential.
     */
    private TKClientFactory(final SocketFactory socketFactory, final AuthenticatorFactory authenticatorFactory) {

        this.socketFactory = socketFactory;
        this.authenticatorFactory = authenticatorFactory;
    }

    /**
     * Static factory method for creating an instance of a default client factory.
     *
     * @param socketFactory        class responsible for new socket creation.
     * @param authenticatorFactory class responsible for resolving the authenticator for a given credential.
     * @return The default client factory implementation.
     */
    static TKClientFactory create(final SocketFactory socketFactory, final AuthenticatorFactory authenticatorFactory) {
        return new TKClientFactory(socketFactory, authenticatorFactory);
    }

    /**
     * Create a new default Launcher Client. Each client instance will hold the same socket/authenticator factory
     * references.
     *
     * @return the default client.
     */
    @Override
    public TKClient create() {
        // Each call returns a new client with no connection; the caller must call connect before
        // use.
        return TKClient.create(socketFactory, authenticatorFactory);
    }
}
