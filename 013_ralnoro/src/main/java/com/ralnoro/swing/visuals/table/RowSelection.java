/*
 * Represents a selection of whole rows, running from an anchor row to an end row. Callers may pass
 * either a row or a data cell, and a data cell always stands for its row. The base class decides
 * which rows fall in the range. This class adds the on-screen rectangle that the selected rows
 * cover, which repaint and isDisplayed use.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.awt.Rectangle;

public class RowSelection extends CellVectorSelection {

    public RowSelection(Row anchor) {
        this(anchor, anchor);
    }

    public RowSelection(Row anchor, Row end) {
        super(anchor, end);
    }

    /**
     * A DataCell counts as selected when its row is in the range. Any other item is cast to Row,
     * so any other type throws ClassCastException before the base class is asked.
     */
    public boolean contains(Object item) {
        Row row;
        if (item instanceof DataCell)
            row = ((DataCell) item).getRow();
        else
            row = (Row) item;
        return super.contains(row);
    }

    /**
     * Keeps the table's x and width as they are and only narrows y and height. It scans the
     * displayed rows in order and spans from the first selected row found to the last one.
     */
    public Rectangle getDisplayedBounds() {

        BaseTableView table = getTableView();
        Rectangle bounds = table.getTableBounds();
        StaticOrderedCollectionInterface rows = table.getDisplayedRows();
        int count = rows.count();
        if (count == 0) {
            bounds.width = 0;
            bounds.height = 0;
        } else {

            CellVector firstvsel = null, lastvsel = null;

            for (int i = 0; i < count; ++i) {
                CellVector cv = (CellVector) rows.get(i);
                if (contains(cv)) {
                    if (firstvsel == null)
                        firstvsel = cv;
                    lastvsel = cv;
                }
            }

            // An empty rectangle here means no selected row is on screen, so isDisplayed returns
            // false and repaint draws nothing.
            if (firstvsel == null) {
                bounds.height = 0;
                bounds.width = 0;
            } else {
                int fpos = firstvsel.getPosition(), lpos = lastvsel.getPosition();
                // The span can run either way in position. For example, with positions 20 and 50
                // and a last row 15 pixels high, y is 20 and the height is 50 + 15 - 20 = 45.
                if (fpos <= lpos) {
                    bounds.y = fpos;
                    bounds.height = lpos + lastvsel.getDisplayedSize() - 1 - fpos + 1;
                } else {
                    bounds.y = lpos;
                    bounds.height = fpos + firstvsel.getDisplayedSize() - 1 - lpos + 1;
                }
            }
        }

        return bounds;
    }

    /**
     * A data cell is reduced to its row before the base class compares it with the current end and
     * fires events.
     */
    public void setEnd(Object newValue) {
        Row row;
        if (newValue instanceof DataCell)
            row = ((DataCell) newValue).getRow();
        else
            row = (Row) newValue;
        super.setEnd(row);
    }

    protected Selection newSelection(TableElement anchor, TableElement end) {
        return new RowSelection((Row) anchor, (Row) end);
    }
}
