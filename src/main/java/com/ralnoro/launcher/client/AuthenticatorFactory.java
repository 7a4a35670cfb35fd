package com.ralnoro.launcher.client;

/**
 * Picks the authenticator for a credential: a user name and password is sent in one packet, a
 * Kerberos credential goes through the Kerberos handshake.
 */
class AuthenticatorFactory {

    private final KerberosNegotiator kerberosNegotiator;

    private AuthenticatorFactory(final KerberosNegotiator kerberosNegotiator) {
        this.kerberosNegotiator = kerberosNegotiator;
    }

    static AuthenticatorFactory create(final KerberosNegotiator kerberosNegotiator) {
        return new AuthenticatorFactory(kerberosNegotiator);
    }

    /**
     * @param serverSupplier the server being connected to
     * @param packetWriter sends a packet on the connection
     * @param packetReader reads the next packet of the connection
     * @throws LauncherClientAuthenticationException if there is no credential or it is of a kind
     *             no authenticator takes
     */
    Authenticator create(final Credential credential, final java.util.function.Supplier<Server> serverSupplier,
            final java.util.function.Consumer<Packet> packetWriter,
            final java.util.function.Supplier<Packet> packetReader) {
        // With no credential, authentication cannot start, so it fails before any packet is sent.
        if (credential == null) {
            throw new LauncherClientAuthenticationException(Error.Type.AUTHENTICATION_CREDENTIAL_UNAVAILABLE.toError());
        }
        // User and password is checked first, so it wins for a credential that is both kinds.
        if (credential instanceof UserPassCredential) {
            // Only the writer is passed, so this authenticator sends its packet and reads no reply
            // here.
            return UserPassAuthenticator.create((UserPassCredential) credential, packetWriter);
        }
        if (credential instanceof KerberosCredential) {
            // The connection hands over the JDK's functional types; the Kerberos authenticator
            // takes this package's own.
            final Consumer<Packet> writer = new Consumer<Packet>() {
                @Override
                public void accept(final Packet packet) {
                    packetWriter.accept(packet);
                }
            };
            // The adapters call through on each use, so the server and the next packet are fetched
            // only when the handshake asks for them.
            return KerberosAuthenticator.create((KerberosCredential) credential, kerberosNegotiator,
                    new Supplier<Server>() {
                        @Override
                        public Server get() {
                            return serverSupplier.get();
                        }
                    }, writer, new Supplier<Packet>() {
                        @Override
                        public Packet get() {
                            return packetReader.get();
                        }
                    });
        }
        // Any other credential class is refused rather than sent unauthenticated.
        throw new LauncherClientAuthenticationException(
                Error.Type.AUTHENTICATION_UNSUPPORTED_CREDENTIAL_TYPE.toError());
    }
}
