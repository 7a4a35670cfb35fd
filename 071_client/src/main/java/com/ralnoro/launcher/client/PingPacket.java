/*
 * Represents a ping message that comes from one of two places. create() builds one with an empty
 * payload, and fromPacketPayload() decodes one from a stream already past the magic and type,
 * reading a 4-byte length and then that many bytes. Decoding failures are logged and rethrown as
 * LauncherRuntimeException.
 */
package com.ralnoro.launcher.client;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class PingPacket extends Packet {

  private static final Logger logger = LoggerFactory.getLogger(PingPacket.class);

  private final ByteBuffer payload;

  private PingPacket() {
    // Zero-capacity buffer, so serialize() emits a length field of 0 and no payload bytes.
    this.payload = ByteBuffer.allocate(0);
  }

  private PingPacket(InputStream packetPayload) {
    try {
      DataInputStream dis = new DataInputStream(packetPayload);
      final Integer payloadSize = dis.readInt();
      byte[] payloadBytes = readPayloadBytes(dis, payloadSize);
      ByteBuffer payloadByteBuffer = ByteBuffer.wrap(payloadBytes);
      payloadByteBuffer.clear();
      this.payload = payloadByteBuffer;
    } catch (IOException ex) {
      logger.debug("Failed to read ping packet: " + ex.getMessage(), ex);
      throw new LauncherRuntimeException(Error.Type.PACKET_READ_ERROR.toError(), ex);
    }
  }

  static PingPacket create() {
    return new PingPacket();
  }

  static PingPacket fromPacketPayload(InputStream packetPayload) {
    return new PingPacket(packetPayload);
  }

  /**
   * Same chunked reader as the OK packet, so no buffer of the declared size is allocated up front.
   * A negative length fails at once, and a short stream throws EOFException.
   */
  private static byte[] readPayloadBytes(DataInputStream dis, int payloadSize) throws IOException {
    if (payloadSize < 0) {
      throw new IOException("Invalid payload size: " + payloadSize);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(payloadSize, 8192));
    byte[] chunk = new byte[8192];
    int remaining = payloadSize;
    while (remaining > 0) {
      int n = dis.read(chunk, 0, Math.min(chunk.length, remaining));
      if (n < 0) {
        throw new EOFException("Unexpected end of stream while reading payload");
      }
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }

  @Override
  public ByteBuffer getPayload() {
    // Read-only view with an independent position, so serializing twice produces the same bytes.
    return payload.asReadOnlyBuffer();
  }

  @Override
  public String toString() {
    return "PingPacket{"
        + "payload=" + payload
        + '}';
  }

}
