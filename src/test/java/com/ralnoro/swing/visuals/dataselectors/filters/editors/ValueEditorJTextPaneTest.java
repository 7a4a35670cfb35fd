/*
 * Checks that the value editor text pane splits its text into one value per line, with carriage
 * return and line feed pairs leaving no stray carriage return on any value.
 */
package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import static org.junit.Assert.assertEquals;

import java.awt.GridBagLayout;
import java.util.Arrays;

import javax.swing.JPanel;

import org.junit.Test;

public class ValueEditorJTextPaneTest {

    /** Values entered with carriage return and line feed line ends are read back unchanged. */
    @Test
    public void valuesSurviveCrLfLineEnds() {
        ValueEditorJTextPane pane = new ValueEditorJTextPane(new JPanel(new GridBagLayout()), null, "values");
        pane.setText("East\r\nWest");
        // East\r\nWest has to give exactly two values, East and West, in that order.
        assertEquals(Arrays.asList(new Object[] { "East", "West" }), pane.getEditorValues());
    }
}
