/*
 * Encodes a product information request as a property map with one entry, the product code, and
 * exposes the encoded bytes as the packet payload. The constructor builds the map, serialises its
 * entries with writeMap and writes the entry count ahead of them.
 */
package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class ProductInfoRequestPacket extends Packet {

    private static final Charset charset = Charset.forName("UTF-8");
    private static final String PRODUCT_CODE_KEY = "product.code";

    private final ByteBuffer payload;

    private ProductInfoRequestPacket(ProductCode productCode) {

        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put(PRODUCT_CODE_KEY, productCode.getValue());

        ByteBuffer properties = writeMap(requestMap);

        ByteBuffer payload = ByteBuffer.allocate(8 + properties.limit());
        payload.putInt(requestMap.size());
        payload.put(properties.array(), 0, properties.limit());

        this.payload = payload;
    }

    static ProductInfoRequestPacket create(ProductCode productCode) {
        return new ProductInfoRequestPacket(productCode);
    }

    @Override
    public String toString() {
        return "ProductInfoRequestPacket{" +
                "payload=" + payload +
                '}';
    }

    /**
     * Each entry is written as a 4-byte key length, the UTF-8 key bytes, a 4-byte value length and
     * the value bytes. Only product.code gets a value, a 4-byte int, and any other key gets value
     * length 0. For product.code the entry is 4 + 12 + 4 + 4 = 24 bytes. Entries are concatenated
     * in map iteration order.
     */
    private ByteBuffer writeMap(Map<String, Object> map) {

        Integer totalSize = 0;

        Collection<ByteBuffer> buffers = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            ByteBuffer key = charset.encode(entry.getKey());

            ByteBuffer value = ByteBuffer.allocate(0);
            if (PRODUCT_CODE_KEY.equals(entry.getKey())) {
                value = ByteBuffer.allocate(4);
                value.putInt((Integer) entry.getValue());
            }

            Integer size = 4 + key.limit() + 4 + value.limit();
            ByteBuffer data = ByteBuffer.allocate(size);

            data.putInt(key.limit());
            data.put(key.array(), 0, key.limit());
            data.putInt(value.limit());
            data.put(value.array(), 0, value.limit());
            data.clear();

            buffers.add(data);
            totalSize += size;
        }

        ByteBuffer result = ByteBuffer.allocate(totalSize);
        for (ByteBuffer buffer : buffers)
            result.put(buffer.array(), 0, buffer.limit());
        result.clear();

        return result;
    }

    /**
     * Copies the stored bytes into a new buffer on every call, so each caller's view is
     * independent of the packet's own buffer and its position.
     */
    @Override
    public ByteBuffer getPayload() {
        ByteBuffer payload = ByteBuffer.allocate(this.payload.limit());
        payload.put(this.payload.array(), 0, this.payload.limit());
        payload.clear();
        return payload.asReadOnlyBuffer();
    }

}
