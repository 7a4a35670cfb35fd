/*
 * Checks that inserting a digit which would push the number past the maximum is refused with
 * BadLocationException, and that the earlier text stays as it was.
 */
package com.ralnoro.services.smc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.swing.text.BadLocationException;

import org.junit.Test;

/** The port fields' document: digits only, within the document's minimum and maximum. */
public class DigitPlainDocumentTest {

  @Test
  public void refusesValueAboveTheMaximum() throws Exception {
    DigitPlainDocument doc = new DigitPlainDocument(1, 65535);
    doc.insertString(0, "6553", null);
    try {
      // "6553" with "6" added at offset 4 would read 65536, one above the maximum of 65535.
      doc.insertString(4, "6", null);
      fail("65536 accepted");
    } catch (BadLocationException expected) {
    }
    assertEquals("6553", doc.getText(0, doc.getLength()));
  }
}
