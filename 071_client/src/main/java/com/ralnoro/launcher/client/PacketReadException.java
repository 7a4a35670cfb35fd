/*
 * Packet-read error that keeps the underlying failure as its cause.
 */
package com.ralnoro.launcher.client;

class PacketReadException extends LauncherClientException {
    public PacketReadException(Throwable cause) {
        super(Error.Type.PACKET_READ_ERROR.toError(), cause);
    }
}
