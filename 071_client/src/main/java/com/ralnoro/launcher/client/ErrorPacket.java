/*
 * Decodes an error packet from a stream. The layout is a 4-byte payload size, then that many bytes
 * holding a 4-byte status and a list of strings. Each string is written as a 4-byte length
 * followed by its bytes. All parsing happens in the constructor, and an IOException becomes a
 * LauncherRuntimeException of type PACKET_READ_ERROR.
 */
package com.ralnoro.launcher.client;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ErrorPacket extends Packet {

    private static final Logger logger = LoggerFactory.getLogger(ErrorPacket.class);

    private final Integer status;

    private final List<String> messages;

    private final ByteBuffer payload;

    /**
     * The stream must be positioned just after the packet type, at the payload size. A
     * BufferUnderflowException from a short or inconsistent payload is not an IOException, so it
     * propagates without wrapping.
     */
    private ErrorPacket(InputStream stream) {

        try {
            DataInputStream dataStream = new DataInputStream(stream);
            Integer payloadSize = dataStream.readInt();
            byte[] data = readPayload(dataStream, payloadSize);

            ByteBuffer buffer = ByteBuffer.wrap(data);
            Integer status = buffer.getInt();
            List<String> messages = readList(buffer);

            this.status = status;
            this.messages = messages;

            // clear resets the position to 0 and the limit to the capacity, so the stored payload
            // again covers the whole byte array, status included.
            buffer.clear();
            this.payload = buffer;
        } catch (IOException cause) {
            logger.debug("Failed to read error packet: " + cause.getMessage(), cause);
            throw new LauncherRuntimeException(Error.Type.PACKET_READ_ERROR.toError(), cause);
        }
    }

    static ErrorPacket fromPacketPayload(InputStream stream) {

        return new ErrorPacket(stream);
    }

    /**
     * Reads in chunks of at most 8192 bytes, so a large declared size does not allocate it all up
     * front. For example, a size of 20000 is read as 8192, 8192 and then 3616 bytes, and an early
     * end of stream throws EOFException.
     */
    private static byte[] readPayload(DataInputStream stream, int size) throws IOException {

        if (size < 0) {
            throw new IOException("Invalid error packet payload size: " + size);
        }

        byte[] chunk = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, chunk.length));
        int remaining = size;
        while (remaining > 0) {
            int count = stream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (count < 0) {
                throw new EOFException("Unexpected end of error packet payload");
            }
            out.write(chunk, 0, count);
            remaining -= count;
        }

        return out.toByteArray();
    }

    /**
     * Rejects a negative length or one longer than what is left, and decodes the bytes with the
     * platform default charset.
     */
    private static String readString(ByteBuffer buffer) {

        Integer stringSize = buffer.getInt();
        if (stringSize < 0 || stringSize > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] string = new byte[stringSize];
        buffer.get(string, 0, stringSize);

        return new String(string);
    }

    /**
     * Returns a read-only view that shares the bytes but has its own position, so callers cannot
     * move this packet's buffer.
     */
    @Override
    ByteBuffer getPayload() {

        return payload.asReadOnlyBuffer();
    }

    /**
     * A negative or zero count yields an empty list, because the loop never runs.
     */
    private List<String> readList(ByteBuffer buffer) {

        Integer listSize = buffer.getInt();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            list.add(readString(buffer));
        }

        return list;
    }

    Integer getStatus() {

        return status;
    }

    /**
     * Shows the status in uppercase hex. For example, 255 becomes 0xFF and -1 becomes 0xFFFFFFFF.
     */
    String getStatusAsString() {

        return "0x" + Integer.toHexString(getStatus()).toUpperCase();
    }

    private List<String> getMessages() {

        return Collections.unmodifiableList(messages);
    }

    String getMessagesAsString() {

        return getMessages().toString();
    }

    @Override
    public String toString() {

        return "ErrorPacket{" + "status=" + status + ", messages=" + messages + ", payload=" + payload + '}';
    }
}
