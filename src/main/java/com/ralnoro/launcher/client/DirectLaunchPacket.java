/*
 * Builds a direct launch request from a command, an environment and server properties, encoding
 * all of them into one buffer at construction. A missing command fails with the invalid command
 * error, while a missing environment or property set is replaced by an empty one made by its
 * create method. Each payload request returns a fresh read-only copy rewound to the start.
 */
package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Request to launch a process directly on the server host, with the same payload layout as a grid
 * launch.
 */
final class DirectLaunchPacket extends LaunchPacket {
   private static final Charset charset = Charset.forName("UTF-8");

   private final ByteBuffer payload;

   private DirectLaunchPacket(DirectLaunchPacket.Builder builder) {
      // The defaults are written back into the builder, so after build it holds them in place of
      // nulls.
      builder.command = Optional.ofNullable(builder.command)
         .orElseThrow(new Supplier<LauncherRuntimeException>() {
            @Override
            public LauncherRuntimeException get() {
               return new LauncherRuntimeException(Error.Type.INVALID_COMMAND.toError(builder.command));
            }
         });

      builder.environment = Optional.ofNullable(builder.environment)
         .orElse(Environment.create());

      builder.properties = Optional.ofNullable(builder.properties)
         .orElse(ServerProperties.create());

      ByteBuffer commandBytes = charset.encode(builder.command.getCommand());
      ByteBuffer options = ByteBuffer.allocate(0);
      ByteBuffer environmentBytes = writeMap(builder.environment.toMap());
      ByteBuffer propertiesBytes = writeMap(builder.properties.toMap());

      // The 28 bytes are the seven int header fields written below; a 2-byte command with empty
      // environment and properties gives 30 bytes, and one variable "A"="1" adds 8+1+1 = 10 more.
      ByteBuffer payload = ByteBuffer.allocate(28 +
         commandBytes.limit() +
         options.limit() +
         environmentBytes.limit() +
         propertiesBytes.limit());
      payload.putInt(commandBytes.limit());
      // This header field is always written as 0.
      payload.putInt(0);
      // The options buffer is empty, so its length field is always 0 and no option bytes follow.
      payload.putInt(options.limit());
      payload.putInt(builder.environment.variableCount());
      payload.putInt(environmentBytes.limit());
      payload.putInt(builder.properties.count());
      payload.putInt(propertiesBytes.limit());
      payload.put(commandBytes.array(), 0, commandBytes.limit());
      payload.put(options.array(), 0, options.limit());
      payload.put(environmentBytes.array(), 0, environmentBytes.limit());
      payload.put(propertiesBytes.array(), 0, propertiesBytes.limit());

      this.payload = payload;
   }

   static DirectLaunchPacket.Builder builder() {
      return new DirectLaunchPacket.Builder();
   }

   private ByteBuffer writeMap(Map<String, String> map) {
      Integer totalSize = 0;
      Collection<ByteBuffer> buffers = new ArrayList<>();

      for (Map.Entry<String, String> entry : map.entrySet()) {
         ByteBuffer key = charset.encode(entry.getKey());
         ByteBuffer value = charset.encode(entry.getValue());

         // Each entry is its key length, value length, key bytes and value bytes, in the map's
         // iteration order.
         Integer size = 8 + key.limit() + value.limit();
         ByteBuffer data = ByteBuffer.allocate(size);

         data.putInt(key.limit());
         data.putInt(value.limit());
         data.put(key.array(), 0, key.limit());
         data.put(value.array(), 0, value.limit());
         data.clear();

         buffers.add(data);

         totalSize += size;
      }

      ByteBuffer result = ByteBuffer.allocate(totalSize);

      for (ByteBuffer buffer : buffers) {
         result.put(buffer.array(), 0, buffer.limit());
      }

      // Rewinding lets the result be read from its first byte.
      result.clear();

      return result;
   }

   @Override
   public ByteBuffer getPayload() {
      ByteBuffer payload = ByteBuffer.allocate(this.payload.limit());
      payload.put(this.payload.array(), 0, this.payload.limit());
      // Rewound and read-only, so each caller reads all the bytes without altering the stored
      // buffer.
      payload.clear();

      return payload.asReadOnlyBuffer();
   }

   @Override
   public String toString() {
      return "DirectLaunchPacket{" +
         "payload=" + this.payload +
         '}';
   }

   /**
    * Collects the parts without checking them; the checks and defaults happen in the packet's
    * constructor, and a setter called twice keeps the last value.
    */
   static class Builder {
      private Command command;
      private Environment environment;
      private ServerProperties properties;

      private Builder() {
      }

      DirectLaunchPacket.Builder command(Command command) {
         this.command = command;
         return this;
      }

      DirectLaunchPacket.Builder environment(Environment environment) {
         this.environment = environment;
         return this;
      }

      DirectLaunchPacket.Builder properties(ServerProperties properties) {
         this.properties = properties;
         return this;
      }

      DirectLaunchPacket build() {
         return new DirectLaunchPacket(this);
      }
   }
}
