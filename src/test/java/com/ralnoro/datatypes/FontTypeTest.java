/*
 * Checks that FontType.copyValue unwraps a ValueItem holding a font and returns a new BaseFontInfo
 * equal to the wrapped one but not the same object.
 */
package com.ralnoro.datatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Locale;

import com.ralnoro.models.BaseFontInfo;
import com.ralnoro.util.ValueItem;
import org.junit.Test;

public class FontTypeTest {

  @Test
  public void copiesFontWrappedInValueItem() {
    BaseFontInfo font = new BaseFontInfo("Arial", 12, true, false, false, Locale.US);
    BaseFontInfo copy = (BaseFontInfo) new FontType().copyValue(new ValueItem("Arial", font), Locale.US);
    // Two assertions are needed, because a copy has to be both a different object and an equal
    // value.
    assertNotSame(font, copy);
    assertEquals(font, copy);
  }
}
