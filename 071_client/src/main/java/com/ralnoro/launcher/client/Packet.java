/*
 * Frames launcher protocol messages: each packet is four magic bytes, a 4-byte big-endian type
 * code, a 4-byte payload length and then the payload. read() checks the magic, maps the code to a
 * Type and lets that constant decode the rest. serialize() writes the same layout from a
 * subclass's payload. Type links each code to a packet class, which is used both to parse incoming
 * packets and to find the code of an outgoing one.
 */
package com.ralnoro.launcher.client;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class Packet {

    private static final Logger logger = LoggerFactory.getLogger(Packet.class);

    private static final byte[] MAGIC = new byte[]{(byte) 0xde, (byte) 0xad, (byte) 0xbe, (byte) 0xef};

    /**
     * Any failure is logged and wrapped in PacketReadException, so callers see one exception type.
     * This includes a wrong magic, an unknown type code or a Type without a reader.
     */
    static Packet read(InputStream packet) throws PacketReadException {
        DataInputStream dis = new DataInputStream(packet);
        try {
            byte[] magic = new byte[MAGIC.length];
            // readFully blocks until all four bytes arrive and throws EOFException if the stream
            // ends first.
            dis.readFully(magic, 0, MAGIC.length);

            if (!Arrays.equals(MAGIC, magic)) {
                throw new LauncherRuntimeException(Error.Type.INVALID_PACKET.toError());
            }

            Type type = Type.fromInteger(dis.readInt());
            // Passes the raw stream rather than dis. This works because DataInputStream keeps no
            // buffer of its own, so the raw stream is already past the type code.
            return type.readPayload(packet);
        } catch (Throwable t) {
            logger.debug("Failed to read packet: " + t.getMessage(), t);
            throw new PacketReadException(t);
        }
    }

    /**
     * Resolves by the packet's runtime class; yields null when that class matches no Type
     * constant.
     */
    Type getType() {
        return Packet.Type.fromPacket(this);
    }

    abstract ByteBuffer getPayload();

    /**
     * Copies the payload out of the buffer returned by getPayload(), then allocates the magic, 8
     * header bytes and the payload. For example, a 5-byte payload gives 4 + 4 + 4 + 5 = 17 bytes.
     * Sizes come from limit(), so the buffer's position must be 0. Reading with get() advances
     * that buffer's position, which is why subclasses hand out a fresh view.
     */
    final byte[] serialize() {
        final ByteBuffer payload = getPayload();
        byte[] payloadBytes = new byte[payload.limit()];
        payload.get(payloadBytes, 0, payload.limit());
        final ByteBuffer buffer = ByteBuffer.allocate(MAGIC.length + 8 + payload.limit());
        buffer.put(MAGIC, 0, MAGIC.length);
        buffer.putInt(this.getType().toInteger());
        buffer.putInt(payload.limit());
        buffer.put(payloadBytes, 0, payload.limit());
        return buffer.array();
    }

    final Boolean isErrorPacket() {
        return getType().isError();
    }

    final Boolean isPingPacket() {
        return getType().isPing();
    }

    final Boolean isOKPacket() {
        return getType().isOK();
    }

    final Boolean isReadyPacket() {
        return getType().isReady();
    }

    final Boolean isAuthRequiredPacket() {
        return getType().isAuthRequired();
    }

    final Boolean isAuthKerberosPacket() {
        return getType().isAuthKerberos();
    }

    /**
     * The numeric codes are the wire values. Only constants that override readPayload can be
     * decoded from a stream; for the others, read() fails through the default method below.
     */
    enum Type {

        INIT(0, InitPacket.class),
        DIRECT_LAUNCH(1, DirectLaunchPacket.class),
        GRID_LAUNCH(2, GridLaunchPacket.class),
        STATUS(3, StatusPacket.class),
        KILL(4, KillPacket.class),
        PROCESS(5, ProcessPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return ProcessPacket.fromPacketPayload(packetPayload);
            }
        },
        PING(6, PingPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return PingPacket.fromPacketPayload(packetPayload);
            }
        },
        GRIDINFO_REQUEST(7, GridInfoRequestPacket.class),
        GRIDINFO(8, GridInfoPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return GridInfoPacket.fromPacketPayload(packetPayload);
            }
        },
        TERM(9, TermPacket.class),
        ERROR(10, ErrorPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return ErrorPacket.fromPacketPayload(packetPayload);
            }
        },
        OK(11, OKPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return OKPacket.fromPacketPayload(packetPayload);
            }
        },
        READY(12, ReadyPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return ReadyPacket.fromPacketPayload(packetPayload);
            }
        },
        AUTH_REQUIRED(13, AuthRequiredPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return AuthRequiredPacket.fromPacketPayload(packetPayload);
            }
        },
        AUTH_USERPASS(14, AuthUserPassPacket.class),
        AUTH_OAUTH(15, AuthOAuthPacket.class),
        AUTH_KERBEROS(16, AuthKerberosPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return AuthKerberosPacket.fromPacketPayload(packetPayload);
            }
        },
        DELETE(17, DeletePacket.class),
        SERVER_INFO_REQUEST(18, ServerInfoRequestPacket.class),
        SERVER_INFO(19, ServerInfoPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return ServerInfoPacket.fromPacketPayload(packetPayload);
            }
        },
        PRODUCT_INFO_REQUEST(20, ProductInfoRequestPacket.class),
        PRODUCT(21, ProductPacket.class) {
            @Override
            Packet readPayload(InputStream packetPayload) {
                return ProductPacket.fromPacketPayload(packetPayload);
            }
        };

        private final int integerValue;
        private final Class packetClass;

        Type(int integerValue, Class packetClass) {
            this.integerValue = integerValue;
            this.packetClass = packetClass;
        }

        /**
         * Linear scan with isInstance, so the first matching constant in declaration order wins.
         */
        private static Type fromPacket(Packet packet) {
            for (Packet.Type type : Type.values()) {
                if (type.packetClass.isInstance(packet)) {
                    return type;
                }
            }

            return null;
        }

        /**
         * An unknown code, e.g. 22, throws with the code attached, and read() then wraps that
         * exception.
         */
        private static Type fromInteger(final int integerValue) {
            for (Packet.Type type : Packet.Type.values()) {
                if (type.integerValue == integerValue) {
                    return type;
                }
            }

            throw new LauncherRuntimeException(Error.Type.INVALID_PACKET_TYPE.toError(integerValue));
        }

        /**
         * Default for constants without an override; the error names the constant, its hex code
         * and its class, e.g. KILL gives "0x4".
         */
        Packet readPayload(InputStream packetPayload) {
            throw new LauncherRuntimeException(
                    Error.Type.ILLEGAL_PACKET_PAYLOAD_READ_ERROR.toError(this.name(), this.toHexString(), this.packetClass.getSimpleName())
            );
        }

        Integer toInteger() {
            return this.integerValue;
        }

        private String toHexString() {
            return "0x" + Integer.toHexString(this.toInteger());
        }

        private Boolean isError() {
            return equals(ERROR);
        }

        private Boolean isPing() {
            return equals(PING);
        }

        private Boolean isOK() {
            return equals(OK);
        }

        private Boolean isReady() {
            return equals(READY);
        }

        private Boolean isAuthRequired() {
            return equals(AUTH_REQUIRED);
        }

        private Boolean isAuthKerberos() {
            return equals(AUTH_KERBEROS);
        }

    }

}
