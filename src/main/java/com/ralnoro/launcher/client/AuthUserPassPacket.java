package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Authentication by user name and password. Layout: user name length, password length, then the
 * UTF-8 bytes of each; the password is unsealed only while the payload is built.
 */
final class AuthUserPassPacket extends Packet {

    private static final Charset charset = Charset.forName("UTF-8");

    private final ByteBuffer payload;

    private AuthUserPassPacket(final String username, final Password password) {
        // A null user name is sent as an empty name with length 0.
        final ByteBuffer usernameBuffer = charset.encode(username == null ? "" : username);
        final ByteBuffer passwordBuffer = charset.encode(Optional.ofNullable(password)
                .orElseThrow(new Supplier<LauncherRuntimeException>() {
                    @Override
                    public LauncherRuntimeException get() {
                        return new LauncherRuntimeException(Error.Type.NULL_PASSWORD_ERROR.toError());
                    }
                }).unseal());
        // 8 bytes of lengths plus both encodings, so user "ab" with password "xyz" takes 8 + 2 + 3
        // = 13 bytes.
        final ByteBuffer payload = ByteBuffer.allocate(4 + 4 + usernameBuffer.limit() + passwordBuffer.limit());
        payload.putInt(usernameBuffer.limit());
        payload.putInt(passwordBuffer.limit());
        // The encoder's backing arrays can be longer than the text, so only bytes up to each limit
        // are copied.
        payload.put(usernameBuffer.array(), 0, usernameBuffer.limit());
        payload.put(passwordBuffer.array(), 0, passwordBuffer.limit());
        this.payload = payload;
    }

    /**
     * @throws LauncherRuntimeException for a null password
     */
    static AuthUserPassPacket create(final String username, final Password password) {
        return new AuthUserPassPacket(username, password);
    }

    @Override
    public ByteBuffer getPayload() {
        final ByteBuffer payload = ByteBuffer.allocate(this.payload.limit());
        payload.put(this.payload.array(), 0, this.payload.limit());
        // Position 0 and full limit, so the read-only view covers the whole payload.
        payload.clear();
        return payload.asReadOnlyBuffer();
    }

    @Override
    public String toString() {
        // The payload holds the password, so only its size is shown.
        return "AuthUserPassPacket{" + "payloadSize=" + payload.limit() + '}';
    }
}
