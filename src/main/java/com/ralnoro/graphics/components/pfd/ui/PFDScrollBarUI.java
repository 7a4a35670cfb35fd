/*
 * Paints a diagram scroll bar flat: the track is filled in one colour and the thumb is a filled
 * rectangle with a darker outline, both one pixel inside the thumb's bounds.
 */
package com.ralnoro.graphics.components.pfd.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar look of the diagram scroll pane: a flat track and a flat thumb with a thin outline.
 */
public class PFDScrollBarUI extends BasicScrollBarUI {

    /**
     * Swing's look and feel lookup calls this static factory by reflection; each scroll bar gets
     * its own instance because the inherited UI keeps state for the scroll bar it is installed on.
     */
    public static ComponentUI createUI(JComponent c) {
        return new PFDScrollBarUI();
    }

    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        g.setColor(trackColor != null ? trackColor : c.getBackground());
        g.fillRect(trackBounds.x, trackBounds.y, trackBounds.width, trackBounds.height);
    }

    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        // An empty or disabled thumb is not painted at all, so only the track shows.
        if (thumbBounds.isEmpty() || !scrollbar.isEnabled()) {
            return;
        }
        Color fill = thumbColor != null ? thumbColor : Color.lightGray;
        g.setColor(fill);
        g.fillRect(thumbBounds.x + 1, thumbBounds.y + 1, thumbBounds.width - 2, thumbBounds.height - 2);
        g.setColor(fill.darker());
        // drawRect covers width+1 pixels, so width-3 lines the outline up with the fill: for a
        // thumb at x 0 with width 10, the fill spans x 1 to 8 and so does the outline.
        g.drawRect(thumbBounds.x + 1, thumbBounds.y + 1, thumbBounds.width - 3, thumbBounds.height - 3);
    }
}
