package com.ralnoro.prompts.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * Serializes a TextValue holding an ampersand and a less-than sign with Java object streams, then
 * reads it back. The text must come back unchanged. Both characters need escaping in XML, so any
 * escaping done when writing must be undone when reading.
 */
public class TextValueTest {

    @Test
    public void textWithAmpersandAndLessThanSurvivesWriteAndRead() throws Exception {
        TextValue value = new TextValue();
        value.setText("a & b < c");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();

        TextValue read = (TextValue) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("a & b < c", read.getText());
    }
}
