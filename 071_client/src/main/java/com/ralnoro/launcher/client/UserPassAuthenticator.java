package com.ralnoro.launcher.client;

import java.util.function.Consumer;

/**
 * The username/password authenticator. Sends the credential's username and password to the server in a single
 * packet.
 */
class UserPassAuthenticator implements Authenticator {

    // Resources related to the authentication.
    private final UserPassCredential credential;
    /**
     * Only a writer is held: this authenticator sends a single packet and reads no reply itself.
     */
    private final Consumer<Packet> packetWriter;

    /**
     * Constructs an authenticator for a username/password credential.
     *
     * @param credential   the user/pass credential.
     * @param packetWriter the {@code Packet} writer.
     */
    private UserPassAuthenticator(final UserPassCredential credential, final Consumer<Packet> packetWriter) {

        // Assign the credential reference.
        // Assign the packet consumer reference used to write packets back to the server.
        this.credential = credential;
        this.packetWriter = packetWriter;
    }

    /**
     * Static factory method to create a username password authenticator instance with the expected reference classes.
     *
     * @param credential   the user pass credential.
     * @param packetWriter the packet writer.
     * @return the username password authenticator instance.
     */
    static UserPassAuthenticator create(final UserPassCredential credential, final Consumer<Packet> packetWriter) {
        return new UserPassAuthenticator(credential, packetWriter);
    }

    /**
     * Authenticates the client to the server by sending the username and password.
     */
    @Override
    public void authenticate() {
        // The connection code then reads the next packet and accepts only READY, so a rejected
        // login shows up there as an error.
        final Packet packet = AuthUserPassPacket.create(credential.getUsername(), credential.getPassword());
        packetWriter.accept(packet);
    }
}
