package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Represents a table row.
 */
public class Row extends CellVector {

    /**
     * Starts as this row; getThisRow follows it to the live instance once this one is made
     * obsolete (null) or replaced by another row.
     */
    private Row m_self = this;

    private LabelCell m_label;
    private LongKeyDictionary m_cells;

    /**
     * Constructs a row.
     * @param table The rows' table view.
     * @param index The rows' index.
     */
    public Row(BaseTableView table, int index) {

        super(table, index); // Throws java.lang.IllegalArgumentException

        // Records the table's row version so getIndex can map the stored index through later row
        // insertions or deletions.
        m_version = tableView.getRowVersion();
    }

    /**
     * Determines whether this row contains the specified cell.
     *
     * @param cell The cell to test.
     * @return True if cell is at an intersection with this row, false otherwise. 
     */
    public boolean contains(DataCell cell) {
        // Compares by index and table view, so a cell made for an obsolete copy of this row still
        // counts as contained.
        return cell.getRow().equals(this);
    }

    /**
     * Gets the number of columns.
     * @param maxCount The limit passed on to the table view's column count.
     * @return The count of columns.
     */
    public int count(int maxCount) {
        return tableView.countColumns(maxCount);
    }    // end count

    /**
     * Compares this row with another.
     * @param obj The row to compare.
     * @return True if equal, false otherwise.
     */
    public final boolean equals(CellVector obj) {
        return obj instanceof Row && equals((Row)obj);
    }

    /**
     * Compares this row with another.
     * @param other The row to compare.
     * @return True if equal, false otherwise.
     */
    public boolean equals(Row other) {
        return other != null && getIndex() == other.getIndex() && tableView == other.tableView;
    }

    /**
     * Gets the bottom edge of the row.
     * @return The bottom edge position.
     */
    public int getBottomEdge() {
        // Inclusive bottom pixel: a row at position 100 with size 20 ends at 119.
        return getPosition() + getSize() - 1;
    }

    /**
     * Gets the cell at the specified column.
     * @param colIndex The index of the column in the row of the cell to retrieve.
     * @return The cell at the specified column.
     */
    public DataCell getCell(int colIndex) {
        // Cells and label live on the current instance, so an obsolete row reads and writes
        // through its replacement.
        Row self = getThisRow();
        if (self.m_cells == null) {
            self.m_cells = new LongKeyDictionary();
        }
        // Cells are created lazily and cached by column index, so repeated calls for one column
        // return the same cell.
        if (self.m_cells.containsKey(colIndex)) {
            return (DataCell) self.m_cells.get(colIndex);
        } else {
            DataCell cell = tableView.createCell(self, tableView.getColumn(colIndex));
            self.m_cells.set(colIndex, cell);
            return cell;
        }
    }

    public StaticPropertyBagInterface getDefaultStyle() {
        return tableView.getDefaultRowStyle();
    }

    /**
     * Gets the height of this row.
     * @return The height of this row.
     */
    public final int getHeight() {
        return getSize();
    }

    /**
     * Gets the index of this row.
     * @return The row index.
     */
    public int getIndex() {
        // The stored index is translated through the version taken at construction, so it may
        // differ from the index passed in.
        return tableView.getRowIndex(m_index, m_version);
    }

    /**
     * Gets the row label of this row.
     * @return The row label.
     */
    public LabelCell getLabel() {
        Row self = getThisRow();
        if (self.m_label == null) {
            self.m_label = tableView.createRowLabel(self);
        }
        return self.m_label;
    }

    /**
     * Gets the maximum position for the row;
     * @return The maximum position.
     */
    public int getMaxPosition() {
        Rectangle r = tableView.getTableBounds();
        // Inclusive lower limit of the table area: y 10 with height 200 gives 209.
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

    /**
     * Follows the chain of replacements; a null m_self means this row was made obsolete, so the
     * current row is fetched anew from the table view by index.
     */
    protected final Row getThisRow() {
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
     * Determines whether this row is held.
     * @return True if held, false if not held.
     */
    public boolean isHeld() {
        return tableView.isHeld(getThisRow());
    }

    /**
     * Determines whether this row is selected.
     * @return True if selected, false if not selected.
     */
    public boolean isSelected() {
        return tableView.isRowSelected(this);
    }

    /**
     * A row is transient only when it, its label and every cached cell hold no style to keep.
     */
    public boolean isTransient() {

        // Only the live instance may answer, since an obsolete row holds no label or cells of its
        // own.
        if (m_self != this)
            throw new IllegalStateException("isTransient called on obsolete Row.");

        if (!super.isTransient())
            return false;
        if (m_label != null && !m_label.isTransient())
            return false;
        if (m_cells != null) {
            Object[] cells = m_cells.getValues();
            for (int i = 0; i < cells.length; ++i)
                if (!((DataCell) cells[i]).isTransient())
                    return false;
        }
        return true;
    }

    /**
     * Gets the next row.
     * @return The next row if present, null if this is the last row.
     */
    public Row nextRow() {
        // The table view signals a row past the end with IndexOutOfBoundsException, which becomes
        // null here.
        try {
            return tableView.getRow(getIndex() + 1);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    /**
     * Preferred height is the largest of the label height (when row labels are shown) and the
     * preferred heights of the cells to size.
     */
    protected int onComputePreferredSize(Graphics g) {

        int size = 0;

        if (tableView.isRowLabelsVisible())
            size = getLabel().getPreferredHeight(g);

        int colsCount = getCellsToSizeCount();
        int index = getIndex();
        Cell cell;
        int height;

        // Column indexes start at 1.
        for (int i = 1; i <= colsCount; ++i) {

            // Row 0 is sized from the column labels instead of data cells.
            if (index == 0)
                cell = tableView.getColumn(i).getLabel();
            else
                cell = getCell(i);

            height = cell.getPreferredHeight(g);

            if (height > size)
                size = height;
        }

        return size;
    }

    protected StaticPropertyBagInterface onGetModelStyle() throws TableException {
        if (tableView.m_modelSupportsRowStyles)
            return tableView.m_staticTableStyleModel.getRowStyle(getIndex());
        else
            return null;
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

    /**
     * Gets the previous row.
     * @return The previous row if any exists, null if this row is the first.
     */
    public Row previousRow() {

        // Rows start at 1, so row 1 has no previous row; row 0 is not checked here.
        if (getIndex() == 1)
            return null;

        return tableView.getRow(getIndex() - 1);
    }

    /**
     * Maps label flags to data/style flags for the label, and data flags to data/style flags for
     * the cells, before the row's own refresh.
     */
    public void refresh(int flags) {

        Row self = getThisRow();

        // See if we should refresh self's label
        if ((flags & (REFRESH_LABEL | REFRESH_LABEL_STYLE)) != 0 && self.m_label != null) {
            int tempFlags = 0;
            if ((flags & REFRESH_LABEL) != 0)
                tempFlags |= REFRESH_DATA;
            if ((flags & REFRESH_LABEL_STYLE) != 0)
                tempFlags |= REFRESH_STYLE;
            self.m_label.refresh(tempFlags);
        }

        // See if we should refresh self's cells
        if ((flags & (REFRESH_DATA | REFRESH_DATA_STYLE)) != 0 && self.m_cells != null) {
            int tempFlags = 0;
            if ((flags & REFRESH_DATA) != 0)
                tempFlags |= REFRESH_DATA;
            if ((flags & REFRESH_DATA_STYLE) != 0)
                tempFlags |= REFRESH_STYLE;
            Object[] cells = self.m_cells.getValues();
            for (int i = 0; i < cells.length; ++i)
                ((DataCell) cells[i]).refresh(tempFlags);
        }

        // Refresh standard stuff
        super.refresh(flags);

        // If anything changed, remeasure.
        if (flags != 0 && !isResized())
            remeasure();
    }

    /**
     * An endColIndex below 0 means every cached column from startColIndex on; obsolete cells are
     * also dropped from the cache.
     */
    void refreshCells(int startColIndex, int endColIndex, int flags, boolean makeCellsObsolete) {
        Row self = getThisRow();
        if (self.m_cells == null)
            return;

        if (endColIndex < 0) {

            // Keys are copied first so removing entries inside the loop does not disturb the
            // iteration.
            long[] keys = self.m_cells.getKeys();
            for (int k = 0; k < keys.length; ++k) {

                long key = keys[k];
                if (key >= startColIndex) {
                    if (makeCellsObsolete) {
                        ((DataCell) self.m_cells.get(key)).setObsolete();
                        self.m_cells.removeAt(key);
                    } else {
                        ((DataCell) self.m_cells.get(key)).refresh(flags);
                    }
                }
            }
        } else {
            int c = startColIndex;

            if (makeCellsObsolete) {
                for (; c <= endColIndex; ++c) {
                    if (self.m_cells.containsKey(c)) {
                        ((DataCell) self.m_cells.get(c)).setObsolete();
                        self.m_cells.removeAt(c);
                    }
                }
            } else {
                for (; c <= endColIndex; ++c) {
                    if (self.m_cells.containsKey(c))
                        ((DataCell) self.m_cells.get(c)).refresh(flags);
                }
            }
        }
    }

    public void repaint() {
        if (isDisplayed()) {
            Rectangle r = tableView.getTableBounds();
            tableView.repaint(r.x, getPosition(), r.width, getSize());
        }
    }

    public void setObsolete() {
        // Releasing twice is refused, because the cells and label were already handed off.
        if (m_self != this)
            throw new IllegalStateException("setObsolete called on obsolete row!");

        if (m_label != null) {
            m_label.setObsolete();
            m_label = null;
        }

        if (m_cells != null) {
            Object[] cells = m_cells.getValues();
            for (int i = 0; i < cells.length; ++i)
                ((DataCell) cells[i]).setObsolete();
            m_cells = null;
        }

        // A null m_self marks this row obsolete and makes getThisRow look the row up again.
        m_self = null;
    }

    /**
     * Only cells with their own style are copied, as clones, so the target does not share style
     * objects with this row.
     */
    void copyTo(CellVector cv, double scaleFactor) throws CloneNotSupportedException {

        super.copyTo(cv, scaleFactor);

        // Copy cells if we have any:
        if (m_cells != null) {
            Object[] cells = m_cells.getValues();
            for (int i = 0; i < cells.length; ++i) {
                DataCell cell = (DataCell) cells[i];
                StaticPropertyBagInterface style = cell.getStyle();
                if (style != null)
                    cv.getCell(cell.getColumn().getIndex()).setStyle((StaticPropertyBagInterface) style.clone());
            }
        }

    } // end copyTo
} // end class Row
