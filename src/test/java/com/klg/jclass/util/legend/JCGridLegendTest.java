/*
 * Exercises the grid legend with one fixed group of a title and two entries: layout in a single
 * column with picking by point, painting of symbol boxes through a custom renderer, and splitting
 * of multi-field strings on alignment codes.
 */
package com.klg.jclass.util.legend;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JCGridLegendTest {

    /** A group: a title (no item info) and two entries. */
    private static final JCLegendPopulator POPULATOR = new JCLegendPopulator() {
        public List getLegendItems(FontMetrics m) {
            List group = new ArrayList();
            for (String s : new String[] {"Sales", "East", "West"}) {
                JCLegendItem item = new JCLegendItem();
                item.contents = s;
                // Text size comes from the font metrics the legend passes in, so layout depends on
                // the graphics set before recalc.
                item.textDim = new Dimension(m.stringWidth(s), m.getHeight());
                item.symbolDim = new Dimension(10, 10);
                // A null item info marks the title; isTitleItem below relies on it.
                item.itemInfo = s.equals("Sales") ? null : s;
                item.drawType = 1;
                group.add(item);
            }
            List groups = new ArrayList();
            groups.add(group);
            return groups;
        }

        public boolean isTitleItem(JCLegendItem item) {
            return item.itemInfo == null;
        }
    };

    @Test
    public void laysOutAColumnAndPicksAnEntry() {
        JCGridLegend legend = new JCGridLegend();
        legend.setGraphics(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics());
        legend.setLegendPopulator(POPULATOR);
        legend.recalc();
        List group = (List) legend.itemGroups.get(0);
        JCLegendItem title = (JCLegendItem) group.get(0);
        JCLegendItem east = (JCLegendItem) group.get(1);
        JCLegendItem west = (JCLegendItem) group.get(2);
        // Vertical orientation: items stacked in one column below the title.
        assertEquals(title.pos.x, east.pos.x);
        assertTrue(east.pos.y > title.pos.y && west.pos.y > east.pos.y);
        assertEquals(14, east.textPos.x); // symbol 10 + gap 4
        // After recalc the legend reports no change for flag 2.
        assertFalse(legend.isChanged(2));
        // A point one pixel inside west's position picks west; a point left of and above the
        // legend picks nothing.
        assertSame(west, legend.pick(new Point(west.pos.x + 1, west.pos.y + 1)));
        assertNull(legend.pick(new Point(-5, -5)));
    }

    @Test
    public void paintsBoxInFillColourWithOutlineAndNoSymbolForNone() {
        JCGridLegend legend = new JCGridLegend();
        legend.setLegendPopulator(POPULATOR);
        // The renderer's draw methods do nothing, so the checked pixels show only the outline and
        // fill colours the legend asks it for.
        legend.setLegendRenderer(new JCLegendRenderer() {
            public void drawLegendItem(Graphics g, Font f, JCLegendItem item) {}
            public void drawLegendItemSymbol(Graphics g, Font f, JCLegendItem item) {}
            public void drawLegendItemText(Graphics g, Font f, JCLegendItem item) {}
            public Color getOutlineColor(JCLegendItem item) { return Color.BLUE; }
            public void setFillGraphics(Graphics g, JCLegendItem item) { g.setColor(Color.RED); }
        });
        BufferedImage img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        legend.setGraphics(img.createGraphics());
        legend.recalc();
        List group = (List) legend.itemGroups.get(0);
        JCLegendItem east = (JCLegendItem) group.get(1);
        JCLegendItem west = (JCLegendItem) group.get(2);
        // West is switched to no symbol after layout, so it keeps its place but gets no box.
        west.drawType = JCLegendItem.NONE;
        legend.paintComponent(img.createGraphics());
        // The symbol's top-left pixel in image coordinates: item position plus symbol offset.
        int x = east.pos.x + east.symbolPos.x, y = east.pos.y + east.symbolPos.y;
        assertEquals(Color.BLUE.getRGB(), img.getRGB(x, y));
        // Five pixels inside, the box is filled red.
        assertEquals(Color.RED.getRGB(), img.getRGB(x + 5, y + 5));
        // West's symbol area keeps the image's initial black.
        assertEquals(Color.BLACK.getRGB(), img.getRGB(west.pos.x + west.symbolPos.x + 5, west.pos.y + west.symbolPos.y + 5));
    }

    @Test
    public void splitsFieldsOnAlignmentCodes() {
        // The \r and \c codes open right- and centre-aligned fields; the list alternates each
        // alignment with the field text after it.
        JCMultiFieldString s = new JCMultiFieldString("\\r10\\c .. \\r20");
        assertEquals(Arrays.asList(JCMultiFieldString.RIGHT, "10", JCMultiFieldString.CENTER, " .. ",
                                   JCMultiFieldString.RIGHT, "20"), s.getContentList());
    }
}
