/*
 * Encodes a ServerProperties into a request payload. The payload starts with two four-byte
 * integers, the property count and the byte length of the encoded map. The map entries follow,
 * each written as key length, value length, key bytes and value bytes in UTF-8. The payload is
 * built once in the constructor, and getPayload returns a fresh read-only copy each time.
 */
package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

final class GridInfoRequestPacket extends Packet {
   private static final Charset charset = Charset.forName("UTF-8");

   private final ByteBuffer payload;

   private GridInfoRequestPacket(ServerProperties serverProperties) {
      ByteBuffer properties = writeMap(serverProperties.toMap());
      // The extra 8 bytes hold the count and length headers. For one entry "a"="bc" the map takes
      // 8 + 1 + 2 = 11 bytes, so the payload is 19.
      ByteBuffer payload = ByteBuffer.allocate(8 + properties.limit());
      payload.putInt(serverProperties.count());
      payload.putInt(properties.limit());
      // The copy uses limit rather than the whole backing array, because the array behind a buffer
      // may be longer than its content.
      payload.put(properties.array(), 0, properties.limit());
      this.payload = payload;
   }

   static GridInfoRequestPacket create(ServerProperties properties) {
      return new GridInfoRequestPacket(properties);
   }

   private ByteBuffer writeMap(Map<String, String> map) {
      Integer totalSize = 0;
      Collection<ByteBuffer> buffers = new ArrayList<>();

      for (Map.Entry<String, String> entry : map.entrySet()) {
         ByteBuffer key = charset.encode(entry.getKey());
         ByteBuffer value = charset.encode(entry.getValue());

         // Charset.encode can return a buffer whose backing array is longer than the encoded text,
         // so the lengths come from limit().
         Integer size = 8 + key.limit() + value.limit();
         ByteBuffer data = ByteBuffer.allocate(size);

         data.putInt(key.limit());
         data.putInt(value.limit());
         data.put(key.array(), 0, key.limit());
         data.put(value.array(), 0, value.limit());
         // Resets the position, and the limit equals the exact size allocated, so limit() is the
         // entry length when it is copied.
         data.clear();

         buffers.add(data);

         totalSize += size;
      }

      ByteBuffer result = ByteBuffer.allocate(totalSize);

      for (ByteBuffer buffer : buffers) {
         result.put(buffer.array(), 0, buffer.limit());
      }

      // The result is exactly totalSize bytes long, and clear() leaves it ready to read from
      // position 0.
      result.clear();

      return result;
   }

   @Override
   public ByteBuffer getPayload() {
      // Copies up to the stored limit, so the returned buffer does not depend on where the stored
      // buffer's position was left.
      ByteBuffer payload = ByteBuffer.allocate(this.payload.limit());
      payload.put(this.payload.array(), 0, this.payload.limit());
      payload.clear();

      return payload.asReadOnlyBuffer();
   }

   @Override
   public String toString() {
      return "GridInfoRequestPacket{" +
         "payload=" + this.payload +
         '}';
   }
}
