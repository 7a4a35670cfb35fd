package com.ralnoro.swing.visuals.table;

import com.ralnoro.DeepCloneSupport;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;

/**
 * Base class of table views. Handles cell activation, scrollbars, keyboard
 * and mouse navigation and the layout of rows and columns.
 */
public abstract class BaseTableView extends JComponent implements AdjustmentListener, ContentsChangedListener, FullPaintInterface, ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface, ScrollingInterface, PrintableInterface, ContextCommandsInterface, PropertyChangeListener, PrintScrollInterface
{
	/** Whether row labels can be edited. */
	private transient boolean	m_rowLabelsWritable;	

	/** Whether column labels can be edited. */
	private transient boolean	m_colLabelsWritable;

	/** Whether cells can be edited. */
	private transient boolean	m_cellsWritable;

	/**
	* Transient field holding the insets of this view as set when the
	* last view update was performed.
	*/
	private transient Insets m_insets;

	/** Whether the label insets are in use. */
	private transient boolean m_usingLabelInsets;

	/**
	* The width to use for the vertical scrollbar.
	*/
	private transient int m_vbarWidth;

	/**
	* The height to use for the horizontal scrollbar.
	*/
	private transient int m_hbarHeight;

	/**
	* Alarms used for the scrollbars while across-scrolling.
	*/
	private transient Alarm m_vbarAlarm;
	private transient Alarm m_hbarAlarm;

	/** The horizontal scrollbar. */
	private transient JScrollBar m_hbar;

	/** The vertical scrollbar. */
	public transient JScrollBar m_vbar;

	/**
	* Transient rubber band object used for resizing of elements.
	* This remains null when a resize operation is not determined imminent.
	*/
	private transient RubberBand m_resizer;

	/**
	* An internal exception representing a vetoed property change. This is
	* used to prevent multiple concurrent exceptions from occurring while
	* bringing the control to an appropriate state.
	*/
	private transient PropertyVetoException	m_pve;

	/** The state flags of this view. */
	private transient int m_flags;

	/**
	* The object that services item listeners.
	*/
	private transient ItemListener m_itemListeners;

	/**
	* The bounds of the cell area.
	*/
	private transient Rectangle m_bounds;

	/** The bounds of the grid. */
	private transient Rectangle m_gridBounds;

	/** Queue of pending contents changed events. */
	private transient Vector m_contentsChangedEventQueue;

	/**
	 * List containing cells that have changed and need to be
	 * sent to the data model via update().
	 */
	private transient OrderedCollection m_modifiedCells;
	
	/**
	 * List containing cells whose values are invalid.
	 */
	private transient OrderedCollection m_invalidCells;

	/**
	* List containing the currently selected table elements.
	*/
	private transient OrderedCollection m_selections;

	/**
	* The threads of the current item events being processed.
	*/
	private transient Vector m_processEventThreads;

	private transient Dimension m_size;

	/** Factories of the displayed columns and rows. */
	private transient CellVectorFactory m_colFactory;
	private transient CellVectorFactory m_rowFactory;

	/** The popup menu of this view. */
	private JPopupMenu m_jPopupMenu;

	/**
	* Activates the given cell if that kind of cell is writable. The cell's
	* activation level is used, reduced to a partial activation unless
	* fullyActivate is set.
	*/
	private void activateCell(Cell cell, boolean fullyActivate, Point point)
	{
		// Label types other than row and column labels are never activated.
		if (cell.isLabel())
		{
			LabelCellTypeInterface type = ((LabelCell) cell).getLabelType();
			if (type == LabelCell.ROW_LABEL)
			{
				if (!m_rowLabelsWritable)
				{
					return;
				}
			}
			else if (type == LabelCell.COLUMN_LABEL)
			{
				if (!m_colLabelsWritable)
				{
					return;
				}
			}
			else
			{
				return;
			}
		}
		else if (!m_cellsWritable)
		{
			return;
		}

		int state;
		Integer ActivationLevel = (Integer)cell.getEffectiveStylePropertyValue("activationLevel", null);
		if (ActivationLevel != null)
		{
			state = ActivationLevel.intValue();
		}
		else
		{
			// With no "activationLevel" style, the default is full activation (3).
			state = 3;
		}
		// Only level 3 is lowered, to 2. Any other style level is used as is, even when
		// fullyActivate is false.
		if (!fullyActivate && state == 3)
		{
			state = 2;
		}

		cell.setActiveState(state, point);

		// The view scrolls and repaints only if the cell accepted the activation.
		if (cell.isActivated())
		{
			scrollToCell(cell, false);
			repaintActiveCell(cell);
		}
	}

	/**
	* Checks whether the label insets have changed and records them.
	*/
	private boolean checkInsets()
	{
		// The view is marked as using label insets even when they are unchanged.
		m_usingLabelInsets = true;

		Insets insets = getLabelInsets();
		// The first call, with m_insets still null, always reports a change.
		if (!insets.equals(m_insets))
		{
			m_insets = insets;
			return true;
		}

		return false;
	}
        
	/**
	* Clones the given dictionary of cell styles, deep cloning each style
	* and listening to the cloned styles.
	* @param src Dictionary of cell styles.
	* @param deepCloneSupport DeepCloneSupport
	* @return Dictionary of cloned cell styles.
	*/
	private Dictionary cloneCellTypeStyles(Dictionary src, DeepCloneSupport deepCloneSupport) throws CloneNotSupportedException
	{
		Dictionary clone = (Dictionary) src.clone();
		// The keys come from the clone, but each style is read from src. Every shallow-copied
		// entry is replaced by a deep clone that reports its changes to this view.
		Enumeration keys = clone.getKeys();
		while (keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			Object item = src.get(key);
			CellStyle clonedItem = (CellStyle) deepCloneSupport.clone((CellStyle) item, true);
			clonedItem.addPropertyBagChangedListener(this);
			clone.set(key, clonedItem);
		}

		return clone;
	}

	private void createPopupMenu()
	{
		m_jPopupMenu = new JPopupMenu();
		add(m_jPopupMenu);
	}

	/**
	* Create the scrollbars
	*/
	private void createScrollbars()
	{
		// create the horizontal bar and the vertical bar
		m_hbar = new JScrollBar();
		// The bars start hidden with a range of 1 to 100, and this view listens to both.
		m_hbar.setVisible(false);
		m_hbar.setOrientation(JScrollBar.HORIZONTAL);
		m_hbar.setMinimum(1);
		m_hbar.setMaximum(100);
		m_hbar.addAdjustmentListener(this);

		m_vbar = new JScrollBar();
		m_vbar.setVisible(false);
		m_vbar.setOrientation(JScrollBar.VERTICAL);
		m_vbar.setMinimum(1);
		m_vbar.setMaximum(100);
		m_vbar.addAdjustmentListener(this);

		// Add the scroll bars
		add("South",m_hbar);
		add("East",m_vbar);

	}

	/**
	* Performs cleanup operations resulting from deactivating
	* the given cell.
	*/
	private void deactivateCell(Cell cell)
	{
		if (!cell.isActivated())
		{
			return;
		}

		// State 1 is the deactivated state, matching the key handler's switch.
		cell.setActiveState(1);
		repaintActiveCell(cell);

		// Modified cells are committed only when getTransactionElement() is 0.
		if (getTransactionElement() == 0)
		{
			commitModifiedCells();
		}
	}

	/**
	* Answers the row or column vector at the given point or null if there
	* is no row or column there.
	*/
	private CellVector findCellVector(int pos, OrderedCollection vectors)
	{
		// The layout is updated first so vector positions match the current view. If vectors
		// overlap, the first one containing pos wins.
		updateView(null);

		int maxi = vectors.count();
		for (int i = 0; i < maxi; i++)
		{
			if (((CellVector) vectors.get(i)).contains(pos))
			{
				return ((CellVector) vectors.get(i));
			}
		}

		return null;
	}

	/**
	* Fires an item event to all currently registered item listeners.
	* @see #addItemListener
	*/
	private void fireSelectionsChanged(Object selection, Object[] deselections)
	{
		if (m_itemListeners == null)
		{
			return;
		}

		// Item events go out only on threads registered in m_processEventThreads. A thread that is
		// not registered changes the selection silently.
		Thread curThread = Thread.currentThread();
		if (!m_processEventThreads.contains(curThread))
		{
			return;
		}

		ItemEvent ie;
		// When both a selection and deselections are passed, only the SELECTED event fires.
		if (selection != null)
		{
			ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, selection, ItemEvent.SELECTED);
		}
		else
		{
			ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, deselections, ItemEvent.DESELECTED);
		}

		// The thread is unregistered while the listeners run, so selection changes a listener
		// makes do not fire nested item events. The finally block registers it again even if a
		// listener throws.
		m_processEventThreads.removeElement(curThread);
		try
		{
			m_itemListeners.itemStateChanged(ie);
		}
		finally
		{
			m_processEventThreads.addElement(curThread);
		}
	}

	/**
	* Answers the last displayed row.
	*/
	private Row getBottomRow()
	{
		return (Row) m_rowFactory.getLastDisplayed();
	}

	/**
	* Answers the last displayed column.
	*/
	private Column getRightColumn()
	{
		return (Column) m_colFactory.getLastDisplayed();
	}

	/** Answers the column count known to the column factory. */
	private int getColumnCount()
	{
		return m_colFactory.count();
	}

	/** Answers the row count known to the row factory. */
	private int getRowCount()
	{
		return m_rowFactory.count();
	}

	/**
	* Answers the row that is considered adjacent to the column labels row.
	*/
	private Row getColumnLabelsRowNeighbor()
	{
		return getTopRow();
	}

	/**
	* Answers the cell currently marked as current or null if no cell exists.
	*/
	private Cell getCurrentCell()
	{
		return getCurrentCell(getCurrentElement());
	}

	/**
	* Answers the specified element as a cell or null if not a cell element.
	*/
	private Cell getCurrentCell(TableElement curElement)
	{
		return (curElement instanceof Cell)
			? (Cell) curElement
			: (Cell) null;
	}

	/**
	* Answers the column currently marked as current or null if no column
	* exists.
	*/
	private Column getCurrentColumn()
	{
		Object curElement = getCurrentElement();
		if (curElement instanceof Cell)
		{
			Cell cell = (Cell) curElement;
			if (cell.isLabel())
			{
				LabelCell label = (LabelCell) cell;
				if (label.isColumnLabel())
				{
					return (Column) label.getChild();
				}
				else
				{
					return getRowLabelsColumn();
				}
			}

			return ((DataCell) cell).getColumn();
		}

		return (curElement instanceof Column)
			? (Column) curElement
			: (Column) null;
	}

	/**
	* Answers the row currently marked as current or null if no row exists.
	*/
	private Row getCurrentRow()
	{
		Object curElement = getCurrentElement();
		if (curElement instanceof Cell)
		{
			Cell cell = (Cell) curElement;
			if (cell.isLabel())
			{
				LabelCell label = (LabelCell) cell;
				if (label.isRowLabel())
				{
					return (Row) label.getChild();
				}
				else
				{
					return getColumnLabelsRow();
				}
			}

			return ((DataCell) cell).getRow();
		}

		return (curElement instanceof Row)
			? (Row) curElement
			: (Row) null;
	}

	/**
	* Answers the bounds of the given element or null if the element is
	* not visible.
	*/
	private Rectangle getElementBounds(TableElement element)
	{
		if (!element.isDisplayed())
		{
			return null;
		}

		if (element instanceof Row)
		{
			return getRowBounds((Row) element);
		}

		if (element instanceof Column)
		{
			return getColumnBounds((Column) element);
		}

		return ((Cell) element).getBounds();
	}

	/**
	* Answers the row bounds for the given row (e.g. the width of the entire
	* content area up to the partial width of an adjacent visible column).
	*/
	private Rectangle getRowBounds(Row row)
	{
		// Extend row width if more columns follow the last displayed one or
		// it is only partially visible.
		int width = m_bounds.width;
		Column rightColumn = getRightColumn();
		if (rightColumn != null)
		{
			// The rectangle is widened by 5 pixels when columns lie beyond the last displayed one
			// or it is partial. For example, a 400 wide cell area gives a 405 wide row.
			if (rightColumn.getIndex() < getColumnCount()
				|| rightColumn.isPartiallyDisplayed())
			{
				width += 5;
			}
		}

		return new Rectangle(m_bounds.x, row.getPosition(), width, row.getSize());
	}

	/**
	* Answers the column bounds for the given column (e.g. the height of the
	* entire content area up to the partial height of an adjacent visible row).
	*/
	private Rectangle getColumnBounds(Column col)
	{
		// Extend column height if more rows follow the last displayed one or
		// it is only partially visible.
		int height = m_bounds.height;
		            
		Row bottomRow = getBottomRow();
		if (bottomRow != null)
		{
			// The column rectangle is lengthened by 5 pixels under the same rule for rows below.
			if (bottomRow.getIndex() < getRowCount()
				|| bottomRow.isPartiallyDisplayed())
			{
				height += 5;
			}
		}

		return new Rectangle(col.getPosition(), m_bounds.y, col.getSize(), height);
	}

	/**
	* Answers the absolute bottom edge of the content area of the view. This takes
	* into account displacing factors such as horizontal scroll bars.
	*/
	private int getDrawableBottomEdge()
	{
		// The bottom edge is inclusive. For example, height 300, bottom inset 2 and scrollbar
		// height 16 give 281. With a top inset of 2, the drawable height is 281-2+1=280.
		return m_size.height - m_insets.bottom - m_hbarHeight - 1;
	}

	/**
	* Answers the absolute height of the content area of the view. This takes
	* into account displacing factors such as horizontal scroll bars.
	*/
	private int getDrawableHeight()
	{
		int h = getDrawableBottomEdge() - getDrawableTopEdge() + 1;
		// The height is clamped to 0 when the view is smaller than its insets and scrollbar.
		return (h < 0) ? 0 : h;
	}

	/**
	* Answers the absolute left edge of the content area of the view. This takes
	* into account displacing factors such as insets.
	*/
	private int getDrawableLeftEdge()
	{
		return m_insets.left;
	}

	/**
	* Answers the absolute right edge of the content area of the view. This takes
	* into account displacing factors such as vertical scroll bars.
	*/
	private int getDrawableRightEdge()
	{
		return m_size.width - m_insets.right - m_vbarWidth - 1;
	}

	/**
	* Answers the absolute top edge of the content area of the view. This takes
	* into account displacing factors such as insets.
	*/
	private int getDrawableTopEdge()
	{
		return m_insets.top;
	}

	/**
	* Answers the absolute width of the content area of the view. This takes
	* into account displacing factors such as vertical scroll bars.
	*/
	private int getDrawableWidth()
	{
		int w = getDrawableRightEdge() - getDrawableLeftEdge() + 1;
		// The width is clamped to 0 in the same way.
		return (w < 0) ? 0 : w;
	}

	/**
	* Answers the first column to display.
	*/
	private Column getLeftColumn()
	{
		return (Column) m_colFactory.getFirstToDisplay();
	}

        /**
	* Answers the first row to display.
	*/
	private Row getTopRow()
	{
		return (Row) m_rowFactory.getFirstToDisplay();
	}

	/**
	* Answers the column that is considered adjacent to the row labels column.
	*/
	private Column getRowLabelsColumnNeighbor()
	{
		return getLeftColumn();
	}

	/**
	* Answers the timeout interval suitable for the given scroll index or
	* duration.
	*/
	private long getTimeOutInterval(int d)
	{
		// Integer division makes the interval fall in steps of 20. For example, d=0 gives 2^7=128,
		// d=20 gives 64, d=139 gives 2^(7-6)=2, and d of 140 or more gives 1. A negative d gives
		// intervals longer than 128.
		return (long) ((d >= 140) ? 1.0 : Math.pow(2.0, 7.0 - d / 20.0));
	}

	/**
	* Initializes common properties initialized during construction.
	*/
	private void initializeTransients()
	{
		m_bounds = new Rectangle();
		m_contentsChangedEventQueue = new Vector();
		// Capacity and increment of 1 suit the few event threads held at once.
		m_processEventThreads = new Vector(1, 1);
		// The bits of this value are tested with masks such as 0x200 in isScrollingSmooth, and 256
		// during key navigation.
		m_flags = 2885711;
		m_gridBounds = new Rectangle();
		m_colFactory = new ColumnFactory();
		m_rowFactory = new RowFactory();
	}

	/**
	* Creates the list of invalid cells if necessary and answers that list.
	*/
	private OrderedCollection internalGetInvalidCells()
	{
		// The collection is created lazily, so m_invalidCells may stay null until first use.
		if (m_invalidCells == null)
		{
			m_invalidCells = new OrderedCollection();
		}

		return m_invalidCells;
	}

	/**
	* Creates a list for processing of save operations if necessary and
	* answers that list.
	*/
	private OrderedCollection internalGetModifiedCells()
	{
		// The collection is created lazily, so m_modifiedCells may stay null until first use.
		if (m_modifiedCells == null)
		{
			m_modifiedCells = new OrderedCollection();
		}

		return m_modifiedCells;
	}

	/**
	* Creates a list for tracking cell selections if necessary and
	* answers that list.
	*/
	private OrderedCollection internalGetSelections()
	{
		if (m_selections == null)
		{
			m_selections = new OrderedCollection();
		}

		return m_selections;
	}

	/**
	* Answers whether the given scrollbar can still scroll backwards.
	* @param scrollBar JScrollBar
	* @return boolean
	*/
	private boolean isScrollableBackward(JScrollBar scrollBar)
	{
		// The scrollbar minimum is 1 (see createScrollbars), so a value of 1 means there is
		// nothing left to scroll back to.
		return scrollBar.getMinimum() != scrollBar.getValue();
	}

	/**
	* Answers whether the given scrollbar can still scroll forwards.
	*/
	private boolean isScrollableForward(JScrollBar scrollBar)
	{
		if (scrollBar == m_hbar)
		{
			// Scrolling is complete once the last displayed column is the last one and is fully
			// shown.
			if (getColumnCount() == getRightColumn().getIndex() // fully scrolled?
				 && !getRightColumn().isPartiallyDisplayed()) // fully scrolled?
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (scrollBar == m_vbar)
		{
			if (getRowCount() == getBottomRow().getIndex() // fully scrolled?
				 && !getBottomRow().isPartiallyDisplayed()) // fully scrolled?
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			return false;
		}
	}

	/**
	* Answers if scrolling smoothly is desired.
	*/
	private boolean isScrollingSmooth()
	{
		// Smooth scrolling needs flag 0x200 and no running across-scroll alarm on either bar.
		return ((m_flags & 0x200) != 0
			&& (m_hbarAlarm == null || !m_hbarAlarm.isRunning()) // not across-scrolling
			&& (m_vbarAlarm == null || !m_vbarAlarm.isRunning())); // not across-scrolling
	}

	/**
	* Moves the currently selected element up or down by a page.
	* <p>
	* After scrolling by a page, the row at the same offset in the view is
	* chosen. If rows are the selection element, that row is selected;
	* otherwise the cell (or row label) of the current column in that row.
	* @param pageUp boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void moveCurrentElementByPage(boolean pageUp, boolean multipleSelection, boolean extendedSelection)
	{
		Row curRow = getCurrentRow();
		if (curRow == null)
		{
			return;
		}

		// Find adjacent row.
		Row row = curRow;
		int offset = -1;

		// Try to save offset first.
		if (row.isDisplayed())
		{
			// The offset within the displayed rows is taken before scrolling, because scrolling
			// replaces the displayed cache.
			offset = m_rowFactory.m_displayedCache.getIndex(row, 0);
		}

		// Now perform scroll.
		if (pageUp)
		{
			scrollPageUp();
		}
		else
		{
			scrollPageDown();
		}

		// Unless the current row is the column labels row or held, pick the
		// row at the same offset on the new page.
		if (row.getIndex() != 0)
		{
			if (row.isHeld())
			{
				return;
			}

			// An offset that no longer fits the new page falls back to the bottom row, except for
			// a page down from the top offset, which falls back to the top row.
			if (offset < 0 || offset >= m_rowFactory.m_displayedCache.count())
			{
				if (pageUp || offset > 0)
				{
					Row bottomRow = getBottomRow();
					if (bottomRow.isPartiallyDisplayed())
					{
						// If the bottom is a partial, select the one above it.
						if (bottomRow == getTopRow())
						{
							row = bottomRow;
						}
						else
						{
							// This is the row just above the partially shown bottom row.
							row = (Row) m_rowFactory.m_displayedCache.get(m_rowFactory.m_displayedCache.getIndex(bottomRow, 0) - 1);
						}
					}
					else
					{
						row = bottomRow;
					}
				}
				else
				{
					row = getTopRow();
				}
			}
			else
			{
				row = (Row) m_rowFactory.m_displayedCache.get(offset);
			}
		}
		else
		{
			return;
		}

		// Don't change to the same thing.
		if (curRow.equals(row))
		{
			return;
		}

		// Select the new element.
		TableElement element;
		Column curCol = getCurrentColumn();
		int selectionType = getSelectionElement();
		// Selection element 2 means rows and 1 means columns. Column index 0 is the row labels
		// column.
		if (selectionType == 2)
		{
			element = row;
		}
		else
		{
			if (curCol == null)
			{
				return;
			}
			else if (curCol.getIndex() == 0)
			{
				element = row.getLabel();
			}
			else
			{
				element = curCol.getCell(row.getIndex());
			}
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}
	}

	/**
	* Tabs the currently selected element forwards or backwards.
	* <p>
	* The effect of this is based on the current selection element. If columns
	* are the selection element, this tabs to the next or previous column. If
	* rows are the selection element, this tabs to the next or previous row.
	* Otherwise this tabs to the adjacent cell, wrapping to the next or
	* previous row at the end of a row.
	* @param forward boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void tabCurrentElement(boolean forward, boolean multipleSelection, boolean extendedSelection)
	{
		// Determine what we're currently orienting.
		int selectionElement = getSelectionElement();
		Column curCol = getCurrentColumn();
		Row curRow = getCurrentRow();
		if (curRow == null || curCol == null)
		{
			return;
		}

		TableElement element;

		if (selectionElement == 1)
		{
			// Don't navigate past the first or last column.

			if (curCol == null)
			{
				return;
			}
			else if (forward)
			{
				curCol = curCol.nextColumn();
			}
			else
			{
				curCol = curCol.previousColumn();
			}

			if (curCol == null)
			{
				return;
			}

			element = curCol;
		}
		else if (selectionElement == 2)
		{
			// Don't move past the first or last row.

			if (curRow == null)
			{
				return;
			}
			else if (forward)
			{
				curRow = curRow.nextRow();
			}
			else
			{
				curRow = curRow.previousRow();
			}

			if (curRow == null)
			{
				return;
			}

			element = curRow;
		}
		else
		{
			// Move to the adjacent column. At the end of the row, or when
			// landing on a label, move on to the next or previous row.

			if (forward)
			{
				curCol = curCol.nextColumn();
			}
			else
			{
				curCol = curCol.previousColumn();
			}

			// In cell mode, running off the row, landing on the labels column, or starting from
			// the labels row moves on to the next or previous row.
			if (curCol == null
				|| curCol.getIndex() == 0
				|| curRow.getIndex() == 0)
			{
				if (forward)
				{
					curRow = curRow.nextRow();
				}
				else
				{
					curRow = curRow.previousRow();
				}

				if (curRow == null)
				{
					return;
				}
                                
				// Wrapping backwards onto the column labels row stops the tab.
				if (curRow.getIndex() == 0) // column labels row
				{
					return;
				}

				// If searching forwards, we want to the left-most column. If
				// searching in reverse, we want the right-most column.

				if (forward)
				{
					// Data columns are numbered from 1 to getColumnCount(), so these are the first
					// and last data columns.
					curCol = getColumn(1);
				}
				else
				{
					curCol = getColumn(getColumnCount());
				}
			}

			element = curRow.getCell(curCol.getIndex());
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}

		if (curCol != null)
		{
			// The labels column (index 0) is never the scroll target; the column beside it is
			// scrolled into view instead.
			scrollToColumn((curCol.getIndex() == 0) ? getRowLabelsColumnNeighbor() : curCol, false);
		}
		if (curRow != null)
		{
			scrollToRow((curRow.getIndex() == 0) ? getColumnLabelsRowNeighbor() : curRow, false);
		}
	}

	/**
	* Moves the currently selected element horizontally (e.g. left or right).
	* <p>
	* If columns are the selection element, this selects the adjacent column.
	* Otherwise this selects the cell or label of the adjacent column in the
	* current row.
	* @param forward boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void moveCurrentElementHorizontally(boolean forward, boolean multipleSelection, boolean extendedSelection)
	{
		// Determine what we're currently orienting.
		Column curCol = getCurrentColumn();
		Row curRow = getCurrentRow();
		if (curCol == null)
		{
			return;
		}

		// Don't navigate past the first or last column.
		Column col = (Column) m_colFactory.getNextVisible(curCol, forward);
		if (col == null)
		{
			return;
		}

		int colIndex = col.getIndex();
		TableElement element;
		if (getSelectionElement() == 1)
		{
			element = col;
		}
		else
		{
			if (curRow == null)
			{
				return;
			}
			else if (colIndex == 0)
			{
				element = curRow.getLabel();
			}
			else if (curRow.getIndex() == 0)
			{
				element = col.getLabel();
			}
			else
			{
				element = curRow.getCell(colIndex);
			}
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}

		scrollToColumn((colIndex == 0) ? getRowLabelsColumnNeighbor() : col, false);
	}

	/**
	* Moves the currently selected element vertically (e.g. up or down).
	* <p>
	* If rows are the selection element, this selects the adjacent row.
	* Otherwise this selects the cell or label of the adjacent row in the
	* current column.
	* @param forward boolean
	* @param multipleSelection boolean
	* @param extendedSelection boolean
	*/
	private void moveCurrentElementVertically(boolean forward, boolean multipleSelection, boolean extendedSelection)
	{
		// Find adjacent row.
		Row curRow = getCurrentRow();
		if (curRow == null)
		{
			return;
		}

		Row row = (Row) m_rowFactory.getNextVisible(curRow, forward);
		if (row == null)
		{
			return; // no row in that direction
		}

		// Select the new element.
		int rowIndex = row.getIndex();
		TableElement element;
		Column curCol = getCurrentColumn();
		int selectionType = getSelectionElement();
		if (selectionType == 2)
		{
			element = row;
		}
		else
		{
			if (curCol == null)
			{
				return;
			}
			else if (rowIndex == 0)
			{
				element = curCol.getLabel();
			}
			else if (curCol.getIndex() == 0)
			{
				element = row.getLabel();
			}
			else
			{
				element = curCol.getCell(rowIndex);
			}
		}

		if (multipleSelection)
		{
			selectMultiple(element, extendedSelection);
		}
		else
		{
			select(element, extendedSelection);
		}

		scrollToRow((rowIndex == 0) ? getColumnLabelsRowNeighbor() : row, false);
	}

	/**
	* Handles horizontal scrollbar events.
	*/
	private void onHScroll(AdjustmentEvent evt)
	{
		switch (evt.getAdjustmentType())
		{
			case AdjustmentEvent.UNIT_INCREMENT:
				// Unit scrolling passes 4 and block scrolling passes 1 as the second argument.
				scrollHorizontally(1, 4);
				break;
			case AdjustmentEvent.UNIT_DECREMENT:
				scrollHorizontally(-1, 4);
				break;
			case AdjustmentEvent.BLOCK_DECREMENT:
				scrollHorizontally(-1, 1);
				break;
			case AdjustmentEvent.BLOCK_INCREMENT:
				scrollHorizontally(1, 1);
				break;
			case AdjustmentEvent.TRACK:
				// TRACK converts the thumb value into a relative step from the current left
				// column's scroll index.
				scrollHorizontally(evt.getValue() - m_colFactory.getScrollIndex(getLeftColumn()), 4);
				break;
			default:
				break;
		}
	}

	/**
	* Handles mouse pressed events.
	*/
	private void onMousePressed(MouseEvent me)
	{
		Point point = me.getPoint();
		int modifiers = me.getModifiers();

		// Select the cell under the pointer when another button than the left
		// one is pressed, on a popup trigger, or when the press does not hit a
		// resize area.

		if (((modifiers & InputEvent.BUTTON1_MASK) == 0
				&& (modifiers & (InputEvent.BUTTON1_MASK | InputEvent.ALT_MASK | InputEvent.META_MASK)) != 0)
			|| me.isPopupTrigger()
			|| resizeHitTest(point, true) == 0)
		{
			Cell cell = findCell(point);

			if (cell != null)
			{
				// Keep the selection when a selected cell is pressed with
				// another button than the left one.
				if (!com.ralnoro.awt.util.Util.isLeftMouseButton(me) && cell.isSelected())
				{
					return;
				}

				// Ctrl extends and Shift multiplies the selection, each only when the view allows
				// it.
				boolean extendedSelect = (modifiers & InputEvent.CTRL_MASK) != 0
					&& isExtendedSelectionAllowed();
				boolean multipleSelect = (modifiers & InputEvent.SHIFT_MASK) != 0
					&& isMultipleSelectionAllowed();

				// Perform a simple select or multiple select.
				if (multipleSelect)
				{
					selectMultiple(cell, extendedSelect);
				}
				else
				{
					select(cell, extendedSelect);
				}
			}
		}
	}

	/**
	* Mouse released events need no handling.
	*/
	private void onMouseReleased(MouseEvent me)
	{
	}

	/**
	 * Handles a keyboard event.
	 * <p>
	 * The event is first given to the current cell according to its
	 * activation state; remaining key presses navigate between elements or,
	 * for F2, activate the current cell.
	 * @param	ke	the event that has been processed
	 */
	private void onProcessKeyEvent(KeyEvent ke)
	{
		// No key handling happens while a resize rubber band is in progress.
		if (m_resizer != null)
		{
			return;
		}

		int keyID = ke.getID();
		int keyCode = ke.getKeyCode();
		int keyMods = ke.getModifiers();

		Cell curCell = getCurrentCell();
		if (curCell != null)
		{
			int curActivation = curCell.getActiveState();
			switch (curActivation)
			{
				// State 1 is deactivated. The states handled here are 1 (deactivated), 2
				// (partially active) and 3 (fully active).
				case 1: // deactivated
					// Activate the cell when a plain key without the
					// control mask is pressed.

					if (keyID == KeyEvent.KEY_PRESSED
						&& !ke.isActionKey()
						&& keyCode != KeyEvent.VK_ENTER
						&& keyCode != KeyEvent.VK_TAB
						&& keyCode != KeyEvent.VK_CONTROL
						&& keyCode != KeyEvent.VK_SHIFT
						&& (keyMods & InputEvent.CTRL_MASK) == 0)
					{
						// The cell is activated only partially. The same key event is then passed
						// to it so the first typed character is not lost.
						activateCell(curCell, false, null);
						if (curCell.isActivated())
						{
							curCell.processKeyEvent(ke);
						}
						return;
					}

					break;

				// A partially active cell gets the key first. Anything it does not handle falls
				// through to navigation.
				case 2:
					curCell.processKeyEvent(ke);
					if (curCell.isKeyHandled())
					{
						return;
					}

					break;

				// A fully active cell keeps every key except an unhandled Tab or Enter.
				case 3:
					curCell.processKeyEvent(ke);
					if (curCell.isKeyHandled()
						|| (keyCode != KeyEvent.VK_TAB && keyCode != KeyEvent.VK_ENTER))
					{
						return;
					}

					// If here, an unhandled Tab or Enter; go on to navigation.

					break;

				default:
					break;
			}
		}

		// Only KEY_PRESSED drives navigation. Typed and released events reach the cell only.
		if (keyID != KeyEvent.KEY_PRESSED)
		{
			return;
		}

		// Explicitly allow keyboard navigation of the cell area.

		if (keyCode == KeyEvent.VK_TAB
			|| keyCode == KeyEvent.VK_ENTER
			|| keyCode == KeyEvent.VK_LEFT
			|| keyCode == KeyEvent.VK_RIGHT
			|| keyCode == KeyEvent.VK_UP
			|| keyCode == KeyEvent.VK_DOWN
			|| keyCode == KeyEvent.VK_PAGE_DOWN
			|| keyCode == KeyEvent.VK_PAGE_UP)
		{
			boolean ctrl = (keyMods & InputEvent.CTRL_MASK) != 0;
			boolean shift = (keyMods & InputEvent.SHIFT_MASK) != 0;
			boolean multipleSelect = shift && isMultipleSelectionAllowed();
			boolean extendedSelect = ctrl && isExtendedSelectionAllowed();
			boolean oldValue = false;
			Cursor cursor = getCursor();
			try
			{
				// m_pve is cleared first so that a veto raised during this navigation can be seen
				// at the deactivation check below.
				m_pve = null;
				// Flag 256 is set only for the duration of the navigation. The finally block
				// restores its previous value and the cursor, even when navigation throws.
				oldValue = setFlag(256, true);
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				switch (keyCode)
				{
					case KeyEvent.VK_TAB:
						// Tab and Enter never extend or multiply the selection. Shift only
						// reverses their direction.
						tabCurrentElement(!shift, false, false);
						break;
					case KeyEvent.VK_ENTER:
						moveCurrentElementVertically(!shift, false, false);
						break;
					case KeyEvent.VK_LEFT:
						moveCurrentElementHorizontally(false, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_RIGHT:
						moveCurrentElementHorizontally(true, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_UP:
						moveCurrentElementVertically(false, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_DOWN:
						moveCurrentElementVertically(true, multipleSelect, extendedSelect);
						break;
					case KeyEvent.VK_PAGE_DOWN:
					{
						// With no current row, the page keys only scroll.
						Row curRow = getCurrentRow();
						if (curRow == null)
						{
							scrollPageDown();
						}
						else
						{
							moveCurrentElementByPage(false, multipleSelect, extendedSelect);
						}
						break;
					}
					case KeyEvent.VK_PAGE_UP:
					{
						Row curRow = getCurrentRow();
						if (curRow == null)
						{
							scrollPageUp();
						}
						else
						{
							moveCurrentElementByPage(true, multipleSelect, extendedSelect);
						}
						break;
					}
				}

				// If navigation left the same cell current and it is still
				// active, deactivate it.

				Cell newCell = getCurrentCell();
				// Deactivation happens only when navigation left the same cell current, for
				// example Enter on the last row. A veto keeps the cell active.
				if (m_pve == null // not cell vetoing navigation?
					&& newCell != null // new cell is non-null?
					&& curCell.equals(newCell) // still on the same cell?
					&& curCell.isActivated()) // cell is still in active state?
				{
					deactivateCell(curCell);
				}
			}
			finally
			{
				setCursor(cursor);
				setFlag(256, oldValue);
			}
		}
		else if (keyCode == KeyEvent.VK_F2) // activate current cell!
		{
			Cell cell = getCurrentCell();
			if (cell != null)
			{
				// Force an activation.
				activateCell(cell, true, null);
			}
		}
	}

}
