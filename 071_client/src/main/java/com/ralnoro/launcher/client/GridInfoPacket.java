/*
 * Decodes a grid information reply from an input stream into a host list and a processing-unit
 * count. It also keeps the decoded bytes as the packet payload. The constructor reads a four-byte
 * size, copies exactly that many bytes, then parses a length-prefixed string followed by a
 * four-byte integer. Any IOException on the way is logged and rethrown as a
 * LauncherRuntimeException carrying PACKET_READ_ERROR.
 */
package com.ralnoro.launcher.client;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class GridInfoPacket extends Packet {
   private static final Logger logger = LoggerFactory.getLogger(GridInfoPacket.class);

   private final List<String> hosts;
   private final Integer maxProcessingUnits;
   private final ByteBuffer payload;

   private GridInfoPacket(InputStream stream) {
      try {
         DataInputStream dataStream = new DataInputStream(stream);
         // DataInputStream reads the size big-endian. For hosts "h1,h2" and 4 units the size is 4
         // + 5 + 4 = 13.
         Integer payloadSize = dataStream.readInt();

         if (payloadSize < 0) {
            throw new IOException("Invalid payload size: " + payloadSize);
         }

         byte[] data = readPayload(dataStream, payloadSize);

         ByteBuffer buffer = ByteBuffer.wrap(data);
         // Whitespace is removed before splitting, so "h1, h2" yields ["h1", "h2"].
         String hosts = StringUtils.deleteWhitespace(readString(buffer));
         Integer maxProcessingUnits = buffer.getInt();

         this.hosts = new ArrayList<>();

         Collections.addAll(this.hosts, hosts.split(","));

         this.maxProcessingUnits = maxProcessingUnits;
         // Resets the position to 0 after parsing, so the stored payload reads from its first
         // byte.
         buffer.clear();

         this.payload = buffer;
      } catch (IOException cause) {
         logger.debug("Failed to read Grid info packet: " + cause.getMessage(), cause);
         throw new LauncherRuntimeException(Error.Type.PACKET_READ_ERROR.toError(), cause);
      }
   }

   static GridInfoPacket fromPacketPayload(InputStream stream) {
      return new GridInfoPacket(stream);
   }

   private static byte[] readPayload(DataInputStream stream, int size) throws IOException {
      // Reads in chunks of at most 8192 bytes, so a large declared size does not allocate one
      // large array up front.
      byte[] chunk = new byte[Math.min(size, 8192)];
      ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
      int remaining = size;
      while (remaining > 0) {
         int count = stream.read(chunk, 0, Math.min(chunk.length, remaining));
         // If the stream ends before size bytes arrive, the loop stops and the returned array is
         // shorter than size.
         if (count < 0) {
            break;
         }
         out.write(chunk, 0, count);
         remaining -= count;
      }
      return out.toByteArray();
   }

   private static String readString(ByteBuffer buffer) {
      Integer stringSize = buffer.getInt();
      // Rejects a negative length or one longer than the bytes left, before any array is
      // allocated.
      if (stringSize < 0 || stringSize > buffer.remaining()) {
         throw new BufferUnderflowException();
      }
      byte[] string = new byte[stringSize];
      buffer.get(string, 0, stringSize);
      return new String(string);
   }

   List<String> getHosts() {
      return Collections.unmodifiableList(this.hosts);
   }

   Integer getMaxProcessingUnits() {
      return this.maxProcessingUnits;
   }

   @Override
   ByteBuffer getPayload() {
      // A read-only view shares content with the stored buffer but has its own position, so
      // callers cannot move or change it.
      return this.payload.asReadOnlyBuffer();
   }

   @Override
   public String toString() {
      return "GridInfoPacket{" +
         "hosts=" + this.hosts +
         ", maxProcessingUnits=" + this.maxProcessingUnits +
         ", payload=" + this.payload +
         '}';
   }
}
