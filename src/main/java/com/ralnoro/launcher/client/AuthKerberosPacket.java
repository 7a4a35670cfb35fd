/*
 * Holds a Kerberos token that is either built from bytes to send or parsed from an incoming
 * stream, where a 4-byte big-endian length comes before the bytes. The token array is copied on
 * the way in and on every way out, so no caller can change what the packet holds. Read failures
 * are logged at debug level and surface as a LauncherRuntimeException carrying the packet read
 * error.
 */
package com.ralnoro.launcher.client;

import static com.ralnoro.launcher.client.Error.Type.PACKET_READ_ERROR;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One Kerberos (GSS-API) token of the authentication handshake, in either direction; the payload
 * is the token's bytes.
 */
final class AuthKerberosPacket extends Packet {

    private static final Logger logger = LoggerFactory.getLogger(AuthKerberosPacket.class);

    private final byte[] token;

    /**
     * Cloning keeps later changes to the caller's array out of the packet.
     */
    private AuthKerberosPacket(final byte[] token) {
        // A null token (nothing more to send) is sent as an empty payload.
        this.token = token == null ? new byte[0] : token.clone();
    }

    private AuthKerberosPacket(InputStream stream) {
        try {
            DataInputStream dataStream = new DataInputStream(stream);
            // readInt throws EOFException when fewer than four bytes remain, and the catch below
            // turns that into the packet read error.
            Integer payloadSize = dataStream.readInt();
            this.token = readPayload(dataStream, payloadSize);
        } catch (IOException cause) {
            logger.debug("Failed to read Kerberos packet: " + cause.getMessage(), cause);
            throw new LauncherRuntimeException(PACKET_READ_ERROR.toError(), cause);
        }
    }

    static AuthKerberosPacket create(final byte[] token) {
        return new AuthKerberosPacket(token);
    }

    static AuthKerberosPacket fromPacketPayload(InputStream stream) {
        return new AuthKerberosPacket(stream);
    }

    private static byte[] readPayload(DataInputStream dataStream, int payloadSize) throws IOException {
        if (payloadSize < 0)
            throw new IOException("Invalid payload size: " + payloadSize);
        // Starting capacity is capped at 8192, so a large declared length allocates nothing up
        // front and the buffer grows only as bytes arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(payloadSize, 8192));
        byte[] chunk = new byte[8192];
        int remaining = payloadSize;
        while (remaining > 0) {
            // One read may return fewer bytes than asked, so the loop repeats until the declared
            // length is met; for 20000 bytes with full reads that is 8192, 8192, then 3616, and a
            // length of 0 gives an empty array.
            int count = dataStream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (count < 0)
                throw new EOFException("Unexpected end of packet payload");
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    /** @return a copy of the token */
    byte[] getToken() {
        return token.clone();
    }

    @Override
    public ByteBuffer getPayload() {
        return ByteBuffer.wrap(token.clone()).asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        return "AuthKerberosPacket{" + "tokenLength=" + token.length + '}';
    }
}
