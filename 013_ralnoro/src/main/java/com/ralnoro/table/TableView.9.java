package com.ralnoro.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.print.PDFGraphics;
import com.ralnoro.awt.print.PrintGraphics;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.measures.Length;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.RadioBox;
import com.ralnoro.visuals.Scrollbar;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

/**
 * TableView is a visual component that provides a scrolling view of a
 * table model, presented as rows and columns.
 */
public class TableView extends CompositeContainer implements
AdjustmentListener,
ContentsChangedListener,
FullPaintInterface,
ItemSelectable,
PropertyBagChangedListener,
PublicClonable,
ScrollbarVisibilityInterface,
ScrollingInterface,
ViewDefaultModelInterface,
PrintableInterface,
ContextCommandsInterface,
PrintScrollInterface
{
	private transient int m_flags;
    private transient boolean m_printTable;
	private transient Graphics m_printGraphics;

    /**
     * Support for the {@link #print} method.
     */
	private final class PrintInfo
	{
		private TableView _tableView;
		private int _pageNumber;
		private int _pageWidth;
		private int _pageHeight;
		private int _order;

		/**
		 * Used to identify a new print job.
		 */
		PrintInfo(TableView tableView, Graphics g) throws CloneNotSupportedException
		{
            // Example of the scale: a 300 dpi page with a 96 dpi screen gives 3.125. The toolkit
            // reports only one screen resolution, so it serves both axes. Other Graphics keep a
            // scale of 1.
            double horizontalScale = 1;
            double verticalScale = 1;
            if(g instanceof PrintGraphics)
            {
                PrintGraphics pg = (PrintGraphics)g;
                int prx = pg.getPageResolutionHorizontal();
                int pry = pg.getPageResolutionVertical();
                int srx = Toolkit.getDefaultToolkit().getScreenResolution();
                int sry = srx;
                horizontalScale = (double)prx / (double)srx;
                verticalScale = (double)pry / (double)sry;
            }
			// The print job works on a scaled clone, so scrolling, resizing and the settings below
			// never touch the displayed table.
			_tableView = tableView.clone(horizontalScale, verticalScale);
			_tableView.m_printGraphics = g;

			//remove current element for print
			try
            {
                // A veto is ignored, and the clone keeps its current element.
                _tableView.setCurrentElement(null);
            }
            catch (PropertyVetoException pve)
            {
            }
			_tableView.unselect();

			//make sure Foreground & Background carry to print
			_tableView.setForeground(tableView.getForeground());
			_tableView.setBackground(tableView.getBackground());	
			
			_tableView.setFont(tableView.getFont());
			
			//show entire row/col
			_tableView.setPartialColumnVisible(false);
			_tableView.setPartialRowVisible(false);
			
			//disable scrollbars for print
			_tableView.setHorizontalScrollbarVisibility(2);
			_tableView.setVerticalScrollbarVisibility(2);
			
			_tableView.setBorder(new com.ralnoro.visuals.BaseBorder(0));
			_tableView.setInsets(0, 0, 0, 0);

			_tableView.getDefaultColumnStyle().setCellsToSizeCount(-1);
			_tableView.getDefaultRowStyle().setCellsToSizeCount(-1);

			_order = tableView.getPrintOrder();

			if(g instanceof PDFGraphics)
			{
				CellStyle cellStyle = _tableView.getDefaultCellStyle();
				Length rightMargin = null;
				if(cellStyle.isRightMarginSet())
					rightMargin = cellStyle.getRightMargin();
				// Only an unset right margin, or exactly 1 sp, is replaced for PDF output. Any
				// other explicit margin is kept.
				if(rightMargin == null
					|| (rightMargin.getMagnitude() == 1.0
						&& rightMargin.getUnit().equals("sp")))
				{
					cellStyle.setRightMargin(new Length(4.5, "pt"));
				}
			}
		}

		void dispose()
		{
			// This detaches the clone from its models and drops it. A second call does nothing.
			if(_tableView != null)
			{
				_tableView.setDefaultModel(null);
				_tableView.setModelInterface(null);
				_tableView = null;
			}
		}
		
		/**
		 * The only true indication of how many pages are in the entire table
		 * is when the table would scroll past the last table row or column.
		 * We use this method to report if a particular page exists in the table.
		 */
		boolean pageExists(int pageNumber)
		{
			// The valid page numbers are the current page and the next one. Page 0 never takes
			// this branch, so before printing starts both 0 and 1 report whether the table shows
			// any data.
			if(pageNumber == _pageNumber && pageNumber != 0)
			{
				//Supports convenience case called for getPageBounds of the
				//current page
				return true;
			}
			else if(pageNumber < _pageNumber || pageNumber > _pageNumber + 1)
			{
				//If print is being called out of order, throw an exception.
				//Programs should call pageExists over increasing page numbers, 
				//until it returns false.
				throw new IllegalStateException("Printing must be sequential starting from 1.");
			}
			else if(_pageNumber == 0)
			{
				//In the first page, just checked if we show any data.
				Column leftColumn = getLeftColumn();
				return leftColumn != null || getTopRow() != null;
			}
			else
			{
				//We are checking a page after the current page, so see if we are
				//scrolled to the bottom and right of the table yet.
				Column col = _tableView.getRightColumn();
				if(col != null && col.next() != null)
					return true;
				Row row = _tableView.getBottomRow();
				if(row != null && row.next() != null)
					return true;
				else
					return false;
			}
		}

		void print(Graphics g, int pageNumber, int pageWidth, int pageHeight)
		{
			// Scroll before resizing. scroll only moves when pageNumber is past the current page,
			// so getPageBounds and print can both be called for the same page without advancing
			// twice.
			scroll(pageNumber, pageWidth, pageHeight);
			resize(pageWidth, pageHeight);
			//ensure bounds are set before calling print
			try
			{
				_tableView.m_printTable = true;
				// Printing repeats as long as bit 0x80 of m_flags is still set after a pass. The
				// finally block clears m_printTable even if print throws.
				do
	            {
					_tableView.print(g);
	            }
				while ((_tableView.m_flags & 0x80) != 0);
			}
			finally
			{
				_tableView.m_printTable = false;	
			}
		}

		Rectangle getPageBounds(Graphics g, int pageNumber, int pageWidth, int pageHeight)
		{
			scroll(pageNumber, pageWidth, pageHeight);
			resize(pageWidth, pageHeight);
			//ensure bounds are set before calling getTableBounds
			return _tableView.getTableBounds(g);
		}

        /**
         * Returns the direction of the next print scroll:
         * 0 for horizontal, 1 for vertical, -1 for none.
         */
		int nextPrintScrollDirection()
		{
			int scrollDirection = -1;
			Column col = _tableView.getRightColumn();
			Row row = _tableView.getBottomRow();

            // Order 0 moves across before down, and order 1 moves down before across. Any other
            // order reports -1.
            if( _order == 0 )
            {
                if(col != null && col.next() != null)
                    scrollDirection = 0;
                else if (row != null && row.next() != null)
                    scrollDirection = 1;
            }
            else if( _order == 1 )
            {
                if(row != null && row.next() != null)
                    scrollDirection = 1;
                else if(col != null && col.next() != null)
                    scrollDirection = 0;
            }

			return scrollDirection;
		}

        /**
         * Returns the direction of the previous print scroll:
         * 0 for horizontal, 1 for vertical, -1 for none.
         */
        int previousPrintScrollDirection()
        {
            int scrollDirection = -1;
            Column col = _tableView.getLeftColumn();
            Row row = _tableView.getTopRow();

            if( _order == 0 )
            {
                if(col != null && col.previous() != null)
                    scrollDirection = 0;
                else if (row != null && row.previous() != null)
                    scrollDirection = 1;
            }
            else if( _order == 1 )
            {
                if(row != null && row.previous() != null)
                    scrollDirection = 1;
                else if(col != null && col.previous() != null)
                    scrollDirection = 0;
            }

            return scrollDirection;
        }

        /**
         * Used to ask if print scroll is needed in the specified
         * direction.
         * @param direction 0 for horizontal or 1 for vertical.
         */
		boolean isPrintScrollNeeded(int direction)
		{
		    Column col = _tableView.getRightColumn();
		    Row row = _tableView.getBottomRow();
		    boolean scroll = false;
		    if(direction == 0)
				scroll = col != null && col.next() != null;
		    else if (direction == 1)
				scroll = row != null && row.next() != null;
		    return scroll;
		}

		private void resize(int pageWidth, int pageHeight)
		{
			//Only perform a resize when the page size itself has changed.
			if(pageWidth != _pageWidth || pageHeight != _pageHeight)
			{
				_tableView.setSize(pageWidth, pageHeight);

				_pageWidth = pageWidth;
				_pageHeight = pageHeight;
			}
		}

		/**
		 * Pages must be requested one at a time, in order. The first call only sets the page to 1.
		 * Each later call moves exactly one page forward. Any other page number fails the check at
		 * the end.
		 */
		private void scroll(int pageNumber, int pageWidth, int pageHeight)
		{
			if(_pageNumber == 0)
			{
				_pageNumber = 1;
			}
			else if(pageNumber > _pageNumber)
			{
				//Scroll enough to guarantee another full page of the table has been scrolled.
				Row topRow = _tableView.getTopRow();
				Column leftColumn = _tableView.getLeftColumn();
                switch (_order)
				{
				case 0:
					_tableView.scrollHorizontally(1, 1);
					// The left column did not change, so this band is already at its right edge.
					// Move down a page, then scroll back horizontally to start the next band. If
					// the top row does not change either, there is nothing left to print.
					if(Util.equal(leftColumn, _tableView.getLeftColumn()))
					{
						_tableView.scrollVertically(1, 1);
						if(Util.equal(topRow, _tableView.getTopRow()))
						{
							//Throw an exception because the table was already fully scrolled.
							//Could loop forever otherwise.
							throw new IllegalStateException();
						}
						_tableView.scrollHorizontally(-1, 3);
					}
					break;
				case 1:
					_tableView.scrollVertically(1, 1);
					// Same as the row-major case with the axes swapped: go down first, and move
					// across only when the column band is exhausted.
					if(Util.equal(topRow, _tableView.getTopRow()))
					{
						_tableView.scrollHorizontally(1, 1);
						if(Util.equal(leftColumn, _tableView.getLeftColumn()))
						{
							//Throw an exception because the table was already fully scrolled.
							//Could loop forever otherwise.
							throw new IllegalStateException();
						}
						_tableView.scrollVertically(-1, 3);
					}
					break;
				default:
					break;
				}
				// This advances by one page only, so a request that skips a page fails the check
				// below.
				_pageNumber++;
			}

			//Throws an exception because we did not print the pages in order.
			if(pageNumber != _pageNumber)
				throw new IllegalStateException();
		}
	}
	

	private final class PrintOptionsPanel extends com.ralnoro.awt.Panel
	implements ItemListener, PropertyChangeListener
	{
		private TableView _tableView;
		private RadioBox _radioBox;
		public PrintOptionsPanel(TableView tableView)
		{
			super(new AutoSizingGridLayout(1,1));
			_tableView = tableView;
		}

		/**
		 * Overridden to add us as a property listener on the TableView.
		 */
		public void addNotify()
		{
			// The listener is registered only while the panel is displayed, and is removed in
			// removeNotify so it does not outlive the panel.
			super.addNotify();
			_tableView.addPropertyChangeListener(this);
		}

		/**
		 * Overridden to remove us as a property listener from the TableView.
		 */
		public void removeNotify()
		{
			super.removeNotify();
			_tableView.removePropertyChangeListener(this);
		}

		/**
		 * Used to create and layout the components of the Panel.
		 */
		public void initialize()
		{
			setInsets(5,5,5,5);
			_radioBox = new RadioBox();
			_radioBox.initialize();
			_radioBox.addItemListener(this);
			_radioBox.addItem(RB.getStringResource("PrintOptionsPanel.", "rowMajor.txt"));
			_radioBox.addItem(RB.getStringResource("PrintOptionsPanel.", "colMajor.txt"));
			// The radio index is the print order, so the row-major item must stay first and the
			// column-major item second.
			_radioBox.setSelectedIndex(_tableView.getPrintOrder());
			// This assumes the RadioBox border is a BaseBorder. Any other border throws
			// ClassCastException.
			BaseBorder border = (BaseBorder)_radioBox.getBorder();
			border.setStyle(3);
			border.setLightSource(10);
			border.setBorderWidth(2);
			border.setTextMargin(5);
			border.setText(RB.getStringResource("PrintOptionsPanel.", "printOrder.txt"));
			add(_radioBox);
		}

		// From ItemListener
		public void itemStateChanged(ItemEvent event)
		{
			// Deselection events also arrive here, and only the newly selected item sets the
			// order.
			if(event.getStateChange() == ItemEvent.SELECTED)
			{
				_tableView.setPrintOrder(_radioBox.getSelectedIndex());
			}
		}

		// From PropertyChangeListener
		public void propertyChange(PropertyChangeEvent event)
		{
			String name = event.getPropertyName();
			if(name!=null && name.equals( "printOrder" ))
			{
				// This keeps the radio selection in step when the print order is changed
				// elsewhere.
				_radioBox.setSelectedIndex(_tableView.getPrintOrder());
			}
		}
	}

	/**
	 * This is the abstract base factory class for producing {@link Column}s
	 * and {@link Row}s (the "CellVector" root).
	 */
	private abstract class CellVectorFactory implements StaticCacheInterface
	{
		LongKeyDictionary m_permanentCache;
		SparseCache m_transientCache;

		private OrderedCollection m_heldCache;
		private int m_currentVersion;
		private CellVector m_first;

        /**
         * Finds the first displayed column for the specified last displayed
         * column, which justifies the right edges.
         */
		public final CellVector findFirstToDisplay(CellVector lastToDisplay, int pos, int maxPos)
		{
			//The last pos is less than the first pos when there is no room
			int maxSize = maxPos - pos + 1;
			if (maxSize < 0)
			{
				maxSize = 0;
			}
			Graphics g = getGraphics();

			CellVector firstToDisplay = lastToDisplay;
			CellVector cv = lastToDisplay;

			int sizeUsed = 0;
			do
			{
				int size = cv.getSize();
				//Measure unsized vectors; count at least 1 pixel for each
				if (size == 0)
				{
				    onSizeCellVector(cv, g);
					if ((size = cv.getSize()) == 0)
						size = 1;
				}

				sizeUsed += size;
				if(sizeUsed > maxSize) 
					return firstToDisplay;
				firstToDisplay = cv;
				if(sizeUsed == maxSize) 
					return firstToDisplay;
				//Fall through because there is more room to fit additional columns

				cv = getNextScrollable(cv, -1, false);
			}
			while(cv != null);

			return firstToDisplay;
		}

		/**
		 * Scrolls by the specified number of units.
		 */
		public final void scroll(int numUnits, int unit)
		{
			if (numUnits == 0)
				return;

			CellVector first = getFirstToDisplay();
			if (first == null)
				return;

			switch (unit)
			{
				case 4 :
				case 3 :
					{
						CellVector cv = getNextScrollable(first, numUnits, (unit == 3));
						if (cv != null)
							scrollToCellVector(cv, true);
					}
					break;

				case 1 :
					{
						//Scroll by pages
						int numPages = Math.abs(numUnits);
						do
						{
							if (numUnits > 0)
							{
								CellVector cv = getLastDisplayed();
								// A partially shown last vector becomes the new first, so it is
								// shown in full. A fully shown one, or one that is also the first,
								// is skipped so the page scroll always moves.
								if (!cv.isPartiallyDisplayed() || (cv == getFirstToDisplay()))
								{
									cv = getNextScrollable(cv, 1, false);
									if (cv == null)
										return;
								}
								scrollToCellVector(cv, true);
							}
							else
							{
								// Backward paging makes the vector before the current first the
								// new last, and findFirstToDisplay-style justification fills the
								// page to its left.
								CellVector cv = getNextScrollable(getFirstToDisplay(), -1, false);
								if (cv == null)
									return;
								setLastToDisplay(cv);
							}
						}
						while (--numPages != 0);

					}
					break;

				default :
					// Only units 1, 3 and 4 are accepted.
					throw new IllegalArgumentException();
			}
		}

		/**
		 * Provides the facility to bring the view to the specified
		 * cell vector.
		 */
		public final void scrollTo(CellVector cv, boolean makeFirst)
		{
			// Index 0 and held vectors are never scrolled to.
			if ((cv.getIndex() != 0) && !cv.isHeld())
			{
				if (makeFirst || (m_first == null))
				{
					CellVector oldFirst = m_first;
					setFirstToDisplay(cv);
					boolean oldValue = false;
					try
					{
						// Flag 256 is cleared only while the window scrolls, and the finally block
						// restores its previous value even if scrollWindow throws.
						oldValue = setFlag(256, false);
						scrollWindow(oldFirst);
					}
					finally
					{
						setFlag(256, oldValue);
					}
				}
				else	if (cv.getIndex() < m_first.getIndex()) //Scroll first to the left
					scrollToCellVector(cv, true);
				else
	
					//Scroll last to the right
					{
					CellVector last;
					if (((last = getLastDisplayed()) != null) && (cv.getIndex() >= last.getIndex()))
						setLastToDisplay(cv);
				}
			}
		}

		private void adjustCellVectors(CellVectorChangedEvent event)
		{
			if (event instanceof ColumnChangedEvent)
				refreshColumns(event.index, -1, 0, true);

			// Locks are taken transient cache first, then permanent. Keep this order wherever both
			// are held.
			synchronized (m_transientCache)
			{
				updateTransientCache(event);
				if (m_permanentCache != null)
				{
					synchronized (m_permanentCache)
					{
						updatePermanentCache(event);
					}
				}
			}
		}

		//------------------------------------------
		// Private methods
		//------------------------------------------

		private void updatePermanentCache(CellVectorChangedEvent event)
		{
			//A null event obsoletes every cached cell vector
			Object[] values = m_permanentCache.getValues();
			m_permanentCache.removeAll();
			for (int i = 0; i < values.length; i++)
			{
				CellVector cv = ((CellVector) values[i]);

				if ((event != null) && cellVectorUpdated(cv, event))
					m_permanentCache.set(cv.hashCode(), cv);
				else //Out of the hidden range, just obsolete
					cv.setObsolete();
			}
		}

		private void updateTransientCache(CellVectorChangedEvent event)
		{
			Object[] values = m_transientCache.getCacheValues();
			// If a surviving vector cannot be stored again, it is made obsolete rather than kept.
			invalidateTransientCache(false);
			for (int i = 0; i < values.length; i++)
			{
				CellVector cv = (CellVector) values[i];
				if ((event != null) && cellVectorUpdated(cv, event))
				{
					try
					{
						m_transientCache.storeInCache(cv.hashCode(), cv);
					}
					catch (Exception ex)
					{
						//Don't care, we're obsoleting the cellvector
						cv.setObsolete();
					}
				}
				else
					//Out of the hidden range, just obsolete
					cv.setObsolete();
			}
		}

		private boolean cellVectorUpdated(CellVector cv, CellVectorChangedEvent event)
		{
			// When howChanged is 2, vectors in [index, index + count) are dropped and later ones
			// shift down by count. Example: index 5, count 3 drops 5 to 7 and moves 9 to 6. Any
			// other value shifts vectors at or after index up by count, so 5 becomes 8. Vectors
			// before index keep their index.
			if (cv.m_index >= event.index)
			{
				if (event.howChanged == 2)
				{
					if (cv.m_index < (event.index + event.count))
						return false;
					cv.m_index -= event.count;
				}
				else
					cv.m_index += event.count;
			}

			// Every kept vector is stamped with the current version.
			cv.m_version = m_currentVersion;
			return true;
		}

		private int getHeldCount()
		{
			return (m_heldCache == null) ? 0 : m_heldCache.count();
		}

		//Abstract methods
		protected abstract int getConformThreshold();
		protected abstract int getDefaultIndex();
		protected abstract int getID();
		protected abstract CellVector getOppositeLabelsVector();
		protected abstract int getScrollableLastPos();
		protected abstract Scrollbar getScrollbar();
		protected abstract int getScrollbarVisibility();
		protected abstract Selection getSelection(CellVectorChangedEvent event);
		protected abstract boolean isCellVectorsConformed();
		protected abstract boolean isOppositeLabelsVisible();
		protected abstract boolean isPartialCellVectorVisible();

		protected abstract void onSizeCellVector(CellVector cv, Graphics g);
		protected abstract void remeasureOppositeAxis();
		protected abstract void scrollToCellVector(CellVector cv, boolean makeFirst);
		protected abstract void scrollWindow(CellVector cv);

	}

	/**
	 * This is a concrete {@link CellVectorFactory} for producing {@link Column}s 
         * (a "CellVector" subclass).
	 */
	private final class ColumnFactory extends CellVectorFactory
	{
		//ColumnFactory constructor
		private ColumnFactory()
		{
		}

		//-------------------------------------------------------------------------------
		//From StaticCacheInterface
		//-------------------------------------------------------------------------------

		/**
		 * Returns a concrete {@link Column} for the specified <code>id</code>.
		 * 
		 * @param id The id for which we are retrieving a Column for
	 	*/
		public Object getFromCache(long id)
		{
			// The long cache id is narrowed to an int index.
			return createColumn((int) id);
		}

		//CellVectorFactory abstraction
		//---------------------------------
		protected int onGetCount() throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().getColumnCount() : 0;
		}

		protected int onCount(int maxCount) throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().countColumns(maxCount) : 0;
		}

		protected void onSizeCellVector(CellVector cv, Graphics g)
		{
			onSizeColumn((Column) cv, g);
		}

		protected Scrollbar getScrollbar()
		{
			return getHorizontalScrollbar();
		}

		protected int getScrollbarVisibility()
		{
			return getHorizontalScrollbarVisibility();
		}

		protected Selection getSelection(CellVectorChangedEvent event)
		{
			// The selection spans index through index + count - 1.
			return new ColumnSelection(getColumn(event.index), getColumn((event.index + event.count) - 1));
		}

		protected int getConformThreshold()
		{
			return getColumnsConformedThreshold();
		}

		protected int getDefaultIndex()
		{
			return getDefaultColumnIndex();
		}

		protected int getID()
		{
			return 1;
		}

		protected CellVector getOppositeLabelsVector()
		{
			return getRowLabelsColumn();
		}

		protected int getScrollableLastPos()
		{
			return getDrawableRightEdge();
		}

		protected boolean isCellVectorsConformed()
		{
			return isColumnsConformed();
		}

		protected boolean isOppositeLabelsVisible()
		{
			return isRowLabelsVisible();
		}

		protected boolean isPartialCellVectorVisible()
		{
			return isPartialColumnVisible();
		}

		protected void invalidateDisplayedCache()
		{
			super.invalidateDisplayedCache();
			noteColumnsRefreshed();
		}

		protected void remeasureOppositeAxis()
		{
			remeasureAllRows(true);
		}

		protected void scrollToCellVector(CellVector cv, boolean makeFirst)
		{
			scrollToColumn((Column) cv, makeFirst);
		}

		protected void scrollWindow(CellVector cv)
		{
			scrollWindowHorizontally((Column) cv);
		}
	}

	/**
	 * This is a concrete {@link CellVectorFactory} for producing {@link Row}s (a "CellVector" subclass).
	 */
	private final class RowFactory extends CellVectorFactory
	{
		//RowFactory constructor
		private RowFactory()
		{
		}

		//StaticCacheInterface abstraction
		//---------------------------------

		/**
		 * Returns a concrete {@link Row} for the specified <code>id</code>.
		 *
		 * @param id The id for which we are retrieving a Row for
		*/
		public Object getFromCache(long id)
		{
			return createRow((int) id);
		}

		//CellVectorFactory abstraction
		//---------------------------------
		protected int onGetCount() throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().getRowCount() : 0;
		}

		protected int onCount(int maxCount) throws TableException
		{
			return (getStaticTableModel() != null) ? getStaticTableModel().countRows(maxCount) : 0;
		}

		protected void onSizeCellVector(CellVector cv, Graphics g)
		{
			onSizeRow((Row) cv, g);
		}

		protected Scrollbar getScrollbar()
		{
			return getVerticalScrollbar();
		}

		protected int getScrollbarVisibility()
		{
			return getVerticalScrollbarVisibility();
		}

		protected Selection getSelection(CellVectorChangedEvent event)
		{
			return new RowSelection(getRow(event.index), getRow((event.index + event.count) - 1));
		}

		protected int getConformThreshold()
		{
			return getRowsConformedThreshold();
		}

		protected int getDefaultIndex()
		{
			return getDefaultRowIndex();
		}

		protected void invalidateDisplayedCache()
		{
			super.invalidateDisplayedCache();
			noteRowsRefreshed();
		}

		protected int getID()
		{
			return 2;
		}

		protected CellVector getOppositeLabelsVector()
		{
			return getColumnLabelsRow();
		}

		protected int getScrollableLastPos()
		{
			return getDrawableBottomEdge();
		}

		protected boolean isCellVectorsConformed()
		{
			return isRowsConformed();
		}

		protected boolean isOppositeLabelsVisible()
		{
			return isColumnLabelsVisible();
		}

		protected boolean isPartialCellVectorVisible()
		{
			return isPartialRowVisible();
		}


		protected void remeasureOppositeAxis()
		{
			remeasureAllColumns(true);
		}

		protected void scrollWindow(CellVector cv)
		{
			scrollWindowVertically((Row) cv);
		}

		protected void scrollToCellVector(CellVector cv, boolean makeFirst)
		{
			scrollToRow((Row) cv, makeFirst);
		}
	}

	private final class CellVectorEvent
	{
		int version;
		int index;
		int count;
		int howChanged;
		CellVectorEvent(int version, CellVectorChangedEvent event)
		{
			// The event's fields are copied along with the version they were recorded under.
			this.version = version;
			this.index = event.index;
			this.count = event.count;
			this.howChanged = event.howChanged;
		}
	}
}
