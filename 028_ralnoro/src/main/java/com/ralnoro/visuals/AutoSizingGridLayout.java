package com.ralnoro.visuals;

import com.ralnoro.visuals.adapters.SpacePartitionerInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * The AutoSizingGridLayout class is a layout manager that lays out a container's
 * components in a rectangular grid.  Unlike java.awt.GridLayout, the cells are
 * not of equal size: each row is as high as its tallest component and each
 * column is as wide as its widest component.
 * <BR><BR>
 * Rows and columns whose components have no size take up no space and no gap.
 * A remainder row and a remainder column can be used to fill in any space
 * left unused by the grid.  Otherwise the grid is placed in the container
 * according to the grid gravity, and each component is placed in its cell
 * according to the default cell gravity unless it fills the cell.
 * <BR><BR>
 * Column widths and row heights can be kept interlocked with other containers
 * whose layout managers implement ColumnWidthInterface or RowHeightInterface,
 * and can be adjusted by space partitioners.
 */

public class AutoSizingGridLayout implements LayoutManager, Serializable, ColumnWidthInterface, RowHeightInterface {

    static final long serialVersionUID = 6788620945775160489L;
	public static final String RB_KEY = "AutoSizingGridLayout.";
    protected int hgap, vgap, rows, cols;
    protected boolean fillCell, useColumnRemainder, useRowRemainder;
    protected int defaultCellGravity, gridGravity;
    protected SpacePartitionerInterface columnPartitioner, rowPartitioner;
    protected boolean ignoreSizeOfNonVisibleComponents;
    protected int remainderColumn = 0; 
    protected int remainderRow = 0;
    protected Container[] interlockedColumnContainers, interlockedRowContainers;
    /**   
     * Creates an AutoSizingGridLayout with one row (with as many columns as 
     * are desired) and gaps of zero pixels between columns.
     *
     */
    public AutoSizingGridLayout() {
	this(1, 0);
    }
    
    /**   
     * Creates an AutoSizingGridLayout with the specified number of 
     * rows and columns and gaps of zero pixels between columns.
     *
     */
    public AutoSizingGridLayout(int rows, int cols) {
	this(rows, cols, 0, 0);
    }
    /**
     * Creates an AutoSizingGridLayout with the specified number of 
     * rows and columns and with the specified gaps between rows and columns.
     *
     */
    public AutoSizingGridLayout(int rows, int cols, int hgap, int vgap) {
	this(rows, cols, hgap, vgap, false, false, false);
    }       
    /**
     * Creates an AutoSizingGridLayout with the specified number of 
     * rows and columns, the specified gaps between rows and columns,
     * and the specified cell filling and remainder settings.
     *
     */
    public AutoSizingGridLayout(int rows, int cols, int hgap, int vgap, boolean fillCell,
                                boolean useRowRemainder, boolean useColumnRemainder) {
	// At least one of rows and cols must be nonzero, because the other count is derived by
	// dividing by it.
	if (rows == 0 && cols == 0) {
	    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "NonzeroRowsAndCols.txt"));
	}
	this.rows = rows;
	this.cols = cols;
	this.hgap = hgap;
	this.vgap = vgap;
        this.fillCell = fillCell;
	this.useRowRemainder = useRowRemainder;
	this.useColumnRemainder = useColumnRemainder;
        defaultCellGravity = 5;
        gridGravity = 5;
    }
    /**
     * Gets the default gravity of a nonempty grid cell. Not applicable when fillCell
     * is set to true.
     * 
     */
    public int getDefaultCellGravity() {
        return defaultCellGravity;
    }
    /**
     * Sets the default gravity of a nonempty grid cell. Not applicable when fillCell
     * is set to true.
     * 
     */
    public void setDefaultCellGravity(int defaultCellGravity) {
        // Only these nine gravity codes are accepted; the layout switches on exactly these values.
        if (defaultCellGravity != 5 &&
            defaultCellGravity != 4 &&
            defaultCellGravity != 6 &&
            defaultCellGravity != 1 &&
	    defaultCellGravity != 256 &&
            defaultCellGravity != 2 &&
	    defaultCellGravity != 9 &&
	    defaultCellGravity != 8 &&
	    defaultCellGravity != 10) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidDefaultCellGravity.txt"));
        }
        this.defaultCellGravity = defaultCellGravity;
    }
    /**
     * Gets the gravity of the grid. Not applicable when 100% of
     * extra rows and columns are being used by the grid.
     * 
     */
    public int getGridGravity() {
        return gridGravity;
    }
    /**
     * Sets the gravity of the grid. Unsupported values cause an
     * IllegalArgumentException. Not applicable when
     * 100% of extra rows and columns are being used by the grid.
     * 
     */
    public void setGridGravity(int gridGravity) {
        // Same nine codes as for cell gravity.
        if (gridGravity != 5 &&
            gridGravity != 4 &&
            gridGravity != 6 &&
            gridGravity != 1 &&
            gridGravity != 256 &&
            gridGravity != 2 &&
	    gridGravity != 9 &&
	    gridGravity != 8 &&
	    gridGravity != 10) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidGridGravity.txt"));
        }
        this.gridGravity = gridGravity;
    }
    public SpacePartitionerInterface getColumnSpacePartitioner() {
        return columnPartitioner;
    }
    public void setColumnSpacePartitioner(SpacePartitionerInterface columnPartitioner) {
        this.columnPartitioner = columnPartitioner;
    }
    public SpacePartitionerInterface getRowSpacePartitioner() {
        return rowPartitioner;
    }
    public void setRowSpacePartitioner(SpacePartitionerInterface partitioner) {
        this.rowPartitioner = partitioner;
    }
    public boolean getIgnoreSizeOfNonVisibleComponents() {
        return ignoreSizeOfNonVisibleComponents;
    }
    public void setIgnoreSizeOfNonVisibleComponents(boolean ignoreSizeOfNonVisibleComponents) {
        this.ignoreSizeOfNonVisibleComponents = ignoreSizeOfNonVisibleComponents;
    }    
    /**
     * Gets the number of rows in the grid. 
     *
     */
    public int getRows() {
	return rows;
    }
    /**
     * Sets the number of rows in the grid. If both rows and columns are nonzero, number of
     * rows takes precedence.
     *
     */
    public void setRows(int rows) {
	// Checked against the current column count, so rows can be zeroed only while columns are
	// nonzero.
	if (rows == 0 && cols == 0) {
	    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "NonzeroRowsAndCols.txt"));
	}
	this.rows = rows;
    }
    /**
     * Gets the number of columns in the grid. 
     *
     */
    public int getColumns() {
	return cols;
    }
    /**
     * Sets the number of columns in the grid. If both rows and columns are nonzero, number of
     * rows takes precedence.
     *
     */
    public void setColumns(int cols) {
	// Mirrors setRows: columns can be zeroed only while rows are nonzero.
	if (cols == 0 && rows == 0) {
	    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "NonzeroRowsAndCols.txt"));
	}
	this.cols = cols;
    }
    /**
     * Gets the horizontal gap between columns. 
     *
     */
    public int getHgap() { return hgap; }
    /**
     * Sets the horizontal gap between components. 
     *
     * @param hgap the horizontal gap between components
     */
    public void setHgap(int hgap) { this.hgap = hgap; }
    /**
     * Gets the vertical gap between rows. 
     *
     * @return the vertical gap between components
     */
    public int getVgap() { return vgap; }
    /**
     * Sets the vertical gap between components. 
     *
     * @param vgap the vertical gap between components
     */
    public void setVgap(int vgap) { this.vgap = vgap; }
    /**
     * Set whether or not the component being placed in a grid cell
     * should fill the cell.
     */
    public void setFillCell(boolean fillCell) { this.fillCell = fillCell; }
    /**
     * Get whether or not the component being placed in a grid cell
     * should fill the cell.
     */
    public boolean getFillCell() { return fillCell; }
    /**
     * Gets the one-based index of the column that takes up the extra width
     * when column remainders are used; 0 means the last column.
     */
    public int getRemainderColumn() { return remainderColumn; }
    /**
     * Sets the one-based index of the column that takes up the extra width
     * when column remainders are used; 0 means the last column.
     */
    public void setRemainderColumn(int index) { remainderColumn = index; }
    /**
     * Gets whether or not extra columns can occur in the layout and "fill in" any
     * extra space left unused by the grid.
     */
    public boolean getUseColumnRemainder() { return useColumnRemainder; }
    /** 
     * Sets whether or not extra columns can occur in the layout and "fill in" any
     * extra space left unused by the grid.
     */
    public void setUseColumnRemainder(boolean useColumnRemainder) { this.useColumnRemainder = useColumnRemainder; }
    /**
     * Gets the one-based index of the row that takes up the extra height
     * when row remainders are used; 0 means the last row.
     */
    public int getRemainderRow() { return remainderRow; }
    /**
     * Sets the one-based index of the row that takes up the extra height
     * when row remainders are used; 0 means the last row.
     */
    public void setRemainderRow(int index) { remainderRow = index; }
    /**
     * Gets whether or not extra rows can occur in the layout and "fill in" any
     * extra space left unused by the grid.
     */
    public boolean getUseRowRemainder() { return useRowRemainder; }
    /**
     * Sets whether or not extra rows can occur in the layout and "fill in" any
     * extra space left unused by the grid.
     */
    public void setUseRowRemainder(boolean useRowRemainder) { this.useRowRemainder = useRowRemainder; }
    public void addLayoutComponent(String name, Component c) {}
    public void removeLayoutComponent(Component c) {}
    /**
     *
     * Returns the preferred row heights of the given container, so that
     * containers with interlocked rows can match them.
     *
     */  
    public final int[] getPreferredRowHeightsPublic(Container parent, int rows, int cols) {
	return getPreferredRowHeights(parent, rows, cols);
    }
    /**
     *
     * returns an array containing the preferred heights in the container parent of components in row.
     * 
     * @param parent the container in which to do the layout
     * @return an array of integer heights for each row in parent
     */  
    protected int[] getPreferredRowHeights(Container parent, int rows, int cols) {
	int n = parent.getComponentCount();
	int[] rowHeights = new int[rows];
	Dimension d;
	int i=0, row=0;
	for (row=0; row<rows; row++) {
	    for (i=0; i < n; i++) {
		// Row-major placement: component i lies in row i/cols. With 5 columns, component 7 is in
		// row 1.
		int rowIndex = i/cols;
		if (rowIndex == row) {
                    // Hidden components count as zero so that an all-hidden row gets height 0 and
                    // is dropped from the gap count.
                    if (ignoreSizeOfNonVisibleComponents && !parent.getComponent(i).isVisible()) {
                        d = new Dimension(0,0);
                    } else {
                        d = parent.getComponent(i).getPreferredSize();
                    }
		    if (d.height > rowHeights[rowIndex]) {
			rowHeights[rowIndex] = d.height;
		    }
		}
	    }
	}
	return rowHeights;
    }
    /**
     *
     * returns an array containing the preferred widths in the container parent of components in column.
     * 
     * @param parent the container in which to do the layout
     * @return an array of integer widths for each column in parent
     */  
    public int[] getPreferredColumnWidths(Container parent, int cols) {
	int n = parent.getComponentCount();
	int[] colWidths = new int[cols];
	Dimension d;
	int i=0, col=0;
	for (col=0; col<cols; col++) {
	    for (i=0; i < n; i++) {
		// Component i lies in column i%cols. With 5 columns, component 7 is in column 2.
		int colIndex = i%cols;
		if (colIndex == col) {
                    if (ignoreSizeOfNonVisibleComponents && !parent.getComponent(i).isVisible()) {
                        d = new Dimension(0,0);
                    } else {
                        d = parent.getComponent(i).getPreferredSize();
                    }
		    if (d.width > colWidths[colIndex]) {
			colWidths[colIndex] = d.width;
		    }
		}
	    }
	}
	return colWidths;
    }
    /**
     * Gets the Containers with which the columns in this container should be kept
     * interlocked. 
     *
     */
    public Container[] getInterlockedColumnContainers() {
        return interlockedColumnContainers;
    }
    /**
     * Sets the Container with which the columns in this container should be kept
     * interlocked. 
     *
     */
    public void setInterlockedColumnContainer(Container c) {
	setInterlockedColumnContainers(new Container[] {c});
    }
    /**
     * Sets the Containers with which the columns in this container should be kept
     * interlocked. 
     *
     */
    public void setInterlockedColumnContainers(Container[] containers) {
	interlockedColumnContainers = containers;
    }
    /**
     * Gets the Containers with which the rows in this container should be kept
     * interlocked. 
     *
     */
    public Container[] getInterlockedRowContainers() {
        return interlockedRowContainers;
    }
    /**
     * Sets the Container with which the rows in this container should be kept
     * interlocked. 
     *
     */
    public void setInterlockedRowContainer(Container c) {
	setInterlockedRowContainers(new Container[] {c});
    }
    /**
     * Sets the Containers with which the rows in this container should be kept
     * interlocked. 
     *
     */
    public void setInterlockedRowContainers(Container[] containers) {
	interlockedRowContainers = containers;
    }
    /** 
     *
     * returns an array of the widths of each column in the layout. The preferred
     * widths are adjusted by the column space partitioner, if any, and widened
     * to match the columns of any interlocked containers.
     *
     * @param parent the container in which to do the layout
     * @param cols the number of columns
     * @return an array of integer widths for each column in the layout
     */  
    protected int[] getInterlockedColumnWidths(Container parent, int cols) {
	int[] colWidths = getPreferredColumnWidths(parent, cols);
        if (columnPartitioner != null) {
            // Empty columns get no gap, so the space offered to the partitioner excludes only the
            // gaps that will actually be drawn.
            int zeroCount = 0;
            for (int i=0; i<colWidths.length; i++) {
                if (colWidths[i] == 0) {
                    zeroCount++;
                }
            }
            Insets insets = parent.getInsets();
            // The preferred widths are passed in and the same array is passed as the output, so
            // the partitioned widths replace the preferred ones.
            columnPartitioner.getPartitionedSpace(colWidths,
                                                  parent.getSize().width -
                                                  hgap * (cols-1-zeroCount) -
                                                  (insets.left + insets.right),
                                                  colWidths);
        }
	if (interlockedColumnContainers != null) {
	    int n = interlockedColumnContainers.length;
	    for (int i=0; i<n; i++) {
		Container pi = interlockedColumnContainers[i];
		// The parent is skipped because its own widths were already computed above and it is often
		// in its own interlock list.
		if (pi != parent) {
		    LayoutManager layout = pi.getLayout();
		    if (layout != null &&
			layout instanceof ColumnWidthInterface) {
			ColumnWidthInterface cw = (ColumnWidthInterface) layout;
			// The partner is asked for this container's column count, so both sides size the same
			// number of columns, and each column takes the larger of the two widths.
			int[] pdWidths = cw.getPreferredColumnWidths(pi, cols);
			int nw = cols;
			for (int j=0; j<nw; j++) {
			    if (pdWidths[j] > colWidths[j]) {
				colWidths[j] = pdWidths[j];
			    }
			}
		    }
		}
	    }
	    return colWidths;
	}
	return colWidths;
    }
    /** 
     * returns an array of the heights of each row in the layout. The preferred
     * heights are adjusted by the row space partitioner, if any, and enlarged
     * to match the rows of any interlocked containers.
     *
     * @param parent the container in which to do the layout
     * @param rows the number of rows
     * @param cols the number of columns
     * @return an array of integer heights for each row in the layout
     */  
    protected int[] getInterlockedRowHeights(Container parent, int rows, int cols) {
	int[] rowHeights = getPreferredRowHeights(parent, rows, cols);
        if (rowPartitioner != null) {
            int zeroCount = 0;
            for (int i=0; i<rowHeights.length; i++) {
                if (rowHeights[i] == 0) {
                    zeroCount++;
                }
            }
            Insets insets = parent.getInsets();
            // Works like the column partitioner, but on the height with vgap and the top and
            // bottom insets.
            rowPartitioner.getPartitionedSpace(rowHeights,
                                               parent.getSize().height -
                                               vgap * (rows-1-zeroCount) -
                                               (insets.bottom + insets.top),
                                               rowHeights);
        }
	if (interlockedRowContainers != null) {
	    int n = interlockedRowContainers.length;
	    for (int i=0; i<n; i++) {
		Container pi = interlockedRowContainers[i];
		if (pi != parent) {
		    LayoutManager layout = pi.getLayout();
		    if (layout != null &&
			layout instanceof RowHeightInterface) {
			RowHeightInterface rh = (RowHeightInterface) layout;
			// The public accessor is used because getPreferredRowHeights is protected. It needs
			// cols as well, since row membership is worked out from it.
			int[] pdHeights = rh.getPreferredRowHeightsPublic(pi, rows, cols);
			int nh = rows;
			for (int j=0; j<nh; j++) {
			    if (pdHeights[j] > rowHeights[j]) {
				rowHeights[j] = pdHeights[j];
			    }
			}
		    }
		}
	    }
	    return rowHeights;
	}
	return rowHeights;
    }
    /** 
     * returns the preferred dimensions of the container.
     * 
     * @param parent the container in which to do the layout
     * @return the dimension representing the preferred width and preferred height
     */  
    public Dimension preferredLayoutSize(Container parent) {
	synchronized (parent.getTreeLock()) {
	    Insets insets = parent.getInsets();
	    int n = parent.getComponentCount();

	    int rows = this.rows;
            int cols = this.cols;
            // Same derivation of rows and columns as in layoutContainer. When there are no
            // components and rows is zero, cols must be nonzero, which the setters enforce.
            if (rows > 0) {
                cols = (n + rows - 1) / rows;
            } else {
                rows = (n + cols - 1) / cols;
            }

	    int[] rowHeights = getInterlockedRowHeights(parent, rows, cols);
	    int[] colWidths = getInterlockedColumnWidths(parent, cols);
	    
	    int width = 0, height = 0, i=0;
	    for (i=0; i<rowHeights.length; i++) {
		height += rowHeights[i];
		// Empty rows and columns are dropped from the counts so they add no gap. The clamps below
		// stop a negative gap when every row or column is empty.
		if (rowHeights[i] == 0) { rows--; }
	    }
	    for (i=0; i<colWidths.length; i++) {
		width += colWidths[i];
		if (colWidths[i] == 0) { cols--; }
	    }

	    int xgap = (cols-1)*hgap;
	    if (xgap < 0) {
		xgap = 0;
	    }

	    int ygap = (rows-1)*vgap;
	    if (ygap < 0) {
		ygap = 0;
	    }
	    return new Dimension(insets.left + insets.right + width + xgap, 
				 insets.top + insets.bottom + height + ygap);
	}
    }

    /** 
     * returns the minimum dimensions of the container.
     *
     * @param parent the container in which to do the layout
     * @return the dimension representing the minimum width and minimum height
     */  
    public Dimension minimumLayoutSize(Container parent) {
	// The minimum size is the same as the preferred size; this layout does not shrink cells.
	return preferredLayoutSize(parent);
    }
    /**
     * Returns the horizontal offset of the grid for the current grid gravity.
     */
    protected int getXGridGravityOffset(int availableGap) {
        int x = 0;
        switch(getGridGravity()) {
	case 2:
	    if (!useColumnRemainder) {
		x += availableGap;
	    }
	    break;

	case 4:
	    if (!useColumnRemainder) {
		x += availableGap / 2;
	    }
	    break;

	case 6:
            if (!useColumnRemainder) {
                x += availableGap;
            }
            break;

	case 8:
            if (!useColumnRemainder) {
                x += availableGap / 2;
            }
            break;

	case 10:
            if (!useColumnRemainder) {
                x += availableGap;
            }
	    break;

	case 256:
            if (!useColumnRemainder) {
                x += availableGap / 2;
            }
	    break;
        }
        return x;
    }
    /**
     * Returns the vertical offset of the grid for the current grid gravity.
     */
    protected int getYGridGravityOffset(int availableGap) {
        int y = 0;
        switch(gridGravity) {
	case 1:
            if (!useRowRemainder) {
                y += availableGap/2;
            }
            break;
            
	case 2:
            if (!useRowRemainder) {
                y += availableGap/2;
            }
            break;

	case 8:
            if (!useRowRemainder) {
                y += availableGap;
            }
            break;

	case 9:
            if (!useRowRemainder) {
                y += availableGap;
            }
            break;

	case 10:
            if (!useRowRemainder) {
                y += availableGap;
            }
            break;

	case 256:
            if (!useRowRemainder) {
                y += availableGap/2;
            }
            break;
        }
        return y;
    }

    /** 
     * Lays out the container using the specified position and size.
     *
     * @param parent the container in which to do the layout
     */  
    public void layoutContainer(Container parent) {
	synchronized (parent.getTreeLock()) {

	    Insets insets = parent.getInsets();
	    int n = parent.getComponentCount();

	    int rows = this.rows;
            int cols = this.cols;
            // With no components there is nothing to place. Returning here also keeps the column
            // or row count below from coming out as zero.
            if (n == 0) { return; }
            // A nonzero row count wins, and the column count is derived from it. For 7 components
            // in 3 rows: cols = (7+3-1)/3 = 3. Otherwise rows come from cols, which the setters
            // keep nonzero whenever rows is zero.
            if (rows > 0) {
                cols = (n + rows - 1) / rows;
            } else {
                rows = (n + cols - 1) / cols;
            }
	    
	    int[] rowHeights = getInterlockedRowHeights(parent, rows, cols);
	    int[] colWidths = getInterlockedColumnWidths(parent, cols);
	    
	    Dimension size = parent.getSize();
	    int max_x, i, w, h = 0;
	    int row = 0, col=0;

	    max_x = size.width - (insets.left + insets.right);
	    h = size.height - (insets.top + insets.bottom);

	    w = 0;
	    int zeroCount = 0;
	    for (i = 0; i < colWidths.length; i++) {
		w += colWidths[i];
		if (colWidths[i] == 0) { zeroCount++;}
	    }
            // Gaps are counted only between columns of nonzero width. For widths {50,0,30} and
            // hgap 5 this gives 80 + 5*(3-1-1) = 85.
            w += hgap*(colWidths.length-1-zeroCount);
	    int extraWidth = 0;
	    if (useColumnRemainder) {
		extraWidth = max_x - w;
	    }
	    int rh = h;
	    h = 0;
	    zeroCount = 0;
	    for (i = 0; i < rowHeights.length; i++) {
		h += rowHeights[i];
		if (rowHeights[i] == 0) { zeroCount++;}
	    }
	    // Same rule for rows: empty rows add neither height nor a gap.
	    h += vgap*(rowHeights.length-1-zeroCount);
	    int excessHeight = 0;
	    if (useRowRemainder) {
		excessHeight = rh - h;
	    }
            // These are computed even without remainders and feed grid gravity; they go negative
            // when the container is smaller than the grid.
            int availableHeight = rh - h;
            int availableWidth = max_x - w;
            
	    int currentX = insets.left;
	    int currentY = insets.top;
	    // Grid gravity is skipped only when both remainders are in use, because then the grid
	    // fills the container both ways. With only one remainder in use, each offset method still
	    // returns 0 along the axis that has one.
	    if ( !useRowRemainder || !useColumnRemainder) {
                currentX += getXGridGravityOffset(availableWidth);
                currentY += getYGridGravityOffset(availableHeight);
            }
	    int defaultX = 0, defaultY = 0;
            for (col=0; col < cols; col++) {
		boolean columnRemainder = false;
		if (useColumnRemainder) {
		    // A remainderColumn of 0 picks the last column; otherwise it is one-based, so col+1 is
		    // compared. A value past the column count matches no column and no extra width is
		    // handed out.
		    if ((col+1 == remainderColumn) || (remainderColumn == 0 && col == cols-1)) {
			columnRemainder = true;
			// never shrink the remainder column below zero width
			if (extraWidth < 0 && Math.abs(extraWidth) > colWidths[col]) {
                            extraWidth = -colWidths[col];
			}
		    }
		}
		int currentXinternal = currentX;
		int currentYinternal = currentY;
		for (row=0; row < rows; row++) {
		    boolean rowRemainder = false;
		    if (useRowRemainder) {
			// As for columns, 0 means the last row and other values are one-based.
			if ((row+1 == remainderRow) || (remainderRow == 0 && row == rows-1)) {
			    rowRemainder = true;
			    // never shrink the remainder row below zero height
			    if (excessHeight < 0 && Math.abs(excessHeight) > rowHeights[row]) {
                                excessHeight = -rowHeights[row];
			    }
			}
		    }
		    // Components fill the grid row by row, so index = row*cols + col. Cells past the last
		    // component stay empty.
		    int c = row*cols + col;
		    if (c < n) {
			int cw = 0, ch = 0;
			Component comp = parent.getComponent(c);
			Dimension d;
			if (fillCell) {
			    cw = colWidths[col];
			    ch = rowHeights[row];
			} else {
                            // Hidden components count as size zero only when asked to, so their
                            // row and column can collapse.
                            if (ignoreSizeOfNonVisibleComponents && !comp.isVisible()) {
                                d = new Dimension(0,0);
                            } else {
                                d = comp.getPreferredSize();
                            }
			    cw = d.width;
			    ch = d.height;
			    // A component never gets more than its cell: the preferred size is clipped to the
			    // column width and row height.
			    if (cw > colWidths[col]) {
				cw = colWidths[col];
			    }
			    if (ch > rowHeights[row]) {
				ch = rowHeights[row];
			    }
			}
                        if (columnRemainder) {
			    // Widen to the full column width plus the leftover width; extraWidth may be
			    // negative, and the clamp above keeps the result from going below zero.
			    cw += colWidths[col] - cw + extraWidth;
                        }
			if (rowRemainder) {
			    ch += rowHeights[row] - ch + excessHeight;
                        }
			defaultX = defaultY = 0;
			if (!fillCell) {
			    // Cell gravity positions the component within the space it leaves in the cell.
			    // Along an axis that uses a remainder, that space is left at 0 because the cell is
			    // stretched.
			    if (!useColumnRemainder || !useRowRemainder) {
				w = 0;
				if (!useColumnRemainder) {
				    w = colWidths[col] - cw;	
				}
				h = 0;
				if (!useRowRemainder) {
				    h = rowHeights[row] - ch;						
				}
				// Each accepted gravity code maps the free width w and height h to an offset of 0,
				// half or all of it. A code that matches no case leaves the component at the
				// cell's top-left.
				switch (defaultCellGravity) {
				case 1:
				    defaultY = h/2;
				    break;
				case 2:
				    defaultX = w;
				    defaultY = h/2;
				    break;
				case 4:
				    defaultX = w/2;
				    break;
				case 6:
				    defaultX = w;
				    break;
				case 8:
				    defaultX = w/2;
				    defaultY = h;
				    break;
				case 9:
				    defaultY = h;
				    break;
				case 10:
				    defaultX = w;
				    defaultY = h;
				    break;
				case 256:
				    defaultX = w/2;
				    defaultY = h/2;
				    break;
				}
			    }
			}
                        comp.setBounds(currentXinternal + defaultX, currentYinternal + defaultY, cw, ch);						
		    }
		    if (rowRemainder) {
			// The remainder row moves every later row down or up by the extra height, on top of
			// the normal row advance below.
			currentYinternal += excessHeight;
		    }                    
		    // Rows with zero height take no space and no gap, matching the gap count used when
		    // sizing.
		    if (rowHeights[row] != 0) {
			currentYinternal += rowHeights[row] + vgap;
                    }
		}
		if (columnRemainder) {
		    // Later columns are shifted by the width the remainder column gained or lost.
		    currentX += extraWidth;
                }
		if (colWidths[col] != 0) {
		    currentX += colWidths[col] + hgap;
                }
	    }
	}
    }
    /** 
     * returns the x component of the positions of the columns in
     * the container, in an array. 
     *
     * @param parent the container in which to do the layout
     * @return the x offsets of the columns in the container 
     */
    public int[] getActualColumnPositions(Container parent) {
	Insets insets = parent.getInsets();
	int n = parent.getComponentCount();
	
        int rows = this.rows;
        int i, x;
        int cols = this.cols;
	// With no components there are no columns to report, so null is returned instead of an array.
	if (n == 0) { return null; }
        if (rows > 0) {
            cols = (n + rows - 1) / rows;
        } else {
            rows = (n + cols - 1) / cols;
        }
	int[] columnOffsets = new int[cols];

	columnOffsets[0] = 0;
	int[] colWidths = getInterlockedColumnWidths(parent, cols);
	x = insets.left + colWidths[0];
	// Each boundary after the first column is placed at the middle of the gap, hgap/2 past the end
	// of the previous column.
	int widthRegion = hgap/2;
	for (i=1; i<cols; i++) {
	    columnOffsets[i] = x + widthRegion;
	    if (colWidths[i] != 0) {
		x += colWidths[i] + hgap;
	    }
	}
	return columnOffsets;
    }
    /** 
     * This method draws lines dividing the gutter between the various rows and
     * columns.
     */
    public void paintLines(Graphics g, Container parent) {
	// This locks the parent itself, unlike the layout methods, which lock the tree lock.
	synchronized (parent) {

	    Insets insets = parent.getInsets();
	    int n = parent.getComponentCount();

	    int cols = this.cols, rows = this.rows;
	    if (n == 0) { return; }

            if (rows > 0) {
                cols = (n + rows - 1) / rows;
            } else {
                rows = (n + cols - 1) / cols;
            }

	    Dimension size = parent.getSize();

	    int sizeWidth = size.width;
	    int sizeHeight = size.height;

	    int[] rowHeights = getInterlockedRowHeights(parent, rows, cols);
	    int[] colWidths = getInterlockedColumnWidths(parent, cols);

	    int rx = colWidths[0];
	    rx += insets.left;
	    // Divider lines run through the middle of each gap across the full container, so they
	    // share positions with getActualColumnPositions.
	    int widthRegion = hgap/2;
	    for (int i=1; i<cols; i++) {
		g.drawLine(rx + widthRegion, 0, rx + widthRegion, sizeHeight);
		if (colWidths[i] != 0) {
		    rx += colWidths[i] + hgap;
		}
	    }
	    int ry = rowHeights[0];
	    ry += insets.top;
	    int heightRegion = vgap/2;
	    for (int i=1; i<rows; i++) {
		g.drawLine(0, ry + heightRegion, sizeWidth, ry + heightRegion);
		// Zero-height rows add no advance, so their divider falls on the same spot as the one
		// before.
		if (rowHeights[i] != 0) {
		    ry += rowHeights[i] + vgap;
		}
	    }
	}
    }
    /** 
     * this method returns a representation of this layout manager in the
     * form of a string. 
     */
    public String toString() {
	return getClass().getName() + 
            "[hgap=" + hgap + ",vgap=" + vgap + ",rows=" + rows + ",cols=" + cols + "]";
    }
}
