package com.ralnoro.swing.visuals.table;

import com.ralnoro.DeepCloneSupport;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.swing.visuals.BaseBorder;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarLayout;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JPopupMenu;

public abstract class BaseTableView extends javax.swing.JComponent implements 
	java.awt.event.AdjustmentListener, 
	ContentsChangedListener,
	FullPaintInterface, 
	java.awt.ItemSelectable,
	PropertyBagChangedListener, 
	PublicClonable, 
	ScrollbarVisibilityInterface,
	ScrollingInterface,
	PrintableInterface,
	ContextCommandsInterface,
	PropertyChangeListener,
	PrintScrollInterface
{
	private static final String requiredInterfacesString[] = {
		"com.ralnoro.table.StaticTableInterface"
	};



private transient int m_flags;

private transient java.util.Vector m_contentsChangedEventQueue;
private transient OrderedCollection m_selections;
public transient javax.swing.JScrollBar m_vbar;
private transient javax.swing.JScrollBar m_hbar;
transient int m_cellTypesVersion;

private transient Rectangle m_bounds;
private transient Rectangle m_gridBounds;
private transient boolean m_usingLabelInsets;

private transient Row m_columnLabelsRow;
private transient Column m_rowLabelsColumn;

private transient CellVectorFactory m_rowFactory;
private transient CellVectorFactory m_colFactory;

private boolean m_allowExtendedSelection;
private boolean m_allowMultipleSelection;
private boolean m_allowSelection;
private int m_columnLabelsOrientation;
private boolean m_conformRows;
private int m_conformRowsThreshold;
private Color m_gridColor;
private boolean m_hidePopupMenu;
private int m_hbarVisibility;
private int m_rowLabelsOrientation;
private boolean m_selectAllByOriginCell;
private boolean m_showActiveCellBorder;
private boolean m_showClippedBottomRow;
private boolean m_showClippedRightColumn;
private boolean m_showColumnLabels;
private boolean m_showCurrentElementCue;
private boolean m_showGrid;
private boolean m_showRowLabels;
private boolean m_selectColumnsByLabel;
private boolean m_selectRowsByLabel;
private int m_selectionElement;
private int m_transactionElement;
private int m_vbarVisibility;
private CellStyle m_defaultCellStyle;
private ColumnStyle m_defaultColumnStyle;
private CellStyle m_defaultInvalidCellStyle;
private CellStyle m_defaultLabelStyle;
private RowStyle m_defaultRowStyle;
private Dictionary m_cellTypeStyles;
public void setPartialRowVisible(boolean newValue)
{
	// The comparison reads the value back through the getter, so an overriding getter decides
	// whether anything changed.
	boolean oldValue = isPartialRowVisible();
	m_showClippedBottomRow = newValue;
	newValue = isPartialRowVisible();
	if (oldValue != newValue) {
		m_flags |= 4;
		repaint();
		// The event fires only on a real change, so the old value is always the inverse of the new
		// one.
		firePropertyChange("partialRowVisible", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
protected LabelCell createColumnLabel(Column col)
{
	return(new LabelCell(this, LabelCell.COLUMN_LABEL, col));
}
protected LabelCell createOriginCell()
{
	return(new LabelCell(this, LabelCell.ORIGIN_LABEL, null));
}
protected LabelCell createRowLabel(Row row)
{
	return(new LabelCell(this, LabelCell.ROW_LABEL, row));
}
protected Insets getLabelInsets()
{
	// The base version records that label insets are not in use and returns the component insets.
	m_usingLabelInsets = false;
	return(getInsets());
}
public boolean isPopupMenuVisible()

{

	return(!m_hidePopupMenu);

}
public void setPopupMenuVisible(boolean newValue)
{
	// the field stores the inverse of the property
	newValue = !newValue;
	// The comparison is made against the stored hidden flag, which is already inverted.
	if (newValue != m_hidePopupMenu) {
		m_hidePopupMenu = newValue;
		firePropertyChange("popupMenuVisible", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public Vector getRequiredInterfaces()
{
	Vector requiredInterfaces = new Vector(1);
	// The vector holds a single element, the String array itself, not its entries.
	requiredInterfaces.addElement(requiredInterfacesString);
	return(requiredInterfaces);
}
public Rectangle getRowLabelBounds()
{
	// getTableBounds refreshes the view and returns a copy, so the edits below leave m_bounds
	// unchanged. For example, table x=0 and grid x=40 give a strip 40 wide with the grid's y and
	// height.
	Rectangle bounds = getTableBounds();
	bounds.y = m_gridBounds.y;
	bounds.width = m_gridBounds.x - bounds.x;
	bounds.height = m_gridBounds.height;
	return(bounds);
}
public boolean isRowLabelsVisible()

{
	return(m_showRowLabels);

}
public void setRowLabelsVisible(boolean newValue)
{
	boolean oldValue = isRowLabelsVisible();
	m_showRowLabels = newValue;
	newValue = isRowLabelsVisible();
	if (oldValue != newValue) {
		m_flags |= 2;
		remeasureAllRows(true);
		firePropertyChange("rowLabelsVisible", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public boolean isRowsConformed() {
	return(m_conformRows);
}
public void setRowsConformed(boolean newValue)
{
	boolean oldValue = isRowsConformed();
	m_conformRows = newValue;
	newValue = isRowsConformed();
	if (oldValue != newValue) {
		remeasureAllRows(true);
		firePropertyChange("rowsConformed", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public int getRowsConformedThreshold()
{
	return(m_conformRowsThreshold);
}
public void setRowsConformedThreshold(int newValue)
{
	// The threshold must lie in 0..99 inclusive. Nothing is stored when it is out of range.
	if (newValue < 0 || newValue > 99) {
		throw new java.lang.IllegalArgumentException();
	}
	int oldValue = getRowsConformedThreshold();
	m_conformRowsThreshold = newValue;
	newValue = getRowsConformedThreshold();
	if (oldValue != newValue) {
		// Rows are remeasured only when conforming is on, because otherwise the threshold has no
		// effect.
		if (isRowsConformed()) {
			remeasureAllRows(true);
		}
		firePropertyChange("rowsConformedThreshold", new Integer(oldValue), new Integer(newValue));
	}
}
public boolean isRowsSelectedByLabel() {
	return(m_selectRowsByLabel);
}
public void setRowsSelectedByLabel(boolean newValue)
{
	boolean oldValue = isRowsSelectedByLabel();
	m_selectRowsByLabel = newValue;
	newValue = isRowsSelectedByLabel();
	if (oldValue != newValue) {
		firePropertyChange("rowsSelectedByLabel", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public Enumeration getSelectedCells()
{
	OrderedCollection cells = new OrderedCollection();
	if (m_selections != null) {
		// The lock on m_selections is held for the whole walk, so count() stays valid for the
		// loop. A null collection yields an empty enumeration.
		synchronized (m_selections) {
			int maxi = m_selections.count();
			for(int i = 0; i < maxi; i++) {
				Selection newSel;
				CellSelection cellSel;
				Enumeration items;
				Object item;
				newSel = (Selection)m_selections.get(i);
				if (newSel instanceof CellVectorSelection) {
					cellSel = ((CellVectorSelection)newSel).getCells();
					// Vector selections without cells are skipped. Every other selection is cast
					// to CellSelection.
					if (cellSel == null) {
						continue;
					}
				}else {
					cellSel = (CellSelection)newSel;
				}
				items = cellSel.getItems();
				while(items.hasMoreElements()) {
					item = items.nextElement();
					// A cell in several selections is listed once, in first-seen order.
					if (!cells.contains(item)) {
						cells.add(item);
					}
				}
			}
		}
	}
	return(cells.getItems());
}
public Enumeration getSelectedColumns()
{
	OrderedCollection cols = new OrderedCollection();
	if (m_selections != null) {
		synchronized (m_selections) {
			int maxi = m_selections.count();
			for(int i = 0; i < maxi; i++) {
				Selection newSel;
				Enumeration items;
				Object item;
				newSel = (Selection)m_selections.get(i);
				if (newSel instanceof ColumnSelection) {
					items = newSel.getItems();
					while(items.hasMoreElements()) {
						item = items.nextElement();
						if (!cols.contains(item)) {
							cols.add(item);
						}
					}
				}
			}
		}
	}
	return(cols.getItems());
}
public Object[] getSelectedObjects()

{
	OrderedCollection selections = internalGetSelections();
	// With nothing selected this returns null, not an empty array, following the ItemSelectable
	// convention.
	if (selections.count() == 0) {
		return(null);
	} else {
		return(selections.toArray());
	}

}
public Enumeration getSelectedRanges()
{
	return internalGetSelections().getItems();
}
public Enumeration getSelectedRows()
{
	OrderedCollection rows = new OrderedCollection();
	if (m_selections != null) {
		synchronized (m_selections) {
			int maxi = m_selections.count();
			for(int i = 0; i < maxi; i++) {
				Selection newSel;
				Enumeration items;
				Object item;
				newSel = (Selection)m_selections.get(i);
				if (newSel instanceof RowSelection) {
					items = newSel.getItems();
					while(items.hasMoreElements()) {
						item = items.nextElement();
						if (!rows.contains(item)) {
							rows.add(item);
						}
					}
				}
			}
		}
	}
	return(rows.getItems());
}

public boolean isSelectionAllowed()

{

	return(m_allowSelection);

}
public int getSelectionElement()
{
	return(m_selectionElement);
}
public final java.awt.Rectangle getTableBounds()

{
	return(getTableBounds(null));

}
public boolean isTableSelectedByOriginCell()
{
	return(m_selectAllByOriginCell);
}
/**
 * Synchronized, so scroll events are handled one at a time. The previous cursor is saved first and
 * restored in the finally block, even if a scroll handler throws.
 */
public synchronized void adjustmentValueChanged(AdjustmentEvent event) {
		Cursor cursor;
		Object source = event.getSource();
		cursor = getCursor();
		try {
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	// flag set while the scrollbar thumb is being dragged
	if (event.getAdjustmentType() == AdjustmentEvent.TRACK) {
		// The 0x20000 bit is cleared again in the finally block, so it is only set while this
		// handler runs for a TRACK event.
		m_flags |= 0x20000;
	} if (source.equals(m_vbar)) {
		// Events that arrive while the row factory has settingParamOnScrollBar set are not passed
		// on to onVScroll.
		if(m_rowFactory.settingParamOnScrollBar==false)
		{
			onVScroll(event);
		}
		}else if (source.equals(m_hbar)) {
			// The same check applies to the column factory for horizontal events.
			if (m_colFactory.settingParamOnScrollBar == false) {	onHScroll(event);
			}
		}
		}finally {
			m_flags &= ~0x20000;
			setCursor(cursor);
		}
}
/**
 * This only queues the event and asks for a repaint of a 1x1 region. Nothing about the contents is
 * applied here.
 */
public void contentsChanged(final ContentsChangedEvent event) {
		m_contentsChangedEventQueue.addElement(event);
		repaint(0,0,1,1);
}
public void propertyBagChanged(final com.ralnoro.collection.PropertyBagChangedEvent e) {
		final String propName = e.getPropertyName();
		// A null property name, any change from a CellVectorStyle, and font, margin,
		// split-character or view-class changes all force a full remeasure of rows and columns.
		// Any other property only repaints.
		if (propName == null || e.getSource() instanceof CellVectorStyle || propName.equals("fontStyle") || propName.equals("bottomMargin") || propName.equals("leftMargin") || propName.equals("rightMargin") || propName.equals("topMargin") || propName.equals("splitCharacter") || propName.equals("viewClass")) {
			remeasureAllColumns(true);
			remeasureAllRows(true);
		} else {
			repaint();
		}
}
	public  void propertyChange(final PropertyChangeEvent e)
	{
		final String name = e.getPropertyName();
		// Events without a property name are ignored.
		if(name==null){
			return;
		}
		if(name.equals("cellsModifiable") || name.equals("columnLabelsModifiable") || name.equals("rowLabelsModifiable")){
			m_flags |= 0x800;
			repaint(0,0,1,1);
		}
		else if(name.equals("cellTypes")){
			m_flags |= 0x80000;
			// The counter moves on every cellTypes change, so a value saved under an older version
			// no longer matches.
			m_cellTypesVersion++;
			repaint();
		}
		else if(name.equals("defaultCellStyle") || name.equals("defaultLabelStyle") || name.equals("defaultColumnStyle") || name.equals("defaultRowStyle")){
			m_flags |= 0x40000;
			repaint();
		}
	}
public void setDefaultValues()
{
	// This may run only while m_hbar is null, that is, before createScrollbars below has built the
	// scrollbars.
	if (m_hbar != null) {
		throw new IllegalStateException();
	}
	m_allowExtendedSelection = true;
	m_allowMultipleSelection = true;
	m_allowSelection = true;
	m_columnLabelsOrientation = 4;
	m_defaultCellStyle = TableViewDefaults.getCellStyle();
	m_defaultColumnStyle = TableViewDefaults.getColumnStyle();
	m_defaultInvalidCellStyle = TableViewDefaults.getInvalidCellStyle();
	m_defaultLabelStyle = TableViewDefaults.getLabelStyle();
	m_defaultRowStyle = TableViewDefaults.getRowStyle();
	m_gridColor = Color.lightGray;
	m_hbarVisibility = 0;
	m_rowLabelsOrientation = 1;
	m_selectColumnsByLabel = true;
	m_selectRowsByLabel = true;
	m_showActiveCellBorder = true;
	m_showClippedBottomRow = true;
	m_showClippedRightColumn = true;
	m_showColumnLabels = true;
	m_showCurrentElementCue = true;
	m_showGrid = true;
	m_showRowLabels = true;
	m_vbarVisibility = 0;
	setOpaque(false);
	BaseBorder border = new BaseBorder(2);
	border.setBorderWidth(1);
	setBorder(border);
	// ScrollbarLayout is installed before the scrollbars are created and before the popup menu is
	// built.
	setLayout(new ScrollbarLayout());
	createScrollbars();
	createPopupMenu();

}
public void setSelectionAllowed(boolean newValue)

{
	boolean oldValue = isSelectionAllowed();
	m_allowSelection = newValue;
	newValue = isSelectionAllowed();
	if (oldValue != newValue) {
		firePropertyChange("selectionAllowed", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public void setSelectionElement(final int newValue)
{
	int oldValue;
	// Setting the current value returns at once, before validation.
	if (newValue == m_selectionElement) {
		return;
	} else if (newValue != 0 && newValue != 1 && newValue != 2) {
	throw new java.lang.IllegalArgumentException();
	}
	// The existing selection is cleared and the current element reset before the new value is
	// stored.
	unselect();
	setCurrentElement();
	oldValue = m_selectionElement;
	m_selectionElement = newValue;
	firePropertyChange("selectionElement", new Integer(oldValue), new Integer(newValue));
}
public void setTableSelectedByOriginCell(boolean newValue)
{
	boolean oldValue = isTableSelectedByOriginCell();
	m_selectAllByOriginCell = newValue;
	newValue = isTableSelectedByOriginCell();
	if (oldValue != newValue) {
		firePropertyChange("tableSelectedByOriginCell", ((newValue == false) ? Boolean.TRUE : Boolean.FALSE), ((newValue != false) ? Boolean.TRUE : Boolean.FALSE));
	}
}
public int getTransactionElement()

{

	return(m_transactionElement);

}
public void setTransactionElement(int newValue)

{
	int oldValue;

	// Only 0 to 3 are accepted. The check runs before any state changes.
	switch (newValue) {
case 0:
case 1:
case 2:
case 3:
break;
default:
throw new java.lang.IllegalArgumentException();
	}
	oldValue = getTransactionElement();
	m_transactionElement = newValue;
	newValue = getTransactionElement();
	if (oldValue != newValue) {
		firePropertyChange("transactionElement", new Integer(oldValue), new Integer(newValue));
	}

}
public int getVerticalScrollbarVisibility()
{
	return(m_vbarVisibility);
}
public void setVerticalScrollbarVisibility(int newValue)

{
	int oldValue;
	// Only 0, 1 and 2 are accepted. An unchanged value returns before the scrollbar is touched or
	// an event fires.
	if (newValue == 0 || newValue == 1 || newValue == 2) {
		oldValue = getVerticalScrollbarVisibility();
		m_vbarVisibility = newValue;
		newValue = getVerticalScrollbarVisibility();
		if (newValue == oldValue) {
			return;
	}
	}else {
	throw new java.lang.IllegalArgumentException();
	}
	// m_vbar must already exist, and the scrollbar keeps its current visible amount.
	updateScrollbar(m_vbar, newValue, m_vbar.getVisibleAmount());
	firePropertyChange("verticalScrollbarVisibility", new Integer(oldValue), new Integer(newValue));
}
/**
 * The concrete class needs an accessible no-argument constructor. If creation fails, only the
 * message is kept in the CloneNotSupportedException. The clone is initialized first, then gets the
 * model-independent settings, then the model-dependent state.
 */
protected BaseTableView clone(double horizontalScale , double verticalScale) throws CloneNotSupportedException {
		 BaseTableView clone = null;
		 try{
				clone = (BaseTableView)getClass().newInstance();
			}catch(Exception ex){
				throw new CloneNotSupportedException(ex.getMessage());
			}
			clone.initialize();
			cloneModelIndependentState(clone, horizontalScale, verticalScale);
			cloneModelDependentState(clone, horizontalScale, verticalScale);
			return clone;
 }
 protected void cloneModelDependentState(BaseTableView clone , double horizontalScale , double verticalScale) throws CloneNotSupportedException {
	 // Both views are updated first, so the cached cell vectors and the clone's rows and columns
	 // exist before copying.
	 updateView(null);
	 clone.updateView(null);
	 Object cvs[];
	 cvs = m_rowFactory.getCachedCellVectors();
	 int i, row = cvs.length;
	 CellVector cv;
	 for (i = 0; i < row; i++) {
		cv = (CellVector)cvs[i];
		// Only non-transient vectors are copied, each to the clone's vector with the same index.
		// Rows are scaled by verticalScale and columns by horizontalScale.
		if (cv.isTransient() == false) {
			cv.copyTo(clone.getRow(cv.getIndex()), verticalScale);
		}
	}
	 cvs = m_colFactory.getCachedCellVectors();
	 row = cvs.length;
	 for (i = 0; i < row; i++) {
		  cv = (CellVector)cvs[i];
		if (cv.isTransient() == false) {
			cv.copyTo(clone.getColumn(cv.getIndex()), horizontalScale);
		}
	}
	 if (m_columnLabelsRow != null && m_columnLabelsRow.isTransient() == false) {
		m_columnLabelsRow.copyTo(clone.getColumnLabelsRow(), verticalScale);
	}
	 if (m_rowLabelsColumn != null && m_rowLabelsColumn.isTransient() == false) {
		m_rowLabelsColumn.copyTo(clone.getRowLabelsColumn(), horizontalScale);
	}
	 StaticOrderedCollectionInterface heldColumns = getHeldColumns();
	 if (heldColumns != null) {
		for (i = 0; i < heldColumns.count(); i++) {
			// Held columns and rows are held again on the clone, matched by index.
			clone.hold(clone.getColumn(((Column) heldColumns.get(i)).getIndex()));
		}
	}
	 StaticOrderedCollectionInterface heldRows = getHeldRows();
	 if (heldRows != null) {
		for (i = 0; i < heldRows.count(); i++) {
			clone.hold(clone.getRow(((Row) heldRows.get(i)).getIndex()));
		}
	}
 }

	protected void cloneModelIndependentState(BaseTableView clone , double horizontalScale, double verticalScale) throws CloneNotSupportedException {
		clone.setActiveCellHighlighted(isActiveCellHighlighted());
		clone.setCellTypeStylesSaved(isCellTypeStylesSaved());
		clone.setColumnLabelsVisible(isColumnLabelsVisible());
		clone.setColumnsConformed(isColumnsConformed());
		clone.setColumnsConformedThreshold(getColumnsConformedThreshold());
		clone.setColumnsSelectedByLabel(isColumnsSelectedByLabel());
		clone.setCurrentElementHighlighted(isCurrentElementHighlighted());
		// One DeepCloneSupport instance serves all default styles and the cell type styles.
		final DeepCloneSupport deepCloneSupport = new DeepCloneSupport();
		clone.setDefaultCellStyle((CellStyle)deepCloneSupport.clone(getDefaultCellStyle(), true));
		clone.setDefaultColumnStyle((ColumnStyle)deepCloneSupport.clone(getDefaultColumnStyle(), true));
		clone.setDefaultInvalidCellStyle((CellStyle)deepCloneSupport.clone(getDefaultInvalidCellStyle(), true));
		clone.setDefaultLabelStyle((CellStyle)deepCloneSupport.clone(getDefaultLabelStyle(), true));
		clone.setDefaultRowStyle((RowStyle)deepCloneSupport.clone(getDefaultRowStyle(), true));
		clone.setExtendedSelectionAllowed(isExtendedSelectionAllowed());
		clone.setGridColor(getGridColor());
		clone.setGridVisible(isGridVisible());
		clone.setHorizontalScrollbarVisibility(getHorizontalScrollbarVisibility());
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
		// On the clone this may clear its selection, because setSelectionElement unselects
		// whenever the value differs.
		clone.setSelectionElement(getSelectionElement());
		clone.setTableSelectedByOriginCell(isTableSelectedByOriginCell());
		clone.setTransactionElement(getTransactionElement());
		clone.setVerticalScrollbarVisibility(getVerticalScrollbarVisibility());
		if (m_cellTypeStyles != null) {
			clone.m_cellTypeStyles = cloneCellTypeStyles(m_cellTypeStyles, deepCloneSupport);
		}
	}
	protected DataCell createCell(Row row, Column col) {
		return new DataCell(this, row, col);
	}
	protected Column createColumn(int index) {
		return new Column(this, index);
	}

	protected int getDefaultColumnIndex() {
		return 1;
	}
	protected int getDefaultRowIndex() {
		return 1;
	}
	protected Row createRow(int index) {
		return new Row(this, index);
	}

	/**
	 * updateView runs first so the bounds are current. The caller gets a copy it may change
	 * freely.
	 */
	protected Rectangle getTableBounds(Graphics g){
		updateView(g);
		return(new Rectangle(m_bounds));
	}
	protected void paintTable(Graphics g, Rectangle invalidBounds)
	{
		// Labels and rows are painted before the cue or activation border, so those are drawn on
		// top.
		paintColumnLabels(g, invalidBounds);
		paintRows(g, invalidBounds);
		TableElement curElement = getCurrentElement();
		if(curElement != null){
			Cell curCell = getCurrentCell(curElement);
			// Without a current cell, the element cue is drawn. With one, a border is drawn only
			// if the cell is activated.
			if(curCell == null)
			{
				paintCurrentElementCue(g, curElement);
			}
			else{
				if(curCell.isActivated())
				{
					paintCellActivationBorder(g, curCell);
				}
			}
		}
	}
	/**
	 * The base implementation adds no items.
	 */
	protected void populatePopupMenu(JPopupMenu popupMenu, TableElement element)
	{
	}
}
