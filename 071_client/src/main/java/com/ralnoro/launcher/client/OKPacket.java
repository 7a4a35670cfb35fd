/*
 * Decodes the body of an OK packet from a stream already past the magic bytes and type code. The
 * body is a 4-byte big-endian length followed by that many payload bytes, which are held in a
 * ByteBuffer. Read failures are logged at debug level and rethrown as LauncherRuntimeException
 * with a packet-read error.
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

final class OKPacket extends Packet {

  private static final Logger logger = LoggerFactory.getLogger(OKPacket.class);

  private final ByteBuffer payload;

  private OKPacket(InputStream packetPayload) {
    try {
      DataInputStream dis = new DataInputStream(packetPayload);
      final Integer payloadSize = dis.readInt();
      byte[] payloadBytes = readPayloadBytes(dis, payloadSize);
      ByteBuffer payloadByteBuffer = ByteBuffer.wrap(payloadBytes);
      payloadByteBuffer.clear();
      this.payload = payloadByteBuffer;
    } catch (IOException e) {
      logger.debug("Failed to read OK packet: " + e.getMessage(), e);
      throw new LauncherRuntimeException(Error.Type.PACKET_READ_ERROR.toError(), e);
    }
  }

  static OKPacket fromPacketPayload(InputStream packetPayload) {
    return new OKPacket(packetPayload);
  }

  /**
   * Rejects a negative length before allocating anything, then copies in chunks of at most 8192
   * bytes, so the buffer grows only as bytes arrive. For example, 10000 bytes need at least two
   * reads, 8192 and then up to 1808. A stream that ends early throws EOFException.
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
  ByteBuffer getPayload() {
    // Each caller gets a read-only view with its own position, so serialize() draining it leaves
    // the stored buffer untouched.
    return payload.asReadOnlyBuffer();
  }

  @Override
  public String toString() {
    return "OKPacket{"
            + "payload=" + payload
            + '}';
  }
}
