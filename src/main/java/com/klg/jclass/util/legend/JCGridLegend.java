package com.klg.jclass.util.legend;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * A legend that lays its items out on a grid: in vertical orientation each group is a column of
 * items under its title, the groups side by side; in horizontal orientation each group is a row
 * of items after its title, the groups one under the other. All item cells have one height; in a
 * column they share the column's widest item width.
 */
public class JCGridLegend extends JCLegend {

    static final long serialVersionUID = 1L;

    /** Pixels between the legend's edge and its items. */
    protected int marginGap = 2;
    /** Pixels between two items, and between two groups. */
    protected int itemGap = 4;
    /** Pixels between an item's symbol and its text. */
    protected int insideItemGap = 4;

    public JCGridLegend() {
        super();
    }

    /**
     * sideBySide is true for a VERTICAL legend: each group is a column, the groups placed left to
     * right; false makes each group a row.
     */
    public Dimension layoutLegend(List groups, boolean sideBySide, Font maxFont) {
        boolean horizontal = !sideBySide;
        // Every cell has the height of the tallest item.
        int cellHeight = 0;
        // Titles count by their text only, entries by symbol and text, so every row of every group
        // lines up.
        for (int i = 0; i < groups.size(); i++) {
            List group = (List) groups.get(i);
            for (int j = 0; j < group.size(); j++) {
                JCLegendItem item = (JCLegendItem) group.get(j);
                cellHeight = Math.max(cellHeight, height(item.textDim));
                if (!isTitleItem(item)) {
                    cellHeight = Math.max(cellHeight, height(item.symbolDim));
                }
            }
        }

        int x = marginGap;
        int y = marginGap;
        int width = 0;
        int height = 0;
        for (int i = 0; i < groups.size(); i++) {
            List group = (List) groups.get(i);
            int columnWidth = 0;
            // Only columns share a width; along a row each item keeps its own width.
            if (!horizontal) {
                for (int j = 0; j < group.size(); j++) {
                    columnWidth = Math.max(columnWidth, itemWidth((JCLegendItem) group.get(j)));
                }
            }
            int placed = 0;
            for (int j = 0; j < group.size(); j++) {
                JCLegendItem item = (JCLegendItem) group.get(j);
                int w = itemWidth(item);
                // An empty title is given a position but no size and no pick area, and x and y do
                // not advance, so it leaves no gap.
                if (w == 0 && height(item.textDim) == 0 && isTitleItem(item)) {
                    // An empty title takes no room.
                    item.pos = new Point(x, y);
                    item.dim = new Dimension(0, 0);
                    item.textPos = new Point(0, 0);
                    item.pickRectangle = null;
                    continue;
                }
                int cellWidth = horizontal ? w : columnWidth;
                item.pos = new Point(x, y);
                item.dim = new Dimension(cellWidth, cellHeight);
                if (isTitleItem(item)) {
                    item.symbolPos = null;
                    // Text centred in the cell, e.g. cell height 14 and text height 10 put it 2
                    // pixels down.
                    item.textPos = new Point(0, (cellHeight - height(item.textDim)) / 2);
                } else {
                    int symbolWidth = width(item.symbolDim);
                    item.symbolPos = new Point(0, (cellHeight - height(item.symbolDim)) / 2);
                    // Text starts one gap after the symbol, e.g. a 10-pixel symbol puts it at x
                    // 14.
                    item.textPos = new Point(symbolWidth + insideItemGap,
                                             (cellHeight - height(item.textDim)) / 2);
                }
                item.pickRectangle = new Rectangle(item.pos.x, item.pos.y, cellWidth, cellHeight);
                // Width and height track the far edges of placed cells, so they already hold the
                // leading margin through x and y.
                width = Math.max(width, x + cellWidth);
                height = Math.max(height, y + cellHeight);
                placed++;
                if (horizontal) {
                    x += cellWidth + itemGap;
                } else {
                    y += cellHeight + itemGap;
                }
            }
            // A group that placed nothing does not move on to a new row or column, so it leaves no
            // empty gap.
            if (placed == 0) {
                continue;
            }
            if (horizontal) {
                x = marginGap;
                y += cellHeight + itemGap;
            } else {
                x += columnWidth + itemGap;
                y = marginGap;
            }
        }
        // Nothing placed gives 0 by 0, margins included.
        if (width == 0 && height == 0) {
            return new Dimension(0, 0);
        }
        // Only the trailing margin is added here; the leading one is already in width and height.
        return new Dimension(width + marginGap, height + marginGap);
    }

    /** Width of an item: a title's text, or symbol, gap and text side by side. */
    private int itemWidth(JCLegendItem item) {
        if (isTitleItem(item)) {
            return width(item.textDim);
        }
        int text = width(item.textDim);
        // No gap without text: a 10-pixel symbol alone is 10 wide, with 20-pixel text 34.
        return width(item.symbolDim) + (text > 0 ? insideItemGap + text : 0);
    }

    private static int width(Dimension d) {
        return d == null ? 0 : d.width;
    }

    private static int height(Dimension d) {
        return d == null ? 0 : d.height;
    }
}
