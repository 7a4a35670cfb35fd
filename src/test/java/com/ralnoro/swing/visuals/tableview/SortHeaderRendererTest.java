/*
 * Checks that the sort header renderer adds the insets of a Border that is not an AbstractBorder
 * to its leading content offset, working them out afresh on each call even when the same Insets
 * object is passed back in.
 */
package com.ralnoro.swing.visuals.tableview;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

import org.junit.Test;

public class SortHeaderRendererTest {

    /** A border that is not an AbstractBorder still contributes its insets, once per call. */
    @Test
    public void plainBorderInsetsAreKept() {
        SortHeaderRenderer renderer = new SortHeaderRenderer();
        renderer.setBorder(new Border() {
            public Insets getBorderInsets(Component c) { return new Insets(1, 2, 3, 4); }
            public boolean isBorderOpaque() { return false; }
            public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) { }
        });
        renderer.setLeadingContentOffset(5);
        // The same Insets object is given to both calls, so any value left from the first call
        // must not add up in the second.
        Insets reused = new Insets(0, 0, 0, 0);
        renderer.getInsets(reused);
        Insets insets = renderer.getInsets(reused);
        // Left is the border's 2 plus the offset 5; top is the border's 1 alone.
        assertEquals(7, insets.left);
        assertEquals(1, insets.top);
    }
}
