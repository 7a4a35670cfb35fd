/*
 * Parses a server-info reply from a stream. The reply is a four-byte length followed by that many
 * payload bytes, which hold an entry count and then key/value pairs, each prefixed by a four-byte
 * length. Only the operating.system value is kept, stripped of whitespace and converted to an
 * OperatingSystem; every other value is skipped. A missing operating.system entry, a length that
 * is negative or exceeds the bytes left, or an I/O failure on the stream raises
 * LauncherRuntimeException. The parsed buffer is rewound and kept as the payload, which is handed
 * out read-only.
 */
package com.ralnoro.launcher.client;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ServerInfoPacket extends Packet {

    private static final Logger logger = LoggerFactory.getLogger(ServerInfoPacket.class);
    private static final String OPERATING_SYSTEM_KEY = "operating.system";
    /**
     * Caps the scratch array in readPayload, so a large declared size is read in pieces rather
     * than allocated all at once.
     */
    private static final int READ_CHUNK_SIZE = 8192;

    private final OperatingSystem operatingSystem;
    private final ByteBuffer payload;

    private ServerInfoPacket(final InputStream stream) {
        try {
            final DataInputStream dataStream = new DataInputStream(stream);
            final Integer payloadSize = dataStream.readInt();
            final byte[] data = readPayload(dataStream, payloadSize);
            final ByteBuffer buffer = ByteBuffer.wrap(data);
            final Map<String, Object> properties = readMap(buffer);

            if (!properties.containsKey(OPERATING_SYSTEM_KEY)) {
                throw new LauncherRuntimeException(
                    Error.Type.FAILED_TO_DETERMINE_LAUNCHER_SERVER_OPERATING_SYSTEM.toError());
            }

            // readMap stores only a String under this key, so the cast holds; leading, trailing
            // and inner whitespace are all removed before matching.
            final String operatingSystem = StringUtils.deleteWhitespace((String) properties.get(OPERATING_SYSTEM_KEY));
            this.operatingSystem = OperatingSystem.fromString(operatingSystem);

            // clear resets position to 0 and limit to capacity, so the stored payload covers every
            // byte read, not just what parsing left unread.
            buffer.clear();
            this.payload = buffer;
        } catch (final IOException cause) {
            logger.debug("Failed to read server info packet: " + cause.getMessage(), cause);
            throw new LauncherRuntimeException(Error.Type.PACKET_READ_ERROR.toError(), cause);
        }
    }

    static ServerInfoPacket fromPacketPayload(final InputStream stream) {
        return new ServerInfoPacket(stream);
    }

    /**
     * Reads exactly payloadSize bytes, or fails with EOFException from readFully if the stream
     * ends early. For example, 20000 gives an 8192-byte chunk read as 8192, 8192, then 3616; 0
     * gives an empty array without reading.
     */
    private static byte[] readPayload(final DataInputStream dataStream, final int payloadSize) throws IOException {
        if (payloadSize < 0) {
            throw new IOException("Invalid payload size: " + payloadSize);
        }

        final byte[] chunk = new byte[Math.min(payloadSize, READ_CHUNK_SIZE)];
        final ByteArrayOutputStream data = new ByteArrayOutputStream(chunk.length);
        int remaining = payloadSize;

        while (remaining > 0) {
            final int count = Math.min(remaining, chunk.length);
            dataStream.readFully(chunk, 0, count);
            data.write(chunk, 0, count);
            remaining -= count;
        }

        return data.toByteArray();
    }

    /**
     * Rejects lengths that would otherwise cause NegativeArraySizeException or
     * BufferUnderflowException when the array is allocated and filled.
     */
    private static void checkSize(final ByteBuffer buffer, final int size) {
        if (size < 0 || size > buffer.remaining()) {
            throw new LauncherRuntimeException(Error.Type.PACKET_READ_ERROR.toError());
        }
    }

    private static String readString(final ByteBuffer buffer) {
        final Integer stringSize = buffer.getInt();
        checkSize(buffer, stringSize);
        final byte[] string = new byte[stringSize];

        buffer.get(string, 0, stringSize);
        // Decodes the bytes with the platform default charset.
        return new String(string);
    }

    private Map<String, Object> readMap(final ByteBuffer buffer) {
        final Integer mapSize = buffer.getInt();
        final Map<String, Object> map = new HashMap<>();

        // A zero or negative count reads nothing and leaves the map empty, so the constructor
        // reports the key as missing; a repeated operating.system key overwrites the earlier
        // value.
        for (int i = 0; i < mapSize; i++) {
            final String key = readString(buffer);

            if (OPERATING_SYSTEM_KEY.equals(key)) {
                final String value = readString(buffer);
                map.put(key, value);
            } else {
                // Other values are length-checked and read only to advance the buffer past them,
                // then discarded.
                final Integer valueSize = buffer.getInt();
                checkSize(buffer, valueSize);
                final byte[] value = new byte[valueSize];
                buffer.get(value, 0, valueSize);
            }
        }

        return map;
    }

    OperatingSystem getOperatingSystem() {
        return this.operatingSystem;
    }

    @Override
    ByteBuffer getPayload() {
        // Each call returns a read-only view with its own position, so callers cannot move the
        // stored buffer's position or change its bytes.
        return this.payload.asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        return "ServerInfoPacket{" +
            "operatingSystem=" + operatingSystem +
            ", payload=" + payload +
            '}';
    }
}
