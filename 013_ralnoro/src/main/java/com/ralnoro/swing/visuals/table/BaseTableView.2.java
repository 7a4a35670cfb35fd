package com.ralnoro.swing.visuals.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticDictionary;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.swing.visuals.BaseBorder;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.border.Border;

public abstract class BaseTableView extends JComponent implements AdjustmentListener, ContentsChangedListener, FullPaintInterface, ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface, ScrollingInterface, PrintableInterface, ContextCommandsInterface, PropertyChangeListener, PrintScrollInterface {
	private transient CellVectorFactory m_colFactory;
	private transient CellVectorFactory m_rowFactory;
	private transient Vector m_contentsChangedEventQueue;
	private transient TableElement m_currentElement;
	private transient int m_flags;
	private transient Rectangle m_gridBounds;
	private transient JScrollBar m_hbar;
	private transient MouseEvent m_mousePressedEvent;
	private transient LabelCell m_originCell;
	private transient Graphics m_printGraphics;
	private transient OrderedCollection m_selections;
	private transient StaticDictionary m_staticCellTypeStyles;
	private transient StaticOrderedCollection m_staticInvalidCells;
	private transient StaticOrderedCollection m_staticModifiedCells;
	private boolean m_allowExtendedSelection;
	private boolean m_allowMultipleSelection;
	private Dictionary m_cellTypeStyles;
	private boolean m_cellTypeStylesSaved;
	private boolean m_conformColumns;
	private int m_conformColumnsThreshold;
	private CellStyle m_defaultCellStyle;
	private ColumnStyle m_defaultColumnStyle;
	private CellStyle m_defaultInvalidCellStyle;
	private CellStyle m_defaultLabelStyle;
	private RowStyle m_defaultRowStyle;
	private Color m_gridColor;
	private int m_hbarVisibility;
	private boolean m_selectColumnsByLabel;
	private boolean m_showActiveCellBorder;
	private boolean m_showClippedBottomRow;
	private boolean m_showClippedRightColumn;
	private boolean m_showColumnLabels;
	private boolean m_showCurrentElementCue;
	private boolean m_showGrid;

	public void repaint() {
		// While bit 0x100000 is set every repaint request is dropped. The other repaint entry
		// points check the same bit.
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// Bits 0x200000 and 0x80 are set before queuing, so they are already set when the queued
		// paint runs.
		m_flags |= 0x200080;
		super.repaint();
	}

	public void repaint(int x, int y, int width, int height) {
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// Paint directly instead of queuing a repaint when possible
		Graphics g;
		// Bit 0x100 together with smooth scrolling paints at once instead of queuing. getGraphics
		// returns the print graphics while printing, so this path draws there too. With no
		// graphics available it falls back to a queued repaint.
		if ((m_flags & 0x100) != 0 && isScrollingSmooth() && (g = getGraphics()) != null) {
			paintComponent(g, x, y, width, height);
		} else {
			super.repaint(x, y, width, height);
		}
	}

	/**
	 * Repaints the column area of the table.
	 */
	public void repaintColumns() {
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// getPaintableBounds may call updateView, so it must run before m_gridBounds is read. The
		// area starts at the grid's left edge, leaving the row labels to its left unpainted.
		Rectangle bounds = getPaintableBounds();
		repaint(m_gridBounds.x, bounds.y, bounds.width, bounds.height);
	}

	/**
	 * Repaints the row area of the table.
	 */
	public void repaintRows() {
		if ((m_flags & 0x100000) != 0) {
			return;
		}

		// Called first for the same reason as in repaintColumns. The area starts at the grid's top
		// edge, leaving the column labels above it unpainted.
		Rectangle bounds = getPaintableBounds();
		repaint(bounds.x, m_gridBounds.y, bounds.width, bounds.height);
	}

	/**
	 * Scrolls the columns left or right.
	 */
	public void scrollHorizontally(int numUnits, int unit) {
		// The view is brought up to date before the factory scrolls. The other scroll and scrollTo
		// methods follow the same order.
		updateView(null);
		m_colFactory.scroll(numUnits, unit);
	}

	/**
	 * Scrolls the rows up or down.
	 */
	public void scrollVertically(int numUnits, int unit) {
		updateView(null);
		m_rowFactory.scroll(numUnits, unit);
	}

	/**
	 * Scrolls the given cell to be visible.
	 * 
	 * @param cell
	 *            the cell to be made visible
	 * @param makeFirst
	 *            passed on to the row and column scrolling
	 */
	public void scrollToCell(Cell cell, boolean makeFirst) {
		// A label that is neither a row nor a column label, such as the origin cell, scrolls
		// nothing. A data cell scrolls its row first, then its column.
		if (cell.isLabel()) {
			LabelCell label = (LabelCell)cell;
			if (label.isRowLabel()) {
				scrollToRow((Row)label.getChild(), makeFirst);
			} else if (label.isColumnLabel()) {
				scrollToColumn((Column)label.getChild(), makeFirst);
			}
		} else {
			DataCell dataCell = (DataCell)cell;
			scrollToRow(dataCell.getRow(), makeFirst);
			scrollToColumn(dataCell.getColumn(), makeFirst);
		}
	}

	/**
	 * Scrolls the given column to be visible.
	 * 
	 * @param col
	 *            the column that should be made visible
	 * @param makeFirst
	 *            passed on to the column factory
	 */
	public void scrollToColumn(Column col, boolean makeFirst) {
		updateView(null);
		m_colFactory.scrollTo(col, makeFirst);
	}

	/**
	 * Scrolls the given row to be visible.
	 * 
	 * @param row
	 *            the row that should be made visible
	 * @param makeFirst
	 *            passed on to the row factory
	 */
	public void scrollToRow(Row row, boolean makeFirst) {
		updateView(null);
		m_rowFactory.scrollTo(row, makeFirst);
	}

	/**
	 * Programmatically selects a contiguous range of data cells.
	 * 
	 * @param startingCell
	 *            the first cell in the range
	 * @param endingCell
	 *            the last cell in the range
	 * @param extend
	 *            set to true to maintain the current selections, set to false
	 *            to de-select any current selections
	 */
	public void select(DataCell startingCell, DataCell endingCell, boolean extend) {
		select(new CellSelection(startingCell, endingCell), extend);
	}

	/**
	 * Programmatically selects a contiguous range of columns.
	 * 
	 * @param startingColumn
	 *            the first column in the range
	 * @param endingColumn
	 *            the last column in the range
	 * @param extend
	 *            set to true to maintain the current selections, set to false
	 *            to de-select any current selections
	 */
	public void select(Column startingColumn, Column endingColumn, boolean extend) {
		select(new ColumnSelection(startingColumn, endingColumn), extend);
	}

	public void select(Selection range, boolean extend) {
		// With extend false, unselect fires its own selections-changed event, so listeners see two
		// events: the removal, then the addition.
		if (!extend) {
			unselect();
		}

		internalGetSelections().add(range);
		range.repaint();
		fireSelectionsChanged(range, null);
	}

	public void select(Row startingRow, Row endingRow, boolean extend) {
		select(new RowSelection(startingRow, endingRow), extend);
	}

	public void setBounds(int x, int y, int width, int height) {
		Rectangle bounds = getBounds();
		boolean moved = bounds.x != x || bounds.y != y;
		boolean resized = bounds.width != width || bounds.height != height;

		if (resized) {
			// Bit 0x40 marks the layout as stale after a size change. getPaintableBounds checks it
			// and calls updateView. A move alone does not set it, and an unchanged call skips
			// super.setBounds entirely.
			m_flags |= 0x40;
		}

		if (moved || resized) {
			super.setBounds(x, y, width, height);
		}
	}

	/**
	 * Deselects any current selections.
	 */
	public void unselect() {
		if (m_selections == null || m_selections.count() == 0) {
			return;
		}

		// The selections are copied before removal so they can still be repainted and reported in
		// the event. Repaints are skipped while repainting is suppressed, but the event still
		// fires. A null or empty collection returns without any event.
		Object[] selections = m_selections.toArray();
		m_selections.removeAll();
		setCurrentSelection(null);

		if ((m_flags & 0x100000) == 0) {
			for (int i = 0; i < selections.length; i++) {
				((Selection)selections[i]).repaint();
			}
		}

		fireSelectionsChanged(null, selections);
	}

	/**
	 * Indicates whether the current active cell should be self-highlighted.
	 */
	public boolean isActiveCellHighlighted() {
		return m_showActiveCellBorder;
	}

	/**
	 * Modifies whether the currently active cell should be self-highlighted.
	 */
	public void setActiveCellHighlighted(boolean newValue) {
		// The value is read back through the getter, so an overriding getter decides the effective
		// value. The event fires only when that effective value changes. The old value in the
		// event is just the negation of the new one.
		boolean oldValue = isActiveCellHighlighted();
		m_showActiveCellBorder = newValue;
		newValue = isActiveCellHighlighted();

		if (oldValue != newValue) {
			Cell cell = getCurrentCell();
			if (cell != null && cell.isActivated()) {
				repaintActiveCell(cell);
			}

			firePropertyChange("activeCellHighlighted", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the cell type styles used in the table.
	 */
	public StaticDictionaryInterface getCellTypeStyles() {
		// The deferred-refresh bit is cleared before refreshing, so a nested call during
		// refreshCellTypeStyles does not refresh again.
		if ((m_flags & 0x80000) != 0) {
			m_flags &= ~0x80000;
			refreshCellTypeStyles();
		}

		// The static wrapper is built once and the same instance is returned from then on.
		if (m_staticCellTypeStyles == null) {
			m_staticCellTypeStyles = new StaticDictionary(m_cellTypeStyles);
		}

		return m_staticCellTypeStyles;
	}

	/**
	 * Indicates whether cell type styles are saved.
	 */
	boolean isCellTypeStylesSaved() {
		return m_cellTypeStylesSaved;
	}

	/**
	 * Modifies whether cell type styles are saved.
	 */
	void setCellTypeStylesSaved(boolean newValue) {
		boolean oldValue = isCellTypeStylesSaved();
		m_cellTypeStylesSaved = newValue;
		newValue = isCellTypeStylesSaved();

		if (oldValue != newValue) {
			firePropertyChange("cellTypeStylesSaved", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the bounds of the column label area of the table in coordinates
	 * relative to the table.
	 */
	public Rectangle getColumnLabelBounds() {
		Rectangle bounds = getTableBounds();

		bounds.x = m_gridBounds.x;
		bounds.width = m_gridBounds.width;
		// The height is the gap between the table top and the grid top. For example, a table top
		// of 0 and a grid top of 22 gives a label area 22 high.
		bounds.height = (m_gridBounds.y - bounds.y);

		return bounds;
	}

	/**
	 * Returns whether column labels are shown.
	 */
	public boolean isColumnLabelsVisible() {
		return m_showColumnLabels;
	}

	/**
	 * Changes whether column labels are shown.
	 */
	public void setColumnLabelsVisible(boolean newValue) {
		boolean oldValue = isColumnLabelsVisible();
		m_showColumnLabels = newValue;
		newValue = isColumnLabelsVisible();
		if (oldValue != newValue) {
			// Bit 8 is set before remeasuring, so the remeasure already sees it.
			m_flags |= 8;
			remeasureAllColumns(true);
			firePropertyChange("columnLabelsVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Indicates whether columns conform to fit the available space.
	 */
	public boolean isColumnsConformed() {
		return m_conformColumns;
	}

	/**
	 * Modifies whether columns are conformed.
	 * 
	 * @see #getColumnsConformedThreshold
	 * @see #setColumnsConformedThreshold
	 */
	public void setColumnsConformed(boolean newValue) {
		boolean oldValue = isColumnsConformed();
		m_conformColumns = newValue;
		newValue = isColumnsConformed();

		if (oldValue != newValue) {
			remeasureAllColumns(true);
			firePropertyChange("columnsConformed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the threshold percentage for column conformation.
	 * 
	 * @see #setColumnsConformedThreshold
	 */
	public int getColumnsConformedThreshold() {
		return m_conformColumnsThreshold;
	}

	/**
	 * Sets the threshold percentage for column conformation.
	 * 
	 * @param newValue
	 *            the threshold percentage (0-99)
	 * @throws IllegalArgumentException
	 *             if the value is outside 0-99
	 * 
	 * @see #setColumnsConformed
	 */
	public void setColumnsConformedThreshold(int newValue) {
		// Only 0 to 99 is accepted. Columns are remeasured only when conforming is on, but the
		// event fires either way.
		if (newValue < 0 || newValue > 99) {
			throw new IllegalArgumentException();
		}

		int oldValue = getColumnsConformedThreshold();
		m_conformColumnsThreshold = newValue;
		newValue = getColumnsConformedThreshold();

		if (oldValue != newValue) {
			if (isColumnsConformed()) {
				remeasureAllColumns(true);
			}

			firePropertyChange("columnsConformedThreshold", new Integer(oldValue), new Integer(newValue));
		}
	}

	/**
	 * Returns whether a column is selected when its column label is selected.
	 */
	public boolean isColumnsSelectedByLabel() {
		return m_selectColumnsByLabel;
	}

	/**
	 * Changes whether a column is selected when its column label is selected.
	 */
	public void setColumnsSelectedByLabel(boolean newValue) {
		boolean oldValue = isColumnsSelectedByLabel();
		m_selectColumnsByLabel = newValue;
		newValue = isColumnsSelectedByLabel();
		if (oldValue != newValue) {
			firePropertyChange("columnsSelectedByLabel", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns the current element.
	 */
	public TableElement getCurrentElement() {
		return m_currentElement;
	}

	/**
	 * Changes the current element. The new current cell is activated if its
	 * effective style property "activatedOnCurrent" is true; otherwise it is
	 * just highlighted.
	 * 
	 * @throws PropertyVetoException
	 *             if any listener threw a PropertyVetoException.
	 */
	public void setCurrentElement(TableElement newValue) throws PropertyVetoException {
		TableElement oldValue = getCurrentElement();
		// Equal old and new elements make this a no-op: no commit, no veto check and no events.
		if (!Util.equal(oldValue, newValue)) {
			// if we remain in the same row or column, don't commit cell contents
			boolean commit = true;
			// Transaction element 1 skips the commit when moving within the same column, 2 within
			// the same row, and 3 never commits here. Any other value always commits.
			switch (getTransactionElement()) {
				case 1:
					if (oldValue instanceof DataCell && newValue instanceof DataCell) {
						DataCell oldDC = (DataCell)oldValue;
						DataCell newDC = (DataCell)newValue;
						if (oldDC.getColumn().equals(newDC.getColumn())) {
							commit = false;
						}
					}
					break;
				case 2:
					if (oldValue instanceof DataCell && newValue instanceof DataCell) {
						DataCell oldDC = (DataCell)oldValue;
						DataCell newDC = (DataCell)newValue;
						if (oldDC.getRow().equals(newDC.getRow())) {
							commit = false;
						}
					}
					break;
				case 3:
					commit = false;
					break;
			}

			if (commit) {
				// commit the cell changes
				commitModifiedCells();
			}

			// The current element is read again inside the lock because commitModifiedCells above
			// runs unlocked, so the value read before it may be stale. The commit has already
			// happened at this point, even if a listener then vetoes the change.
			synchronized (this) {
				oldValue = getCurrentElement();
				Cell oldCurCell = getCurrentCell(oldValue);

				// Without bit 0x1000000 a veto propagates out of this method before any cell or
				// field changes. With the bit set, vetoes are swallowed and the change always goes
				// ahead.
				if ((m_flags & 0x1000000) == 0) {
					fireVetoableChange("currentElement", oldValue, newValue);
				} else {
					try {
						fireVetoableChange("currentElement", oldValue, newValue);
					} catch (PropertyVetoException pve) {
						// Vetoes are ignored while this flag is set
					}
				}

				// The old cell is deactivated and reset to active state 0 before m_currentElement
				// changes, so no two cells are left active at once.
				if (oldCurCell != null) {
					deactivateCell(oldCurCell);
					oldCurCell.setActiveState(0);
				}

				m_currentElement = newValue;

				// change the selection
				setCurrentSelection(null);

				// if there is a new current cell, handle its activation request
				Cell curCell = getCurrentCell(newValue);
				if (curCell != null) {
					// The style property defaults to FALSE, so a cell only activates on becoming
					// current if its style asks for it. Otherwise it just gets active state 1.
					Boolean activateCellOnCurrent = (Boolean)curCell.getEffectiveStylePropertyValue("activatedOnCurrent", Boolean.FALSE);
					if (activateCellOnCurrent.booleanValue()) {
						activateCell(curCell, false, null);

						// After activation, pass it the last mouse down
						if (m_mousePressedEvent != null && curCell.isActivated()) {
							curCell.processMouseEvent(m_mousePressedEvent);
						}
					} else {
						curCell.setActiveState(1);
					}
				}

				if (oldValue != null) {
					oldValue.repaint();
				}
				if (newValue != null) {
					newValue.repaint();
				}

				firePropertyChange("currentElement", oldValue, newValue);
			}
		}
	}

	/**
	 * Indicates whether the current element should be highlighted.
	 */
	public boolean isCurrentElementHighlighted() {
		return m_showCurrentElementCue;
	}

	/**
	 * Changes whether the current element should be highlighted.
	 */
	public void setCurrentElementHighlighted(boolean newValue) {
		boolean oldValue = isCurrentElementHighlighted();
		m_showCurrentElementCue = newValue;
		newValue = isCurrentElementHighlighted();

		if (oldValue != newValue) {
			TableElement ce = getCurrentElement();
			if (ce != null) {
				ce.repaint();
			}

			firePropertyChange("currentElementHighlighted", newValue ? Boolean.FALSE : Boolean.TRUE,
					newValue ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns a copy of the bounds of the data cell area of the table in
	 * coordinates relative to the table.
	 */
	public Rectangle getDataCellBounds() {
		// A copy is returned so callers cannot change m_gridBounds.
		return new Rectangle(m_gridBounds);
	}

	/**
	 * Retrieves the default cell style.
	 */
	public CellStyle getDefaultCellStyle() {
		return m_defaultCellStyle;
	}

	/**
	 * Modifies the default cell style.
	 */
	public void setDefaultCellStyle(CellStyle newValue) {
		// Passing the current style returns early, before the null check. The listener moves from
		// the old style to the new one, so only changes to the current default reach
		// propertyBagChanged. m_defaultCellStyle must already be non-null here.
		if (newValue == m_defaultCellStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		CellStyle oldValue = m_defaultCellStyle;
		m_defaultCellStyle = newValue;
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultCellStyle", oldValue, newValue);
	}

	/**
	 * Retrieves the default column style.
	 */
	public ColumnStyle getDefaultColumnStyle() {
		return m_defaultColumnStyle;
	}

	/**
	 * Modifies the default column style.
	 */
	public void setDefaultColumnStyle(ColumnStyle newValue) {
		if (newValue == m_defaultColumnStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		ColumnStyle oldValue = m_defaultColumnStyle;
		m_defaultColumnStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultColumnStyle", oldValue, newValue);
	}

	/**
	 * Returns the default style for invalid cells.
	 */
	public CellStyle getDefaultInvalidCellStyle() {
		return m_defaultInvalidCellStyle;
	}

	/**
	 * Changes the default style for invalid cells.
	 * 
	 * If changing the property is not a no-op, this causes change notifications
	 * to the following properties: <code>defaultInvalidCellStyle</code>.
	 * 
	 * @see #getDefaultInvalidCellStyle
	 */
	public void setDefaultInvalidCellStyle(CellStyle newValue) {
		if (newValue == m_defaultInvalidCellStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		CellStyle oldValue = m_defaultInvalidCellStyle;
		m_defaultInvalidCellStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultInvalidCellStyle", oldValue, newValue);
	}

	/**
	 * Retrieves the default style for label cells.
	 */
	public CellStyle getDefaultLabelStyle() {
		return m_defaultLabelStyle;
	}

	/**
	 * Modifies the default style for label cells.
	 */
	public void setDefaultLabelStyle(CellStyle newValue) {
		if (newValue == m_defaultLabelStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		CellStyle oldValue = m_defaultLabelStyle;
		m_defaultLabelStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultLabelStyle", oldValue, newValue);
	}

	/**
	 * Retrieves the default row style.
	 */
	public RowStyle getDefaultRowStyle() {
		return m_defaultRowStyle;
	}

	/**
	 * Modifies the default row style.
	 */
	public void setDefaultRowStyle(RowStyle newValue) {
		if (newValue == m_defaultRowStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}

		RowStyle oldValue = m_defaultRowStyle;
		m_defaultRowStyle = newValue;
		// Same listener hand-over as setDefaultCellStyle. The old style must already be non-null.
		oldValue.removePropertyBagChangedListener(this);
		newValue.addPropertyBagChangedListener(this);

		repaint();
		firePropertyChange("defaultRowStyle", oldValue, newValue);
	}

	/**
	 * Clears the queued contents changed events and processes a fresh contents
	 * changed event.
	 */
	protected void refreshContentsChangedQueue() {
		// Queued events are discarded and replaced by one full contents-changed event for this
		// table.
		m_contentsChangedEventQueue.removeAllElements();
		contentsChanged(new ContentsChangedEvent(this));
	}

	/**
	 * Returns a static ordered collection of all the columns being displayed.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getDisplayedColumns() {
		// The view is brought up to date first, so the cache reflects the current layout. The
		// held-columns and held-rows getters do not do this.
		updateView(null);
		return m_colFactory.getDisplayedCache();
	}

	/**
	 * Returns a static ordered collection of all the rows being displayed.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getDisplayedRows() {
		updateView(null);
		return m_rowFactory.getDisplayedCache();
	}

	/**
	 * Indicates whether an extended selection is allowed.
	 */
	public boolean isExtendedSelectionAllowed() {
		return m_allowExtendedSelection;
	}

	/**
	 * Modifies whether an extended selection is allowed.
	 */
	public void setExtendedSelectionAllowed(boolean newValue) {
		boolean oldValue = isExtendedSelectionAllowed();
		m_allowExtendedSelection = newValue;
		newValue = isExtendedSelectionAllowed();

		if (oldValue != newValue) {
			firePropertyChange("extendedSelectionAllowed", newValue ? Boolean.FALSE : Boolean.TRUE,
					newValue ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	public boolean isFocusTraversable() {
		return true;
	}

	public void setFont(Font newValue) {
		super.setFont(newValue);
		// Bit 0x20 is set before both remeasures, so they already see the font change.
		m_flags |= 0x20;
		remeasureAllColumns(true);
		remeasureAllRows(true);
	}

	public Graphics getGraphics() {
		// While print graphics are set, all painting obtained through this method, including the
		// direct paint in repaint, goes to the printer.
		if (m_printGraphics != null) {
			return m_printGraphics;
		}

		return super.getGraphics();
	}

	/**
	 * Gets the grid color of the table.
	 */
	public Color getGridColor() {
		return m_gridColor;
	}

	/**
	 * Modifies the grid color of the table.
	 */
	public void setGridColor(Color newValue) {
		if (newValue == null) {
			throw new NullPointerException();
		}

		Color oldValue = getGridColor();

		m_gridColor = newValue;
		newValue = getGridColor();

		// m_gridColor must already be non-null, because the old value is compared with equals.
		if (!oldValue.equals(newValue)) {
			repaint();
			firePropertyChange("gridColor", oldValue, newValue);
		}
	}

	/**
	 * Indicates whether grid lines are being drawn between all cells in the
	 * table.
	 */
	public boolean isGridVisible() {
		return m_showGrid;
	}

	/**
	 * Modifies whether to show grid lines between all cells in the table. The
	 * grid line color can be set with the method setGridColor.
	 */
	public void setGridVisible(boolean newValue) {
		boolean oldValue = isGridVisible();
		m_showGrid = newValue;
		newValue = isGridVisible();

		if (oldValue != newValue) {
			repaint();
			firePropertyChange("gridVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Returns a static ordered collection of all the columns being held.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getHeldColumns() {
		return m_colFactory.getHeldCache();
	}

	/**
	 * Returns a static ordered collection of all the rows being held.
	 * 
	 * @see com.ralnoro.visuals.ScrollingInterface
	 */
	public StaticOrderedCollectionInterface getHeldRows() {
		return m_rowFactory.getHeldCache();
	}

	/**
	 * Retrieves the visibility of the horizontal scrollbar.
	 * 
	 * @see ScrollbarVisibilityInterface
	 */
	public int getHorizontalScrollbarVisibility() {
		return m_hbarVisibility;
	}

	/**
	 * Modifies the visibility of the horizontal scrollbar.
	 * 
	 * @see ScrollbarVisibilityInterface
	 */
	public void setHorizontalScrollbarVisibility(int newValue) {
		// Only the three values 0, 1 and 2 are accepted. The scrollbar keeps its current visible
		// amount.
		if (newValue != 0 && newValue != 1 && newValue != 2) {
			throw new IllegalArgumentException();
		}

		int oldValue = getHorizontalScrollbarVisibility();
		m_hbarVisibility = newValue;
		newValue = getHorizontalScrollbarVisibility();

		if (newValue == oldValue) {
			return;
		}

		updateScrollbar(m_hbar, newValue, m_hbar.getVisibleAmount());
		firePropertyChange("horizontalScrollbarVisibility", new Integer(oldValue), new Integer(newValue));
	}

	/**
	 * Retrieves a static ordered collection of all invalid cells.
	 */
	public StaticOrderedCollectionInterface getInvalidCells() {
		// The wrapper is created lazily and reused on later calls. getModifiedCells does the same.
		if (m_staticInvalidCells == null) {
			m_staticInvalidCells = new StaticOrderedCollection(internalGetInvalidCells());
		}

		return m_staticInvalidCells;
	}

	/**
	 * Sets the border of the component and attaches a BaseBorder to this
	 * component.
	 * 
	 * @param border
	 *            the border to be set
	 */
	public void setBorder(Border border) {
		super.setBorder(border);
		// A BaseBorder is told its component so it can refer back to this table.
		if (border instanceof BaseBorder) {
			((BaseBorder)border).setComponent(this);
		}
	}

	/**
	 * Retrieves a static ordered collection of all modified cells.
	 */
	public StaticOrderedCollectionInterface getModifiedCells() {
		if (m_staticModifiedCells == null) {
			m_staticModifiedCells = new StaticOrderedCollection(internalGetModifiedCells());
		}

		return m_staticModifiedCells;
	}

	/**
	 * Determines whether multiple selections are allowed.
	 */
	public boolean isMultipleSelectionAllowed() {
		return m_allowMultipleSelection;
	}

	/**
	 * Modifies whether multiple selections are allowed.
	 */
	public void setMultipleSelectionAllowed(boolean newValue) {
		boolean oldValue = isMultipleSelectionAllowed();
		m_allowMultipleSelection = newValue;
		newValue = isMultipleSelectionAllowed();

		if (oldValue != newValue) {
			firePropertyChange("multipleSelectionAllowed", newValue ? Boolean.FALSE : Boolean.TRUE,
					newValue ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns the origin cell of the table, creating it on first use.
	 */
	public LabelCell getOriginCell() {
		if (m_originCell == null) {
			m_originCell = createOriginCell();
		}

		return m_originCell;
	}

	/**
	 * Returns the bounds of the origin cell area of the table in coordinates
	 * relative to the table.
	 */
	public Rectangle getOriginCellBounds() {
		Rectangle bounds = getTableBounds();

		// The origin is the corner above the row labels and left of the column labels. For
		// example, a table at x 0, y 0 with the grid at x 40, y 22 gives a 40 by 22 origin.
		bounds.width = m_gridBounds.x - bounds.x;
		bounds.height = m_gridBounds.y - bounds.y;

		return bounds;
	}

	/**
	 * Returns the bounds of the paintable area of the table in coordinates
	 * relative to the table.
	 */
	public Rectangle getPaintableBounds() {
		// The view is recomputed only after a resize has set bit 0x40. The returned rectangle is
		// new on every call.
		if ((m_flags & 0x40) != 0) {
			updateView(null);
		}

		return new Rectangle(getDrawableLeftEdge(), getDrawableTopEdge(), getDrawableWidth(), getDrawableHeight());
	}

	/**
	 * Indicates whether a partially visible right-most column is shown.
	 */
	public boolean isPartialColumnVisible() {
		return m_showClippedRightColumn;
	}

	/**
	 * Modifies whether a partially visible right-most column is shown.
	 */
	public void setPartialColumnVisible(boolean newValue) {
		boolean oldValue = isPartialColumnVisible();
		m_showClippedRightColumn = newValue;
		newValue = isPartialColumnVisible();
		if (oldValue != newValue) {
			// Bit 1 is set before the repaint, so the repaint already sees the change.
			m_flags |= 1;
			repaint();
			firePropertyChange("partialColumnVisible", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE
					: Boolean.FALSE);
		}
	}

	/**
	 * Indicates whether a partially visible bottom row is shown.
	 */
	public boolean isPartialRowVisible() {
		return m_showClippedBottomRow;
	}
}
