/*
 * Represents a selection of a contiguous range of columns between an anchor column and an end
 * column. contains and setEnd accept either a Column or a DataCell, which they map to its column.
 * getDisplayedBounds turns the selection into a pixel rectangle using only the columns currently
 * displayed. newSelection lets the base class create further selections of the same kind.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.awt.Rectangle;

/**
 * A selection of a range of columns, from an anchor column to an end column.
 */
public class ColumnSelection extends CellVectorSelection {
    
    public ColumnSelection(Column anchor) {
        this(anchor, anchor);
    }

    public ColumnSelection(Column anchor, Column end) {
        super((CellVector) anchor, (CellVector) end);
    }
    
    public boolean contains(Object object) {
        Column column;
        if (object instanceof DataCell) {
            column = ((DataCell) object).getColumn();
        }
        else {
            // Any object that is neither a DataCell nor a Column fails this cast with a
            // ClassCastException.
            column = (Column) object;
        }
        return super.contains(column);
    }

    public Rectangle getDisplayedBounds() {
        
        CellVector cellVector;
        
        BaseTableView tableView = getTableView();
        // The rectangle starts as the table bounds, so the vertical extent always spans the whole
        // table and only x and width are narrowed.
        Rectangle bounds = tableView.getTableBounds();
        StaticOrderedCollectionInterface cellVectors = tableView.getDisplayedColumns();

        int cellVectorCount = cellVectors.count();

        // When no columns are displayed, the table's origin is kept with zero width and height.
        if (cellVectorCount == 0) {
            bounds.width = 0;
            bounds.height = 0;
        }
        else {

            CellVector enclosingBegin = null;
            CellVector enclosingEnd = null;
            
            // Records the first and the last displayed column that fall inside the selection.
            for (int i = 0; i < cellVectorCount; i++) {
                cellVector = (CellVector) cellVectors.get(i);
                if (contains(cellVector)) {
                    if (enclosingBegin == null) {
                        enclosingBegin = cellVector;
                    }
                    enclosingEnd = cellVector;
                }
            }

            if (enclosingBegin == null) {
                bounds.height = 0;
                bounds.width = 0;
            }
            else {

                int beginPos = enclosingBegin.getPosition();
                int endPos = enclosingEnd.getPosition();
                
                // For example, beginPos 40 and endPos 100 with an end width of 30 give width 100 +
                // 30 - 1 - 40 + 1 = 90, covering pixels 40 to 129.
                if (beginPos <= endPos) {
                    bounds.x = beginPos;
                    bounds.width = endPos + enclosingEnd.getDisplayedSize() - 1 - beginPos + 1;
                }
                else {
                    bounds.x = endPos;
                    bounds.width = beginPos + enclosingBegin.getDisplayedSize() - 1 - endPos + 1;
                }
            }
        }
        
        return bounds;
    }
    
    public void setEnd(Object object) {
        super.setEnd(object instanceof DataCell ? ((DataCell) object).getColumn() : (Column) object);
    }

    protected Selection newSelection(TableElement begin, TableElement end) {
        return new ColumnSelection((Column) begin, (Column) end);
    }
}
