package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.swing.visuals.tableview.ColumnHeader;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SizeSequence;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * OLAPColumnHeader is used to display the header for data that represents
 * one of the axes of OLAP data.
 *
 */
@SASScope("ALL")
public class OLAPColumnHeader extends ColumnHeader
{
	private static final String uiClassID = "OLAPColumnHeaderUI";

	/**
	 * Reference into the message bundle.
	 */
	public static final String RB_KEY = "OLAPColumnHeader.";

	protected AxisInterface     axis;

	protected javax.swing.SizeSequence levelHeights;

	/*
	 * This is where we keep the level heights for a column. The i'th element
	 * of the column levelheights list indicates the level height for the i'th level
	 * of the column header. If this list is empty, or any position for which there's
	 * no specific height set, the height is determined computationally based
	 * on the child renderer component's preferred size.
	 */
	protected List columnLevelHeights;

	private TupleInterface[] tuples;

	/**
	 * Constructs an OLAPColumnHeader.
	 */
	public OLAPColumnHeader() {
		this(null);
	}

	/**
	 * Constructs an OLAPColumnHeader.
	 * @param columnModel a <code>TableColumnModel</code> used to determine how
	 * the columns in the header will be sized.
	 */
	public OLAPColumnHeader(TableColumnModel columnModel) {
		super(columnModel);
	}

	@Override
	protected TableColumnModel createDefaultColumnModel() {
		TableColumnModel model = super.createDefaultColumnModel();
		// The selection model addresses header cells as stacked per level; the cast requires the
		// owning table to be an OLAPTableView.
		ListSelectionModel selectionModel = new OLAPColumnHeaderSelectionModel((OLAPTableView)getTable());
		model.setSelectionModel(selectionModel);
		return model;
	}

    /* (non-Javadoc)
	 * @see javax.swing.table.JTableHeader#createDefaultRenderer()
	 */
	@Override
	protected TableCellRenderer createDefaultRenderer() {
		OLAPHeaderRenderer renderer = new OLAPHeaderRenderer();
		renderer.setVerticalAlignment(SwingConstants.TOP);
		return renderer;
	}

	private int getWidthInRightToLeft() {
		if (table !=null && table.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF) {
			return table.getWidth();
		} else {
			return super.getWidth();
		}
	}

	public int levelAtPoint(Point point) {
		int column = columnAtPoint(point);
		if (column == -1) {
			// Outside of column headers
			return -1;
		}

		int y = point.y;

		// What we're looking for is columnModel/levelheights.getIndex(y); ugh
		int position=0;
		int levelCount = getMaxLevelCount();
		int retVal=0;
		// Adds level heights from the top until the running total passes y. A point below the last
		// level maps to the last level.
		for (int i = 0; position <= y; i++ ) {
			if (i == levelCount) {
				retVal = levelCount - 1; // Case when we're below the last level
				break;
			}
			int levelHeight = getLevelHeight(i);
			position += levelHeight;
			if (position > y) {
				retVal = i;
			}
		}

		// Returns -1 when no level is found, and also when the axis has no levels, since retVal is
		// then -1.
		if (retVal < 0) {
			return -1;

		} else if(retVal >= levelCount) {
			return -1;
		}

		return retVal;
	}

	public Rectangle getHeaderRect(int columnIndex, int level) {
		Rectangle r = new Rectangle();
		TableColumnModel columnModel = getColumnModel();

		// Ok, the start height is the sum of the level heights before it.
		int startIndex=0;
		int levelCount = getMaxLevelCount();
		// startIndex is assigned but the position is computed from the tuple elements below;
		// getLevelCount here needs tuples for columnIndex.
		startIndex = (columnIndex >= 0 && columnIndex < columnModel.getColumnCount()) ? getLevelCount(columnIndex) : 0;
		boolean ltr = getComponentOrientation().isLeftToRight();
		if( columnIndex<0 ) {
			if( !ltr ) {
				r.x = getWidthInRightToLeft();
			}
		} else if( columnIndex >= columnModel.getColumnCount() ) {
			if( ltr ) {
				r.x = getWidth();
			}
		} else {
			// To get (0,0) get the column's left edge
			// To get (0,1), we need to increment down and count how many columns it spans and then take the
			// far right edge.

			// Get the tuple elemts for this column.
			TupleElementInterface[] tupleElements = getTupleElementsForCoordinate(columnIndex);

			int minCoord = 0;
			int maxCoord=0;
			int spanSoFar = 0;

			int tupIndex=0, tupLevelIndex=0;
			int span = 0;

			try {
				// Walks the column's tuple elements, adding their spans until the total passes the
				// requested level. For spans 1, 2, 1 and level 2, the totals are 1 and then 3, so
				// element 1 is chosen.
				for(; spanSoFar <= level; tupIndex++) {
					spanSoFar = spanSoFar + tupleElements[tupIndex].getSpan();
					tupLevelIndex = tupIndex;
				}
				tupIndex=tupLevelIndex; // The element covering the requested level.
				minCoord = tupleElements[tupIndex].getMinimumCoordinate();
				maxCoord = tupleElements[tupIndex].getMaximumCoordinate();
				span = tupleElements[tupIndex].getSpan();
			} catch (OLAPException olapException) {
				LoggerRepository.getLogger(OLAPColumnHeader.class.getPackage().getName(),new ServicesLogFactory())
						.error(olapException.getMessage(), olapException);
			}

			int cellWidth = 0;
			// Sums the widths of the columns before minCoord into x and the widths from minCoord
			// to maxCoord into width. cellWidth lags by one column, so x ends as the left edge of
			// minCoord.
			for (int i=0;i<=maxCoord;i++) {
				if (i<=minCoord) {
					r.x += cellWidth;
				}
				cellWidth = columnModel.getColumn(i).getWidth();
				if (i>=minCoord) {
					r.width += cellWidth;
				}
			}
			if ( !ltr ) {
				// In right-to-left orientation the x from the left is mirrored against the header
				// width.
				r.x = getWidthInRightToLeft() - r.x - r.width + 1;
			}
			// All cols in a single cell have the same height
			for (int i=0;i<spanSoFar-span;i++) {
				r.y += getLevelHeight(i);
			}
			r.height = 0;
			for (int i=spanSoFar-span;i<spanSoFar;i++) {
				r.height += getLevelHeight(i);
			}
		}
		return r;
	}

	@Override
	protected void initializeLocalVars() {
		super.initializeLocalVars();
		// The header cell layout depends on fixed column order, so reordering and holding stay
		// off; the setters below enforce it.
		reorderingAllowed = false;
		setHoldingEnabled(false);

		this.tuples = null;
	}
	/**
	 * Column reordering is always disabled.
	 *
	 * @param b Ignored.
	 */
	@Override
	public void setReorderingAllowed(boolean b) {
		reorderingAllowed = false;
	}

	/**
	 * Column holding is always disabled.
	 */
	@Override
	public void setHoldingEnabled(boolean b) {
		super.setHoldingEnabled(false);
	}
	/**
	 * Overrides JTable/ColumnHeader updateUI to do OLAPColumnHeaderUI specific stuff
	 */
	@Override
	public void updateUI() {

		// this is the default package for the OLAPColumnHeaderUI used in this viewer.
		final String oLAPColumnHeaderUIPath = "com.ralnoro.swing.visuals.olaptableview.BasicOLAPColumnHeaderUI";

		// Registers the default UI delegate only if the look and feel has not already set one for
		// this ID.
		if (!UIManager.getDefaults().containsKey(uiClassID)) {
			UIManager.put(uiClassID, oLAPColumnHeaderUIPath);
		}

		setUI((TableHeaderUI)UIManager.getUI(this));
	}

	@Override
	public String getUIClassID() {
		return uiClassID;
	}

	/**
	 * Sets the axis for which this columns is to display data.
	 *
	 * @param newAxis The axis for the column header.
	 */
	public void setAxis(AxisInterface newAxis) {
		if (axis != newAxis) {
			Object oldValue = axis;
			axis = newAxis;

			/* Clear out previous state information */
			if (this.columnLevelHeights != null) this.columnLevelHeights.clear();
			this.levelHeights = null;
			lastColumnSized=-1;
			this.tuples = null;

			sizeColumnsToFit();
			firePropertyChange("axis", oldValue, axis);
		}
	}

	/**
	 * Gets the axis component defining the contents of this Column Header.
	 * @return AxisInterface
	 */
	public AxisInterface getAxis() {
		return axis;
	}

	public TupleElementInterface[] getTupleElementsForCoordinate(int axisCoordinate) {
		TupleElementInterface[] axisLabels = new TupleElementInterface[0];
		try {
			if(getAxis() == null) {
				return axisLabels;
			}
			TupleInterface[] axisTuples = getTuples();
			if( axisTuples != null && axisTuples.length > axisCoordinate && axisCoordinate != -1) {
				axisLabels = axisTuples[axisCoordinate].getElements(0,-1);
			}
		} catch (OLAPException ex) {
		}

		return axisLabels;
	}

	public int getMaxLevelCount() {
		try {
			if(getAxis() == null) {
				return 0;
			}
			return getAxis().getAxisHeaders().length;
		} catch (OLAPException ex) {
		}

		return 0;
	}
	public int getLevelCount(int column) {
		try {
			if(getAxis() == null) {
				return 0;
			}
			TupleInterface tuple = getTuples()[column];
			return tuple.getTupleDepth();
		} catch (OLAPException e) {
			LoggerRepository.getLogger(OLAPColumnHeader.class.getPackage().getName(),new ServicesLogFactory())
					.error(e.getMessage(), e);
		}
		return 0;
	}

	protected javax.swing.SizeSequence getLevelHeights() {
		if(levelHeights == null) {
			// Every level starts at -1, meaning no explicit height, so getLevelHeight falls back
			// to the computed height.
			levelHeights = new SizeSequence(getMaxLevelCount(), -1);
		}
		return levelHeights;
	}

	/**
	 * Height lookup order: an explicit height from setLevelHeight, then a cached computed height,
	 * then a computed one. The computed height is the larger of the renderer's preferred height
	 * and the origin component's minimum, and it is cached for later calls.
	 */
	public int getLevelHeight(int level) {

		// Preferred level heights take precedence.
		if (levelHeights != null)
		{
			int preferredHeight = levelHeights.getSize(level);
			if(preferredHeight != -1)
			{
				return preferredHeight;
			}
		}

		if (null == columnLevelHeights) {columnLevelHeights = new ArrayList();}

		int listSize = columnLevelHeights.size();
		if(listSize > level && level >= 0) {
			// Fast path - list is big enough and we have a valid level index,
			// our level height has already been computed.
			Object obj = columnLevelHeights.get(level);
			if(obj != null && obj instanceof Integer) {
				int i = ((Integer) obj).intValue() ;
			    if(i != -1)
				{
					return i;
				}
			}
		}

		// Ask the OLAPOriginComponent what the minimum column level height should be
		int columnLevelHeight = 0;
		if ( ((OLAPTableView)getTable()).getOriginComponent() instanceof OLAPOriginComponent)
		{
			columnLevelHeight = ((OLAPOriginComponent)((OLAPTableView)getTable()).getOriginComponent()).getPreferredColumnLevelHeight(level);
		}

		// Slow path - need to compute the level height on the fly. Since it could very well be
		// doubly expensive to keep asking, we need to remember this in the columnLevelHeights array.
		columnLevelHeight = Math.max(getPreferredLevelHeight(level), columnLevelHeight);

		// Ok, need to expand the list with enough new entries to fill
		// up to and including the given level. These entries will
		// have the -1 value.
		for (int i=columnLevelHeights.size(); i<level+1;i++) {
			columnLevelHeights.add(i,new Integer(-1));
		}

		// Now put our level height right in there
		columnLevelHeights.set(level, new Integer(columnLevelHeight));

		return columnLevelHeight;
	}

	/**
	 * Get the preferred height based on the renderers.
	 */
	public int getPreferredLevelHeight(int level) {
		int levelHeight=0;
		try {
			TupleElementInterface[] tupleElements = OLAPUtil.getTupleElementsForLevel(level, getTuples(),false,-1);
			for (int j=0;j<tupleElements.length;j++) {
				Component comp = getHeaderRendererComponent(tupleElements[j], level, tupleElements[j].getMaximumCoordinate());
				int rendererHeight = comp.getPreferredSize().height;

				levelHeight = Math.max(levelHeight, rendererHeight);
			}
		} catch (OLAPException e) {
			LoggerRepository.getLogger(OLAPColumnHeader.class.getPackage().getName(),new ServicesLogFactory())
					.error(e.getMessage(), e);
		}

		return levelHeight;
	}

	public Component getHeaderRendererComponent(TupleElementInterface element, int level, int column) {
		TableCellRenderer renderer = null;
		if (renderer == null) renderer = getDefaultRenderer();

		boolean isSelected = false;
		int levelCount = getMaxLevelCount();
		int columnCount = table.getColumnCount();

		// Count the extra levels covered by spanning elements up to this level
		TupleElementInterface[] elements = getTupleElementsForCoordinate(column);
		int extraSpan = 0;
		for (int i=0; i<elements.length && i<=level; i++) {
			try {
				int elementSpan = elements[i].getSpan();
				if (elementSpan > 1) {
					extraSpan += elementSpan - 1;
				}
			} catch (OLAPException e) {
				LoggerRepository.getLogger(OLAPColumnHeader.class.getPackage().getName(),new ServicesLogFactory())
						.error(e.getMessage(), e);
			}
		}

		// Header cells are addressed as columns stacked per level in the selection model
		int ordinal = column + Math.max(0, levelCount - 1 - level - extraSpan) * columnCount;
		if (getTable().isColumnSelected(ordinal)) {
			isSelected = true;
		}

		boolean hasFocus = false;
		if (getTable().isFocusOwner()) {
			int currentColumn = ((OLAPTableView)getTable()).getCurrentColumn();
			int currentRow = ((OLAPTableView)getTable()).getCurrentRow();
			// Negative rows address the column header levels
			if (currentRow < 0 && currentColumn >= 0) {
				// A current row of -1 is the bottom header level, -2 the next one up. With 3
				// levels, row -1 gives level 2 and row -3 gives level 0.
				int currentLevel = getMaxLevelCount() - 1 - (Math.abs(currentRow) - 1);
				try {
					TupleElementInterface focusedElement = getTupleElementAt(currentColumn, currentLevel);
					if (focusedElement != null
							&& focusedElement.getMinimumCoordinate() == element.getMinimumCoordinate()
							&& focusedElement.getMaximumCoordinate() == element.getMaximumCoordinate()
							&& focusedElement.getTupleElementIndex() == element.getTupleElementIndex()) {
						hasFocus = true;
					}
				} catch (OLAPException e) {
					LoggerRepository.getLogger(OLAPColumnHeader.class.getPackage().getName(),new ServicesLogFactory())
							.error(e.getMessage(), e);
				}
			}
		}

		return renderer.getTableCellRendererComponent(getTable(), element, isSelected, hasFocus, level, column);
	}

	/**
	 * Set the preferred height of a level. The level can be an index
	 * into the existing tuple elemnet's levels.
	 * @param level The Header Level of which the max height is to be set.
	 * @param levelHeight
	 * @throws IllegalArgumentException - if levelHeight is less than zero
	 */
	public void setLevelHeight(int level, int levelHeight) {
		// A negative height is rejected because -1 would be read as "no preferred height".
		if (levelHeight < 0) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"LevelHeightLessThanZero.txt"));
		}

		getLevelHeights().setSize(level, levelHeight);

		// Allow user to re-size the row level
		if(((TableView)getTable()).isRowHeaderVisible()) {
			JComponent originComponent = ((TableView)getTable()).getOriginComponent();
			if(originComponent instanceof OLAPOriginComponent ) {
				((OLAPOriginComponent)originComponent).refreshRowLevelHeight();
			}
		}
		resizeAndRepaint();
	}

	public TupleElementInterface getTupleElementAt(int columnIndex, int levelIndex) {
		TupleElementInterface labels[] = getTupleElementsForCoordinate(columnIndex);

		if( labels != null && levelIndex != -1) {
			try {
				int count=0;
				// Spans add up down the tuple, so the first element whose running total passes
				// levelIndex covers that level; past the end this returns null.
				for (int i=0;i<labels.length;i++) {
					count += labels[i].getSpan();
					if (count > levelIndex) {
						return labels[i];
					}
				}
			} catch (OLAPException e) {
				LoggerRepository.getLogger(OLAPColumnHeader.class.getPackage().getName(),new ServicesLogFactory())
						.error(e.getMessage(), e);
			}
		}
		return null;
	}

	/**
	 * Method call - JComponent Overridden to includes the tooltip of the header
	 * cell, if any, to the tooltip text of the column header.
	 */
	@Override
	public String getToolTipText(MouseEvent event) {
		String tip = null;
		Point p = event.getPoint();
		int hitColumnIndex = columnModel.getColumnIndexAtX(p.x);
		int hitLevel = levelAtPoint(p);
		if (hitColumnIndex != -1 && hitLevel != -1) {
			TupleElementInterface tup = getTupleElementAt(hitColumnIndex, hitLevel);
			if ( tup != null) {
				// Add the tool tip from the header component (if any)
				Component component = getHeaderRendererComponent(tup, hitLevel, hitColumnIndex);
				if (component instanceof JComponent) {
					Rectangle cellRect = getHeaderRect(hitColumnIndex);
					p.translate(-cellRect.x, -cellRect.y);
					MouseEvent newEvent = new MouseEvent(component, event.getID(), event.getWhen(),
														 event.getModifiers(), p.x, p.y,
														 event.getClickCount(), event.isPopupTrigger());
					tip = ((JComponent)component).getToolTipText(newEvent);
				}
			}
		}

		if (tip == null) {
			tip = getToolTipText();
		}

		return tip;
	}

	/**
	 * Get Preferred widths for each of the specified columns.
	 *
	 * @param orderedColumnIndexes integer array containing indexes of columns whose
	 * preferred widths are wanted.
	 * @return int array containing preferred widths corresponding to the
	 * element of the columns array.
	 */
	public int[] calculatePreferredWidthForColumns(int[] orderedColumnIndexes) {

		// nothing to compute without requested columns
		if (orderedColumnIndexes == null || orderedColumnIndexes.length <= 0) {
			return new int[0];
		}

		JTable tabula = getTable();

		// Preferred widths are computed only with auto resize off and resizing allowed; otherwise,
		// as with no table or no axis, an empty array is returned.
		if (tabula == null || getAxis() == null || tabula.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF || !getResizingAllowed()) {
			return new int[0];
		}

		int   colCount   = getTable().getColumnCount();
		int   cellSpacing = getColumnModel().getColumnMargin();

		javax.swing.SizeSequence columnSizes = new javax.swing.SizeSequence(colCount);

		// Limit the number of rows measured when cellsToSizeCount is set
		int rowCount;
		// A negative cellsToSizeCount measures every row.
		if (cellsToSizeCount < 0)
			rowCount = tabula.getRowCount();
		else
			rowCount = Math.min(tabula.getRowCount(), cellsToSizeCount);


		// remember the biggest preferred width for each column
		int[] colPrefSize = new int[colCount];

		for (int currRow=0; currRow<rowCount; currRow++) {

			for (int currColumn=0; currColumn < colCount; currColumn++) {


				TableCellRenderer renderer = getTable().getCellRenderer(currRow, currColumn);
				Component comp = getTable().prepareRenderer(renderer, currRow, currColumn);
				int cellWidth = comp.getPreferredSize().width + cellSpacing;


				if(cellWidth > colPrefSize[currColumn]) {
					colPrefSize[currColumn] = cellWidth;
					columnSizes.setSize(currColumn, cellWidth);
				}

			}

		}



		try {
			int maxNumberOfLevel = getMaxLevelCount();
			// Levels are sized from the bottom up, so single-column elements set their widths
			// before spanning elements above them are compared against the spanned total.
			for (int currLevel = maxNumberOfLevel-1; currLevel>=0; currLevel--) {
				TupleElementInterface[] tupleElements = OLAPUtil.getTupleElementsForLevel(currLevel, getTuples(), true, -1);

				int rowCoord = 0;
				int endColCoord = 0;

				// skip the entries covered by a spanning element
				for (int currTupleElement = 0; currTupleElement<tupleElements.length; currTupleElement += endColCoord - rowCoord, currTupleElement++) {
					Component comp = getHeaderRendererComponent(tupleElements[currTupleElement], currLevel, currTupleElement);
					int headerWidth = comp.getPreferredSize().width;
					int columnIndex = tupleElements[currTupleElement].getTuple().getTupleIndex();

					rowCoord = tupleElements[currTupleElement].getMinimumCoordinate();
					endColCoord = tupleElements[currTupleElement].getMaximumCoordinate();


					if (headerWidth > columnSizes.getSize(columnIndex)) {
						if (rowCoord != endColCoord) {

							// width currently taken by the spanned columns
							int local_start = columnSizes.getPosition(rowCoord);
							int local_end = columnSizes.getPosition(endColCoord + 1);

							// if the tuples element is spanning on several columns
							int colSpan = endColCoord - rowCoord + 1;
							// Only grows the spanned columns when their combined width is less
							// than the header needs. The even spread adds to their current sizes,
							// so no column shrinks below its cells' width.
							if((local_end - local_start) < headerWidth) {
								// spread the missing width evenly, giving the remainder to the first columns
								int extra=headerWidth - (local_end - local_start);
								int avg=extra / colSpan;
								int rest=extra % colSpan;
								for (int j = rowCoord; j <= endColCoord; j++) {
									if(rest > 0) {
										columnSizes.setSize(j, columnSizes.getSize(j)+avg+1); rest--;
									} else {
										columnSizes.setSize(j, columnSizes.getSize(j)+avg);
									}
								}
							}
						} else {
							// if the tuples element is spanning on one column
							columnSizes.setSize(columnIndex, headerWidth);
						}
					}
				}
			}
		} catch (OLAPException e) {
			LoggerRepository.getLogger(OLAPColumnHeader.class.getPackage().getName(),new ServicesLogFactory())
					.error(e.getMessage(), e);
		}

		int[] sizes = columnSizes.getSizes();
		int[] retSizes = new int[orderedColumnIndexes.length];
		for(int i=0;i<orderedColumnIndexes.length;i++) {
		    // Returns widths in the caller's order; each index must be a valid column.
		    retSizes[i] = sizes[orderedColumnIndexes[i]];
		}
		return retSizes;

	}

	@Override
	public void columnAdded(TableColumnModelEvent e) {
		resizeAndRepaint();
		// Drops the tuple cache so the next access reloads it from the axis.
		this.tuples = null;
	}


	/**
	 * Tuples are fetched once and cached until the axis or columns change; a null result is
	 * returned as an empty array.
	 */
	private TupleInterface[] getTuples() throws OLAPException {

		if(this.tuples == null) {
			this.tuples = getAxis().getTuples(0,-1);
		}
		return this.tuples == null ? new TupleInterface[0] : this.tuples;
	}

}
