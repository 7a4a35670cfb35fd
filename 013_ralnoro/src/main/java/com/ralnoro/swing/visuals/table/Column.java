package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A column of a table view.
 */
public class Column extends CellVector {
    
    private Column m_self;
    private LabelCell m_label;

    public Column(BaseTableView tableView, int index) {
        super(tableView, index);
        // m_self equal to this marks a live column; setObsolete sets it to null, and getThisColumn
        // then resolves a current replacement.
        m_self = this;
        // The index is stored with the column version so getIndex can map it to the present index
        // after columns change.
        m_version = tableView.getColumnVersion();
    }
    
    /**
     * Determine if a cell is contained by this CellVector
     */
    public boolean contains(DataCell cell) {
        return cell.getColumn().equals(this);
    }
    
    /**
     * Count the number of rows in the table
     */
    public int count(int max) {
        return tableView.countRows(max);
    }
    
    /**
     * Test for equality
     */
    final public boolean equals(CellVector cv) {
        return (cv instanceof Column) && equals((Column) cv);

    }
    
    /**
     * Test for equality
     */
    public boolean equals(Column column) {
    	// Columns are equal by current index and same table view, not by object identity.
    	return column != null && getIndex() == column.getIndex() && tableView == column.tableView;
    }
    
    /**
     * Return a DataCell from this column in the given row of the table
     */
    public DataCell getCell(int rowIndex) {
        // Row and column indexes here start at 1; column 0 is the row label column.
        return tableView.getCell(tableView.getRow(rowIndex), this);
    }
    
    public StaticPropertyBagInterface getDefaultStyle() {
        return tableView.getDefaultColumnStyle();
    }
    
    /**
     * Return the column index in a table
     */
    public int getIndex() {
        return tableView.getColumnIndex(m_index, m_version);
    }
    
    public LabelCell getLabel() {
        // The label lives on the current column, so an obsolete column and its replacement share
        // one label.
        Column self = getThisColumn();
        if (self.m_label == null) {
            self.m_label = tableView.createColumnLabel(self);
        }
        return self.m_label;
    }
    
    /**
     * Return the maximum right-most pixel for which this table element is defined
     */
    public int getMaxPosition() {
        Rectangle tableBounds = tableView.getTableBounds();
        // The right edge is inclusive, so 1 is taken off: x 10 with width 100 gives 109.
        return tableBounds.x + tableBounds.width - 1;
    }
    
    public StaticPropertyBagInterface getModelDefaultStyle() {
        return tableView.m_modelDefaultColumnStyle;
    }
    
    /**
     * Return the table-specific pixel unit specifier
     */
    public String getPixelUnit() {
        return "px";
    }
    
    /**
     * Return the right pixel location of a table element
     */
    public int getRightEdge() {
        return getPosition() + getSize() - 1;
    }
    
    /**
     * Return the column object associated with this table element
     */
    final protected CellVector getThisCellVector() {
    	return getThisColumn();
    }
    
    /**
     * Follows the chain of replacements to the live column and stores it, so later calls skip the
     * lookup.
     */
    final protected Column getThisColumn() {
    	if (m_self != this) {
            if (m_self == null) {
                m_self = tableView.getColumn(getIndex());
            }
            else {
                m_self = m_self.getThisColumn();
            }
    	}
        return m_self;
    }
    
    /**
     * Return the column width
     */
    final public int getWidth() {
    	return getSize();
    }
    
    /**
     * Test whether table element visibly held
     */
    public boolean isHeld() {
        return tableView.isHeld(getThisColumn());
    }
    
    /**
     * Indicates whether this column is selected
     */
    public boolean isSelected() {
    	return tableView.isColumnSelected(this);
    }
    
    /**
     * Test for garbage collection by verifying that no references exist from manifest objects
     * associated with or owned by this table element
     */
    public boolean isTransient() {
        // Must only be asked of a live column, because obsolete ones have already released their
        // label.
        if (m_self != this) {
            throw new IllegalStateException("isTransient called on obsolete Column.");
        }
        if (!super.isTransient()) {
            return false;
        }
        if (m_label != null && !m_label.isTransient()) {
            return false;
        }
        return true;
    }

    /**
     * Return next column, or null
     */
    public Column nextColumn() {
        try {
            // Past the last column the table view is expected to throw IndexOutOfBoundsException,
            // which becomes null here.
            return tableView.getColumn(getIndex() + 1);
        }
        catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
    
    /**
     * Compute the preferred width
     */
    protected int onComputePreferredSize(Graphics graphics) {
        
        int pref = 0;

        if (tableView.isColumnLabelsVisible()) {
            pref = getLabel().getPreferredWidth(graphics);
        }

        int rowCount = getCellsToSizeCount();
        int index = getIndex();

        // Rows are counted from 1; for column 0 the width comes from the row labels, since those
        // are what it shows.
        for (int i = 1; i <= rowCount; ++i) {

            // for the row number cell, use the preferred sizes of 
            // all the row label cells

            Cell cell;

            if (index == 0) {
                cell = tableView.getRow(i).getLabel();
            }
            else {
                cell = getCell(i);
            }

            int width = cell.getPreferredWidth(graphics);
            if (width > pref) {
                pref = width;
            }
        }

        return pref;
    }
    
    protected StaticPropertyBagInterface onGetModelStyle() throws TableException {
        StaticPropertyBagInterface style;
        // Only retrieve column style if it is supported
        if (tableView.m_modelSupportsColumnStyles) {
            style = tableView.m_staticTableStyleModel.getColumnStyle(getIndex());
        }
        else {
            style = null;
        }
        return style;
    }
    
    /**
     * Return next column, or null
     */
    protected CellVector onNext() {
        return nextColumn();
    }
    
    /**
     * Return previous column, or null
     */
    protected CellVector onPrevious() {
        return previousColumn();
    }
    
    protected void onResized() {
    	tableView.noteColumnResized(this);
    }
    
    /**
     * Return previous column, or null
     */
    public Column previousColumn() {
    	int index = getIndex();
        // Column 1 is treated as the first, so it has no previous column, even though column 0
        // exists.
        if (index == 1) {
            return null;
        }
        else {
	        return tableView.getColumn(getIndex() - 1);
        }
    }

    public void refresh(int flags) {

        Column self = getThisColumn();

        // Flag 2 and flag 8 apply to the label and become label flags 1 and 0x10; flags 1 and 4
        // map to the same values for the cells.
        if ((flags & 0xa) != 0 && self.m_label != null) {
            int effectiveFlags = 0;
            if ((flags & 2) != 0) {
                effectiveFlags |= 1;
            }
            if ((flags & 8) != 0) {
                effectiveFlags |= 0x10;
            }
            self.m_label.refresh(effectiveFlags);
        } 
        
        if ((flags & 5) != 0) {
            int effectiveFlags = 0;
            if ((flags & 1) != 0) {
                effectiveFlags |= 1;
            }
            if ((flags & 4) != 0) {
                effectiveFlags |= 0x10;
            }
            int columnIndex = getIndex();
            tableView.refreshColumns(columnIndex, columnIndex, effectiveFlags, false);
        }

        super.refresh(flags);

        // If something changed and the column has not been resized, remeasure it
        if (flags != 0 && !isResized()) {
            remeasure();
        }

    }

    /**
     * Request that the table element be repainted.
     */
    public void repaint() {
        if (isDisplayed()) {
	        Rectangle tableBounds = tableView.getTableBounds();
	        // Repaints a strip the full table height at the column's horizontal position.
	        tableView.repaint(getPosition(), tableBounds.y, getSize(), tableBounds.height);
        }
    }

    /**
     * Release the label and mark this column as obsolete
     */
    public void setObsolete() {
        if (m_label != null) {
            m_label.setObsolete();
            m_label = null;
        }
        m_self = null;
    }

}
