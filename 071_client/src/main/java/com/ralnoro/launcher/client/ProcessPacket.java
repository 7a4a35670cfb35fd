/*
 * Decodes one process status message from a stream. The message is a 4-byte big-endian payload
 * length, then that many payload bytes holding three length-prefixed strings (host, uuid, luid)
 * followed by five 4-byte ints (state id, submit, start and end times in seconds, exit code). The
 * constructor parses everything up front into immutable fields and keeps the raw bytes as the
 * payload. IOExceptions become a LauncherRuntimeException of type PACKET_READ_ERROR. Unchecked
 * errors, such as a BufferUnderflowException on a short payload or the exception for an unknown
 * state id, propagate unwrapped.
 */
package com.ralnoro.launcher.client;

import static com.ralnoro.launcher.client.Error.Type.PACKET_READ_ERROR;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Optional;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ProcessPacket extends Packet {

    private static final Logger logger = LoggerFactory.getLogger(ProcessPacket.class);

    private final Host host;
    private final String uuid;
    private final String luid;
    private final ProcessState state;
    private final Date submitTime;
    private final Date startTime;
    private final Date endTime;
    private final Integer exitCode;
    private final ByteBuffer payload;

    private ProcessPacket(InputStream stream) {
        try {
            DataInputStream dataStream = new DataInputStream(stream);
            Integer payloadSize = dataStream.readInt();

            byte[] data = readPayload(dataStream, payloadSize);

            ByteBuffer buffer = ByteBuffer.wrap(data);
            String host = readString(buffer);
            String uuid = readString(buffer);
            String luid = readString(buffer);
            Integer state = buffer.getInt();
            Integer submitTime = buffer.getInt();
            Integer startTime = buffer.getInt();
            Integer endTime = buffer.getInt();
            Integer exitCode = buffer.getInt();

            // A blank or whitespace-only host becomes null rather than a Host, so getHost then
            // returns empty.
            this.host = Optional.ofNullable(StringUtils.trimToNull(host))
                    .map(new Function<String, Host>() {
                        @Override
                        public Host apply(String host) {
                            return Host.create(host);
                        }
                    }).orElse(null);
            this.uuid = uuid;
            this.luid = luid;
            this.state = ProcessState.fromInteger(state);
            // Seconds are widened to long before multiplying by 1000, so large values don't
            // overflow int. For example, 3,000,000 s gives 3,000,000,000 ms, which is beyond the
            // int maximum of 2,147,483,647. A zero field yields the epoch Date, which the Process
            // setters treat as absent.
            this.submitTime = new Date(new Long(submitTime) * 1000);
            this.startTime = new Date(new Long(startTime) * 1000);
            this.endTime = new Date(new Long(endTime) * 1000);
            this.exitCode = exitCode;

            // Parsing moved the position forward, so clear resets position to 0 and limit to
            // capacity. The stored payload then exposes the whole message body.
            buffer.clear();
            this.payload = buffer;
        }  catch (IOException cause) {
            logger.debug("Failed to read process packet: " + cause.getMessage(), cause);
            throw new LauncherRuntimeException(PACKET_READ_ERROR.toError(), cause);
        }
    }

    static ProcessPacket fromPacketPayload(InputStream stream) {
        return new ProcessPacket(stream);
    }

    /**
     * Reads exactly payloadSize bytes in chunks of at most 8192, looping because read may return
     * fewer bytes than asked. For example, 20000 bytes may arrive as 8192, 8192 and 3616. The
     * initial capacity is capped so a large declared size isn't allocated before data arrives. A
     * negative size or an early end of stream throws, and size 0 returns an empty array.
     */
    private static byte[] readPayload(DataInputStream dataStream, int payloadSize) throws IOException {
        if (payloadSize < 0)
            throw new IOException("Invalid payload size: " + payloadSize);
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

    /**
     * Reads a 4-byte length, then that many bytes decoded with the platform default charset. A
     * negative length, or one longer than what remains, throws BufferUnderflowException.
     */
    private static String readString(ByteBuffer buffer) {
        Integer stringSize = buffer.getInt();
        if (stringSize < 0 || stringSize > buffer.remaining())
            throw new BufferUnderflowException();
        byte[] string = new byte[stringSize];
        buffer.get(string, 0, stringSize);
        return new String(string);
    }

    Optional<Host> getHost() {
        return Optional.ofNullable(host);
    }

    String getUuid() {
        return uuid;
    }

    String getLuid() {
        return luid;
    }

    ProcessState getState() {
        return state;
    }

    Date getSubmitTime() {
        return submitTime;
    }

    Date getStartTime() {
        return startTime;
    }

    Date getEndTime() {
        return endTime;
    }

    Integer getExitCode() {
        return exitCode;
    }

    /**
     * Returns a read-only view over the same bytes with its own position, so readers can neither
     * move the stored buffer's position nor write into it.
     */
    @Override
    ByteBuffer getPayload() {
        return payload.asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        return "ProcessPacket{" +
                "host=" + host +
                ", uuid='" + uuid + '\'' +
                ", luid='" + luid + '\'' +
                ", state=" + state +
                ", submitTime=" + submitTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", exitCode=" + exitCode +
                ", payload=" + payload +
                '}';
    }

}
