/*
 * Decodes a product description from a stream. The message is a 4-byte length, then a payload
 * holding a property map: an entry count followed by entries, each a length-prefixed key and a
 * length-prefixed value. Only product.code and product.licensed are kept; the code becomes a
 * ProductCode and the licence flag defaults to false. IOExceptions from the stream are rethrown as
 * LauncherRuntimeException of type PACKET_READ_ERROR, while buffer underflow from a malformed
 * payload propagates unchanged.
 */
package com.ralnoro.launcher.client;

import static com.ralnoro.launcher.client.Error.Type.PACKET_READ_ERROR;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ProductPacket extends Packet {

    private static final Logger logger = LoggerFactory.getLogger(ProductPacket.class);

    private static final String PRODUCT_CODE_KEY = "product.code";
    private static final String PRODUCT_LICENSED_KEY = "product.licensed";

    private final ProductCode productCode;
    private final Boolean licensed;
    private final ByteBuffer payload;

    private ProductPacket(InputStream stream) {
        try {
            DataInputStream dataStream = new DataInputStream(stream);
            Integer payloadSize = dataStream.readInt();

            byte[] data = readPayload(dataStream, payloadSize);

            ByteBuffer buffer = ByteBuffer.wrap(data);
            Map<String, Object> properties = readMap(buffer);
            productCode = ProductCode.create((Integer) properties.get(PRODUCT_CODE_KEY));
            // Falls back to false when the map holds no Boolean under the licence key.
            if (properties.containsKey(PRODUCT_LICENSED_KEY) && properties.get(PRODUCT_LICENSED_KEY) instanceof Boolean) {
                licensed = (Boolean) properties.get(PRODUCT_LICENSED_KEY);
            } else {
                licensed = false;
            }

            buffer.clear();
            this.payload = buffer;
        }  catch (IOException cause) {
            logger.debug("Failed to read product packet: " + cause.getMessage(), cause);
            throw new LauncherRuntimeException(PACKET_READ_ERROR.toError(), cause);
        }
    }

    static ProductPacket fromPacketPayload(InputStream stream) {
        return new ProductPacket(stream);
    }

    /**
     * Same exact-length chunked read as the other packet readers. It loops until payloadSize bytes
     * arrive and throws on a negative size or an early end of stream.
     */
    private static byte[] readPayload(DataInputStream dataStream, int payloadSize) throws IOException {
        if (payloadSize < 0)
            throw new IOException("Invalid payload size: " + payloadSize);
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(payloadSize, 8192));
        byte[] chunk = new byte[8192];
        int remaining = payloadSize;
        while (remaining > 0) {
            int count = dataStream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (count < 0)
                throw new EOFException("Unexpected end of packet payload");
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    private static String readString(ByteBuffer buffer) {
        Integer stringSize = buffer.getInt();
        if (stringSize < 0 || stringSize > buffer.remaining())
            throw new BufferUnderflowException();
        byte[] string = new byte[stringSize];
        buffer.get(string, 0, stringSize);
        return new String(string);
    }

    /**
     * Skips the value's length field without checking it and reads the next 4 bytes as the int, so
     * the value must be encoded as exactly 4 bytes.
     */
    private static Integer readInteger(ByteBuffer buffer) {
        buffer.getInt();
        return buffer.getInt();
    }

    /**
     * Reads the value as a 4-byte int after skipping its length. Only 1 gives true, so 0, 2 or -1
     * all give false.
     */
    private static Boolean readBoolean(ByteBuffer buffer) {
        buffer.getInt();
        Integer value = buffer.getInt();
        return value == 1;
    }

    ProductCode getProductCode() {
        return productCode;
    }

    @Override
    public String toString() {
        return "ProductPacket{" +
                "productCode=" + productCode +
                ", licensed=" + licensed +
                ", payload=" + payload +
                '}';
    }

    Boolean getLicensed() {
        return licensed;
    }

    /**
     * Reads the entry count, then that many entries; a count of 0 or below yields an empty map. A
     * repeated key keeps the last value read. Example: count 1, key length 16, "product.licensed",
     * value length 4, value 1 gives {product.licensed=true}.
     */
    private Map<String, Object> readMap(ByteBuffer buffer) {
        Integer mapSize = buffer.getInt();
        Map<String, Object> map = new HashMap<>();

        // Known keys are decoded by type; values of any other key are skipped.
        String key;
        Integer valueSize;
        for (int i = 0; i < mapSize; i++) {
            key = readString(buffer);
            if (PRODUCT_CODE_KEY.equals(key)) {
                Integer value = readInteger(buffer);
                map.put(key, value);
            } else if (PRODUCT_LICENSED_KEY.equals(key)) {
                Boolean value = readBoolean(buffer);
                map.put(key, value);
            } else {
                // Unknown values are length-checked and consumed so the next key starts at the
                // right offset.
                valueSize = buffer.getInt();
                if (valueSize < 0 || valueSize > buffer.remaining())
                    throw new BufferUnderflowException();
                byte[] value = new byte[valueSize];
                buffer.get(value, 0, valueSize);
            }
        }

        return map;
    }

    /**
     * Returns a read-only view of the whole payload with its own position.
     */
    @Override
    ByteBuffer getPayload() {
        return payload.asReadOnlyBuffer();
    }

}
