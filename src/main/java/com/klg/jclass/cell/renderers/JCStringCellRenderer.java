/*
 * Fills the drawing area with the background when asked to, then places the text. It offsets the
 * text box by the horizontal and vertical alignment and draws at the baseline. The preferred size
 * is the string width by the font's line height.
 */
package com.klg.jclass.cell.renderers;

import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCLightCellRenderer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * Draws a value as one line of text (its toString()), in the cell's font and
 * foreground colour, aligned in the drawing area as the cell says.
 */
public class JCStringCellRenderer implements JCLightCellRenderer {

    public void draw(Graphics g, JCCellInfo cinfo, Object data, boolean opaque) {
        Rectangle area = cinfo.getDrawingArea();
        if (opaque && cinfo.getBackground() != null) {
            g.setColor(cinfo.getBackground());
            // The fill happens before the null check, so a null value still paints its background.
            g.fillRect(area.x, area.y, area.width, area.height);
        }
        if (data == null) return;
        String s = data.toString();
        Font font = cinfo.getFont();
        if (font != null) g.setFont(font);
        FontMetrics fm = g.getFontMetrics();
        int width = fm.stringWidth(s);
        int x = area.x;
        switch (cinfo.getHorizontalAlignment()) {
            // For example, an area 100 wide with text 60 wide gives an offset of 20. Text wider
            // than the area gets a negative offset and starts left of the area.
            case SwingConstants.CENTER: x += (area.width - width) / 2; break;
            case SwingConstants.RIGHT: x += area.width - width; break;
            default: break;
        }
        int height = fm.getAscent() + fm.getDescent();
        // Here y is the top of the text box, not its baseline.
        int y = area.y;
        switch (cinfo.getVerticalAlignment()) {
            case SwingConstants.CENTER: y += (area.height - height) / 2; break;
            case SwingConstants.BOTTOM: y += area.height - height; break;
            default: break;
        }
        if (cinfo.getForeground() != null) g.setColor(cinfo.getForeground());
        // drawString places the baseline at y, so the ascent is added to move the box's top to y.
        g.drawString(s, x, y + fm.getAscent());
    }

    public Dimension getPreferredSize(Graphics g, JCCellInfo cinfo, Object data) {
        Font font = cinfo.getFont();
        FontMetrics fm = font != null ? g.getFontMetrics(font) : g.getFontMetrics();
        String s = data == null ? "" : data.toString();
        // The height is getHeight, which includes leading, so it can exceed the ascent plus
        // descent that draw centres on.
        return new Dimension(fm.stringWidth(s), fm.getHeight());
    }
}
