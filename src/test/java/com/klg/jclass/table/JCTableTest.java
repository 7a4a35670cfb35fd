/*
 * Paints a 2 by 2 table with one span and records every cell painted with a visible size,
 * expecting a single cell that covers both rows and both columns.
 */
package com.klg.jclass.table;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JCTableTest {

    @Test
    public void spanGivenEndFirstIsPaintedAsOneCell() {
        final List<String> painted = new ArrayList<String>();
        JCTable table = new JCTable(new TableDataModel() {
            public int getNumRows() { return 2; }
            public int getNumColumns() { return 2; }
            public Object getTableDataItem(int r, int c) { return "r" + r + "c" + c; }
            public Object getTableColumnLabel(int c) { return null; }
            public Object getTableRowLabel(int r) { return null; }
        }) {
            // Records only calls with a positive width and height, so a cell painted with no area
            // does not show up in the list.
            protected void paintCell(java.awt.Graphics g, int row, int column, Object item, int x, int y, int w, int h) {
                if (w > 0 && h > 0) painted.add(item + " " + w + "x" + h);
            }
        };
        table.setColumnLabelDisplay(false);
        // The range runs from (1, 1) back to (0, 0), with its end given first.
        table.addSpannedRange(new JCCellRange(1, 1, 0, 0));
        int w = table.getColumnPixelWidth(0) + table.getColumnPixelWidth(1);
        int h = table.getRowPixelHeight(0) + table.getRowPixelHeight(1);
        table.paintComponent(new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB).getGraphics());
        // The one expected entry is r0c0, and its size is the sum of both column widths by the sum
        // of both row heights.
        assertEquals("[r0c0 " + w + "x" + h + "]", painted.toString());
    }
}
