/*
 * Checks that Util.getRichText splits a text pane's styled document into runs of equal character
 * attributes, including the run that ends the document.
 */
package com.ralnoro.graphics.sg.util;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.sg.interfaces.RichTextInterface;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.Test;

public class UtilTest {

    @Test
    public void richTextKeepsTheLastRun() throws Exception {
        JTextPane pane = new JTextPane();
        StyledDocument doc = pane.getStyledDocument();
        SimpleAttributeSet bold = new SimpleAttributeSet();
        StyleConstants.setBold(bold, true);
        doc.insertString(0, "Sales 2024", null);
        // Only the first five characters become bold, which leaves a plain run of five characters
        // after them.
        doc.setCharacterAttributes(0, 5, bold, false);
        RichTextInterface[] runs = Util.getRichText(pane, null, 1);
        assertEquals(2, runs.length);
        // The second run is the plain tail, leading space included. It must be returned even
        // though it reaches the end of the document.
        assertEquals(" 2024", runs[1].getText());
    }
}
