package com.ralnoro.table;

import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.awt.Rectangle;

/**
 * RowSelections represent rectangular selections of consecutive rows in a TableView.
 */
public class RowSelection extends CellVectorSelection {
	/**
	 * RowSelection constructor.
	 */
public RowSelection(Row anchor) {
	this(anchor, anchor);
}
/**
 * RowSelection constructor.
 */
public RowSelection(Row anchor, Row end) {
	super(anchor, end);
}
/**
 * A DataCell is tested through the row that holds it.
 */
public boolean contains(Object item) {
Row row;
	if (item instanceof DataCell) {
		row = ((DataCell)item).getRow();
	} else {
		row = (Row)item;
	}
	return super.contains(row);
}
/**
 * {@inheritDoc}
 */
public Rectangle getDisplayedBounds() {
TableView table = getTableView();
Rectangle bounds = table.getTableBounds();

    // Here we ask the tableview for all of the displayed rows; we then loop through
    // them and look for the first and last one contained in the selection being asked of.
    // However, the decision of what to do depends on, is there anything displayed, are
    // any of the displayed rows part of the selection, etc..

    StaticOrderedCollectionInterface rows = table.getDisplayedRows();
    // With nothing displayed, or no displayed row inside the selection, the result keeps the
    // table's x and y but has zero width and height.
    int count = rows.count();

    if (count == 0) {
        bounds.width = 0;
        bounds.height = 0;
    } else {
        CellVector first = null;
        CellVector last = null;
        CellVector cv;

        for (int i = 0; i < count; i++) {
            cv = (CellVector)rows.get(i);

            if (contains(cv)) {
                if (first == null) first = cv;
                last = cv;
            }
        }

        if (first == null) { //there are no rows displayed that are part of the selection
            bounds.height = 0;
            bounds.width = 0;
        } else {
            int fpos = first.getPosition();
            int lpos = last.getPosition();

            // The anchor can lie below the end, so the top edge is the smaller position. Example:
            // fpos 40, lpos 10, first size 20 gives y 10 and height 50.
            if (fpos <= lpos) {  //first is at or above last; otherwise last is the top edge
                bounds.y = fpos;
                bounds.height = (lpos + (last.getDisplayedSize()-1) - fpos) + 1;
            } else {
                bounds.y = lpos;
                bounds.height = (fpos + (first.getDisplayedSize()-1) - lpos) + 1;
            }
        }
    }
	return bounds;
}
/**
 * A DataCell end is turned into its row, so the selection always holds whole rows.
 */
public void setEnd(Object newValue) {
Row row;
	if (newValue instanceof DataCell) {
		row = ((DataCell)newValue).getRow();
	} else {
		row = (Row)newValue;
	}
	super.setEnd(row);
}
protected Selection newSelection(TableElement anchor, TableElement end) {
	return new RowSelection((Row)anchor, (Row)end);
}
}
