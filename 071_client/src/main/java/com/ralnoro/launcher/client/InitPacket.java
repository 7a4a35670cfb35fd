/*
 * Produces a fixed packet whose payload is a constant notice string encoded as UTF-8.
 */
package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

final class InitPacket extends Packet {
   private static final String copyright = "Copyright (C) 2015- by Example Software Corp., Springfield, USA. All Rights Reserved.";
   private static final Charset charset = Charset.forName("UTF-8");

   /**
    * Encoded once for each instance; getPayload hands out read-only views, so the stored buffer's
    * position is never moved by callers.
    */
   private final ByteBuffer payload = charset.encode(copyright);

   private InitPacket() {
   }

   static InitPacket create() {
      return new InitPacket();
   }

   @Override
   public ByteBuffer getPayload() {
      return this.payload.asReadOnlyBuffer();
   }

   @Override
   public String toString() {
      return "InitPacket{" +
         "payload=" + this.payload +
         '}';
   }
}
