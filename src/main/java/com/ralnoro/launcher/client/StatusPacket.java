/*
 * Encodes a status request into one ByteBuffer in the constructor. The UUID and each property key
 * and value are encoded as UTF-8, writeMap packs the properties, and the constructor writes the
 * header ints around both byte runs. getPayload gives each caller a fresh read-only copy that
 * starts at position 0.
 */
package com.ralnoro.launcher.client;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Status request payload, asking the state of a launched process, built once in the
 * constructor; the field holds the encoded bytes for the packet's lifetime.
 */
final class StatusPacket extends Packet
{
	private static final Charset charset = Charset.forName("UTF-8");

	private final ByteBuffer payload;

	private StatusPacket(final LaunchType launchType, final String uuid, final ServerProperties properties)
	{
		final ByteBuffer uuidBuffer = charset.encode(uuid);
		final ByteBuffer propertiesBuffer = writeMap(properties.toMap());
		// Layout: launch type, UUID length and bytes, property count, properties length and bytes
		final ByteBuffer payload = ByteBuffer
				.allocate(
						4 + 4 + uuidBuffer.limit() + 4 + 4 + propertiesBuffer.limit());

		// For a 36-character ASCII UUID and one property grid.provider=yarn (13 and 4 bytes, an
		// entry of 4+4+13+4 = 25), the payload is 4+4+36+4+4+25 = 77 bytes.
		payload.putInt(launchType.getId());
		payload.putInt(uuidBuffer.limit());
		// The backing array from encode can be longer than the encoded bytes, so only the first
		// limit() bytes are copied.
		payload.put(uuidBuffer.array(), 0, uuidBuffer.limit());
		payload.putInt(properties.count());
		payload.putInt(propertiesBuffer.limit());
		payload.put(propertiesBuffer.array(), 0, propertiesBuffer.limit());

		this.payload = payload;
	}

	static StatusPacket create(final LaunchType launchType, final String uuid, final ServerProperties properties)
	{
		return new StatusPacket(launchType, uuid, properties);
	}

	private ByteBuffer writeMap(final Map<String, String> map)
	{
		Integer totalSize = 0;

		final Collection<ByteBuffer> buffers = new ArrayList<>();
		for (final Map.Entry<String, String> entry : map.entrySet()) {
			final ByteBuffer key = charset.encode(entry.getKey());
			final ByteBuffer value = charset.encode(entry.getValue());
			// Each entry is the key length, the value length, then the key bytes and the value
			// bytes; an empty map gives a zero-length buffer.
			final Integer size = 4 + 4 + key.limit() + value.limit();
			final ByteBuffer data = ByteBuffer.allocate(size);

			data.putInt(key.limit());
			data.putInt(value.limit());
			data.put(key.array(), 0, key.limit());
			data.put(value.array(), 0, value.limit());
			data.clear();

			buffers.add(data);
			totalSize += size;
		}

		final ByteBuffer result = ByteBuffer.allocate(totalSize);
		for (final ByteBuffer buffer : buffers) {
			result.put(buffer.array(), 0, buffer.limit());
		}
		result.clear();
		return result;
	}

	@Override
	public ByteBuffer getPayload()
	{
		final ByteBuffer payload = ByteBuffer.allocate(this.payload.limit());
		payload.put(this.payload.array(), 0, this.payload.limit());
		// clear moves the position back to 0 without touching the bytes, so readers get the
		// payload from its start.
		payload.clear();
		return payload.asReadOnlyBuffer();
	}

	@Override
	public String toString()
	{
		return "StatusPacket{" + "payload=" + payload + '}';
	}
}
