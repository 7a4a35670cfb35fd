/*
 * A Row is a lightweight handle on one row of a TableView. It lazily creates and caches its label
 * and its data cells by column index, and it answers geometry, selection and navigation questions
 * by delegating to the table. Each Row records the table's row version when it is made, and
 * getIndex translates the stored index through that version. getThisRow follows m_self to the live
 * Row for the same index, so that caches are read and written on the live instance. setObsolete
 * obsoletes the label and cells and clears m_self; refresh and refreshCells pass refresh flags
 * down to the cached cells.
 */
package com.ralnoro.table;

import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The Row class provides access to contents of a row in a {@link TableView}.
 */
public class Row extends CellVector {
/**
 * Equals this while the row is live and null after setObsolete. After that, getThisRow replaces it
 * with the table's current Row for the same index and follows any chain of replacements.
 */
private Row m_self = this;
private LabelCell m_label;
/**
 * Data cells keyed by column index, created on the first getCell call.
 */
private LongKeyDictionary m_cells;

	/**
	 * @private
	 */
public Row(TableView table, int index) {
	super(table, index);
	// The version captured here lets getIndex map m_index to the row's current index later.
	m_version = tableView.getRowVersion();
}
/**
 * equals(Row) compares the current index and the table, so a cell whose row handle differs from
 * this one but shares its index still counts as contained.
 */
public boolean contains(DataCell cell) {
	return cell.getRow().equals(this);
}
public int count(int maxCount) {
	return tableView.countColumns(maxCount);
}
public final boolean equals(CellVector obj) {
	return obj instanceof Row && equals((Row)obj);
}
public boolean equals(Row other) {
	return other != null && getIndex() == other.getIndex() && tableView == other.tableView;
}
/**
 * The edge is inclusive: position 40 with size 20 gives 59.
 */
public int getBottomEdge() {
	return getPosition() + getSize() - 1;
}
/**
 * {@inheritDoc}
 */
public DataCell getCell(int colIndex) {
// Works on the live instance so that cells are not cached on a stale handle.
Row self = getThisRow();

    if (self.m_cells == null) {
        self.m_cells = new LongKeyDictionary();
    }

    if (self.m_cells.containsKey(colIndex)) {
        return (DataCell)self.m_cells.get(colIndex);
    }

	// Create a new DataCell.
Column column = tableView.getColumn(colIndex);
DataCell cell = tableView.createCell(self, column);
   // Caching the new cell makes later calls for the same column return the same object.
   self.m_cells.set(colIndex,cell);
	return cell;
}
public StaticPropertyBagInterface getDefaultStyle() {
	return tableView.getDefaultRowStyle();
}
public final int getHeight() {
	return getSize();
}
/**
 * {@inheritDoc}
 */
public int getIndex() {
	return tableView.getRowIndex(m_index, m_version);
}
/**
 * {@inheritDoc}
 */
public LabelCell getLabel() {
Row self = getThisRow();

    if (self.m_label == null) {
        self.m_label = tableView.createRowLabel(self);
    }

    return self.m_label;
}
public int getMaxPosition() {
Rectangle r = tableView.getTableBounds();
	// The last pixel row of the table, inclusive: y 10 with height 100 gives 109.
	return r.y + r.height - 1;
}
public StaticPropertyBagInterface getModelDefaultStyle() {
	return tableView.m_modelDefaultRowStyle;
}
public String getPixelUnit() {
	return "py";
}
protected final CellVector getThisCellVector() {
	return getThisRow();
}
protected final Row getThisRow() {
    // A live row returns itself. An obsolete row (m_self null) fetches the table's row at its
    // index. Otherwise it follows the replacement's own getThisRow.
    if (m_self != this) {
        if (m_self == null) {
            m_self = tableView.getRow(getIndex());
        } else {
            m_self = m_self.getThisRow();
        }
    }

    return m_self;
}
/**
 * {@inheritDoc}
 */
public boolean isHeld() {
	return tableView.isHeld(getThisRow());
}
/**
 * {@inheritDoc}
 */
public boolean isSelected() {
	return tableView.isRowSelected(this);
}
/**
 * Only a live row may be asked. It is transient only when the base state, the label (if created)
 * and every cached cell are all transient.
 */
public boolean isTransient() {
    if (m_self != this) {
        throw new IllegalStateException("isTransient called on obsolete Row.");
    }

    if (!super.isTransient()) {
        return false;
    }

    if (m_label != null && !m_label.isTransient()) {
        return false;
    }

    if (m_cells != null) {
        Object[] cells = m_cells.getValues();

        for (int i = 0; i < cells.length; i++) {

            if (!((DataCell)cells[i]).isTransient()) {
                return false;
            }
        }
    }

    return true;
}
public Row nextRow() {
	try {
		return tableView.getRow(getIndex() + 1);
	}
	catch (IndexOutOfBoundsException ex) {
		return null;
	}
}
/**
 * Takes the tallest of the label (when row labels are visible) and each cell up to
 * getCellsToSizeCount. Row index 0 measures the column labels instead of data cells. For example,
 * a label of 18 with cells of 14 and 22 gives 22.
 */
protected int onComputePreferredSize(Graphics g) {
int size = 0;

	if (tableView.isRowLabelsVisible() == true) {
		size = getLabel().getPreferredHeight(g);
	}
int maxColIndex = getCellsToSizeCount();

int index = getIndex();

	for (int colIndex = 1; colIndex <= maxColIndex; colIndex++) {  // For each column.

		// Size the DataCell (or column heading).
	Cell cell;
		if (index == 0) {
			cell = tableView.getColumn(colIndex).getLabel();
		} else {
			cell = getCell(colIndex);
		}
	int height = cell.getPreferredHeight(g);

		if (height > size) {
			size = height;
		}
	}
	return size;
}
protected StaticPropertyBagInterface onGetModelStyle() throws TableException {
	// Null when the model does not support row styles.
	return(tableView.m_modelSupportsRowStyles == true) ?
		tableView.m_staticTableStyleModel.getRowStyle(getIndex()) : null;
}
protected CellVector onNext() {
	return nextRow();
}
protected CellVector onPrevious() {
	return previousRow();
}
protected void onResized() {
	tableView.noteRowResized(this);
}
public Row previousRow() {

	// Index 1 is treated as the first row, so stepping back from it gives null rather than row 0.
	if (getIndex() == 1) {
		return null;
	}

	return tableView.getRow(getIndex() - 1);
}
/**
 * Maps row bits onto element bits: 0x2 becomes 0x1 and 0x8 becomes 0x10 for the label, and 0x1
 * becomes 0x1 and 0x4 becomes 0x10 for the cells. For example, flags 0x6 send 1 to the label and
 * 0x10 to the cells. Only a label or cells that already exist are refreshed.
 */
public void refresh(int flags) {
    Row self = getThisRow();

    // Bits 0x2 and 0x8 concern the row label.
    if ((flags & 0xa) != 0) {
        if (self.m_label != null) {
            int tempFlags = 0;

            if ((flags & 2) != 0) {
                tempFlags |= 1;
            }

            if ((flags & 8) != 0) {
                tempFlags |= 0x10;
            }

            self.m_label.refresh(tempFlags);
        }
    }

    // Bits 0x1 and 0x4 concern the data cells.
    if ((flags & 5) != 0) {
        if (self.m_cells != null) {
            int tempFlags = 0;

            if ((flags & 1) != 0) {
                tempFlags |= 1;
            }

            if ((flags & 4) != 0) {
                tempFlags |= 0x10;
            }

            Object[] cells = self.m_cells.getValues();

            for (int i = 0; i < cells.length; i++) {
                ((DataCell)cells[i]).refresh(tempFlags);
            }
        }
    }

    super.refresh(flags);

    // Non-zero flags remeasure the row unless isResized reports that it has been resized.
    if ((flags != 0) && !isResized()) {
        remeasure();
    }
}
/**
 * A negative endColIndex means every cached column from startColIndex on. When makeCellsObsolete
 * is true, the cells are obsoleted and removed from the cache, so getCell builds new ones. Columns
 * that have no cached cell are skipped.
 */
void refreshCells(int startColIndex, int endColIndex, int flags,
                  boolean makeCellsObsolete) {
Row self = getThisRow();
int c;
long key;

    if (self.m_cells == null) {
        return;
    }

    if (endColIndex < 0) {  // They want from here to the end.
        // getKeys gives an array, so removing entries inside this loop does not disturb the
        // iteration.
        long[] keys = self.m_cells.getKeys();

        for (int k = 0; k < keys.length; k++) {
            key = keys[k];

            if (key >= startColIndex) {
                if (makeCellsObsolete == true) {
                    ((DataCell)self.m_cells.get(key)).setObsolete();
                    self.m_cells.removeAt(key);
                } else {
                    ((DataCell)self.m_cells.get(key)).refresh(flags);
                }
            }
        }

        return;
    }

    c = startColIndex;  // Else: They want a definite range.

    if (makeCellsObsolete == true) {
        for (; c <= endColIndex; c++) {
            if (self.m_cells.containsKey(c)) {
                ((DataCell)self.m_cells.get(c)).setObsolete();
                self.m_cells.removeAt(c);
            }
        }
    } else {
        for (; c <= endColIndex; c++) {
            if (self.m_cells.containsKey(c)) {
                ((DataCell)self.m_cells.get(c)).refresh(flags);
            }
        }
    }
}
/**
 * {@inheritDoc}
 */
public void repaint() {

	// Repaints a strip as wide as the table at the row's position, and only when the row is
	// displayed.
	if (isDisplayed() == true) {
		Rectangle r = tableView.getTableBounds();
		tableView.repaint(r.x, getPosition(), r.width, getSize());
	}
}
/**
 * May be called once per instance. Clearing m_self makes later getThisRow calls fetch the table's
 * current row.
 */
public void setObsolete() {
	if (m_self != this) {
		throw new IllegalStateException("setObsolete called on obsolete row!");
	}

	if (m_label != null) {
		m_label.setObsolete();
		m_label = null;
	}
	if (m_cells != null) {
		Object[] cells = m_cells.getValues();
		for (int i = 0; i < cells.length; i++) {
			((DataCell)cells[i]).setObsolete();
		}
		m_cells = null;
	}
	m_self = null;
}
/**
 * After the base copy, each cached cell that has a style gives a clone of that style to the
 * target's cell in the same column. The target's getCell creates that cell if needed.
 */
void copyTo(CellVector cv, double scaleFactor) throws CloneNotSupportedException {
	super.copyTo(cv, scaleFactor);

	// Copy each cell's style to the matching cell of the target vector.
	if (m_cells != null) {
		Object[] cells = m_cells.getValues();
		for (int i = 0; i < cells.length; i++) {
			DataCell cell = (DataCell)cells[i];
			StaticPropertyBagInterface style = cell.getStyle();
			if (style != null) {
				int colIndex = cell.getColumn().getIndex();
				StaticPropertyBagInterface newStyle = (StaticPropertyBagInterface)style.clone();
				cv.getCell(colIndex).setStyle(newStyle);
			}
		}
	}
}
}
