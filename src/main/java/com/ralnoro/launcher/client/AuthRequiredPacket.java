/*
 * Parses the server's demand for authentication from a stream holding a 4-byte big-endian length
 * and then that many bytes. The bytes are kept in a buffer that callers only see through read-only
 * views. Read failures are logged at debug level and rethrown as a LauncherRuntimeException with
 * the packet read error.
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
 * The server's answer to an init packet when the client must authenticate before it is ready. The
 * payload is read whole and kept as is.
 */
final class AuthRequiredPacket extends Packet {

    private static final Logger logger = LoggerFactory.getLogger(AuthRequiredPacket.class);

    private final ByteBuffer payload;

    private AuthRequiredPacket(InputStream stream) {
        try {
            DataInputStream dataStream = new DataInputStream(stream);
            Integer payloadSize = dataStream.readInt();
            byte[] data = readPayload(dataStream, payloadSize);
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // Position 0 and limit at the end make the whole payload readable from its first byte.
            buffer.clear();
            this.payload = buffer;
        } catch (IOException cause) {
            logger.debug("Failed to read auth required packet: " + cause.getMessage(), cause);
            throw new LauncherRuntimeException(PACKET_READ_ERROR.toError(), cause);
        }
    }

    static AuthRequiredPacket fromPacketPayload(InputStream stream) {
        return new AuthRequiredPacket(stream);
    }

    private static byte[] readPayload(DataInputStream dataStream, int payloadSize) throws IOException {
        if (payloadSize < 0)
            throw new IOException("Invalid payload size: " + payloadSize);
        // Capacity is capped at 8192 so a large declared length allocates nothing up front; the
        // loop keeps reading because one read may return fewer bytes than asked, and -1 means the
        // stream ended early.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(payloadSize, 8192));
        byte[] chunk = new byte[8192];
        int remaining = payloadSize;
        while (remaining > 0) {
            int count = dataStream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (count < 0)
                throw new EOFException("Unexpected end of packet payload");
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public ByteBuffer getPayload() {
        // The view shares the bytes but has its own position, so callers can neither change the
        // contents nor move the stored buffer's position.
        return payload.asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        return "AuthRequiredPacket{" +
                "payload=" + payload +
                '}';
    }
}
