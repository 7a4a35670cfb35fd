package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;

final class TermPacket extends Packet {

    private final ByteBuffer payload;

    /**
     * A TermPacket carries no data; the message type alone tells the server to close the session.
     */
    private TermPacket() {
        // Initialize payload for this (always empty) packet type.
        this.payload = ByteBuffer.allocate(0);
    }

    /**
     * Static factory to create an instance of a new TermPacket.
     *
     * @return a new TermPacket instance.
     */
    static TermPacket create() {
        return new TermPacket();
    }

    @Override
    public String toString() {
        return "TermPacket{" +
                "payload=" + payload +
                '}';
    }

    @Override
    public ByteBuffer getPayload() {
        // A read-only view, so callers cannot change the shared buffer.
        return payload.asReadOnlyBuffer();
    }

}
