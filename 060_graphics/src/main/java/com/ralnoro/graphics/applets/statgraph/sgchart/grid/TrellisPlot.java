/*
 * Hosts a grid of plot cells together with row, column and cell axes, headers, scroll bars,
 * titles, footnotes and border annotations, keeping each piece both as a Swing child of this
 * component and as an entry in the TrellisLayout that positions it. The public grid methods check
 * the layout and the indices first, then update the child list and the layout together.
 * RangeMerger objects combine the data ranges of cell items per row, per column or over the whole
 * grid, pass the result through the axes and back to the items, and call rangeChanged here when
 * their inputs move. Scroll bar and margin events from bars, items and axes feed back into the
 * layout.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRangeInterface;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.RangeChangeListener;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.RangeChangedEvent;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.RangeMerger;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

/**
 * Most grid methods need a TrellisLayout installed first: setLayout rejects every other manager,
 * and verifyLayout turns a missing or foreign layout into a ClassCastException with a readable
 * message. The range, margin and scroll methods cast getLayout() directly, so they also assume a
 * TrellisLayout is already in place.
 */
public class TrellisPlot extends JComponent implements TrellisConstants, AdjustmentListener, RangeChangeListener,
			MarginListener {
	
	/**
	 * Per-row mergers for the first scale in dimension 2, one per grid row, so index r always
	 * means grid row r; created by the row install methods when grid-wide merging is not chosen.
	 */
	protected RangeMerger [] rowsRM;
	/**
	 * Per-row mergers for the second scale, filled only by installTwoScalesYRangeListeners when
	 * secondaryUnion is set and uniformY2Range is off.
	 */
	protected RangeMerger [] rowsRM2;
	/**
	 * Per-column mergers in dimension 1, indexed by grid column; colsRM2 holds the second-scale
	 * counterparts used in two-scale mode.
	 */
	protected RangeMerger [] colsRM;
	protected RangeMerger [] colsRM2;
	/**
	 * Grid-wide mergers used in place of the per-row or per-column arrays when the matching
	 * uniform flag is set at install time; rangeChanged tells them apart by comparing the event
	 * source against each field.
	 */
	protected RangeMerger xAllRM;
	protected RangeMerger x2AllRM;	
	protected RangeMerger yAllRM;	
	protected RangeMerger y2AllRM;			
	
	/**
	 * Plot-wide scroll bars created and dropped by the policy setters; each is null while its
	 * policy is 1, which the constructor selects.
	 */
	protected JScrollBar rowScrollBar;
	protected int rowScrollBarPolicy;
	protected JScrollBar columnScrollBar;
	protected int columnScrollBarPolicy;
		
	/**
	 * Set by disableLayout and cleared by enableLayout; within this class it is only read through
	 * isLayoutDisabled.
	 */
	protected boolean layoutDisabled;
	
	/**
	 * These flags are read only while range listeners are being installed, so changing one
	 * afterwards has no effect until the listeners are installed again.
	 */
	protected boolean uniformXRange = false;
	protected boolean uniformX2Range = false;
	protected boolean uniformYRange = false;
	protected boolean uniformY2Range = false;
	
	/**
	 * Guard pair for marginChanged: while inLayout is true a margin event only sets marginChanged
	 * instead of starting another layout pass.
	 */
	boolean inLayout = false;
	boolean marginChanged = false;
	
	
	/**
	 * Both scroll bar policies start at 1, the setter branch that keeps no scroll bar, so no
	 * JScrollBar exists until a policy of 0 is chosen.
	 */
	public TrellisPlot() {
		super();
		rowScrollBarPolicy = 1;
		columnScrollBarPolicy = 1;

		layoutDisabled = false;
	}
	
	
	public boolean isUniformYRange() {
		return uniformYRange;
	}


	public void setUniformYRange(boolean uyr) {
		uniformYRange = uyr;
	}
	
	public boolean isUniformY2Range() {
		return uniformY2Range;
	}


	public void setUniformY2Range(boolean uyr) {
		uniformY2Range = uyr;
	}


	public boolean isUniformXRange() {
		return uniformXRange;
	}


	public void setUniformXRange(boolean uxr) {
		uniformXRange = uxr;
	}


	public boolean isUniformX2Range() {
		return uniformX2Range;
	}


	public void setUniformX2Range(boolean uxr) {
		uniformX2Range = uxr;
	}


	/**
	 * Null or any manager other than a TrellisLayout throws ClassCastException before the current
	 * manager is replaced, so a failed call leaves the old layout in place. Bars already created
	 * by the policy setters are handed to the new layout, which lets a policy be chosen before the
	 * layout is set.
	 */
	public void setLayout(LayoutManager layout) {
		
		if (layout == null  || !(layout instanceof TrellisLayout)) {
			String s = "layout of TrellisPlot must be a TrellisLayout";
			throw new ClassCastException(s);			
		}
			
		super.setLayout(layout);	
		
		TrellisLayout trellisLayout = (TrellisLayout)layout;	
		
		if (columnScrollBar != null) {
			trellisLayout.addColumnScrollBar(columnScrollBar);
		}
		
		if (rowScrollBar != null) {
			trellisLayout.addRowScrollBar(rowScrollBar);
		}
				
	}
	
	/**
	 * Shared precondition check run before every cast in the public grid methods, so a wrong or
	 * absent layout fails with this message rather than a bare cast error or a
	 * NullPointerException.
	 */
	private void verifyLayout() {
		
		if (getLayout() == null  || !(getLayout() instanceof TrellisLayout)) {
			String s = "layout of TrellisPlot must be a TrellisLayout";
			throw new ClassCastException(s);			
		}				
	}
	
	
	/**
	 * True at the first column whose cell holds a CellItemInterface; the scan stops there, and a
	 * grid with no columns gives false.
	 */
	private boolean  isRowContainsPlot(int row) {
		
		TrellisLayout layout = (TrellisLayout)getLayout();
		
		for (int col = 0; col < layout.getGridColumns(); col++) {
			if (isCellContainsPlot(row, col))
				return true;			
		}	
		
		return false;			
	}
	
	/**
	 * Column counterpart of isRowContainsPlot, scanning rows top to bottom and giving false for a
	 * grid with no rows.
	 */
	private boolean  isColumnContainsPlot(int col) {
		
		TrellisLayout layout = (TrellisLayout)getLayout();
		
		for (int row = 0; row < layout.getGridRows(); row++) {
			if (isCellContainsPlot(row, col))
				return true;			
		}	
		
		return false;			
	}
	
	
	
	/**
	 * Only CellItemInterface items count as plots; a cell holding any other component, or nothing,
	 * gives false. Because it goes through getCellItem, out-of-range indices throw
	 * IllegalArgumentException instead of returning false.
	 */
	private boolean  isCellContainsPlot(int row, int col) {
		
		if (getCellItem(row, col) == null)
			return false;		
		
		if (getCellItem(row, col) instanceof CellItemInterface)
			return true;		

		return false;
			
	}
	
	
	
	/**
	 * Returns whatever component the layout's cell holds, which may be null for an empty cell.
	 * Indices must lie in 0..gridRows-1 and 0..gridColumns-1; in a 2 by 3 grid, row 2 or column -1
	 * throws.
	 */
	public Component getCellItem(int row, int col) {	
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
			
		return layout.getCell(row, col).getItem();
			
	}	
	
		
	/**
	 * Indices are validated before the null check, so a bad index throws even for a null item,
	 * while a null item with good indices is ignored without a change.
	 */
	public void addCellItem(int row, int col, Component cellItem) {	
				
		verifyLayout();			
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		if (cellItem == null)
			return;
		
		// The item becomes a Swing child so it is painted and receives events; the cell entry on
		// the next line is what the layout uses to place it.
		add(cellItem);	
			
		layout.getCell(row, col).addItem(cellItem);	
					
	}		
	
	
	/**
	 * Removes the component from both this container and its cell; an empty cell returns after
	 * validation without any change.
	 */
	public void removeCellItem(int row, int col) {	
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		Component cellItem = layout.getCell(row, col).getItem();
		
		if (cellItem == null)
			return;				
		
		remove(cellItem);		
		layout.getCell(row, col).removeItem();				
	}	
	
	
	
	
	/**
	 * Only negative header indices are rejected here; what an index past the cell's header count
	 * returns is decided by the cell.
	 */
	public Component getCellHeader(int row, int col, int index) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		if (index < 0)
			throw new IllegalArgumentException("invalid header index " +  index);
					
					
		return layout.getCell(row, col).getHeader(index);
			
	}	
	
	
	/**
	 * Validates row, column and a non-negative header index, then adds comp as a child and stores
	 * it in the cell under that index.
	 */
	public void addCellHeader(int row, int col, int index, JComponent comp) {	
				
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		if (index < 0)
			throw new IllegalArgumentException("invalid header index " +  index);					
		
		add(comp);				
		layout.getCell(row, col).addHeader(index, comp);	
					
	}		
	
	
	/**
	 * An index at or past getNumHeaders, or a slot holding null, returns without a change, so
	 * removing a header that was never added does nothing.
	 */
	public void removeCellHeader(int row, int col, int index) {	
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		if (index < 0)
			throw new IllegalArgumentException("invalid header index " +  index);							
		
		if (index >= layout.getCell(row, col).getNumHeaders())
			return;		
		
		Component comp = layout.getCell(row, col).getHeader(index);
		
		if (comp == null)
			return;
		
				
		remove(comp);				
		layout.getCell(row, col).removeHeader(index);				
	}		
	
	

	/**
	 * The position must be 1 to 4 and is checked before the layout, so a bad position throws even
	 * with no TrellisLayout installed. The range code reads position 2 of the first column and 4
	 * of the last column for rows, and 1 of the first row and 3 of the last row for columns.
	 */
	public Component getCellAxis(int row, int col, int position) {
			
		switch (position) {
		case 1:
		case 2:
		case 3:
		case 4:
			
			break;
		 default:
		 {
			throw new IllegalArgumentException("invalid cell axis position");		 
		}
		}					
		
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (row < 0 || row >= layout.getGridRows()) {
				throw new IllegalArgumentException("invalid row " + row);
			}
			
			if (col < 0 || col >= layout.getGridColumns()) {
				throw new IllegalArgumentException("invalid column " + col);
			}	
			
			
		return layout.getCell(row, col).getAxis(position);
				
	}	
	
	
	
	/**
	 * Same validation order as getCellAxis; a null axis is ignored only after every argument has
	 * passed.
	 */
	public void addCellAxis(int row, int col, int position, JComponent axis) {
		
		switch (position) {
				case 1:
				case 2:
				case 3:
				case 4:
									
					break;
				 default:
				 {
					throw new IllegalArgumentException("invalid cell axis position");		 
				}			
		}					
		
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (row < 0 || row >= layout.getGridRows()) {
				throw new IllegalArgumentException("invalid row " + row);
			}
			
			if (col < 0 || col >= layout.getGridColumns()) {
				throw new IllegalArgumentException("invalid column " + col);
			}	
			
			if (axis == null)
				return;
			
			add(axis);
			
			layout.getCell(row, col).addAxis(position, axis);
				
	}	
	
	
	
	
	/**
	 * Looks up the axis at the position and, only when one exists, removes it from the container
	 * and then from the cell.
	 */
	public void removeCellAxis(int row, int col, int position) {
			
		switch (position) {
				case 1:
				case 2:
				case 3:
				case 4:
									
				  break;
				 default:
				 {
					throw new IllegalArgumentException("invalid cell axis position");		 
				}		
		}					
		
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (row < 0 || row >= layout.getGridRows()) {
				throw new IllegalArgumentException("invalid row " + row);
			}
			
			if (col < 0 || col >= layout.getGridColumns()) {
				throw new IllegalArgumentException("invalid column " + col);
			}	
			
			Component axis = layout.getCell(row, col).getAxis(position);
			
			if (axis == null)
				return;			
			
			remove(axis);
			layout.getCell(row, col).removeAxis(position);
			
				
	}	
	
	
	
	
	/**
	 * Returns the header the layout keeps for the whole row, separate from the per-cell headers.
	 */
	public Component getRowHeader(int row) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
					
		return layout.getRowHeader(row);
			
	}	
	
	
	/**
	 * Adds comp as a child, then records it with the layout as the row's header.
	 */
	public void addRowHeader(int row, Component comp) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}				
		
		add(comp);
				
		layout.addRowHeader(row, comp);	
					
	}	
	
	/**
	 * Reads the current header from the layout first so the same component can be removed from the
	 * container; a row without a header returns quietly.
	 */
	public void removeRowHeader(int row) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		Component comp = layout.getRowHeader(row);			
		
		if (comp == null)
			return;
		
				
		remove(comp);				
		layout.removeRowHeader(row);				
	}			
	
	
	
	
	/**
	 * Second row header slot, stored apart from the slot used by getRowHeader.
	 */
	public Component getRowHeader2(int row) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
					
		return layout.getRowHeader2(row);
			
	}	
	
	
	/**
	 * Adds comp as a child and records it in the row's second header slot.
	 */
	public void addRowHeader2(int row, Component comp) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}				
		
		add(comp);
				
		layout.addRowHeader2(row, comp);	
					
	}	
	
	/**
	 * Clears only the second header slot; rows without one return after validation.
	 */
	public void removeRowHeader2(int row) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		Component comp = layout.getRowHeader2(row);			
		
		if (comp == null)
			return;
		
				
		remove(comp);				
		layout.removeRowHeader2(row);				
	}			
	
	
	
	
	/**
	 * Returns the header the layout keeps for the whole column.
	 */
	public Component getColumnHeader(int col) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
			
		return layout.getColumnHeader(col);
			
	}	
	
	
	/**
	 * Adds comp as a child, then records it with the layout as the column's header.
	 */
	public void addColumnHeader(int col, Component comp) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}				
		
		add(comp);
				
		layout.addColumnHeader(col, comp);	
					
	}	
	
	/**
	 * Reads the header before removing it so the container and the layout drop the same component;
	 * empty slots return quietly.
	 */
	public void removeColumnHeader(int col) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		Component comp = layout.getColumnHeader(col);			
		
		if (comp == null)
			return;
		
				
		remove(comp);				
		layout.removeColumnHeader(col);				
	}			
	
	
	
	/**
	 * Second column header slot, stored apart from getColumnHeader's slot.
	 */
	public Component getColumnHeader2(int col) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
			
		return layout.getColumnHeader2(col);
			
	}	
	
	
	public void addColumnHeader2(int col, Component comp) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}				
		
		add(comp);
				
		layout.addColumnHeader2(col, comp);	
					
	}	
	
	/**
	 * Clears only the second column header slot; an empty slot returns after validation.
	 */
	public void removeColumnHeader2(int col) {		
		
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		Component comp = layout.getColumnHeader2(col);			
		
		if (comp == null)
			return;
		
				
		remove(comp);				
		layout.removeColumnHeader2(col);				
	}			
	
	
	
	/**
	 * primary picks one of the row's two axes; the two-scale range code treats the true axis as
	 * the primary scale unless it is a mirror.
	 */
	public Component getRowAxis(int row, boolean primary) {
		
		
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (row < 0 || row >= layout.getGridRows()) {
				throw new IllegalArgumentException("invalid row " + row);
			}			
	
						
		return layout.getRowAxis(row, primary);	
		
			
	}	
	
	
	/**
	 * A null axis is ignored after the row check; otherwise it becomes a child and the layout
	 * records it for the row.
	 */
	public void addRowAxis(int row, Component axis, boolean primary) {
			
		
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (row < 0 || row >= layout.getGridRows()) {
				throw new IllegalArgumentException("invalid row " + row);
			}			
	
			if (axis == null)
				return;
			
			add(axis);
			
			layout.addRowAxis(row, axis, primary);	
		
	}	
	
	
	
	
	/**
	 * Removes only the axis selected by primary and leaves the row's other axis in place.
	 */
	public void removeRowAxis(int row, boolean primary) {
	
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (row < 0 || row >= layout.getGridRows()) {
				throw new IllegalArgumentException("invalid row " + row);
			}			
	
	
			
			Component axis = layout.getRowAxis(row, primary);	
						
			if (axis == null)
				return;		
			
			remove(axis);
			
			layout.removeRowAxis(row, primary);
			
				
	}	
	
	
	
	/**
	 * primary picks one of the column's two axes; the two-scale code treats the true axis as the
	 * primary scale.
	 */
	public Component getColumnAxis(int col, boolean primary) {
		
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}			


					
		return layout.getColumnAxis(col, primary);			
		 
		
			
	}	
	
	
	/**
	 * A null axis is ignored after the column check.
	 */
	public void addColumnAxis(int col, Component axis, boolean primary) {
			
		
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (col < 0 || col >= layout.getGridColumns()) {
				throw new IllegalArgumentException("invalid column " + col);
			}		
			
			if (axis == null)
				return;
			
			add(axis);
	
			
			layout.addColumnAxis(col, axis, primary);	
		
	}	
	
	
	
	
	/**
	 * Removes only the column axis selected by primary.
	 */
	public void removeColumnAxis(int col, boolean primary) {
	
			verifyLayout();
			TrellisLayout layout = (TrellisLayout)getLayout();
	
			if (col < 0 || col >= layout.getGridColumns()) {
				throw new IllegalArgumentException("invalid column " + col);
			}			
	
	
			
			Component axis = layout.getColumnAxis(col, primary);
						
			if (axis == null)
				return;		
			
			remove(axis);
			
			layout.removeColumnAxis(col, primary);
			
				
	}
	
	
	
	
		
	/**
	 * Clears every component tied to one cell: the four axis positions, the item, then the
	 * headers. Each helper repeats the checks and tolerates empty slots, so a partly filled cell
	 * can be cleared. The header loop re-reads getNumHeaders on every pass.
	 */
	public void removeCell(int row, int col) {	
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();

		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}
		
		removeCellAxis(row, col, 1);
		removeCellAxis(row, col, 2);
		removeCellAxis(row, col, 3);
		removeCellAxis(row, col, 4);
		removeCellItem(row, col);
		
		for (int i = 0; i < layout.getCell(row, col).getNumHeaders(); i++) 
		   removeCellHeader(row, col, i);
		
				
	}

	
	

	
	
	
	/**
	 * Appends at index gridRows, after the last row, and has the layout recompute which rows are
	 * visible.
	 */
	public void addRow() {
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();						
        layout.addRow(layout.getGridRows());   
		layout.resetVisibleRows();										
		
	}
	
	
	/**
	 * Inserts before an existing row only: in a 3-row grid, 0 to 2 are accepted and 3 throws, so
	 * appending goes through addRow.
	 */
	public void insertRow(int row) {
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();
		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}				
        layout.addRow(row);   
		layout.resetVisibleRows();										
		
	}
	
	
	public void removeRow(int row) {
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();
		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}	
		//Allows the layout to ignore adds and removed
		// for this TrellisPlot until it finishes.
		disableLayout();
		
		// Row-level pieces go first, then every cell of the row, while the layout still has the
		// row at its old index so every lookup finds its component.
		removeRowAxis(row, true);
		removeRowAxis(row, false);
		removeRowHeader(row);
		removeRowHeader2(row);
		removeRowScrollBar(row);

		for (int col = 0; col < layout.getGridColumns(); col++) 
		     removeCell(row, col);
				
	    // The layout drops the row only after its components are gone, then recomputes the visible
	    // rows for the new count.
	    layout.removeRow(row); 
	    layout.resetVisibleRows();
	    //Update the layout
		enableLayout();
		
	}		
	
	

	/**
	 * Appends a column at index gridColumns and has the layout recompute the visible columns.
	 */
	public void addColumn() {
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();						
        layout.addColumn(layout.getGridColumns());   
		layout.resetVisibleColumns();										
		
	}
	
	
	/**
	 * Inserts before an existing column; gridColumns itself is rejected, so appending goes through
	 * addColumn.
	 */
	public void insertColumn(int col) {
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}				
        layout.addColumn(col);   
		layout.resetVisibleColumns();										
		
	}
	
	
	public void removeColumn(int col) {
		
		verifyLayout();
		TrellisLayout layout = (TrellisLayout)getLayout();
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}	
		//Allows the layout to ignore adds and removed
		// for this TrellisPlot until it finishes.
		disableLayout();
		
		// Column-level pieces and then every cell of the column are cleared while the column still
		// exists in the layout, before the layout drops it.
		removeColumnAxis(col, true);
		removeColumnAxis(col, false);
		removeColumnHeader(col);
		removeColumnHeader2(col);
		removeColumnScrollBar(col);

		for (int row = 0; row < layout.getGridRows(); row++) 
		     removeCell(row, col);
				
	    layout.removeColumn(col); 
	    layout.resetVisibleColumns();
	    //Update the layout
		enableLayout();
		
	}		
	
	

	
	/**
	 * Returns the layout's list of components at border position 1 to 4; the position is checked
	 * before the layout.
	 */
	public ArrayList getGridBorderAnnotation(int position) {		
		
		switch (position) {
		case 1:
		case 2:
		case 3:
		case 4:
			
				  break;
			 default:
			 {
				throw new IllegalArgumentException("invalid grid border annotation position");		 
			}			
		}			
					
		verifyLayout();		
		TrellisLayout layout = (TrellisLayout)getLayout();
			
			return layout.getGridBorderAnnotation(position);
			
	}	
	
	
	/**
	 * Adds comp as a child and hands it to the layout for that border position; since the getter
	 * returns a list, one position can hold several components.
	 */
	public void addGridBorderAnnotation(Component comp, int position) {		
		
		switch (position) {
		case 1:
		case 2:
		case 3:
		case 4:
									
				  break;
				 default:
				 {
					throw new IllegalArgumentException("invalid grid border annotation position");		 
				}			
		}				
		
		verifyLayout();			
		
		add(comp);
				
		TrellisLayout layout = (TrellisLayout)getLayout();
			
		layout.addGridBorderAnnotation(comp, position);	
					
	}	
	
	/**
	 * Every component in the position's list is removed from the container before the layout
	 * clears the position; a null list returns early with nothing to remove.
	 */
	public void removeGridBorderAnnotation(int position) {		
		
		switch (position) {
		case 1:
		case 2:
		case 3:
		case 4:
									
			  break;
			 default:
			 {
				throw new IllegalArgumentException("invalid grid border annotation position");		 
			}			
		}
				
		verifyLayout();
			
		TrellisLayout layout = (TrellisLayout)getLayout();

		ArrayList comps = layout.getGridBorderAnnotation(position);
		
		if (comps == null)
			return;
		
		for (int i = 0; i < comps.size(); i++) {			    	    	
			Component comp = (Component)comps.get(i);			    
		    remove(comp);
		}	
		
		
				
		layout.removeGridBorderAnnotation(position);				
	}				
		
	
	
	
	
    /**
     * Returns the layout's own titles field, so edits to the list act on the layout directly
     * rather than on a copy.
     */
    public ArrayList getTitles() {
		
		verifyLayout();					
		TrellisLayout layout = (TrellisLayout)getLayout();						
        return layout.titles;  
										
		
	}

	/**
	 * position goes to the layout unchecked; the component becomes a child before the layout
	 * records it.
	 */
	public void addTitle(Component comp, int position) {				
		
		verifyLayout();			
		add(comp);				
		TrellisLayout layout = (TrellisLayout)getLayout();							
        layout.addTitle(comp, position);   										
		
	}
	

	public void addTitle(Component comp) {				
		
		verifyLayout();			
		add(comp);				
		TrellisLayout layout = (TrellisLayout)getLayout();							
        layout.addTitle(comp);   										
		
	}	

	/**
	 * Runs no checks on comp: it is removed from the container and the layout in that order.
	 */
	public void removeTitle(Component comp) {				
		
		verifyLayout();					
		TrellisLayout layout = (TrellisLayout)getLayout();							         
        remove(comp);
        layout.removeTitle(comp);   										
		
	}	
	
	
	/**
	 * Returns the layout's own footnotes field, not a copy.
	 */
	public ArrayList getFootnotes() {
		
		verifyLayout();					
		TrellisLayout layout = (TrellisLayout)getLayout();						
        return layout.footnotes;  										
		
	}
	
	/**
	 * position goes to the layout unchecked; the component becomes a child first.
	 */
	public void addFootnote(Component comp, int position) {				
		
		verifyLayout();			
		add(comp);				
		TrellisLayout layout = (TrellisLayout)getLayout();							
        layout.addFootnote(comp, position);   										
		
	}
	

	public void addFootnote(Component comp) {				
		
		verifyLayout();			
		add(comp);				
		TrellisLayout layout = (TrellisLayout)getLayout();							
        layout.addFootnote(comp);   										
		
	}	

	/**
	 * Removes comp from the container and then from the layout's footnotes, without checks.
	 */
	public void removeFootnote(Component comp) {				
		
		verifyLayout();					
		TrellisLayout layout = (TrellisLayout)getLayout();							
        remove(comp);
        layout.removeFootnote(comp);   										
		
	}	
	
	
	

	/**
	 * Plot-wide vertical bar from setRowScrollBarPolicy, or null; per-row bars come from
	 * getRowScrollBar(int).
	 */
	public JScrollBar getRowScrollBar() {
		return rowScrollBar;
	}


	public JScrollBar getColumnScrollBar() {
		return columnScrollBar;
	}


	public int getRowScrollBarPolicy() {
		return rowScrollBarPolicy;
	}


	/**
	 * Policy 0 makes sure a vertical bar exists, is a child, is known to a TrellisLayout if one is
	 * installed, and reports to this plot; policy 1 undoes all of that. Any other value throws
	 * before the field changes, because each case assigns the field itself. The layout check uses
	 * instanceof, so this may run before setLayout, which registers the bar later.
	 */
	public void setRowScrollBarPolicy(int policy) {
		
		LayoutManager layout = getLayout();
		
		
			switch (policy) {
			case 0:
			{
				rowScrollBarPolicy = policy;
		
				if (rowScrollBar == null) {
					rowScrollBar = new JScrollBar(JScrollBar.VERTICAL);				
				}
					
				// Adds the bar only when it is not already inside this component, so applying
				// policy 0 twice does not add it again.
				if (!isAncestorOf(rowScrollBar)) {
					add(rowScrollBar);
				}
				
				if (layout instanceof TrellisLayout) {
					TrellisLayout trellisLayout = (TrellisLayout)layout;
					trellisLayout.addRowScrollBar(rowScrollBar);
					
				}	
				
				// Removing before adding keeps a single registration of this plot even when policy
				// 0 is applied again to an existing bar.
				rowScrollBar.removeAdjustmentListener(this);
				rowScrollBar.addAdjustmentListener(this);				
				// Revalidating at once lays the new bar out without waiting for another trigger.
				invalidate();
				validate();				
			
			break;
			}
			
			case 1:
			{
				rowScrollBarPolicy = policy;
				
				// With no bar there is nothing to undo; the field still records policy 1.
				if (rowScrollBar != null) {
					remove(rowScrollBar);

					if (layout instanceof TrellisLayout) {
						TrellisLayout trellisLayout = (TrellisLayout)layout;
						trellisLayout.removeRowScrollBar();
						
					}
									
					rowScrollBar.removeAdjustmentListener(this);
					// Dropping the reference means a later policy 0 builds a fresh JScrollBar.
					rowScrollBar = null;
					invalidate();
					validate();				
				}	
											 		 		
				break;
				}
			default: throw new IllegalArgumentException("invalid rowScrollBarPolicy");
			}					
	}


	public int getColumnScrollBarPolicy() {
		return columnScrollBarPolicy;
	}


	/**
	 * Column counterpart of setRowScrollBarPolicy: policy 0 installs a horizontal bar, policy 1
	 * removes it, and other values throw without changing the field.
	 */
	public void setColumnScrollBarPolicy(int policy) {
		LayoutManager layout = getLayout();
		
		
			switch (policy) {
			case 0:
			{
				columnScrollBarPolicy = policy;
		
				if (columnScrollBar == null) {
					columnScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);				
				}
				
				// Adds the bar only when it is not already inside this component.
				if (!isAncestorOf(columnScrollBar)) {					
					add(columnScrollBar);
				}
				
				if (layout instanceof TrellisLayout) {
					TrellisLayout trellisLayout = (TrellisLayout)layout;
					trellisLayout.addColumnScrollBar(columnScrollBar);
					
				}
				// Remove then add keeps exactly one registration of this plot as the bar's
				// listener.
				columnScrollBar.removeAdjustmentListener(this);
				columnScrollBar.addAdjustmentListener(this);				
				invalidate();
				validate();				
			
			break;
			}
			
			case 1:
			{
				columnScrollBarPolicy = policy;
				
				if (columnScrollBar != null) {
					remove(columnScrollBar);

					if (layout instanceof TrellisLayout) {
						TrellisLayout trellisLayout = (TrellisLayout)layout;
						trellisLayout.removeColumnScrollBar();
						
					}
									
					columnScrollBar.removeAdjustmentListener(this);
					// Clearing the field makes the next policy 0 create a new horizontal bar.
					columnScrollBar = null;
					invalidate();
					validate();				
				}	
											 		 		
				break;
				}
			default: throw new IllegalArgumentException("invalid columnScrollBarPolicy");
			}				
	}
	
	
	
	
	
	protected boolean isLayoutDisabled() {
		return layoutDisabled;
	}

	public void disableLayout() {
		layoutDisabled = true;
	}

	/**
	 * Clearing the flag and revalidating together applies all the component changes made while
	 * disabled in one layout pass.
	 */
	public void enableLayout() {
		layoutDisabled = false;
		invalidate();
		validate();	    
	}
	


	/**
	 * When opaque, the whole area is filled with the background color before the superclass
	 * paints, so space not covered by any child shows the background.
	 */
	public void paintComponent(Graphics g) {		
	    
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getSize().width, getSize().height);
		}					
	
		super.paintComponent(g);	
	}	
	


	
	/////////////////////////////////////////////////////////////////////////////
	//                    INSTALL RANGE LISTENERS
	/////////////////////////////////////////////////////////////////////////////

    public void installRowRangeListeners() {
    	
    	// Defaults to one scale, where the two union flags are not consulted.
    	installRowRangeListeners(false, true, true);
    	
    }
    
    
    /**
     * twoScales chooses between the CellItemInterface path, in which each item's sources 0 and 1
     * share one range, and the CellItemInterface2 path, in which primary and secondary sources are
     * merged and shown separately.
     */
    public void installRowRangeListeners(boolean twoScales, boolean primaryUnion, boolean secondaryUnion) {
    	if (twoScales)    		    	
		    installTwoScalesYRangeListeners(primaryUnion, secondaryUnion);
    	else
    	   installYRangeListeners();
	}


    /**
     * Builds the dimension 2 mergers and pushes their first result out. With uniformYRange one
     * merger collects sources 0 and 1 of every plot cell; otherwise each row gets its own merger
     * over that row's cells. The merged range passes through the row's axes in turn, each axis
     * output feeding the next, and the final range goes back to both axes and to every plot cell
     * in the row. The plot then listens to each merger.
     */
    protected void installYRangeListeners() {
		TrellisLayout layout = (TrellisLayout)getLayout();
		if (uniformYRange) {
			
			yAllRM = new RangeMerger();
			byte dim = 2;
			yAllRM.setDimension(dim);
			
			for (int r = 0; r < layout.getGridRows(); r++) {					
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
						DataRangeInterface dri = item.getRangeSource(dim, 0);
						if (dri != null) {
							// The merger also subscribes to the source, so later changes to that
							// source reach the merger without reinstalling.
							yAllRM.addInputRange(dri.getDataRange(dim));
							dri.addRangeChangeListener(yAllRM);
						}
						// Source index 1 joins the same merger, so both sources of a cell end up
						// on one shared range.
						dri = item.getRangeSource(dim, 1);
						if (dri != null) {
							yAllRM.addInputRange(dri.getDataRange(dim));
							dri.addRangeChangeListener(yAllRM);
						}						
					}					
				}				
			}
			
			DataRange merged = yAllRM.getOutputRange();
	        // outputRange is declared outside the row loop, so a row whose axes are all null
	        // reuses the value left by the previous row; for row 0 it starts as the merged range.
	        DataRange outputRange = merged;
	        
	        for (int r = 0; r < layout.getGridRows(); r++) {	        	
                        
				GridAxisInterface axis;
				// Row axes are used only in row and column axis mode and only for rows with a
				// plot; otherwise the first column's position 2 axis and the last column's
				// position 4 axis form the chain. If the primary row axis turned a merged 3 to 97
				// into an output of 0 to 100, the secondary axis would receive 0 to 100 and its
				// own output would become the final range.
				if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
					GridAxisInterface axis1 = (GridAxisInterface)getRowAxis(r, true);
					if (axis1 != null) {
						axis1.setRange(merged);
						outputRange = axis1.getOutputRange();
					}
					axis1 = (GridAxisInterface)getRowAxis(r, false);
					if (axis1 != null) {
						axis1.setRange(outputRange);
						outputRange = axis1.getOutputRange();					
					}				
				}
				else {
					axis = (GridAxisInterface)getCellAxis(r, 0, 2);
					if (axis != null) {
						axis.setRange(merged);
						outputRange = axis.getOutputRange();
					}
					axis = (GridAxisInterface)getCellAxis(r, layout.getGridColumns()-1, 4);
					if (axis != null) {
						axis.setRange(outputRange);
						outputRange = axis.getOutputRange();
					}				
				}
                
				
				// The second pass gives the final range back to both row axes, so the primary
				// axis, first handed the raw merged range, ends up on the same range as the
				// secondary one.
				if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
					axis = (GridAxisInterface)getRowAxis(r, true);
					if (axis != null) {
						axis.setRange(outputRange);						
					}
					axis = (GridAxisInterface)getRowAxis(r, false);
					if (axis != null) {
						axis.setRange(outputRange);						
					}					
				}
				

				// Every plot cell in the row receives the final range on both source indices, so
				// cell contents line up with the axes.
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
						item.setRange(dim, 0, outputRange);						
						item.setRange(dim, 1, outputRange);						
						
					}					
				}				
            }				
			
            // Registering last means the plot hears only changes that happen after this initial
            // push.
            yAllRM.addRangeChangeListener(this);
            
        }
		else 
			if  (layout.getGridColumns() > 0) {
				rowsRM = new RangeMerger[layout.getGridRows()];
				byte dim = 2;
				for (int r = 0; r < layout.getGridRows(); r++) {
                    rowsRM[r] = new RangeMerger();
                    rowsRM[r].setDimension(dim);
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
							DataRangeInterface dri = item.getRangeSource(dim, 0);
							if (dri != null) {
								rowsRM[r].addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(rowsRM[r]);
							}
							dri = item.getRangeSource(dim, 1);
							if (dri != null) {
								rowsRM[r].addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(rowsRM[r]);
							}						
						}					
					}
					
					DataRange merged = rowsRM[r].getOutputRange();
					// Here outputRange starts over for every row, so each row is scaled only from
					// its own cells and axes.
					DataRange outputRange = merged;
					
					GridAxisInterface axis;
					
					// Unlike the uniform branch, this first pass checks only the axis mode and not
					// whether the row has a plot; the second pass below checks both.
					if (layout.isUseRowColAxes()) {
						GridAxisInterface axis1 = (GridAxisInterface)getRowAxis(r, true);
						if (axis1 != null) {
							axis1.setRange(merged);
							outputRange = axis1.getOutputRange();
						}
						axis1 = (GridAxisInterface)getRowAxis(r, false);
						if (axis1 != null) {
							axis1.setRange(outputRange);
							outputRange = axis1.getOutputRange();					
						}					
					}
					else {
						axis = (GridAxisInterface)getCellAxis(r, 0, 2);
						if (axis != null) {
							axis.setRange(merged);
							outputRange = axis.getOutputRange();
						}
						axis = (GridAxisInterface)getCellAxis(r, layout.getGridColumns()-1, 4);
						if (axis != null) {
							axis.setRange(outputRange);
							outputRange = axis.getOutputRange();
						}					
					}
					
					if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
						axis = (GridAxisInterface)getRowAxis(r, true);
						if (axis != null) {
							axis.setRange(outputRange);						
						}
						axis = (GridAxisInterface)getRowAxis(r, false);
						if (axis != null) {
							axis.setRange(outputRange);
						}					
					}					
				
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
							item.setRange(dim, 0, outputRange);						
							item.setRange(dim, 1, outputRange);						
							
						}					
					}
					
					 // Each row's merger is registered separately; rangeChanged finds the row by
					 // matching the event source against rowsRM[r].
					 rowsRM[r].addRangeChangeListener(this);
				}
			}		
	}

    
    /**
     * Two-scale variant over CellItemInterface2 items: primary sources (true) and secondary
     * sources (false) go into separate mergers, each grid-wide or per row according to its uniform
     * flag and union flag, and a false union flag skips that scale. Mirror axes do not adjust a
     * scale's range; in the second pass an axis that mirrors receives the final range of the scale
     * it mirrors.
     */
    protected void installTwoScalesYRangeListeners(boolean primaryUnion, boolean secondaryUnion) {
		TrellisLayout layout = (TrellisLayout)getLayout();						
		if (uniformYRange && primaryUnion) {			
			yAllRM = new RangeMerger();
			byte dim = 2;
			yAllRM.setDimension(dim);						
			for (int r = 0; r < layout.getGridRows(); r++) {					
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
						// Only the primary source of each item joins this merger; secondary
						// sources are merged further down.
						DataRangeInterface dri = item.getRangeSource(dim, true);
						if (dri != null) {
							yAllRM.addInputRange(dri.getDataRange(dim));
							dri.addRangeChangeListener(yAllRM);
						}						
					}					
				}				
			}
			
			DataRange merged = yAllRM.getOutputRange();
	        DataRange outputRange = merged;
	        
	        for (int r = 0; r < layout.getGridRows(); r++) {	        	
                        
				GridAxisInterface2 axis;				
				// In row and column axis mode only a non-mirror primary row axis adjusts the
				// range, and a mirror in that slot is left for the secondary pass; in cell mode
				// the first column's position 2 axis plays that role.
				if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
					GridAxisInterface2 axis1 = (GridAxisInterface2)getRowAxis(r, true);
					if (axis1 != null && !axis1.isMirror()) {
						axis1.setRange(merged);
						outputRange = axis1.getOutputRange();
					}					
				}
				else {
					axis = (GridAxisInterface2)getCellAxis(r, 0, 2);
					if (axis != null) {
						axis.setRange(merged);
						outputRange = axis.getOutputRange();
					}					
				}
                
				
				if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
					axis = (GridAxisInterface2)getRowAxis(r, true);
					if (axis != null && !axis.isMirror()) {
						axis.setRange(outputRange);						
					}
					axis = (GridAxisInterface2)getRowAxis(r, false);
					// A secondary row axis that mirrors takes the primary scale's final range,
					// showing the same scale on the other side.
					if (axis != null && axis.isMirror()) {
						axis.setRange(outputRange);						
					}					
				}
				

				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
						item.setRange(dim, true, outputRange);												
					}					
				}				
            }				
			
            yAllRM.addRangeChangeListener(this);
            
        }
		else 
			if  (primaryUnion && layout.getGridColumns() > 0) {
				rowsRM = new RangeMerger[layout.getGridRows()];
				byte dim = 2;
				for (int r = 0; r < layout.getGridRows(); r++) {
                    rowsRM[r] = new RangeMerger();
                    rowsRM[r].setDimension(dim);
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							DataRangeInterface dri = item.getRangeSource(dim, true);
							if (dri != null) {
								rowsRM[r].addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(rowsRM[r]);
							}						
						}					
					}
					
					DataRange merged = rowsRM[r].getOutputRange();
					DataRange outputRange = merged;
					
					GridAxisInterface2 axis;
					
					if (layout.isUseRowColAxes()) {
						GridAxisInterface2 axis1 = (GridAxisInterface2)getRowAxis(r, true);
						if (axis1 != null && !axis1.isMirror()) {
							axis1.setRange(merged);
							outputRange = axis1.getOutputRange();
						}						
					}
					else {
						axis = (GridAxisInterface2)getCellAxis(r, 0, 2);
						if (axis != null) {
							axis.setRange(merged);
							outputRange = axis.getOutputRange();
						}						
					}
					
					if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
						axis = (GridAxisInterface2)getRowAxis(r, true);
						if (axis != null && !axis.isMirror()) {
							axis.setRange(outputRange);						
						}
						axis = (GridAxisInterface2)getRowAxis(r, false);
						if (axis != null && axis.isMirror()) {
							axis.setRange(outputRange);
						}					
					}					
				
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							item.setRange(dim, true, outputRange);																	
						}					
					}
					
					 rowsRM[r].addRangeChangeListener(this);
				}																										
			}
		
		// The secondary scale is handled independently after the primary one, with its own flag
		// pair, adjusting through the secondary row axis or the last column's position 4 axis.
		if (uniformY2Range && secondaryUnion) {			
			y2AllRM = new RangeMerger();
			byte dim = 2;
			y2AllRM.setDimension(dim);						
			for (int r = 0; r < layout.getGridRows(); r++) {					
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
						DataRangeInterface dri = item.getRangeSource(dim, false);
						if (dri != null) {
							y2AllRM.addInputRange(dri.getDataRange(dim));
							dri.addRangeChangeListener(y2AllRM);
						}						
					}					
				}				
			}
			
			DataRange merged = y2AllRM.getOutputRange();
	        // As in the primary pass, outputRange carries over between rows when a row has no
	        // adjusting axis.
	        DataRange outputRange = merged;
	        
	        for (int r = 0; r < layout.getGridRows(); r++) {	        	
                        
				GridAxisInterface2 axis;				
				if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
					GridAxisInterface2 axis1 = (GridAxisInterface2)getRowAxis(r, false);
					if (axis1 !=  null && !axis1.isMirror()) {
						axis1.setRange(merged);
						outputRange = axis1.getOutputRange();
					}					
				}
				else {
					axis = (GridAxisInterface2)getCellAxis(r, layout.getGridColumns()-1, 4);
					if (axis != null) {
						axis.setRange(merged);
						outputRange = axis.getOutputRange();
					}					
				}
                
				
				if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
					axis = (GridAxisInterface2)getRowAxis(r, false);
					if (axis != null && !axis.isMirror()) {
						axis.setRange(outputRange);						
					}
					// A primary row axis that mirrors shows the secondary scale, the reverse of
					// the primary pass.
					axis = (GridAxisInterface2)getRowAxis(r, true);					
					if (axis != null && axis.isMirror()) {
						axis.setRange(outputRange);						
					}					
				}
				

				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
						item.setRange(dim, false, outputRange);												
					}					
				}				
            }				
			
            y2AllRM.addRangeChangeListener(this);
            
        }
		else 
			if  (secondaryUnion && layout.getGridColumns() > 0) {
				rowsRM2 = new RangeMerger[layout.getGridRows()];
				byte dim = 2;
				for (int r = 0; r < layout.getGridRows(); r++) {
                    rowsRM2[r] = new RangeMerger();
                    rowsRM2[r].setDimension(dim);
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							DataRangeInterface dri = item.getRangeSource(dim, false);
							if (dri != null) {
								rowsRM2[r].addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(rowsRM2[r]);
							}						
						}					
					}
					
					DataRange merged = rowsRM2[r].getOutputRange();
					DataRange outputRange = merged;
					
					GridAxisInterface2 axis;
					
					if (layout.isUseRowColAxes()) {
						GridAxisInterface2 axis1 = (GridAxisInterface2)getRowAxis(r, false);
						if (axis1 != null && !axis1.isMirror()) {
							axis1.setRange(merged);
							outputRange = axis1.getOutputRange();
						}						
					}
					else {
						axis = (GridAxisInterface2)getCellAxis(r, layout.getGridColumns()-1, 4);
						if (axis != null) {
							axis.setRange(merged);
							outputRange = axis.getOutputRange();
						}						
					}
					
					if (layout.isUseRowColAxes() && isRowContainsPlot(r)) {
						axis = (GridAxisInterface2)getRowAxis(r, false);
						if (axis != null && !axis.isMirror()) {
							axis.setRange(outputRange);						
						}
						axis = (GridAxisInterface2)getRowAxis(r, true);
						if (axis != null && axis.isMirror()) {
							axis.setRange(outputRange);
						}					
					}					
				
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							item.setRange(dim, false, outputRange);																					
						}
					}					
					 rowsRM2[r].addRangeChangeListener(this);					 
				}
			}
	}	
    
    /**
     * Like the row version, defaults to one scale with the union flags unused.
     */
    public void installColumnRangeListeners() {
    	
    	installColumnRangeListeners(false, true, true);
    }
    
    
	public void installColumnRangeListeners(boolean twoScales, boolean primaryUnion, boolean secondaryUnion) {
    	if (twoScales)    		    	
		    installTwoScalesXRangeListeners(primaryUnion, secondaryUnion);
    	else
    	   installXRangeListeners();
	}
    
	
    /**
     * Column counterpart of installYRangeListeners in dimension 1. The chain starts at the column
     * axis with primary false and ends at the one with primary true, or in cell mode starts at
     * position 1 of the first row and ends at position 3 of the last row. Cells get the final
     * range on sources 0 and 1.
     */
    protected void installXRangeListeners() {
		TrellisLayout layout = (TrellisLayout)getLayout();
		if (uniformXRange) {
			
			xAllRM = new RangeMerger();
			byte dim = 1;
			xAllRM.setDimension(dim);
			
			for (int r = 0; r < layout.getGridRows(); r++) {					
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
						DataRangeInterface dri = item.getRangeSource(dim, 0);
						if (dri != null) {
							xAllRM.addInputRange(dri.getDataRange(dim));
							dri.addRangeChangeListener(xAllRM);
						}
						dri = item.getRangeSource(dim, 1);
						if (dri != null) {
							xAllRM.addInputRange(dri.getDataRange(dim));
							dri.addRangeChangeListener(xAllRM);
						}						
					}					
				}				
			}
			
			DataRange merged = xAllRM.getOutputRange();
	        // outputRange carries over from one column to the next when a column has no adjusting
	        // axis.
	        DataRange outputRange = merged;
	        
	        for (int c = 0; c < layout.getGridColumns(); c++) {	        	
                        
				GridAxisInterface axis;
				if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
					GridAxisInterface axis1 = (GridAxisInterface)getColumnAxis(c, false);
					if (axis1 != null) {
						axis1.setRange(merged);
						outputRange = axis1.getOutputRange();
					}
					axis1 = (GridAxisInterface)getColumnAxis(c, true);
					if (axis1 != null) {
						axis1.setRange(outputRange);
						outputRange = axis1.getOutputRange();					
					}				
				}
				else {
					axis = (GridAxisInterface)getCellAxis(0, c, 1);
					if (axis != null) {
						axis.setRange(merged);
						outputRange = axis.getOutputRange();
					}
					axis = (GridAxisInterface)getCellAxis(layout.getGridRows()-1, c, 3);
					if (axis != null) {
						axis.setRange(outputRange);
						outputRange = axis.getOutputRange();
					}				
				}
                
				
				if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
					axis = (GridAxisInterface)getColumnAxis(c, false);
					if (axis != null) {
						axis.setRange(outputRange);						
					}
					axis = (GridAxisInterface)getColumnAxis(c, true);
					if (axis != null) {
						axis.setRange(outputRange);						
					}					
				}
				

				for (int r = 0; r < layout.getGridRows(); r++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
						item.setRange(dim, 0, outputRange);						
						item.setRange(dim, 1, outputRange);						
						
					}					
				}				
            }				
			
            xAllRM.addRangeChangeListener(this);
            
        }
		else 
			if  (layout.getGridRows() > 0) {
				colsRM = new RangeMerger[layout.getGridColumns()];
				byte dim = 1;
				for (int c = 0; c < layout.getGridColumns(); c++) {
                    colsRM[c] = new RangeMerger();
                    colsRM[c].setDimension(dim);
					for (int r = 0; r < layout.getGridRows(); r++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
							DataRangeInterface dri = item.getRangeSource(dim, 0);
							if (dri != null) {
								colsRM[c].addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(colsRM[c]);
							}
							dri = item.getRangeSource(dim, 1);
							if (dri != null) {
								colsRM[c].addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(colsRM[c]);
							}						
						}					
					}
					
					DataRange merged = colsRM[c].getOutputRange();
					DataRange outputRange = merged;
					
					GridAxisInterface axis;
					
					if (layout.isUseRowColAxes()) {
						GridAxisInterface axis1 = (GridAxisInterface)getColumnAxis(c, false);
						if (axis1 != null) {
							axis1.setRange(merged);
							outputRange = axis1.getOutputRange();
						}
						axis1 = (GridAxisInterface)getColumnAxis(c, true);
						if (axis1 != null) {
							axis1.setRange(outputRange);
							outputRange = axis1.getOutputRange();					
						}					
					}
					else {
						axis = (GridAxisInterface)getCellAxis(0, c, 1);
						if (axis != null) {
							axis.setRange(merged);
							outputRange = axis.getOutputRange();
						}
						axis = (GridAxisInterface)getCellAxis(layout.getGridRows()-1, c, 3);
						if (axis != null) {
							axis.setRange(outputRange);
							outputRange = axis.getOutputRange();
						}					
					}
					
					if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
						axis = (GridAxisInterface)getColumnAxis(c, false);
						if (axis != null) {
							axis.setRange(outputRange);						
						}
						axis = (GridAxisInterface)getColumnAxis(c, true);
						if (axis != null) {
							axis.setRange(outputRange);
						}					
					}					
				
					for (int r = 0; r < layout.getGridRows(); r++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
							item.setRange(dim, 0, outputRange);						
							item.setRange(dim, 1, outputRange);						
							
						}					
					}
					
					 // Each column's merger is registered separately so rangeChanged can match it
					 // by index.
					 colsRM[c].addRangeChangeListener(this);
				}
			}		
	}

    
    
    
    /**
     * Two-scale columns: the primary scale adjusts through the primary column axis or position 3
     * of the last row, the secondary scale through the other column axis or position 1 of the
     * first row. Mirror axes receive the other scale's final range, as in the row version.
     */
    protected void installTwoScalesXRangeListeners(boolean primaryUnion, boolean secondaryUnion) {
		TrellisLayout layout = (TrellisLayout)getLayout();				
		if (uniformXRange && primaryUnion) {
			xAllRM = new RangeMerger();
			byte dim = 1;
			xAllRM.setDimension(dim);						
			for (int r = 0; r < layout.getGridRows(); r++) {					
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
						DataRangeInterface dri = item.getRangeSource(dim, true);
						if (dri != null) {
							xAllRM.addInputRange(dri.getDataRange(dim));
							dri.addRangeChangeListener(xAllRM);
						}						
					}					
				}				
			}
			
			DataRange merged = xAllRM.getOutputRange();
	        DataRange outputRange = merged;
	        
	        for (int c = 0; c < layout.getGridColumns(); c++) {	        	
                        
				GridAxisInterface2 axis;				
				if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
					GridAxisInterface2 axis1 = (GridAxisInterface2)getColumnAxis(c, true);
					if (axis1 != null && !axis1.isMirror()) {
						axis1.setRange(merged);
						outputRange = axis1.getOutputRange();
					}					
				}
				else {
					// In cell mode the primary column scale is adjusted by the last row's position
					// 3 axis only.
					axis = (GridAxisInterface2)getCellAxis(layout.getGridRows()-1, c, 3);
					if (axis != null) {
						axis.setRange(merged);
						outputRange = axis.getOutputRange();
					}					
				}
                
				
				if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
					axis = (GridAxisInterface2)getColumnAxis(c, true);
					if (axis != null && !axis.isMirror()) {
						axis.setRange(outputRange);						
					}
					axis = (GridAxisInterface2)getColumnAxis(c, false);
					if (axis != null && axis.isMirror()) {
						axis.setRange(outputRange);						
					}					
				}
				

				for (int r = 0; r < layout.getGridRows(); r++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
						item.setRange(dim, true, outputRange);												
					}					
				}				
            }				
			
            xAllRM.addRangeChangeListener(this);
            
        }
		else 
			if  (primaryUnion && layout.getGridRows() > 0) {
				colsRM = new RangeMerger[layout.getGridColumns()];
				byte dim = 1;
				for (int c = 0; c < layout.getGridColumns(); c++) {
                    colsRM[c] = new RangeMerger();
                    colsRM[c].setDimension(dim);
					for (int r = 0; r < layout.getGridRows(); r++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							DataRangeInterface dri = item.getRangeSource(dim, true);
							if (dri != null) {
								colsRM[c].addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(colsRM[c]);
							}						
						}					
					}
					
					DataRange merged = colsRM[c].getOutputRange();
					DataRange outputRange = merged;
					
					GridAxisInterface2 axis;
					
					if (layout.isUseRowColAxes()) {
						GridAxisInterface2 axis1 = (GridAxisInterface2)getColumnAxis(c, true);
						if (axis1 != null && !axis1.isMirror()) {
							axis1.setRange(merged);
							outputRange = axis1.getOutputRange();
						}					
					}
					else {
						axis = (GridAxisInterface2)getCellAxis(layout.getGridRows() - 1, c, 3);
						if (axis != null) {
							axis.setRange(merged);
							outputRange = axis.getOutputRange();
						}
					}
					
					if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
						axis = (GridAxisInterface2)getColumnAxis(c, true);
						if (axis != null && !axis.isMirror()) {
							axis.setRange(outputRange);						
						}
						axis = (GridAxisInterface2)getColumnAxis(c, false);
						if (axis != null && axis.isMirror()) {
							axis.setRange(outputRange);
						}					
					}					
				
					for (int r = 0; r < layout.getGridRows(); r++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							item.setRange(dim, true, outputRange);												
						}					
					}
					
					 colsRM[c].addRangeChangeListener(this);					 
				}
			}
		
			// Runs whether or not a primary branch ran, guided by its own uniformX2Range and
			// secondaryUnion pair.
			if (uniformX2Range && secondaryUnion) {
				x2AllRM = new RangeMerger();
				byte dim = 1;
				x2AllRM.setDimension(dim);						
				for (int r = 0; r < layout.getGridRows(); r++) {					
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							DataRangeInterface dri = item.getRangeSource(dim, false);
							if (dri != null) {
								x2AllRM.addInputRange(dri.getDataRange(dim));
								dri.addRangeChangeListener(x2AllRM);
							}						
						}					
					}				
				}
				
				DataRange merged = x2AllRM.getOutputRange();
		        DataRange outputRange = merged;
		        
		        for (int c = 0; c < layout.getGridColumns(); c++) {	        	
	                        
					GridAxisInterface2 axis;
					
					if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
						GridAxisInterface2 axis1 = (GridAxisInterface2)getColumnAxis(c, false);
						if (axis1 != null && !axis1.isMirror()) {
							axis1.setRange(merged);
							outputRange = axis1.getOutputRange();
						}
						
					}
					else {
						axis = (GridAxisInterface2)getCellAxis(0, c, 1);
						if (axis != null) {
							axis.setRange(merged);
							outputRange = axis.getOutputRange();
						}
					}
	                
					
					if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
						axis = (GridAxisInterface2)getColumnAxis(c, false);
						if (axis != null && !axis.isMirror()) {
							axis.setRange(outputRange);						
						}
						axis = (GridAxisInterface2)getColumnAxis(c, true);
						if (axis != null && axis.isMirror()) {
							axis.setRange(outputRange);						
						}
					}
					

					for (int r = 0; r < layout.getGridRows(); r++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
							item.setRange(dim, false, outputRange);												
						}					
					}				
	            }				
				
	            x2AllRM.addRangeChangeListener(this);
	            
	        }
			else 
				if  (secondaryUnion && layout.getGridRows() > 0) {
					colsRM2 = new RangeMerger[layout.getGridColumns()];
					byte dim = 1;
					for (int c = 0; c < layout.getGridColumns(); c++) {
	                    colsRM2[c] = new RangeMerger();
	                    colsRM2[c].setDimension(dim);
						for (int r = 0; r < layout.getGridRows(); r++) {
							if (isCellContainsPlot(r, c)) {
								CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
								DataRangeInterface dri = item.getRangeSource(dim, false);
								if (dri != null) {
									colsRM2[c].addInputRange(dri.getDataRange(dim));
									dri.addRangeChangeListener(colsRM2[c]);
								}						
							}					
						}
						
						DataRange merged = colsRM2[c].getOutputRange();
						DataRange outputRange = merged;
						
						GridAxisInterface2 axis;
						
						if (layout.isUseRowColAxes()) {
							GridAxisInterface2 axis1 = (GridAxisInterface2)getColumnAxis(c, false);
							if (axis1 != null && !axis1.isMirror()) {
								axis1.setRange(merged);
								outputRange = axis1.getOutputRange();
							}							
						}
						else {
							axis = (GridAxisInterface2)getCellAxis(0, c, 1);
							if (axis != null) {
								axis.setRange(merged);
								outputRange = axis.getOutputRange();
							}							
						}
						
						if (layout.isUseRowColAxes() && isColumnContainsPlot(c)) {
							axis = (GridAxisInterface2)getColumnAxis(c, false);
							if (axis != null && !axis.isMirror()) {
								axis.setRange(outputRange);						
							}
							axis = (GridAxisInterface2)getColumnAxis(c, true);
							if (axis != null && axis.isMirror()) {
								axis.setRange(outputRange);
							}					
						}					
					
						for (int r = 0; r < layout.getGridRows(); r++) {
							if (isCellContainsPlot(r, c)) {
								CellItemInterface2 item = (CellItemInterface2)getCellItem(r, c);
								item.setRange(dim, false, outputRange);												
							}					
						}
						
						 colsRM2[c].addRangeChangeListener(this);					 
					}
				}								
		}	
    
    

	
    
    /**
     * Rows first, then columns, both with one scale.
     */
    public void installRangeListeners() {
    	
    	installRowRangeListeners();
    	installColumnRangeListeners();    	
    	
    }
    
    
    /**
     * Passes the same scale and union choices to rows and columns.
     */
    public void installRangeListeners(boolean twoScales, boolean primaryUnion, boolean secondaryUnion) {
    	
    	installRowRangeListeners(twoScales, primaryUnion, secondaryUnion);
    	installColumnRangeListeners(twoScales, primaryUnion, secondaryUnion);    	
    	
    }
    
    /**
     * Counterpart of installRangeListeners; rows are detached before columns.
     */
    public void uninstallRangeListeners() {
    	
    	uninstallRowRangeListeners();
    	uninstallColumnRangeListeners();
    	
    }
    


    /**
     * Detaches the row mergers created by the install methods. Per-row mergers take precedence:
     * yAllRM is handled only when rowsRM is null, and y2AllRM only when rowsRM2 is null. rowsRM[r]
     * is indexed by the current row count, so the grid must keep the same rows between install and
     * uninstall. The fields are not cleared, so a second call repeats the removals.
     */
    public void uninstallRowRangeListeners() {
    	
		TrellisLayout layout = (TrellisLayout)getLayout();
		
		if (rowsRM != null) {
			byte dim = 2;
			for (int r = 0; r < layout.getGridRows(); r++) {
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
						if (item != null) {
							// Only source index 0 is taken out of the merger and unsubscribed
							// here.
							DataRangeInterface dri = item.getRangeSource(dim, 0);
							if (dri != null) {
								rowsRM[r].removeInputRange(dri.getDataRange(dim));
								dri.removeRangeChangeListener(rowsRM[r]);
							}						
						}
					}					
				}
				
				// Done for every row, plot or not, since each row got its own merger and
				// subscription at install.
				rowsRM[r].removeRangeChangeListener(this);
			}
		}
		else 
			if (yAllRM != null) {
				byte dim = 2;
				for (int r = 0; r < layout.getGridRows(); r++) {
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
							if (item != null) {
								DataRangeInterface dri = item.getRangeSource(dim, 0);
								if (dri != null) {
									yAllRM.removeInputRange(dri.getDataRange(dim));
									dri.removeRangeChangeListener(yAllRM);
								}						
							}					
						}	
					}
				}
				
				yAllRM.removeRangeChangeListener(this);
			}		
		
		if (rowsRM2 != null) {
			byte dim = 2;
			for (int r = 0; r < layout.getGridRows(); r++) {
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						// Secondary mergers come only from two-scale mode, so items are cast to
						// CellItemInterface2 and asked for their secondary source.
						CellItemInterface2 item2 = (CellItemInterface2)getCellItem(r, c);
						if (item2 != null) {
							DataRangeInterface dri = item2.getRangeSource(dim, false);
							if (dri != null) {
								rowsRM2[r].removeInputRange(dri.getDataRange(dim));
								dri.removeRangeChangeListener(rowsRM2[r]);
							}						
						}					
					}
				}
				
				rowsRM2[r].removeRangeChangeListener(this);
			}			
		}
		else 
			if (y2AllRM != null) {
				byte dim = 2;
				for (int r = 0; r < layout.getGridRows(); r++) {
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface2 item2 = (CellItemInterface2)getCellItem(r, c);
							if (item2 != null) {
								DataRangeInterface dri = item2.getRangeSource(dim, false);
								if (dri != null) {
									y2AllRM.removeInputRange(dri.getDataRange(dim));
									dri.removeRangeChangeListener(y2AllRM);
								}						
							}		
						}			
					}
				}
				
				y2AllRM.removeRangeChangeListener(this);
				
			}	
                		
    }

    
    /**
     * Column counterpart of uninstallRowRangeListeners: colsRM takes precedence over xAllRM and
     * colsRM2 over x2AllRM, and colsRM[c] relies on the column count being unchanged since
     * install.
     */
    public void uninstallColumnRangeListeners() {
    	
		TrellisLayout layout = (TrellisLayout)getLayout();
		
		if (colsRM != null) {
			byte dim = 1;
			for (int c = 0; c < layout.getGridColumns(); c++) {
				for (int r = 0; r < layout.getGridRows(); r++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
						if (item != null) {
							DataRangeInterface dri = item.getRangeSource(dim, 0);
							if (dri != null) {
								colsRM[c].removeInputRange(dri.getDataRange(dim));
								dri.removeRangeChangeListener(colsRM[c]);
							}						
						}
					}					
				}
				
				// Every column's merger stops notifying this plot, even in columns without a plot.
				colsRM[c].removeRangeChangeListener(this);
			}
		}
		else 
			if (xAllRM != null) {
				byte dim = 1;
				for (int r = 0; r < layout.getGridRows(); r++) {
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
							if (item != null) {
								DataRangeInterface dri = item.getRangeSource(dim, 0);
								if (dri != null) {
									xAllRM.removeInputRange(dri.getDataRange(dim));
									dri.removeRangeChangeListener(xAllRM);
								}						
							}					
						}	
					}
				}
				
				xAllRM.removeRangeChangeListener(this);
			}
		
		if (colsRM2 != null) {
			byte dim = 1;
			for (int c = 0; c < layout.getGridColumns(); c++) {
				for (int r = 0; r < layout.getGridRows(); r++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item2 = (CellItemInterface2)getCellItem(r, c);
						if (item2 != null) {
							DataRangeInterface dri = item2.getRangeSource(dim, false);
							if (dri != null) {
								colsRM2[c].removeInputRange(dri.getDataRange(dim));
								dri.removeRangeChangeListener(colsRM2[c]);
							}						
						}						
					}					
				}
				
				colsRM2[c].removeRangeChangeListener(this);
			}
		}
		else if (x2AllRM != null) {
		    byte dim = 1;
			for (int r = 0; r < layout.getGridRows(); r++) {
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface2 item2 = (CellItemInterface2)getCellItem(r, c);
						if (item2 != null) {
							DataRangeInterface dri = item2.getRangeSource(dim, false);
							if (dri != null) {
								x2AllRM.removeInputRange(dri.getDataRange(dim));
								dri.removeRangeChangeListener(x2AllRM);
							}						
						}
					}	
				}
			} 
			
			// The grid-wide secondary merger is detached last.
			x2AllRM.removeRangeChangeListener(this);
		}
                		
    }    
	
	
	
	/**
	 * Subscribes the plot to margin changes from plot cells whose getMarginsAligned() is true and
	 * from every axis the layout uses: both axes of each row and column in row and column axis
	 * mode, otherwise all four axis positions of every cell. Cells with unaligned margins are not
	 * heard.
	 */
	public void installMarginListeners() {
		
		TrellisLayout  layout = (TrellisLayout)getLayout();
		
		for (int r = 0; r < layout.getGridRows(); r++) {
		    for (int c = 0; c < layout.getGridColumns(); c++){
		    	if (isCellContainsPlot(r, c)) {
		    	    CellItemInterface item = (CellItemInterface)getCellItem(r, c);	    	    
		    	    if (item.getMarginsAligned())
		    	      item.addMarginListener(this);
		    	}  
		    }	
		}
		
		// The axis mode decides which axes are listened to, the same choice the range install
		// methods make.
		if (layout.isUseRowColAxes()) {
    	   for (int r = 0; r < layout.getGridRows(); r++) {
    		   GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);
    		   if (axis != null) 
		     	  axis.addMarginListener(this);
		    
    		   axis = (GridAxisInterface)getRowAxis(r, false);
    		   if (axis != null) 
		          axis.addMarginListener(this);
    	   }  
    	
    	   for (int c = 0; c < layout.getGridColumns(); c++) {
		       GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, false);
		       if (axis != null) 
		    	  axis.addMarginListener(this);
		    
		       axis = (GridAxisInterface)getColumnAxis(c, true);
		       if (axis != null) 
		          axis.addMarginListener(this);		  	  	  
    	   } 		
    	}
    	else { 		  
    	      for (int r = 0; r < layout.getGridRows(); r++) {
    		 
                for (int c = 0; c < layout.getGridColumns(); c++) {
				    GridAxisInterface axis = (GridAxisInterface)getCellAxis(r, c, 1);

				    if (axis != null)
					   axis.addMarginListener(this);
					
				    axis = (GridAxisInterface)getCellAxis(r, c, 3);

				   if (axis != null)
					   axis.addMarginListener(this);
				
				    axis = (GridAxisInterface)getCellAxis(r, c, 2);

				    if (axis != null)
               	       axis.addMarginListener(this);
               			   
                    axis = (GridAxisInterface)getCellAxis(r, c, 4);

                    if (axis != null)
                 	   axis.addMarginListener(this);
                 
                 	
                }
    		}   		
    	}    	
     }	
	
	
	
	/**
	 * Undoes installMarginListeners by walking the same items and axes; getMarginsAligned() is
	 * asked again, so an item whose answer changed in between is treated by its current answer.
	 */
	public void uninstallMarginListeners() {
		
		TrellisLayout  layout = (TrellisLayout)getLayout();
		
		for (int r = 0; r < layout.getGridRows(); r++) {
		    for (int c = 0; c < layout.getGridColumns(); c++){
		    	if (isCellContainsPlot(r, c)) {
		    	    CellItemInterface item = (CellItemInterface)getCellItem(r, c);	    	    
		    	    if (item.getMarginsAligned())
		    	        item.removeMarginListener(this);
		    	}  
		    }	
		}
		
		if (layout.isUseRowColAxes()) {
    	   for (int r = 0; r < layout.getGridRows(); r++) {
    		   GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);
    		   if (axis != null) 
		     	  axis.removeMarginListener(this);
		    
    		   axis = (GridAxisInterface)getRowAxis(r, false);
    		   if (axis != null) 
		          axis.removeMarginListener(this);
    	   }  
    	
    	   for (int c = 0; c < layout.getGridColumns(); c++) {
		       GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, false);
		       if (axis != null) 
		    	  axis.removeMarginListener(this);
		    
		       axis = (GridAxisInterface)getColumnAxis(c, true);
		       if (axis != null) 
		          axis.removeMarginListener(this);		  	  	  
    	   } 		
    	}
    	else { 		  
    	      for (int r = 0; r < layout.getGridRows(); r++) {
    		 
                for (int c = 0; c < layout.getGridColumns(); c++) {
				    GridAxisInterface axis = (GridAxisInterface)getCellAxis(r, c, 1);

				    if (axis != null)
					   axis.removeMarginListener(this);
					
				    axis = (GridAxisInterface)getCellAxis(r, c, 3);

				    if (axis != null)
					   axis.removeMarginListener(this);
				
				    axis = (GridAxisInterface)getCellAxis(r, c, 2);

				    if (axis != null)
               	        axis.removeMarginListener(this);
               			   
				    axis = (GridAxisInterface)getCellAxis(r, c, 4);

				    if (axis != null)
	                 	axis.removeMarginListener(this);
                 
                 	
                }
    		}   		
    	}    	
	}	
	

	

	
	
	
	///////////////////////////////////////////////////////////////////////////////
	//                    DYNAMICALLY SCROLLING PLOT 
	/////////////////////////////////////////////////////////////////////////////
	
	public void adjustmentValueChanged(AdjustmentEvent e) {
		
		// Events from either plot-wide bar move the layout's first visible row or column: a
		// vertical bar's value becomes the start row and any other orientation's value the start
		// column. Dragging the vertical bar to 3 makes row 3 the start row. Nothing happens when
		// the layout is not scrollable.
		TrellisLayout layout = (TrellisLayout)getLayout();
		
		if (!layout.isScrollable())
			return;
				
		// The cast expects the event to come from a JScrollBar, as the bars registered by the
		// policy setters are.
		JScrollBar sb = (JScrollBar)e.getAdjustable();
			
		if  (sb.getOrientation() == JScrollBar.VERTICAL)  {
	       layout.setStartRow(sb.getValue());
		}
		else {		
			layout.setStartColumn(sb.getValue());
		}
			
		// The layout scrolls this plot's grid from the new start index, and repaint draws the
		// result.
		layout.scrollGrid(this);
	
		repaint();
					
	}
	
	
	public void marginChanged(MarginChangeEvent mce) {
		
		// Avoids recursive call of validate on
		// TrellisLayout on itself when TrellisPlot
		// contains the CellItem, and listens for
		// marginChange.  These could get invoked as 
		// part of its own layout.
		 if (inLayout)
		   marginChanged = true;	 
		 else {// Not yet in layout, process normally
			// Outside a layout pass, the layout's cached sizes are discarded and the plot is laid
			// out at once rather than waiting for the next validation.
			TrellisLayout layout = (TrellisLayout)getLayout();
		    layout.invalidateLayout(this);
		    doLayout();			
		 }			
	}
	
	
	

	
	/**
	 * Re-pushes a merger's new output when it fires. The source is compared with the row mergers,
	 * the grid-wide Y mergers, the column mergers and the grid-wide X mergers in turn; for a
	 * match, plot cells in the affected row, column or grid get the merged range and the matching
	 * axes are updated. Unlike the install methods, the range is not passed through axis output
	 * ranges here: cells and axes all receive the merger's output directly.
	 */
	public void rangeChanged(RangeChangedEvent e) {
		
		Object src = e.getSource();
		
		TrellisLayout layout = (TrellisLayout)getLayout();
		
		// The uniform yAllRM source is checked even when per-row mergers exist, because either
		// mode may have been installed last.
		if (rowsRM != null) {		
			for (int r = 0; r < layout.getGridRows(); r++) {
				if (src == rowsRM[r]) {
					DataRange merged = rowsRM[r].getOutputRange();
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
			                // Only source index 0 receives the new range here.
			                item.setRange((byte) 2, 0, merged);
			                
						}
		            }
					// With row axes, a GridAxisInterface2 primary axis is updated only when it is
					// not a mirror and a secondary one only when it is; plain GridAxisInterface
					// axes are always updated. The break ends the row search and skips the
					// cell-axis code below.
					if (layout.isUseRowColAxes()) {
					    GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);
					    if (axis instanceof GridAxisInterface2) {
					    	if (axis != null && !((GridAxisInterface2)axis).isMirror())
					           axis.setRange(merged);
					    }
					    else {
					    	if (axis != null) 
					           axis.setRange(merged);	
					    }
					    axis = (GridAxisInterface)getRowAxis(r, false);
					    if (axis instanceof GridAxisInterface2) {
					    	if (axis != null && ((GridAxisInterface2)axis).isMirror())
					           axis.setRange(merged);					    
					    }
					    else {
					    	if (axis != null) 					           
			 			       axis.setRange(merged);					
					    }
					    break;
					}					
                    // Without row axes, the first column's position 2 axis and the last column's
                    // position 4 axis take the range.
                    GridAxisInterface axis = (GridAxisInterface)getCellAxis(r, 0, 2);
			        if (axis != null) 
		 		       axis.setRange(merged);	
					axis = (GridAxisInterface)getCellAxis(r, layout.getGridColumns() - 1, 4);
					if (axis != null) 
					   axis.setRange(merged);										
					break;
				}					
			}
		}
		// Checked regardless of the rowsRM result, since both kinds of merger can exist at once;
		// one merger serves the whole grid, so every row is updated.
		if (src == yAllRM) {
			DataRange merged = yAllRM.getOutputRange();
			for (int r = 0; r < layout.getGridRows(); r++) {
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
		                item.setRange((byte) 2, 0, merged);
		                
					}
	            }
				if (layout.isUseRowColAxes()) {
				    GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);
				    if (axis instanceof GridAxisInterface2) {
				    	if (axis != null && !((GridAxisInterface2)axis).isMirror())
				    	    axis.setRange(merged);
				    }
				    else {
				    	if (axis != null) {
				    	   axis.setRange(merged);	
				    	}
				    }
				
				    axis = (GridAxisInterface)getRowAxis(r, false);
				    if (axis instanceof GridAxisInterface2) {
				    	if (axis != null && ((GridAxisInterface2)axis).isMirror()) 
					    	axis.setRange(merged);
				    }
				    else {
				    	if (axis != null) 
					        axis.setRange(merged);
					}					
				}
				else {
                   GridAxisInterface axis = (GridAxisInterface)getCellAxis(r, 0, 2);
			       if (axis != null) 
		  		      axis.setRange(merged);	
				   axis = (GridAxisInterface)getCellAxis(r, layout.getGridColumns() - 1, 4);
				   if (axis != null) 
					  axis.setRange(merged);												
				}
			}
		}
		
		// Secondary per-row mergers: cells get the range on their secondary source, and the axis
		// roles flip, so the primary row axis is set only when it mirrors and the secondary one
		// only when it does not. These axes are cast to GridAxisInterface2 without a check, so in
		// this mode they must implement it.
		if (rowsRM2 != null) {		
			for (int r = 0; r < layout.getGridRows(); r++) {
				if (src == rowsRM2[r]) {
					DataRange merged = rowsRM2[r].getOutputRange();
					for (int c = 0; c < layout.getGridColumns(); c++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
							((CellItemInterface2)item).setRange((byte) 2, false, merged);
			                
						}
		            }
					if (layout.isUseRowColAxes()) {
					    GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);
					    if (axis != null && ((GridAxisInterface2)axis).isMirror())
					           axis.setRange(merged);					    
					    axis = (GridAxisInterface)getRowAxis(r, false);
					    if (axis != null && !((GridAxisInterface2)axis).isMirror())
                   		   axis.setRange(merged);  
					    break;
					}					
                    GridAxisInterface axis = (GridAxisInterface)getCellAxis(r, 0, 2);
			        if (axis != null) 
		 		       axis.setRange(merged);	
					axis = (GridAxisInterface)getCellAxis(r, layout.getGridColumns() - 1, 4);
					if (axis != null) 
					   axis.setRange(merged);										
					break;
				}					
			}
		}
		else if (src == y2AllRM) {
			DataRange merged = y2AllRM.getOutputRange();
			for (int r = 0; r < layout.getGridRows(); r++) {
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (isCellContainsPlot(r, c)) {						
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
		                ((CellItemInterface2)item).setRange((byte) 2, false, merged);						
					}
	            }
				if (layout.isUseRowColAxes()) {
				    GridAxisInterface axis = (GridAxisInterface)getRowAxis(r, true);				
				    if (axis != null && ((GridAxisInterface2)axis).isMirror())
				        axis.setRange(merged);					    
				    axis = (GridAxisInterface)getRowAxis(r, false);
				    if (axis != null && !((GridAxisInterface2)axis).isMirror())
                   		axis.setRange(merged);  
								
				}
				else {
                   GridAxisInterface axis = (GridAxisInterface)getCellAxis(r, 0, 2);
			       if (axis != null) 
		  		      axis.setRange(merged);	
				   axis = (GridAxisInterface)getCellAxis(r, layout.getGridColumns() - 1, 4);
				   if (axis != null) 
					  axis.setRange(merged);												
				}
			}
		}
		

		// Column mergers use dimension 1; the column axis with primary false is set only when it
		// is a GridAxisInterface2 mirror, the one with primary true only when it is not, and plain
		// axes always.
		if (colsRM != null) {
			for (int c = 0; c < layout.getGridColumns(); c++) {
				if (src == colsRM[c]) {
					DataRange merged = colsRM[c].getOutputRange();
					for (int r = 0; r < layout.getGridRows(); r++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
			                item.setRange((byte) 1, 0, merged);
			               			                
						}
		            }
					if (layout.isUseRowColAxes()) {
					    GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, false);
					    if (axis instanceof GridAxisInterface2) {
					    	if (axis != null && ((GridAxisInterface2)axis).isMirror())
					           axis.setRange(merged);
					    }
					    else {
					    	if (axis != null) 
					    	   axis.setRange(merged);	
					    }
					    axis = (GridAxisInterface)getColumnAxis(c, true);
					    if (axis instanceof GridAxisInterface2) {
					    	if (axis != null && !((GridAxisInterface2)axis).isMirror())
				 			   axis.setRange(merged);					
					    }
					    else {
					    	if (axis != null)
					    	   axis.setRange(merged);
					   }
					    break;  
					}					
                    // Without column axes, the first row's position 1 axis and the last row's
                    // position 3 axis take the range.
                    GridAxisInterface axis = (GridAxisInterface)getCellAxis(0, c, 1);
			        if (axis != null) 
		 		       axis.setRange(merged);	
					axis = (GridAxisInterface)getCellAxis(layout.getGridRows() - 1, c, 3);
					if (axis != null) 
					   axis.setRange(merged);										
					break;
				}					
			}
		}
		// Like yAllRM, compared even when per-column mergers exist, and applied to every column.
		if (src == xAllRM) {
			DataRange merged = xAllRM.getOutputRange();
			for (int c = 0; c < layout.getGridColumns(); c++) {
				for (int r = 0; r < layout.getGridRows(); r++) {
					if (isCellContainsPlot(r, c)) {
						CellItemInterface item = (CellItemInterface)getCellItem(r, c);
		                item.setRange((byte) 1, 0, merged);
		               		                
					}
	            }
				if (layout.isUseRowColAxes()) {
				    GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, false);
				    if (axis instanceof GridAxisInterface2) {
				    	if (axis != null && ((GridAxisInterface2)axis).isMirror())
				           axis.setRange(merged);
				    }
				    else {
				    	if (axis != null) 
				    	   axis.setRange(merged);	
				    }
				    axis = (GridAxisInterface)getColumnAxis(c, true);
				    if (axis instanceof GridAxisInterface2) {
				    	if (axis != null && !((GridAxisInterface2)axis).isMirror())
			 			   axis.setRange(merged);					
				    }
				    else {
				    	if (axis != null)
				    	   axis.setRange(merged);
				   }
				    
				}
				else {
                    GridAxisInterface axis = (GridAxisInterface)getCellAxis(0, c, 1);
			        if (axis != null) 
		 		       axis.setRange(merged);	
					axis = (GridAxisInterface)getCellAxis(layout.getGridRows() - 1, c, 3);
					if (axis != null) 
					   axis.setRange(merged);										
				}
			}
		}
		
		 // Secondary per-column mergers flip the roles: the column axis with primary false is set
		 // when it does not mirror, the one with primary true when it does. Returning ends the
		 // method, as nothing follows.
		 if (colsRM2 != null) {
				for (int c = 0; c < layout.getGridColumns(); c++) {
					if (src == colsRM2[c]) {
						DataRange merged = colsRM2[c].getOutputRange();
						for (int r = 0; r < layout.getGridRows(); r++) {
							if (isCellContainsPlot(r, c)) {
								CellItemInterface item = (CellItemInterface)getCellItem(r, c);
								((CellItemInterface2)item).setRange((byte) 1, false, merged);
				               			                
							}
			            }
						if (layout.isUseRowColAxes()) {
						    GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, false);
						    if (axis != null && !((GridAxisInterface2)axis).isMirror())
						    	axis.setRange(merged);
						    axis = (GridAxisInterface)getColumnAxis(c, true);
						    if (axis != null && ((GridAxisInterface2)axis).isMirror())
								axis.setRange(merged);				     
						    return;	
						}					
	                    GridAxisInterface axis = (GridAxisInterface)getCellAxis(0, c, 1);
				        if (axis != null) 
			 		       axis.setRange(merged);	
						axis = (GridAxisInterface)getCellAxis(layout.getGridRows() - 1, c, 3);
						if (axis != null) 
						   axis.setRange(merged);										
						return;
					}					
				}
			}
			else if (src == x2AllRM) {
				DataRange merged = x2AllRM.getOutputRange();
				for (int c = 0; c < layout.getGridColumns(); c++) {
					for (int r = 0; r < layout.getGridRows(); r++) {
						if (isCellContainsPlot(r, c)) {
							CellItemInterface item = (CellItemInterface)getCellItem(r, c);
			                ((CellItemInterface2)item).setRange((byte) 1, false, merged);			               		                
						}
		            }
					if (layout.isUseRowColAxes()) {
					    GridAxisInterface axis = (GridAxisInterface)getColumnAxis(c, false);
					    if (axis != null && !((GridAxisInterface2)axis).isMirror())
					        	axis.setRange(merged);
					    axis = (GridAxisInterface)getColumnAxis(c, true);
					    if (axis != null && ((GridAxisInterface2)axis).isMirror())
							axis.setRange(merged);										    					    
					}
					else {
                        GridAxisInterface axis = (GridAxisInterface)getCellAxis(0, c, 1);
				        if (axis != null) 
			 		           axis.setRange(merged);	
						axis = (GridAxisInterface)getCellAxis(layout.getGridRows() - 1, c, 3);
						if (axis != null) 
						   axis.setRange(merged);										
					}
				}
			}
					
	}
	
	
	
	/**
	 * Column scroll bars may sit only at positions 1 or 3; the position is checked after the
	 * column but before the null check. add(sbar, 0) puts the bar first in the child list, which
	 * Swing paints on top of later children.
	 */
	public void addColumnScrollBar(int col, Component sbar, int position, boolean ignoreCellMargin) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}	
		
		switch (position) {
		case 1:
		case 3:
			break;
		default:
		  {
		  	throw new IllegalArgumentException("invalid position " + position);		
		 }
		}
		
		if (sbar == null)
			return;
		
		add(sbar, 0);
		
		layout.addColumnScrollBar(col, sbar, position, ignoreCellMargin);
		
		
	
	}
	
	
	/**
	 * Row scroll bars accept only positions 2 or 4, the other two sides from the column bars, and
	 * are also inserted at child index 0.
	 */
	public void addRowScrollBar(int row, Component sbar, int position, boolean ignoreCellMargin) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}	
		
		switch (position) {
		case 2:
		case 4:
			break;
		default:
		  {
		  	throw new IllegalArgumentException("invalid position " + position);		
		 }
		}
		
		if (sbar == null)
			return;
		
		add(sbar, 0);
		
		layout.addRowScrollBar(row, sbar, position, ignoreCellMargin);
		
		
	
	}
	
	
	/**
	 * These per-column bars are separate from the plot-wide bar returned by getColumnScrollBar().
	 */
	public Component getColumnScrollBar(int col) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}	
		
		return layout.getColumnScrollBar(col);
		
	}
	

	/**
	 * Per-row bar added through addRowScrollBar, separate from the plot-wide vertical bar.
	 */
	public Component getRowScrollBar(int row) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}	
		
		return layout.getRowScrollBar(row);		
	}
	
	
	/**
	 * Used by removeColumn; a column without a bar returns after validation.
	 */
	public void removeColumnScrollBar(int col) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		if (col < 0 || col >= layout.getGridColumns()) {
			throw new IllegalArgumentException("invalid column " + col);
		}	
		
		Component sbar = layout.getColumnScrollBar(col);
		
		if (sbar == null)
			return;
		
		remove(sbar);		
		
		layout.removeColumnScrollBar(col);
		
	
	}
	
	/**
	 * Used by removeRow; the bar is dropped from the container before the layout forgets it.
	 */
	public void removeRowScrollBar(int row) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		if (row < 0 || row >= layout.getGridRows()) {
			throw new IllegalArgumentException("invalid row " + row);
		}	
		
		Component sbar = layout.getRowScrollBar(row);
		
		if (sbar == null)
			return;
		
		remove(sbar);		
		
		layout.removeRowScrollBar(row);
			
	}		
	
	
	
    /**
     * Accepts positions 0, 1, 3 and 4 and rejects 2 and anything else; the layout holds one corner
     * button, since getCornerButton takes no position. Inserting at child index 0 paints it above
     * later children.
     */
    public void addCornerButton(Component button, int position) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		switch (position) {
		case 0:
		case 1:
		case 3:
		case 4:
			break;
		default:
		  {
		  	throw new IllegalArgumentException("invalid position " + position);		
		 }
		}
		
		if (button == null)
			return;
		
		add(button, 0);
		
		layout.addCornerButton(button, position);
		
		
	
	}
	
	
	public Component getCornerButton() {		
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
		
		return layout.getCornerButton();				
	}
	
	/**
	 * A missing button returns quietly; otherwise container and layout drop it in that order.
	 */
	public void removeCornerButton() {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();											
		
		Component b = layout.getCornerButton();
		
		if (b == null)
			return;
		
		remove(b);		
		
		layout.removeCornerButton();		
	}		
	
	
	
	
	
	/**
	 * position goes to the layout without the 1 to 4 check that the border annotation methods
	 * apply.
	 */
	public boolean isGridAnnotationFilled(int position) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
					
			  return layout.isGridAnnotationFilled(position);
			
		}
	
	
	/**
	 * Like the getter, passes the position straight to the layout.
	 */
	public void setGridAnnotationFilled(boolean filled, int position) {
		
		verifyLayout();						
		TrellisLayout layout = (TrellisLayout)getLayout();							
					
			   layout.setGridAnnotationFilled(filled, position);
			
		}	
	
		
}
