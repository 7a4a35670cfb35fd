/*
 * Encodes an OAuth token as UTF-8 once, at construction, and hands out a fresh read-only copy of
 * those bytes on each payload request; a null token fails at once with the null OAuth token error.
 */
package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Authentication by an OAuth access token; the payload is the token's UTF-8 bytes.
 */
final class AuthOAuthPacket extends Packet {

    private static final Charset charset = Charset.forName("UTF-8");

    private final ByteBuffer payload;

    private AuthOAuthPacket(final String token) {
        final ByteBuffer tokenBuffer = charset.encode(Optional.ofNullable(token)
                .orElseThrow(new Supplier<LauncherRuntimeException>() {
                    @Override
                    public LauncherRuntimeException get() {
                        return new LauncherRuntimeException(Error.Type.NULL_OAUTH_TOKEN.toError());
                    }
                }));
        // Charset.encode may back its buffer with an array larger than the encoded text, so only
        // the bytes up to its limit are copied.
        final ByteBuffer payload = ByteBuffer.allocate(tokenBuffer.limit());
        payload.put(tokenBuffer.array(), 0, tokenBuffer.limit());
        this.payload = payload;
    }

    /**
     * @throws LauncherRuntimeException for a null token
     */
    static AuthOAuthPacket create(final String token) {
        return new AuthOAuthPacket(token);
    }

    @Override
    public ByteBuffer getPayload() {
        final ByteBuffer payload = ByteBuffer.allocate(this.payload.limit());
        payload.put(this.payload.array(), 0, this.payload.limit());
        // clear sets the position back to 0 after the put, so the reader sees every byte.
        payload.clear();
        return payload.asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        return "AuthOAuthPacket{" + "payloadSize=" + payload.limit() + '}';
    }
}
