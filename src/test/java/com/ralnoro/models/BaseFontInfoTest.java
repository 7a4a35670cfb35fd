/*
 * Round-trips a BaseFontInfo through Java object serialization and checks that a family set for a
 * second locale survives next to the constructor's one and that the copy equals the original.
 */
package com.ralnoro.models;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import org.junit.Test;

public class BaseFontInfoTest {

  @Test
  public void serializationKeepsFamilyOfEveryLocale() throws Exception {
    BaseFontInfo font = new BaseFontInfo("Arial", 12, Locale.US);
    // The Japan locale gets its own family, so the serialized form has to carry more than the
    // default family.
    font.setFontFamily("Arial Japanese", Locale.JAPAN);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(font);
    out.close();
    BaseFontInfo copy = (BaseFontInfo) new ObjectInputStream(
        new ByteArrayInputStream(bytes.toByteArray())).readObject();

    assertEquals("Arial", copy.getFontFamily(Locale.US));
    assertEquals("Arial Japanese", copy.getFontFamily(Locale.JAPAN));
    assertEquals(font, copy);
  }
}
