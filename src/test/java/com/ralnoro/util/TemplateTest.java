/*
 * Checks two behaviours of Template built over a Dictionary holding n = "abc". A third token
 * argument names a Format class that formats the value. Custom marker and bracket characters
 * survive Java serialization. Each test builds its own dictionary.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertEquals;

import com.ralnoro.collection.Dictionary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

import org.junit.Test;

/** Template tokens: a third argument names a Format class; custom brackets survive serialization. */
public class TemplateTest {

  /**
   * Public and static, so it can be created without an enclosing TemplateTest instance; only
   * format is used, and it upper-cases the value's text.
   */
  public static class Upper extends Format {
    public StringBuffer format(Object o, StringBuffer sb, FieldPosition fp) { return sb.append(o.toString().toUpperCase()); }
    public Object parseObject(String s, ParsePosition p) { return null; }
  }

  private static Dictionary dictionary() {
    Dictionary d = new Dictionary();
    d.set("n", "abc");
    return d;
  }

  @Test
  public void thirdArgumentFormatsTheValue() {
    // The nested class is named in binary form with '$'; the result is the formatted value "ABC",
    // not the "yes" text.
    Template t = new Template("%n(yes,no,com.ralnoro.util.TemplateTest$Upper)", dictionary());
    assertEquals("ABC", t.getText());
  }

  @Test
  public void keepsBracketsAfterReadingBack() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    // Square brackets replace the parentheses the first test uses; the fifth argument is the
    // closing bracket.
    out.writeObject(new Template("%n[yes,no]", dictionary(), '%', '[', ']'));
    out.close();
    Template read = (Template) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    // Both the kept bracket and the resolved text are checked after the object is read back from
    // its own bytes.
    assertEquals('[', read.getOpen());
    assertEquals("yes", read.getText());
  }
}
