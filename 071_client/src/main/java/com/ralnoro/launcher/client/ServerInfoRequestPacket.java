/*
 * Models a request packet with an empty payload. getPayload copies the backing bytes into a fresh
 * buffer, rewinds it and returns a read-only view, so each call yields an independent zero-length
 * buffer.
 */
package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;

final class ServerInfoRequestPacket extends Packet {

    private final ByteBuffer payload;

    private ServerInfoRequestPacket() {
        this.payload = ByteBuffer.allocate(0);
    }

    static ServerInfoRequestPacket create() {
        return new ServerInfoRequestPacket();
    }

    @Override
    public ByteBuffer getPayload() {
        final ByteBuffer payload = ByteBuffer.allocate(this.payload.limit());

        payload.put(this.payload.array(), 0, this.payload.limit());
        payload.clear();
        return payload.asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        return "ServerInfoRequestPacket{" +
            "payload=" + payload +
            '}';
    }
}
