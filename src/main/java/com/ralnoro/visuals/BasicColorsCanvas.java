package com.ralnoro.visuals;

import com.ralnoro.awt.Canvas;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.util.ColorNames;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * The swatches of the basic colors, 8 to a row: the named colors first, then any color added to
 * {@link #colorList} (the custom colors read at start-up). A click picks a swatch as the current
 * color, announced as the "currentColor" property. The canvas also holds the color names:
 * {@link #cnl} pairs each named color (the system colors included) with its name, keyed by
 * color, and {@link #cnlNoSysCol} the same without the system colors.
 */
class BasicColorsCanvas extends Canvas {

    static final long serialVersionUID = 4407352630618203815L;

    protected static final int BOX_HEIGHT = 16;
    protected static final int BOX_WIDTH = 16;
    protected static final int GAP = 4;
    /**
     * Swatches per row; with 16-pixel boxes and 4-pixel gaps a row is 8 * 20 + 4 = 164 pixels
     * wide.
     */
    protected static final int NUM_COLUMNS = 8;

    /** Named colors and their names, system colors included: key java.awt.Color, item name. */
    public AssociationList cnl;
    /** Named colors and their names, without the system colors. */
    public AssociationList cnlNoSysCol;
    /** The colors of the swatches, in order. */
    public Vector colorList;

    /** The current color. */
    protected Color _Color;
    /** Index of the swatch of the current color, or -1. */
    protected int _selectedIdx = -1;

    public BasicColorsCanvas() {
        super();
        // Mouse events reach processMouseEvent even when no listener is added.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        cnl = nameList(true);
        cnlNoSysCol = nameList(false);
        colorList = new Vector();
        // The swatches are the named colors without the system colors, in the order ColorNames
        // lists them.
        String[] names = new ColorNames(false).getColorNames();
        ColorNames colors = new ColorNames(false);
        for (int i = 0; i < names.length; i++)
            colorList.addElement(colors.getColor(names[i]));
        _Color = Color.white;
        // -1 when white is not among the swatches.
        _selectedIdx = colorList.indexOf(_Color);
    }

    /** Color to name; where two named colors share a value the first name is kept. */
    private static AssociationList nameList(boolean systemColors) {
        AssociationList list = new AssociationList();
        ColorNames colors = new ColorNames(systemColors);
        String[] names = colors.getColorNames();
        for (int i = 0; i < names.length; i++) {
            Color c = colors.getColor(names[i]);
            // Skipping a color already keyed keeps the first name found for that value.
            if (!list.containsKey(c))
                list.set(c, names[i]);
        }
        return list;
    }

    public Dimension getPreferredSize() {
        // Rounds up to whole rows, at least one: 17 colors need (17 + 7) / 8 = 3 rows, a height of
        // 3 * 20 + 4 = 64.
        int rows = Math.max(1, (colorList.size() + NUM_COLUMNS - 1) / NUM_COLUMNS);
        return new Dimension(NUM_COLUMNS * (BOX_WIDTH + GAP) + GAP, rows * (BOX_HEIGHT + GAP) + GAP);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** The bounds of swatch <code>idx</code>, rows left to right from the top. */
    protected Rectangle swatchBounds(int idx) {
        // Column idx % 8, row idx / 8: swatch 9 is at x = 4 + 1 * 20 = 24, y = 4 + 1 * 20 = 24.
        return new Rectangle(GAP + (idx % NUM_COLUMNS) * (BOX_WIDTH + GAP),
                GAP + (idx / NUM_COLUMNS) * (BOX_HEIGHT + GAP), BOX_WIDTH, BOX_HEIGHT);
    }

    /** The swatch under (x, y), or -1 for a gap or outside the swatches. */
    protected int swatchAt(int x, int y) {
        // A point in a gap lies in no swatch rectangle and gives -1.
        for (int idx = 0; idx < colorList.size(); idx++)
            if (swatchBounds(idx).contains(x, y))
                return idx;
        return -1;
    }

    public void paint(Graphics g) {
        for (int idx = 0; idx < colorList.size(); idx++) {
            Rectangle r = swatchBounds(idx);
            boolean selected = idx == _selectedIdx;
            // sunken frame; the selected swatch is framed raised
            g.setColor(selected ? Color.white : Color.gray);
            // Top and left edges stop one pixel short, so the bottom and right edges own the
            // corners.
            g.drawLine(r.x, r.y, r.x + r.width - 2, r.y);
            g.drawLine(r.x, r.y, r.x, r.y + r.height - 2);
            // Bottom and right edges: black for the selected swatch, white otherwise.
            g.setColor(selected ? Color.black : Color.white);
            g.drawLine(r.x + r.width - 1, r.y, r.x + r.width - 1, r.y + r.height - 1);
            g.drawLine(r.x, r.y + r.height - 1, r.x + r.width - 1, r.y + r.height - 1);
            g.setColor((Color) colorList.elementAt(idx));
            // Fills inside the one-pixel frame: 14 by 14 for a 16-pixel box.
            g.fillRect(r.x + 1, r.y + 1, r.width - 2, r.height - 2);
        }
    }

    protected void processMouseEvent(MouseEvent e) {
        // Super first, so listeners still get every mouse event.
        super.processMouseEvent(e);
        // Only a press picks a swatch; releases and clicks do not.
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            int idx = swatchAt(e.getX(), e.getY());
            if (idx >= 0)
                setCurrentColor((Color) colorList.elementAt(idx));
        }
    }

    /**
     * Makes <code>c</code> the current color and selects its swatch, if it has one. A system
     * color is always taken and announced (its value may equal another color's); another color
     * only when it is not already the current one.
     */
    public void setCurrentColor(Color c) {
        Color oldColor = _Color;
        // Compared by identity: an equal but distinct Color is still taken.
        if (!(c instanceof SystemColor) && oldColor == c)
            return;
        _Color = c;
        // Vector.indexOf uses equals, so any color with a swatch's value selects that swatch; null
        // selects none.
        _selectedIdx = (c == null) ? -1 : colorList.indexOf(c);
        // Repaints so the frames of the old and new swatch change.
        repaint();
        firePropertyChange("currentColor", oldColor, _Color);
    }

    public Color getCurrentColor() {
        return _Color;
    }
}
