/*
 * Checks that setCurrentFont on an initialized FontPanel takes the name, style and size of the new
 * font, not those left over from the previous one.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.*;

import java.awt.Font;

import org.junit.Test;

/** The font chooser panel, set from a font. */
public class FontPanelTest {

    @Test
    public void setCurrentFontKeepsTheStyleAndSizeOfTheNewFont() {
        FontPanel panel = new FontPanel();
        panel.initialize();
        // Uses the first two listed font names, so the test works with whatever fonts the system
        // has.
        String first = (String) panel.fontList.getModel().getElementAt(0);
        String second = (String) panel.fontList.getModel().getElementAt(1);
        panel.setCurrentFont(new Font(first, Font.PLAIN, 12));

        panel.setCurrentFont(new Font(second, Font.BOLD, 20));
        assertEquals(second, panel.getSelectedFont().getName());
        assertEquals(Font.BOLD, panel.getSelectedFont().getStyle());
        assertEquals(20, panel.getSelectedFont().getSize());
        assertEquals(Font.BOLD, panel.getCurrentFontStyle());
    }
}
