package com.klg.jclass.util.legend;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * One entry of a {@link JCLegend}: what it shows ({@link #contents}, a String or a
 * {@link JCMultiFieldString}), what it stands for ({@link #itemInfo}, set by the populator; null
 * marks a group title), and where the legend's layout put it. Positions of the symbol and the text
 * are relative to {@link #pos}, which is relative to the legend's inside (its insets excluded).
 */
public class JCLegendItem implements Serializable {

    static final long serialVersionUID = 1L;

    /** Draw type of an item with no symbol (a label alone, or a blank placeholder cell). */
    public static final int NONE = 0;
    /** Draw types: an outlined box, a symbol the renderer draws, a swatch of a continuous bar, a line. */
    public static final int BOX = 1, SYMBOL = 4, CONTINUOUS = 6, LINE = 7;

    /** What the item shows: a String or a JCMultiFieldString; null for nothing. */
    public Object contents;
    /** How the populator wants the symbol drawn: {@link #NONE}, {@link #BOX}, {@link #SYMBOL}, ... */
    public int drawType;
    /** The populator's object the item stands for; null for a group title. */
    public Object itemInfo;
    /** Size of the text. */
    public Dimension textDim;
    /** Size of the symbol. */
    public Dimension symbolDim;
    /** Position of the item in the legend, set by the layout. */
    public Point pos;
    /** Size of the item's cell, set by the layout. */
    public Dimension dim;
    /** Position of the symbol, relative to {@link #pos}. */
    public Point symbolPos;
    /** Position of the top of the text, relative to {@link #pos}. */
    public Point textPos;
    /** Area in which a click picks the item; null when only its cell counts. */
    public Rectangle pickRectangle;

    /**
     * Every field null or 0 (draw type NONE) until the populator and the layout set them.
     */
    public JCLegendItem() {
    }

    /**
     * Copies another item: its sizes and positions are copied, its contents and item info shared.
     */
    public JCLegendItem(JCLegendItem other) {
        contents = other.contents;
        drawType = other.drawType;
        itemInfo = other.itemInfo;
        // Sizes and positions are new objects, so laying out the copy leaves the original's layout
        // untouched.
        textDim = copy(other.textDim);
        symbolDim = copy(other.symbolDim);
        dim = copy(other.dim);
        pos = copy(other.pos);
        symbolPos = copy(other.symbolPos);
        textPos = copy(other.textPos);
        // The pick area is copied as well; null stays null, and the cell then counts.
        pickRectangle = other.pickRectangle == null ? null : new Rectangle(other.pickRectangle);
    }

    private static Dimension copy(Dimension d) {
        return d == null ? null : new Dimension(d);
    }

    private static Point copy(Point p) {
        return p == null ? null : new Point(p);
    }

    /**
     * @return the item's cell in legend coordinates; null before the layout placed it
     */
    Rectangle getBounds() {
        // No position means the layout has not placed the item; pick skips it.
        if (pos == null) {
            return null;
        }
        // Without a cell size the text size stands in, so an item placed with only its text
        // measured can still be picked.
        Dimension size = dim != null ? dim : textDim;
        return size == null ? null : new Rectangle(pos.x, pos.y, size.width, size.height);
    }
}
