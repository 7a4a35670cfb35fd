/*
 * Writes a TextStyle of size 12 through Java serialization, reads it back from the bytes, and
 * checks that the font it creates still has size 12.
 */
package com.ralnoro.graphics.util.visualize;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class TextStyleTest {

	@Test
	public void restoredStyleKeepsItsFontSize() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(new TextStyle(12));
		// Closing flushes the stream, so the byte array holds the whole object before it is read.
		out.close();
		TextStyle restored = (TextStyle) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(12, restored.createFont().getSize());
	}
}
