package com.ralnoro.table;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.ContainerInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.Scrollbar;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Displays data values in a grid of rows and columns, with optional
 * column labels along the top, row labels along the left side and an
 * origin cell where the two meet.
 * @see TableElement
 * @see DataCell
 * @see Cell
 * @see LabelCell
 * @see Column
 * @see Row
 * @see ColumnStyle
 * @see CellStyle
 * @see RowStyle
 */
public class TableView extends CompositeContainer
  implements AdjustmentListener, ContentsChangedListener,
  FullPaintInterface, ItemSelectable,
  PropertyBagChangedListener, PublicClonable,
  ScrollbarVisibilityInterface, ScrollingInterface,
  ViewDefaultModelInterface, PrintableInterface, ContextCommandsInterface, PrintScrollInterface {

	// The row that displays the column labels.  It has no data cells and
	// no style of its own; its label is the origin cell.
	private final class ColumnLabelsRow extends Row {
		protected ColumnLabelsRow(TableView table) {
			// This row always has index 0 and takes its label from the table's origin cell.
			super(table, 0);
		}

		public LabelCell getLabel() {
			return tableView.getOriginCell();
		}

		/**
		 * This row has no data cells, so asking it for a cell is an error.
		 */
		public DataCell getCell(int rowIndex) {
			throw new IllegalStateException();
		}

		protected CellVectorStyle onGetStyle() throws TableException {
			return null;
		}
	}

  	//Model-dependent state is cloned in this method
	protected void cloneModelDependentState(TableView clone,
	  double horzScale, double vertScale)
	  throws CloneNotSupportedException {
	   
	  // Pending model changes are applied to both views first, so the cached cell vectors and
	  // their indices are current before they are copied.
	  updateView(null);
	  clone.updateView(null);

	  // cells
	  Object[] cvs = m_rowFactory.getCachedCellVectors();

	  for (int i = 0; i < cvs.length; i++) {
		CellVector cv = (CellVector)cvs[i];

		// Transient cell vectors are not copied. Each vector is copied to the clone's own row or
		// column with the same index, with rows scaled vertically and columns horizontally.
		if (!cv.isTransient())
		  cv.copyTo(clone.getRow(cv.getIndex()), vertScale);
	  }

	  cvs = m_colFactory.getCachedCellVectors();

	  for (int i = 0; i < cvs.length; i++) {
		CellVector cv = (CellVector)cvs[i];

		if (!cv.isTransient())
		  cv.copyTo(clone.getColumn(cv.getIndex()), horzScale);
	  }

	  // labels
	  if (m_columnLabelsRow != null && !m_columnLabelsRow.isTransient())
		m_columnLabelsRow.copyTo(clone.getColumnLabelsRow(), vertScale);

	  if (m_rowLabelsColumn != null && !m_rowLabelsColumn.isTransient())
		m_rowLabelsColumn.copyTo(clone.getRowLabelsColumn(), horzScale);

	  // held columns and rows
	  StaticOrderedCollectionInterface heldColumns = getHeldColumns();
	  if (heldColumns != null) {
		// Held columns and rows are looked up by index in the clone, so the clone holds its own
		// instances and not this view's.
		for (int i = 0; i < heldColumns.count(); i++)
		  clone.hold(clone.getColumn(((Column)heldColumns.get(i)).getIndex()));
	  }

	  StaticOrderedCollectionInterface heldRows = getHeldRows();
	  if (heldRows != null) {
		for (int i = 0; i < heldRows.count(); i++)
		  clone.hold(clone.getRow(((Row)heldRows.get(i)).getIndex()));
	  }
	}

	/**
	 * All properties that are not model-dependent are cloned in this method
	 * 
	 */
	protected void cloneModelIndependentState(TableView clone,
	  double horzScale, double vertScale)
	  throws CloneNotSupportedException {
	  ComponentInterfaceSupport.clone(this, clone);
	  VisualInterfaceSupport.clone(this, clone);
	  ContainerInterfaceSupport.clone(this, clone);

	  clone.setActiveCellHighlighted(isActiveCellHighlighted());
	  clone.setCellTypeStylesSaved(isCellTypeStylesSaved());
	  clone.setColumnLabelsVisible(isColumnLabelsVisible());
	  clone.setColumnsConformed(isColumnsConformed());
	  clone.setColumnsConformedThreshold(getColumnsConformedThreshold());
	  clone.setColumnsSelectedByLabel(isColumnsSelectedByLabel());
	  clone.setCurrentElementHighlighted(isCurrentElementHighlighted());

	  DeepCloneSupport deepCloneSupport = new DeepCloneSupport();

	  // Styles are deep-cloned so that editing a style in the clone cannot affect this view. The
	  // default model, by contrast, is passed over directly.
	  clone.setDefaultCellStyle((CellStyle)
		deepCloneSupport.clone(getDefaultCellStyle(), true));
	  clone.setDefaultColumnStyle((ColumnStyle)
		deepCloneSupport.clone(getDefaultColumnStyle(), true));
	  clone.setDefaultInvalidCellStyle((CellStyle)
		deepCloneSupport.clone(getDefaultInvalidCellStyle(), true));
	  clone.setDefaultLabelStyle((CellStyle)
	    deepCloneSupport.clone(getDefaultLabelStyle(), true));
	  clone.setDefaultModel(getDefaultModel());
	  clone.setDefaultRowStyle((RowStyle)
		deepCloneSupport.clone(getDefaultRowStyle(), true));

	  clone.setExtendedSelectionAllowed(isExtendedSelectionAllowed());
	  clone.setGridColor(getGridColor());
	  clone.setGridVisible(isGridVisible());

	  clone.setHorizontalScrollbarVisibility(
		getHorizontalScrollbarVisibility());
	  clone.setMultipleSelectionAllowed(isMultipleSelectionAllowed());
	  clone.setPartialColumnVisible(isPartialColumnVisible());
	  clone.setPartialRowVisible(isPartialRowVisible());
	  clone.setPopupMenuVisible(isPopupMenuVisible());
	  clone.setPrintOrder(getPrintOrder());
	  clone.setRowLabelsVisible(isRowLabelsVisible());
	  clone.setRowsConformed(isRowsConformed());
	  clone.setRowsConformedThreshold(getRowsConformedThreshold());
	  clone.setRowsSelectedByLabel(isRowsSelectedByLabel());
	  clone.setSelectionAllowed(isSelectionAllowed());
	  clone.setSelectionElement(getSelectionElement());
	  clone.setTableSelectedByOriginCell(isTableSelectedByOriginCell());
	  clone.setTransactionElement(getTransactionElement());
	  clone.setVerticalScrollbarVisibility(getVerticalScrollbarVisibility());

	  // The cell type styles are cloned only when present, and they use the same DeepCloneSupport
	  // as the default styles.
	  if (m_cellTypeStyles != null)
		clone.m_cellTypeStyles =
		  cloneCellTypeStyles(m_cellTypeStyles, deepCloneSupport);
	}

	// MEMBERS

	// The factory used to create and manage DataCell instances in each
	// column.
	private transient CellVectorFactory m_colFactory;

	// The factory used to create and manage DataCell instances in each
	// row.
	private transient CellVectorFactory m_rowFactory;

	// The column label interface of the model.
	transient ColumnLabelInterface m_columnLabelModel;

	// The row that displays the column labels, created on demand.
	private transient Row m_columnLabelsRow;

	// The queue of contents changed events received from the model.  These
	// events are not processed right away but later by processChanges.
	private transient Vector m_contentsChangedEventQueue;

	// This bounds for the table view cells and labels managed by TableView.
	private transient Rectangle m_bounds;

	// This is a set of boolean flags used to represent toggleable states.
	private transient int m_flags;

	// This is the rectangle representing the grid bounds contained by the
	// column and row labels.  This rectangle is the space below
	// the column labels and right of the row labels
	// where the cells are drawn.
	private transient Rectangle m_gridBounds;

	// The horizontal scrollbar.
	private transient Scrollbar m_hbar;

	// This is the cached height of the horizontal scrollbar at the time
	// of last sizing.
	private transient int m_hbarHeight;

	// Cached default styles from the model's StaticTableStyleInterface.
	transient StaticPropertyBagInterface m_modelDefaultCellStyle;
	transient StaticPropertyBagInterface m_modelDefaultLabelStyle;
	transient StaticPropertyBagInterface m_modelDefaultColumnStyle;
	transient StaticPropertyBagInterface m_modelDefaultRowStyle;

	// Caches whether each of the StaticTableStyleInterface style kinds is
	// supported by the model.
	transient boolean m_modelSupportsCellStyles;
	transient boolean m_modelSupportsColumnStyles;
	transient boolean m_modelSupportsColumnLabelStyles;
	transient boolean m_modelSupportsRowStyles;
	transient boolean m_modelSupportsRowLabelStyles;

	// The last mouse pressed MouseEvent received by this TableView, or null
	// after the mouse is released.
	private transient MouseEvent m_mousePressedEvent;

	// This is the origin cell at the upper left of the column and row
	// labels.
	private transient LabelCell m_originCell;

	// The threads which are active in event processing.
	private transient Vector m_processEventThreads;

	// The RubberBand resizer object currently active or null.
	private transient RubberBand m_resizer;

	// The row label interface of the model.
	transient RowLabelInterface m_rowLabelModel;

	// This is the column that displays the row labels.
 	private transient Column m_rowLabelsColumn;

	// Caches whether the model's row labels are modifiable.
	private transient boolean m_rowLabelsWritable;

	// Caches whether the model's column labels are modifiable.
	private transient boolean m_colLabelsWritable;

	// Caches whether the model's cells are modifiable.
	private transient boolean m_cellsWritable;

	// The size of the TableView at the time of last grid resize.
	private transient Dimension m_size;

	// A reference to the model's StaticTableStyleInterface.
	transient StaticTableStyleInterface m_staticTableStyleModel;

	// A reference to the table model.
	transient TableInterface m_tableModel;

	//  True if the current layout is using labelInsets.
	private transient boolean m_usingLabelInsets;

	// The vertical scrollbar.
	public transient Scrollbar m_vbar;

	// This is the cached width of the vertical scrollbar at the time of
	// last sizing.
	private transient int m_vbarWidth;

	// The styles kept per cell type.
	private Dictionary m_cellTypeStyles;

	// The pop-up menu shown on a popup trigger.
	private PopupMenu m_popupMenu;

	/**
	 * Defines the column factory method.  The return value is a Column instance
	 * for the given index.
	 * @param index The index of the new column to create.
	 * @return A new column instance.
	 * @see #getColumn
	 * @see Column#getIndex
	 */
	protected Column createColumn(int index) {
		return new Column(this, index);
	}

	/**
	 * Defines the column label factory method.  The return value is LabelCell instance which is rendered
	 * as the drawable content of the column label.
	 * @param col The column instance for which the label cell is to be
	 * created.
	 * @return A new label cell instance to be rendered for this column
	 * label.
	 */
	protected LabelCell createColumnLabel(Column col) {
		return new LabelCell(this, LabelCell.COLUMN_LABEL, col);
	}

	/**
	 * Returns a new DataCell instance for the given row and column.
	 * @param row The <code>Row</code> instance bound to this new <code>DataCell</code>.
	 * @param col The <code>Column</code> instance bound to this new <code>DataCell</code>.
	 * @return The new <code>DataCell</code> instance.
	 * @hidden
	 */
	protected DataCell createCell(Row row, Column col) {
		return new DataCell(this, row, col);
	}

	/**
	 * Defines the origin cell factory method.  The return value is a LabelCell instance
	 * rendered in the upper left hand corner of the TableView. Overriding this method
	 * allows a subclass to use specialized label cells for drawing instead.
	 * @return A new label cell instance to be rendered in the origin cell.
	 */
	protected LabelCell createOriginCell() {
		return new LabelCell(this, LabelCell.ORIGIN_LABEL, null);
	}

	/**
	 * Defines the row factory method.  The return value is a Row instance
	 * for the given index.
	 * @param index The index of the new row in the model.
	 * @return A new row instance.
	 * @see #getRow
	 * @see Row#getIndex
	 */
	protected Row createRow(int index) {
		return new Row(this, index);
	}

	/**
	 * Defines the row label factory method.  The return value is LabelCell instance which is rendered
	 * as the drawable content of the row label.
	 * @param row The row for which the row label is to be created.
	 * @return A new label cell instance to be rendered for this row
	 * label.
	 */
	protected LabelCell createRowLabel(Row row) {
		return new LabelCell(this, LabelCell.ROW_LABEL, row);
	}

	/**
	 * Returns the default column index.
	 * @return The default column index, 1 here.
	 * @hidden
	 */
	protected int getDefaultColumnIndex() {
		return 1;
	}

	/**
	 * Returns the default row index.
	 * @return The default row index, 1 here.
	 * @hidden
	 */
	protected int getDefaultRowIndex() {
		return 1;
	}

	/**
	 * Returns the insets used for the labels.  The default implementation
	 * marks the layout as not using label insets and simply returns
	 * <code>getInsets()</code>.
	 * @see #updateView
	 */
	protected Insets getLabelInsets() {
		// Calling this resets m_usingLabelInsets. While it stays false, formatView reserves room
		// for the column labels and row labels inside the table bounds.
		m_usingLabelInsets = false;

		return getInsets();
	}

	/**
	 * Returns the bounds of the table cells and labels, after bringing
	 * the layout up to date.
	 *
	 * @param g The Graphics instance on which drawing can occur.  Can be null.
	 * @return A copy of the bounding <code>Rectangle</code> of the table.
	 * @see #getDrawableBottomEdge
	 * @see #getDrawableLeftEdge
	 * @see #getDrawableRightEdge
	 * @see #getDrawableTopEdge
	 */
	protected Rectangle getTableBounds(Graphics g) {
		updateView(g);

		// A copy is returned, so callers cannot change m_bounds.
		return new Rectangle(m_bounds);
	}

	/**
	 * Provides a new <code>TableView</code> that can be populated by
	 * the clone mechanism.
	 * @return A new TableView of the sort here.
	 * @hidden
	 */
	protected TableView newTableView() {
		return new TableView();
	}

	/**
	 * Paints the specified area of the <code>TableView</code>: the column
	 * labels, the rows, and then either the cue of the current element or
	 * the activation border of its active cell.
	 * <p>
	 * Classes overriding this paintTable method should call super in order
	 * to ensure that the active cell is highlighted appropriately.
	 * @param g	The <code>Graphics</code> object to use.
	 * @param invalidBounds  The clip region of the drawing destination.
	 *
	 * @see java.awt.Graphics
	 */
	protected void paintTable(Graphics g, Rectangle invalidBounds) {
		paintColumnLabels(g, invalidBounds);
		paintRows(g, invalidBounds);

		TableElement curElement = getCurrentElement();

		// The current element's cue is painted only when it has no current cell; otherwise the
		// activation border is painted, and only for an activated cell. Both are painted after the
		// labels and rows so they appear on top.
		if (curElement != null) {
			Cell curCell = getCurrentCell(curElement);

			if (curCell == null)
				paintCurrentElementCue(g, curElement);
			else if (curCell.isActivated())
				paintCellActivationBorder(g, curCell);
		}
	}

	/**
	 * Populates the pop-up menu.
	 * @param popupMenu The pop-up menu.
	 * @param element The element requesting the context menu.
	 * @hidden
	 */
	protected void populatePopupMenu(PopupMenu popupMenu, TableElement element) {}

	/**
	 * Processes the specified <code>AWTEvent</code> if this view is
	 * enabled, recording the processing thread while doing so.
	 * @param event		The event that has occurred.
	 * @see AWTEvent
	 */
	protected void processEvent(AWTEvent event) {
		Thread curThread = Thread.currentThread();

		// Record the threads that are currently processing events.
		m_processEventThreads.addElement(curThread);

		try {
			if (isEnabled())
				super.processEvent(event);

		} finally {
			m_processEventThreads.removeElement(curThread);
		}
	}

	/**
	 * Routes focus events to the current <code>Cell</code>,
	 * if any, then to any registered focus listeners.
	 * @param fe The focus event.
	 */
	protected void processFocusEvent(FocusEvent fe) {
		Cell curCell = getCurrentCell();

		if (curCell != null)
			curCell.processFocusEvent(fe);

		super.processFocusEvent(fe);
	}

	/**
	 * Processes a <code>KeyEvent</code>, consumes it, and then routes it to any registered
	 * key listeners.
	 *
	 * @param ke	The key event.
	 * @see		KeyEvent
	 */
	protected void processKeyEvent(KeyEvent ke) {
		// A key event already consumed by an earlier handler is not acted on again. The event is
		// always consumed before the registered listeners see it.
		if (!ke.isConsumed())
			onProcessKeyEvent(ke);

		ke.consume();

		super.processKeyEvent(ke);
	}

	/**
	 * Routes mouse events to an appropriate <code>TableElement</code>, then
	 * to any registered mouse listeners.
	 * @param me The mouse event.
	 */
	protected void processMouseEvent(MouseEvent me) {
		int id = me.getID();

		// Each press takes the focus and is remembered until the matching release.
		if (id == MouseEvent.MOUSE_PRESSED) {
			requestFocus();

			m_mousePressedEvent = me;
		}

		// While a rubber-band resize is in progress, mouse events are not routed to table
		// elements.
		if (m_resizer == null && !me.isConsumed())
			onProcessMouseEvent(me);

		if (id == MouseEvent.MOUSE_RELEASED) {
			m_mousePressedEvent = null;

			// A release that ends a resize is consumed, which also keeps the popup trigger test
			// below from firing on it.
			if (m_resizer != null) {
				m_resizer.stop();
				m_resizer = null;

				me.consume();
			}
		}

		// The menu is rebuilt from scratch on every trigger and is shown only if populatePopupMenu
		// added at least one item.
		if (me.isPopupTrigger() && !me.isConsumed() && isPopupMenuVisible()) {
			m_popupMenu.removeAll();
			populatePopupMenu(m_popupMenu, getCurrentElement());

			if (m_popupMenu.getItemCount() != 0) {
				Point point = me.getPoint();

				m_popupMenu.show(this, point.x, point.y);
			}
		}

		super.processMouseEvent(me);
	}

	/**
	 * Routes mouse motion events to an appropriate <code>TableElement</code>,
	 * then to any registered mouse motion listeners.
	 * @param me The mouse motion event.
	 */
	protected void processMouseMotionEvent(MouseEvent me) {
		if (!me.isConsumed())
			onProcessMouseMotionEvent(me);

		super.processMouseMotionEvent(me);
	}

	/**
	 * Brings the view up to date: processes pending model changes and
	 * formats the view if any layout work is pending.  Reentrant calls
	 * return immediately.
	 * @param g The drawing context, or <code>null</code> if
	 * there is no pending drawing.
	 * @see #getTableBounds
	 * @hidden
	 */
	protected synchronized void updateView(Graphics g) {
		// Check for reentrant call.
		if ((m_flags & 0x400000) != 0)
			return;

		try {
			// The reentrancy bit is set inside the try so the finally always clears it, even when
			// processing or formatting throws. Without the guard, a call to updateView from inside
			// formatView, such as getTableBounds from a measuring method, would run the layout
			// again halfway through.
			m_flags |= 0x400000;

			// Process contents change events, if they exist.
			processChanges();

			// 0x24084f is the union of every bit formatView tests: 0x200000 (insets), 0x40000
			// (styles), 0x800 (writable states), 0x40 (grid resize) and 0xf (the four relayout
			// bits). Any other bit alone does not cause a format.
			if ((m_flags & 0x24084f) != 0) {
				formatView(g);
			}

		} finally {
			m_flags &= ~0x400000;
		}
	}

	/**
	 * Processes all recent changes sent by a model.
	 * @hidden
	 */
	protected void processChanges() {
		Vector queue;

 		synchronized (m_contentsChangedEventQueue) {
			if (m_contentsChangedEventQueue.isEmpty())
				return;

			// The queue is copied and emptied under its lock, and the copy is processed outside
			// it. Events that arrive while processing goes on are kept for the next call and do
			// not block their sender.
			queue = (Vector) m_contentsChangedEventQueue.clone();

			m_contentsChangedEventQueue.removeAllElements();
		}

		// Flag 256 is cleared for the duration of processing and restored in the finally, so an
		// exception cannot leave it changed.
		boolean oldValue = setFlag(256, false);

		try {
			int iCount = queue.size();

			// Stop once a full refresh has been done.
			for (int i = 0; i < iCount; i++) {
				if (processContentsChangedEvent((ContentsChangedEvent) queue.elementAt(i)))
					break;
			}
		} finally {
			setFlag(256, oldValue);
		}
	}

	/**
	 * Receives a model contents event, and updates the view to reflect the changes.
	 * This method may invoke the model, and so <b>must not</b> be
	 * called from the model.
	 *
	 * @param event	The event that has occurred.
	 * @return  Returns true if <code>onAllChanged()</code> was called.
	 * @see #onAllChanged
	 * @see #updateView
	 */
	protected boolean processContentsChangedEvent(ContentsChangedEvent event) {
		if (event instanceof CellChangedEvent) {
			if (event instanceof DataCellChangedEvent) {
				refresh((DataCellChangedEvent) event);
				return false;

			} else if (event instanceof ColumnLabelChangedEvent) {
				refresh((ColumnLabelChangedEvent)event);
				return false;

			} else if (event instanceof RowLabelChangedEvent) {
				refresh((RowLabelChangedEvent)event);
				return false;
			}
		} else {
			if (event instanceof ColumnChangedEvent) {
				m_colFactory.refresh((ColumnChangedEvent)event);
				return false;

			} else if (event instanceof RowChangedEvent) {
				m_rowFactory.refresh((RowChangedEvent)event);
				return false;
			}
		}

		// Any event type not matched above, including a CellChangedEvent of another subclass,
		// falls through to a full refresh.
		onAllChanged();
		return true;
	}

	/**
	 * Handles the global refresh condition: refreshes the row and column
	 * factories, drops the cached labels and requests a relayout and repaint.
	 * @hidden
	 */
	protected void onAllChanged() {
		boolean oldValue = setFlag(1048576, true);

		try {
			// Flag 1048576 is set only while the factories refresh and is then restored to its
			// previous value.
			refreshCellVectorFactories(true /*columns as well*/, true /*rows as well*/);
		} finally {
			setFlag(1048576, oldValue);

			// Clear cached row and column label references.
			m_rowLabelsColumn = null;
			m_columnLabelsRow = null;
			m_originCell = null;

			// 0xc0a0a includes 0x800 and 0x40000, so formatView re-reads the writable states and
			// the model styles. It also includes 8 and 2, so both label vectors are laid out
			// again, which in turn forces the rows (4) and the columns (1).
			m_flags |= 0xc0a0a;

			repaint();
		}
	}

	/**
	 * Refreshes cached model state and lays out the labels, columns and
	 * rows as required by the pending flags.
	 *
	 * @param g	The context in which drawing occurs. If <code>null</code>,
	 * the graphics of this view are used; if none are available, the
	 * layout is left pending.
	 * @see #getTableBounds
	 * @see #updateView
	 */
	protected void formatView(Graphics g) {
		// Model context changed: refresh the writable states.
		if ((m_flags & 0x800) != 0) {
			m_flags &= ~0x800;

			if (m_tableModel != null)
				m_cellsWritable = m_tableModel.isCellsModifiable();
			else
				m_cellsWritable = false;

			if (m_columnLabelModel != null)
				m_colLabelsWritable = m_columnLabelModel.isColumnLabelsModifiable();
			else
				m_colLabelsWritable = false;

			if (m_rowLabelModel != null)
				m_rowLabelsWritable = m_rowLabelModel.isRowLabelsModifiable();
			else
				m_rowLabelsWritable = false;
		}

		// Model styles changed: refresh the cached default styles.
		if ((m_flags & 0x40000) != 0) {
			m_flags &= ~0x40000;

			// Listeners are removed from the old style bags before the references are replaced, so
			// bags the model no longer supplies stop notifying this view.
			if (m_modelDefaultCellStyle != null) {
				m_modelDefaultCellStyle.removePropertyBagChangedListener(this);
				m_modelDefaultCellStyle = null;
			}

			if (m_modelDefaultLabelStyle != null) {
				m_modelDefaultLabelStyle.removePropertyBagChangedListener(this);
				m_modelDefaultLabelStyle = null;
			}

			if (m_modelDefaultColumnStyle != null) {
				m_modelDefaultColumnStyle.removePropertyBagChangedListener(this);
				m_modelDefaultColumnStyle = null;
			}

			if (m_modelDefaultRowStyle != null) {
				m_modelDefaultRowStyle.removePropertyBagChangedListener(this);
				m_modelDefaultRowStyle = null;
			}

			// The support flags are reset before the model is queried. If a query throws, every
			// flag not yet read stays false and the error is only printed.
			m_modelSupportsCellStyles = false;
			m_modelSupportsColumnStyles = false;
			m_modelSupportsColumnLabelStyles = false;
			m_modelSupportsRowStyles = false;
			m_modelSupportsRowLabelStyles = false;

			if (m_staticTableStyleModel != null) {
				try {
					m_modelDefaultCellStyle = m_staticTableStyleModel.getDefaultCellStyle();

					if (m_modelDefaultCellStyle != null)
						m_modelDefaultCellStyle.addPropertyBagChangedListener(this);

					m_modelDefaultLabelStyle = m_staticTableStyleModel.getDefaultLabelStyle();

					if (m_modelDefaultLabelStyle != null)
						m_modelDefaultLabelStyle.addPropertyBagChangedListener(this);

					m_modelDefaultColumnStyle = m_staticTableStyleModel.getDefaultColumnStyle();

					if (m_modelDefaultColumnStyle != null)
						m_modelDefaultColumnStyle.addPropertyBagChangedListener(this);

					m_modelDefaultRowStyle = m_staticTableStyleModel.getDefaultRowStyle();

					if (m_modelDefaultRowStyle != null)
						m_modelDefaultRowStyle.addPropertyBagChangedListener(this);

					m_modelSupportsCellStyles =
						m_staticTableStyleModel.isCellStylesSupported();
					m_modelSupportsColumnStyles = 
						m_staticTableStyleModel.isColumnStylesSupported();
					m_modelSupportsColumnLabelStyles =
						m_staticTableStyleModel.isColumnLabelStylesSupported();
					m_modelSupportsRowStyles =
						m_staticTableStyleModel.isRowStylesSupported();
					m_modelSupportsRowLabelStyles =
						m_staticTableStyleModel.isRowLabelStylesSupported();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		// Insets check: a change requires a grid resize.
		if ((m_flags & 0x200000) != 0) {
			m_flags &= ~0x200000;

			if (checkInsets())
				m_flags |= 0x40;
		}

		// Grid resize.
		if ((m_flags & 0x40) != 0) {
			// Flag this immediately as boundsChanged() can occur as a side
			// effect of this routine.
			m_flags &= ~0x40;

			remeasureAllColumns(true /*bWantRepaint*/);
			remeasureAllRows(true /*bWantRepaint*/);

			if ((m_flags & 0x800000) == 0)
				m_size = getSize();

			// A hidden scrollbar is cached as 0 wide or 0 high, so it takes no space from the
			// drawable area.
			m_vbarWidth = (m_vbar.isVisible() ? m_vbar.getSize().width : 0);
			m_hbarHeight = (m_hbar.isVisible() ? m_hbar.getSize().height : 0);

			m_flags |= 0xf;
		}

		// Relayout of labels, columns and rows.
		if ((m_flags & 0xf) != 0) {
			// Without a Graphics from the caller or the component, the method returns with the 0xf
			// bits still set, and the layout is retried on the next update.
			if (g == null) {
				g = getGraphics();

				if (g == null)
					return;
			}

			// The pending bits are copied and then cleared before layout. Bits set again during
			// layout stay in m_flags for a later pass instead of being lost.
			int flags = m_flags;
			m_flags &= ~0xf;

			// The label row and label column are placed first, because updateDisplayedColumns and
			// updateDisplayedRows start from m_gridBounds.x and m_gridBounds.y.
			if ((flags & 8) != 0) {
				// Laying out the column labels row also requires updating
				// the displayed rows.
				flags |= 4;

				m_bounds.y = getDrawableTopEdge();

				// Allocate height for the column labels.  This is
				// conditional on the visibility of the column labels
				// and one or more columns or rows.
				if (isColumnLabelsVisible() && !m_usingLabelInsets &&
					(getColumnCount_2() > 0 || getRowCount_2() > 0)) {

					getColumnLabelsRow();

					// getColumnLabelsRow above guarantees m_columnLabelsRow is non-null here.
					int height = m_columnLabelsRow.getSize();

					if (height == 0) {
						// Initialize the label row to the preferred height
						// if necessary.
						m_columnLabelsRow.setPreferredSize(m_columnLabelsRow.computePreferredSize(g));
						height = m_columnLabelsRow.getSize();

						if (height == 0)
							height = 1; // prevent layout/format loop
					}

					// All remaining space is the grid.
					m_gridBounds.y = m_bounds.y + height;

					m_columnLabelsRow.setDisplayed(true);
					m_columnLabelsRow.setPosition(m_bounds.y);
				} else {
					m_gridBounds.y = m_bounds.y;

					if (m_columnLabelsRow != null)
						m_columnLabelsRow.setDisplayed(false);
				}

				// At this point m_bounds.height holds only the label height. For example, with
				// m_bounds.y = 10 and a label height of 20, m_gridBounds.y = 30 and
				// m_bounds.height = 20. updateDisplayedRows then adds the grid height to this
				// value.
				m_bounds.height = m_gridBounds.y - m_bounds.y;
			}

			if ((flags & 2) != 0) {
				// Laying out the row labels column also requires updating
				// the displayed columns.
				flags |= 1;

				m_bounds.x = getDrawableLeftEdge();

				// Allocate width for the row labels.  This is
				// conditional on the visibility of the row labels and one
				// or more columns or rows.
				if (isRowLabelsVisible() && !m_usingLabelInsets &&
					(getColumnCount_2() > 0 || getRowCount_2() > 0)) {
					getRowLabelsColumn();

					int width = m_rowLabelsColumn.getSize();

					if (width == 0) {
						// Initialize the label column to the preferred width
						// if necessary.

						m_rowLabelsColumn.setPreferredSize(m_rowLabelsColumn.computePreferredSize(g));
						width = m_rowLabelsColumn.getSize();

						if (width == 0)
							width = 1; // prevent layout/format loop
					}

					// All remaining space is the grid.
					m_gridBounds.x = m_bounds.x + width;

					m_rowLabelsColumn.setDisplayed(true);
					m_rowLabelsColumn.setPosition(m_bounds.x);
				} else {
					m_gridBounds.x = m_bounds.x;

					if (m_rowLabelsColumn != null)
						m_rowLabelsColumn.setDisplayed(false);
				}

				m_bounds.width = m_gridBounds.x - m_bounds.x;
			}

			if ((flags & 1) != 0)
				updateDisplayedColumns(g);
			if ((flags & 4) != 0)
				updateDisplayedRows(g);

			// Recursion ends once a pass finishes without a side effect setting 0x40 again.
			if ((m_flags & 0x40) != 0) {
				// A side-effect caused the need for grid resize that was
				// not addressed above.
				formatView(g);
			}
		}
	}

	/**
	 * Lays out the displayed columns and updates the grid and table widths.
	 * @param g The drawing context.
	 */
	protected void updateDisplayedColumns(Graphics g) {
		m_gridBounds.width = m_colFactory.updateDisplayedCellVectors(g,
			m_gridBounds.x, getDrawableRightEdge());

		// The table width is the label width plus the grid width. For example, with m_bounds.x =
		// 5, m_gridBounds.x = 65 and a grid width of 300, the table width is 60 + 300 = 360.
		m_bounds.width = (m_gridBounds.x - m_bounds.x) + m_gridBounds.width;
	}

	/**
	 * Lays out the displayed rows and updates the grid and table heights.
	 * @param g The drawing context.
	 */
	protected void updateDisplayedRows(Graphics g) {
		m_gridBounds.height = m_rowFactory.updateDisplayedCellVectors(g,
			m_gridBounds.y, getDrawableBottomEdge());

		// The table height is the label height plus the grid height, mirroring
		// updateDisplayedColumns.
		m_bounds.height = (m_gridBounds.y - m_bounds.y) + m_gridBounds.height;
	}

	/**
	 * Sets the preferred size of the column to its computed preferred size.
	 * @param col  The Column being measured.
	 * @param g The drawing context.
	 */
	protected void onSizeColumn(Column col, Graphics g) {
		col.setPreferredSize(col.computePreferredSize(g));
	}

	/**
	 * Sets the preferred size of the row to its computed preferred size.
	 * @param row The Row being measured.
	 * @param g The drawing context.
	 */
	protected void onSizeRow(Row row, Graphics g) {
		row.setPreferredSize(row.computePreferredSize(g));
	}

	/**
	 * Counts the columns, as determined by the column factory.
	 *
	 * @param n The maximum count.
	 * @return The count of columns.
	 */
	final int countColumns(int n) {
		return m_colFactory.count(n);
	}

	/**
	 * Counts the rows, as determined by the row factory.
	 *
	 * @param n The maximum count.
	 * @return The count of rows.
	 */
	final int countRows(int n) {
		return m_rowFactory.count(n);
	}

	/**
	 * Returns the column index the column factory gives for the specified
	 * index and factory version.
	 *
	 * @param vi The index to look up.
	 * @param version The version of the CellVectorFactory.
	 * @return The index from the column factory.
	 */
	final int getColumnIndex(int vi, int version) {
		return m_colFactory.getIndex(vi, version);
	}

	/**
	 * Returns the row index the row factory gives for the specified
	 * index and factory version.
	 *
	 * @param vi The index to look up.
	 * @param version The version of the CellVectorFactory.
	 * @return The index from the row factory.
	 */
	final int getRowIndex(int vi, int version) {
		return m_rowFactory.getIndex(vi, version);
	}

	/**
	 * Returns the row that displays the column labels, creating it if
	 * necessary.
	 * @return The column labels row.
	 */
	final Row getColumnLabelsRow() {
		// The row is created lazily and is rebuilt after onAllChanged clears it.
		if (m_columnLabelsRow == null)
			m_columnLabelsRow = new ColumnLabelsRow(this);

		return m_columnLabelsRow;
	}
}
