package com.klg.jclass.util.legend;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A legend: a component that asks its {@link JCLegendPopulator} for groups of
 * {@link JCLegendItem}s, has a subclass lay them out ({@link #layoutLegend}), and draws them with
 * its {@link JCLegendRenderer}. Changes are flagged with {@link #setChanged(boolean, int)}: flag 2
 * means the items must be fetched and laid out again ({@link #recalc()}), flag 1 that they only need
 * repainting.
 */
public abstract class JCLegend extends JComponent implements Serializable {

    static final long serialVersionUID = 1L;

    /** Orientations: items run along a row, or down a column. */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Anchors: the side of its container the legend sits on. An anchor in the low four bits is at
     * the east or west side, where the legend's height is bounded by the container's.
     */
    public static final int EAST = 0x1;
    public static final int WEST = 0x2;
    public static final int NORTH = 0x10;
    public static final int SOUTH = 0x20;

    /** Flag: the items must be fetched and laid out again. */
    protected static final int RECALC = 2;
    /** Flag: the legend only needs repainting. */
    protected static final int REPAINT = 1;

    protected JCLegendPopulator legendPopulator;
    protected JCLegendRenderer legendRenderer;
    protected int orientation = VERTICAL;
    protected int anchor = EAST;
    protected int symbolSize = 10;

    /** The groups of items from the last {@link #recalc()}. */
    protected List itemGroups = new ArrayList();
    /** Size of the laid-out items, insets excluded. */
    protected Dimension legendSize = new Dimension(0, 0);
    /** Flags set by {@link #setChanged}; 0 when nothing changed. */
    protected int changedFlags = RECALC;
    /** Graphics to measure and draw with when the legend is not on screen. */
    protected transient Graphics graphics;

    public JCLegend() {
        // Not opaque by default, so paintComponent fills no background and the container shows
        // through.
        setOpaque(false);
    }

    /**
     * Lays out the items of every group: sets each item's position, cell size, symbol and text
     * positions and pick area.
     *
     * @param groups a List of groups, each a List of JCLegendItem
     * @param horizontal whether the groups are placed side by side, each a column of items (true
     *        for a VERTICAL legend); false puts the items of a group along a row
     * @param maxFont the legend's font
     * @return the size the items take, insets excluded
     */
    public abstract Dimension layoutLegend(List groups, boolean horizontal, Font maxFont);

    public JCLegendPopulator getLegendPopulator() {
        return legendPopulator;
    }

    public void setLegendPopulator(JCLegendPopulator populator) {
        legendPopulator = populator;
        // New populator, new items: they must be fetched and laid out again.
        setChanged(true, RECALC);
    }

    public JCLegendRenderer getLegendRenderer() {
        return legendRenderer;
    }

    public void setLegendRenderer(JCLegendRenderer renderer) {
        legendRenderer = renderer;
        // A renderer changes only how items are drawn, so repainting is enough.
        setChanged(true, REPAINT);
    }

    /** @return {@link #HORIZONTAL} or {@link #VERTICAL} */
    public int getOrientation() {
        return orientation;
    }

    /** @return the side of its container the legend sits on, one of EAST, WEST, NORTH, SOUTH */
    public int getAnchor() {
        return anchor;
    }

    /** @return the width and height of an item's symbol, in pixels */
    public int getSymbolSize() {
        return symbolSize;
    }

    /**
     * @return whether the item is a group title rather than an entry, as the populator says; false
     *         without a populator
     */
    public boolean isTitleItem(JCLegendItem item) {
        // Without a populator no item is a title, so every item is drawn as an entry.
        return legendPopulator != null && legendPopulator.isTitleItem(item);
    }

    /** Sets the Graphics used to measure and draw when the legend is not on screen. */
    public void setGraphics(Graphics g) {
        // When set, metrics() measures with this Graphics rather than the component's own, so text
        // sized off screen matches what is drawn on it.
        graphics = g;
    }

    /** Marks the legend changed (or not) and repaints or re-lays it out as the flags say. */
    public void setChanged(boolean changed, int flags) {
        setChanged(changed, flags, true);
    }

    /**
     * @param changed whether the legend has changed; false clears every flag
     * @param flags {@link #RECALC} and/or {@link #REPAINT}
     * @param update whether to ask Swing for a new layout and a repaint now
     */
    public void setChanged(boolean changed, int flags, boolean update) {
        // Clearing drops every flag, whatever flags holds.
        if (!changed) {
            changedFlags = 0;
            return;
        }
        // Flags add up until recalc clears RECALC and paintComponent clears REPAINT.
        changedFlags |= flags;
        if (update) {
            // Only a RECALC can change the preferred size, so only it asks the parent for a new
            // layout.
            if ((flags & RECALC) != 0) {
                revalidate();
            }
            repaint();
        }
    }

    /** @return whether any change is flagged */
    public boolean isChanged() {
        return changedFlags != 0;
    }

    /** @return whether one of the given flags is set */
    public boolean isChanged(int flags) {
        return (changedFlags & flags) != 0;
    }

    /** Fetches the items again from the populator and lays them out. */
    public void recalc() {
        Font font = legendFont();
        List groups = null;
        if (legendPopulator != null) {
            // The populator sizes the items' text with these metrics, so they must match the font
            // the items are drawn in.
            groups = legendPopulator.getLegendItems(metrics(font));
        }
        // A null answer from the populator counts as no items.
        itemGroups = groups != null ? groups : new ArrayList();
        // layoutLegend is only called here with items; none gives a 0 by 0 legend. True is passed
        // for a VERTICAL legend, which sets the groups side by side.
        legendSize = itemGroups.isEmpty() ? new Dimension(0, 0)
                : layoutLegend(itemGroups, orientation == VERTICAL, font);
        // Only RECALC is cleared; a pending REPAINT stays until paintComponent.
        changedFlags &= ~RECALC;
    }

    private Font legendFont() {
        Font f = getFont();
        // Fallback so measuring never runs with a null font.
        return f != null ? f : new Font("Dialog", Font.PLAIN, 12);
    }

    private FontMetrics metrics(Font font) {
        if (graphics != null) {
            return graphics.getFontMetrics(font);
        }
        return getFontMetrics(font);
    }

    public Dimension getPreferredSize() {
        // A preferred size set explicitly wins, and the items are not fetched for it.
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        // Fetching here lets the layout manager see the new size before the first paint.
        if (isChanged(RECALC)) {
            recalc();
        }
        Insets in = getInsets();
        return new Dimension(legendSize.width + in.left + in.right,
                             legendSize.height + in.top + in.bottom);
    }

    /**
     * Finds the item at a point of the legend.
     *
     * @return the item whose pick area (or, without one, its cell) holds the point; null if none
     */
    public JCLegendItem pick(Point point) {
        if (point == null || itemGroups == null) {
            return null;
        }
        Insets in = getInsets();
        // Item positions exclude the insets, so the point is moved into the same space.
        Point p = new Point(point.x - in.left, point.y - in.top);
        for (int i = 0; i < itemGroups.size(); i++) {
            List group = (List) itemGroups.get(i);
            for (int j = 0; j < group.size(); j++) {
                JCLegendItem item = (JCLegendItem) group.get(j);
                // Without a pick area the item's cell is used; an item never placed has no bounds
                // and is skipped.
                Rectangle r = item.pickRectangle != null ? item.pickRectangle : item.getBounds();
                if (r != null && r.contains(p)) {
                    return item;
                }
            }
        }
        return null;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // An opaque legend fills its whole area, insets included, before drawing items.
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        // Items may have changed since the last size query, so they are fetched before drawing.
        if (isChanged(RECALC)) {
            recalc();
        }
        Font font = legendFont();
        Insets in = getInsets();
        // A copy of g, so the translation and font do not reach the caller's Graphics.
        Graphics g2 = g.create();
        try {
            g2.translate(in.left, in.top);
            g2.setFont(font);
            for (int i = 0; i < itemGroups.size(); i++) {
                List group = (List) itemGroups.get(i);
                for (int j = 0; j < group.size(); j++) {
                    drawItem(g2, font, (JCLegendItem) group.get(j));
                }
            }
        } finally {
            g2.dispose();
        }
        // Only REPAINT is cleared; RECALC was handled by recalc above.
        changedFlags &= ~REPAINT;
    }

    /** Draws one item: a title as text alone, an entry as symbol and text. */
    protected void drawItem(Graphics g, Font font, JCLegendItem item) {
        // Items the layout did not place are not drawn.
        if (item.pos == null) {
            return;
        }
        boolean title = isTitleItem(item);
        // Order kept for renderers: setFillGraphics sets the colour, the built-in symbol is drawn
        // in it, then the renderer's own symbol; the previous colour is restored after.
        if (!title && legendRenderer != null && item.drawType != JCLegendItem.NONE) {
            Color c = g.getColor();
            legendRenderer.setFillGraphics(g, item);
            drawSymbol(g, item);
            legendRenderer.drawLegendItemSymbol(g, font, item);
            g.setColor(c);
        }
        if (item.contents instanceof String) {
            Point tp = item.textPos != null ? item.textPos : new Point(0, 0);
            g.setColor(getForeground());
            // textPos is the top of the text; adding the ascent gives the baseline drawString
            // needs, e.g. textPos.y 2 and ascent 11 put it 13 below pos.
            g.drawString((String) item.contents, item.pos.x + tp.x,
                         item.pos.y + tp.y + g.getFontMetrics().getAscent());
        } else if (item.contents != null && legendRenderer != null && item.textPos != null) {
            g.setColor(getForeground());
            legendRenderer.drawLegendItemText(g, font, item);
        }
        if (!title && legendRenderer != null) {
            legendRenderer.drawLegendItem(g, font, item);
        }
    }

    /**
     * Draws the symbols the legend knows itself, in the colour the renderer's setFillGraphics set:
     * a BOX outlined in the renderer's outline colour, a CONTINUOUS swatch, a LINE across the middle.
     * Other draw types are left to the renderer's drawLegendItemSymbol.
     */
    protected void drawSymbol(Graphics g, JCLegendItem item) {
        Dimension d = item.symbolDim;
        if (item.symbolPos == null || d == null) {
            return;
        }
        int x = item.pos.x + item.symbolPos.x;
        int y = item.pos.y + item.symbolPos.y;
        if (item.drawType == JCLegendItem.LINE) {
            // A 2-pixel bar across the middle, e.g. a symbol 10 high fills rows y+4 and y+5.
            g.fillRect(x, y + d.height / 2 - 1, d.width, 2);
        } else if (item.drawType == JCLegendItem.BOX || item.drawType == JCLegendItem.CONTINUOUS) {
            g.fillRect(x, y, d.width, d.height);
            if (item.drawType == JCLegendItem.BOX) {
                // drawItem calls this only when a renderer is set.
                g.setColor(legendRenderer.getOutlineColor(item));
                // drawRect covers one pixel more than its width and height, so 1 is taken off to
                // keep the outline on the filled box.
                g.drawRect(x, y, d.width - 1, d.height - 1);
            }
        }
    }
}
