package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.actionprovider.util.olap.OLAPActionProviderUtil;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.models.OLAPDataSetInterfaceProvider;
import com.ralnoro.swing.models.OLAPTableModelAdapter;
import com.ralnoro.swing.visuals.tableview.ColumnHeader;
import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.TableRowModel;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.TableUI;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class provides an implementation of a tabular view for OLAP data.
 * When the model is an <code>OLAPDataSetInterfaceProvider</code>, the view uses OLAP versions
 * of the column header, row header and origin component, which show the column and row axes
 * of the OLAP data set.
 */
@SASScope("ALL")
public class OLAPTableView extends TableView {

	/**
	 * UI class ID
	 */
	private final static String uiClassID = "OLAPTableViewUI";
	
	/** Resource bundle key. */
	public static final String RB_KEY = "OLAPTableView.";
	
	private Filter metadataFilter = new Filter();

	/**
	* Constructs a default <code>TableView</code>
	* with a default data model
	*/
	public OLAPTableView() {
		super();
	}
	/**
	 * Constructs a <code>TableView</code> with <i>tableModel</i> as the data
	 * model, using a default <code>DefaultTableColumnModel</code> and a default <i>selectionModel</i>.
	 */
	public OLAPTableView(TableModel tableModel) {
		super(tableModel);
	}
	
	/**
	 * Constructs a <code>TableView</code> with <i>tableModel</i> as the data
	 * model, <i>columnModel</i> as the column model, and a default <i>selectionModel</i>.
	 */
	public OLAPTableView(TableModel tableModel, TableColumnModel columnModel) {
		super(tableModel, columnModel);
	}

	/**
	* Constructs a <code>TableView</code> with <i>tableModel</i> as
	* the data model, <i>columnModel</i> as the column model, and <i>selectionModel</i>
	* as the row selection model.
	*/
	public OLAPTableView(TableModel tableModel, TableColumnModel columnModel, ListSelectionModel selectionModel) {
		super(tableModel, columnModel, selectionModel);
		// Only this constructor calls updateUI here, which installs the OLAP UI delegate after the
		// three models are in place.
		updateUI();
	}

	/**
	 * Constructs a default <code>TableView</code> that is initialized to
	 * <i>numRows</i> rows and <i>numColumns</i> columns.
	 */
	public OLAPTableView(int numRows, int numColumns) {
		super(numRows, numColumns);
	}
	/**
	 * Constructs a <code>TableView</code> to display the values in the <i>Vector</i> of<code>Vectors</code> <i>rowData</i>, with column names as indicated in the <code>Vector</code> <i>columnNames</i>.
	 */
	public OLAPTableView(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
	}
	
	/**
	 * Constructs a <code>TableView</code> to display the values in the two dimensional array,
	 * <i>rowData</i>, with column names, <i>columnNames</i>.
	 */
	public OLAPTableView(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
	}

	 /**
	  * Gets the bean info object to configure how editors will be used for this bean
	  */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		return ebi;
	}
	
	public void setModel(TableModel newModel) {
		super.setModel(newModel);
		// Header swapping is skipped during superclass construction; before that point the headers
		// are not set up yet.
		if (tableInitialized) {
			//inform row header and column header of model changes
			if (newModel instanceof OLAPDataSetInterfaceProvider) {
				//If incorrect headers attempt to create OLAP versions
				if (!(getTableHeader() instanceof OLAPColumnHeader))
					setTableHeader(createDefaultTableHeader());
				if (!(getRowHeader() instanceof OLAPRowHeader))
					setRowHeader(createDefaultRowHeader());
				if (!(getOriginComponent() instanceof OLAPOriginComponent))
					setOriginComponent(createDefaultOriginComponent());
			} else {
				//If incorrect headers attempt to create non-OLAP versions
				if (getTableHeader() instanceof OLAPColumnHeader)
					setTableHeader(createDefaultTableHeader());
				if (getRowHeader() instanceof OLAPRowHeader)
					setRowHeader(createDefaultRowHeader());
				if (getOriginComponent() instanceof OLAPOriginComponent)
					setOriginComponent(createDefaultOriginComponent());
			}
		}
		//reattach the headers to the enclosing scroll pane if its column header
		//view is no longer the table header
		JScrollPane scrollPane = getScrollPane();
		// If a header was replaced, the scroll pane still shows the old one until it is configured
		// again.
		if (scrollPane != null && scrollPane.getColumnHeader() != null 
			&& scrollPane.getColumnHeader().getView() != getTableHeader()) {
				configureEnclosingScrollPane();
		}
		// The axes are pushed again on every model set, since headers kept from before still point
		// at the old data set's axes.
		if (getTableHeader() instanceof OLAPColumnHeader)
			((OLAPColumnHeader)getTableHeader()).setAxis(getAxis(0));
		if (getRowHeader() instanceof OLAPRowHeader)
			((OLAPRowHeader)getRowHeader()).setAxis(getAxis(1));
	}
	
	public com.ralnoro.storage.olap.AxisInterface getAxis(int axisNum) {
		try {
			if (getModel() instanceof OLAPDataSetInterfaceProvider) {
				com.ralnoro.storage.olap.OLAPDataSetInterface odsi = ((OLAPDataSetInterfaceProvider)getModel()).getOLAPDataSetInterface();
				if (odsi.getResultSetMetadata() != null) {
					// (0, -1) is passed to get the axes, which are then matched by axis number
					// rather than by array position.
					com.ralnoro.storage.olap.AxisInterface[] axes = odsi.getResultSetMetadata().getAxes(0, -1);
					for (int i = 0; i < axes.length; i++) {
						if (axes[i].getAxisNumber() == axisNum)
							return axes[i];
					}
				}
			}
			
		} catch (OLAPException e) {
			LoggerRepository.getLogger(OLAPTableView.class.getPackage().getName(),new ServicesLogFactory()).error(e.getMessage(),e);
		}
		// Null when the model is not an OLAP provider, has no metadata, lacks the axis, or the
		// lookup failed and was logged.
		return null;
	}
	
	/**
	 * Creates default model
	 */
	protected TableModel createDefaultDataModel() {
		return new OLAPTableModelAdapter();
	}
	
	/**
	 * Creates default column header.
	 */
	protected JTableHeader createDefaultTableHeader() {
		if (getModel() instanceof OLAPDataSetInterfaceProvider) {
			OLAPColumnHeader header = new OLAPColumnHeader(getColumnModel());
			header.setAxis(getAxis(0));
			return header;
		} else {
			ColumnHeader header = new ColumnHeader(getColumnModel());
			return header;
		}
	}
	
	/**
	 * Creates default column model.
	 * @see javax.swing.table.DefaultTableColumnModel
	 */
	protected TableColumnModel createDefaultColumnModel() {
		TableColumnModel cm = super.createDefaultColumnModel();
		cm.setSelectionModel(new OLAPColumnHeaderSelectionModel(this));
		return cm;
	}
	
	/**
	 * Called by the model changed listener to create default table columns for
	 * each column in the model, use after the model has been initialized or the number of columns changes.
	 */
	public void createDefaultColumnsFromModel() {
		TableModel m = getModel();
		if (m != null) {
			// Remove any current columns
			TableColumnModel cm = getColumnModel();
			// Columns are always removed from index 0, because each removal shifts the rest down.
			while (cm.getColumnCount() > 0) {
				cm.removeColumn(cm.getColumn(0));
			}
			// Create new columns from the data model info
			for (int i = 0; i < m.getColumnCount(); i++) {
				TableColumn newColumn = new TableColumn(i);
				addColumn(newColumn);
			}
		}
	}
	/**
	 * OLAP viewers interface
	 */
	public void createDefaultViewerSupport() {
		viewerSupport = new SwingViewerSupport(this);
		// tell viewer support the ActionSupport type so filters can be filled out
		viewerSupport.setActionSupportType("OLAP_TABLEVIEW_SUPPORT");
	}

	
	/**
	 * Creates the default filters for ActionProvider support
	 */
	public void createDefaultActionProviderFilters() {
		dataCellFilter = new ActionSupportFilter(getActionSupportType(), "DATA_CELL_AREA", this);
		rowHeaderFilter = new ActionSupportFilter(getActionSupportType(), "ROW_HEADER_AREA", this);
		columnHeaderFilter = new ActionSupportFilter(getActionSupportType(), "COLUMN_HEADER_AREA", this);
		titleFilter = new ActionSupportFilter(getActionSupportType(), "TITLE_AREA", this);
		toolbarFilter = new ActionSupportFilter(getActionSupportType(), "TOOLBAR_AREA", this);
	}

	private void setLazyValue(Hashtable h, Class c, String s) {
		h.put(c, new UIDefaults.ProxyLazyValue(s));
	}
	
	private void setLazyRenderer(Class aClass,String cls) {
		setLazyValue(defaultRenderersByColumnClass, aClass, cls);

	}

	/**
	 * Creates the default renderers and uses the number renderer
	 * for columns of class Object.
	 */
	protected void createDefaultRenderers() {
		super.createDefaultRenderers();
		// Values in an OLAP data set are typed as Object, so Object columns use the number
		// renderer.
		setLazyRenderer(  Object.class, "com.ralnoro.swing.visuals.tableview.NumberRenderer");
	}
	
	/**
	 * Changes the appearance of the <code>OLAPTableView</code>.
	 * Registers the default UI class for the class ID if none is registered,
	 * then looks up the UI and sets it.
	 *
	 * @see UIManager#getUI
	 */
	public void updateUI() {
		//Make sure the class ID has a UI class registered
		if (!UIManager.getDefaults().containsKey("OLAPTableViewUI")) {
			// The UI class is registered on first use so UIManager.getUI can resolve this
			// component's class ID.
			UIManager.put("OLAPTableViewUI","com.ralnoro.swing.visuals.olaptableview.BasicOLAPTableViewUI");
		}
		 
		super.updateUI();
		// Installs the delegate for "OLAPTableViewUI" after the superclass has set its own.
		setUI((TableUI)UIManager.getUI(this));
	}
	
	 /**
	   * Gets the class ID for this JComponent
	   */
	 public String getUIClassID() {
		return uiClassID;
	}

	/**
	* Creates default row header.
	*/
	protected RowHeader createDefaultRowHeader() {
		if (getModel() instanceof OLAPDataSetInterfaceProvider) {
			// A missing row model is created here so the OLAP header never gets null.
			if (getRowModel() == null) {
				setRowModel(createDefaultRowModel());
			} 
			OLAPRowHeader header = new OLAPRowHeader(getRowModel());
			header.setAxis(getAxis(1));
			return header;
		} else {
			RowHeader header = new RowHeader(getRowModel());
			return header;
		}
	}
	
	/** 
	 * Creates default row model
	 */
	protected TableRowModel createDefaultRowModel() {
		TableRowModel rm = super.createDefaultRowModel();	
		rm.setSelectionModel(new OLAPRowHeaderSelectionModel(this));
		return rm;
	}
	
	/**
	 * Creates default origin component.
	 */
	protected JComponent createDefaultOriginComponent() {
		if (getModel() instanceof OLAPDataSetInterfaceProvider) {
			return new OLAPOriginComponent(this);
		} else {
			return super.createDefaultOriginComponent();
		}
	}
	
	protected void repaintCurrentCell(){
		int currentRow = getCurrentRow();
		int currentColumn = getCurrentColumn();
		// The current cell may be a header or origin position, given by negative indices, so the
		// matching component is repainted.
		if (currentRow >= 0 && currentColumn >= 0)
			repaint(getCellRect(currentRow,currentColumn,false));
		else if (currentRow < 0 && currentColumn >= 0){
			if (getColumnHeader() != null)
				getColumnHeader().repaint();
		} 
		else if (currentRow >= 0 && currentColumn < 0){
			if (getRowHeader() != null)
				getRowHeader().repaint();
		} 
		else {
			if (getOriginComponent() != null)
				getOriginComponent().repaint();
		}
	}
		
	
	protected void repaintCells(int oldRow, int newRow, int oldColumn, int newColumn) {
		if (oldRow >= 0 && oldColumn >= 0) {
			Rectangle oldRect = getCellRect(oldRow,oldColumn,false);
			if (newRow >= 0 && newColumn >= 0) {
				Rectangle newRect = getCellRect(newRow, newColumn, false);
				Rectangle dirtyRegion = oldRect.union(newRect);
				repaint(dirtyRegion);
			} else {
				repaint(oldRect);
				// The new position is outside the cells, so it is repainted through the
				// current-cell logic.
				repaintCurrentCell();
			}
		} else if (oldRow < 0 && oldColumn >= 0){
			if (getColumnHeader() != null){
				if (newRow < 0 && newColumn >= 0)
					getColumnHeader().repaint();	
				else {
					//should paint old, new and current cells
					getColumnHeader().repaint();
					repaintCurrentCell();
				}
			}
		} else if (oldRow >= 0 && oldColumn < 0){
			if (getRowHeader() != null)
				if (newRow >= 0 && newColumn < 0){
					getRowHeader().repaint();
				} else {
					//should paint old, new and current cells
					getRowHeader().repaint();
					repaintCurrentCell();
				}
		} else {
			if (getOriginComponent() != null)
				getOriginComponent().repaint();
			if (newRow >= 0 || newColumn >= 0) {
				//should paint old, new and current cells
				repaintCurrentCell();
			}
		}
	}
	
	protected void validateCurrentCell() {
	
		int currentRow = getCurrentRow();
		int currentColumn = getCurrentColumn();
		int oldCurrentRow = currentRow;
		int oldCurrentColumn = currentColumn;
		int rowCount = getRowCount();
		int colCount = getColumnCount();
		int mult = 1;
		if ( currentRow >= rowCount ){
			if (currentColumn < 0 )
				mult = -1;
			// Wrap a row index past the last row into the next column. With rowCount 10 and row 23
			// the column becomes 3 and the row 3; a negative column flips the sign so the cell
			// stays in the row header.
			currentColumn = mult * (currentRow/Math.max(1,rowCount) + 1);
			currentRow = (currentRow % Math.max(1,rowCount));
		}
	
		if ( currentColumn >= colCount ){
			mult = 1;
			if (currentRow < 0 )
				mult = -1;
			// Same wrap for a column index past the last column. With colCount 4 and column 9 the
			// row becomes 3 and the column 1; a negative row keeps the result in the column
			// header.
			currentRow = mult * (currentColumn/Math.max(1,colCount) + 1);
			currentColumn = (currentColumn % Math.max(1,colCount));		
		}
			
		// Negative indices address header levels, so the row is clamped to the column header
		// depth, e.g. with 3 levels anything below -3 becomes -3.
		if (currentRow < 0 && currentColumn >= 0){
			// The casts here assume OLAP headers whenever a negative index is present.
			int levelCount = ((OLAPColumnHeader)getColumnHeader()).getMaxLevelCount();
			currentRow = Math.max(currentRow,-levelCount);
		} else if (currentColumn < 0 && currentRow >= 0){
			int levelCount = ((OLAPRowHeader)getRowHeader()).getMaxLevelCount();
			currentColumn = Math.max(currentColumn,-levelCount);
		} else if (currentRow < 0 && currentColumn < 0){
			int rowLevelCount = ((OLAPColumnHeader)getColumnHeader()).getMaxLevelCount();
			int colLevelCount = ((OLAPRowHeader)getRowHeader()).getMaxLevelCount();
			// In the origin area the row may go one step further than the column header depth, to
			// -(levels+1), because that extra row is the row-axis title row.
			currentRow = Math.max(currentRow,-(rowLevelCount+1));
			currentColumn = Math.max(currentColumn,-colLevelCount);
		}

		// The flag is set while both setters run and is put back in finally, so nested calls see
		// the state they started with even if a setter throws.
		boolean oldChange = this.changingCurrentCell;
		try {
			changingCurrentCell = true;
			// Setters are called only on a real change, which avoids needless events and repaints.
			if (oldCurrentColumn != currentColumn){
				setCurrentColumn(currentColumn);
			}
			if (oldCurrentRow != currentRow){
				setCurrentRow(currentRow);
			}
		} finally {
			changingCurrentCell = oldChange;
		}
	}	
	
	/**
	* Called when the contents of the model have changed. Notifies the table
	* that the structure of the model has changed so that the view can be updated.
	* @param event the <code>ContentsChangedEvent</code>
	*/
	public void contentsChanged(ContentsChangedEvent event) {
		//An AbstractTableModel can fire the structure change itself
		if(getModel() instanceof AbstractTableModel) {
			((AbstractTableModel)getModel()).fireTableStructureChanged();
		}
		else {
			// A HEADER_ROW event is read as a structure change by tableChanged.
			this.tableChanged(new TableModelEvent(getModel(), TableModelEvent.HEADER_ROW));
		}
	}
	
		
	/**
	 * Shows the floating window contextual popup menu (subject to UI delegate implementation)
	 */
	public void showPopup(int row, int column) {
		Point point = null;
		if (row < 0 && column < 0) {
			Dimension dim = getOriginComponent().getSize();
			if (row == -1) {
				int maxLevel = ((OLAPRowHeader)getRowHeader()).getMaxLevelCount();
				int width = 0; 
				// Turn the negative column into a row-header level index. With 3 levels, column -1
				// gives level 2 and column -3 gives level 0; the widths of levels 0 through that
				// level place the popup inside the origin.
				int rowLevel = maxLevel - 1 - (Math.abs(column) - 1);		
				for (int i = 0; i <= rowLevel; i++)
					width += ((OLAPRowHeader)getRowHeader()).getLevelWidth(i);
				point = new Point(-(dim.width - width),0);
			} else {
				int maxLevel = ((OLAPColumnHeader)getColumnHeader()).getMaxLevelCount();
				int height = 0;
				// Rows below -1 in the origin belong to the column axis. The extra 1 in (abs(row)
				// - 2) skips the row-axis title row, so row -2 maps to the deepest column level.
				int columnLevel = maxLevel - 1 - (Math.abs(row) - 2);
				// At the deepest column level the origin's row-title strip is subtracted so the
				// popup does not land below it.
				if (columnLevel == maxLevel - 1) {
					//subtract the row level height of the origin component
					height = - ((OLAPOriginComponent)getOriginComponent()).getRowLevelHeight();
				}
				for (int i = 0; i <= columnLevel; i++)
					height += ((OLAPColumnHeader)getColumnHeader()).getLevelHeight(i);
				point = new Point(0,-(dim.height - height));
			}
		} else if (row < 0) {
			//find the rectangle of the column header at this row and column
			//and keep the x position within the visible area
			int levelCount = ((OLAPColumnHeader)getColumnHeader()).getMaxLevelCount();
			// The level index is counted from the deepest level: with 3 levels, row -1 gives level
			// 2.
			Rectangle rect = ((OLAPColumnHeader)getColumnHeader()).getHeaderRect(column,levelCount - 1 - (Math.abs(row) - 1));
			Rectangle visRect = getVisibleRect();
			int x = rect.x + rect.width;
			// The x position is clamped to the visible rect so the popup stays on screen when the
			// header cell is scrolled partly out of view.
			if (x < visRect.x)
				x = visRect.x;
			if (x > visRect.x + visRect.width)
				x = visRect.x + visRect.width;
			// The y is negative because the column header sits above the cell area; the value is
			// the cell's bottom measured up from the header's lower edge.
			point = new Point(x,-(getColumnHeader().getHeight() - (rect.y + rect.height)));
		} else if (column < 0) {
			//find the rectangle of the row header at this row and column
			//and keep the y position within the visible area
			int levelCount = ((OLAPRowHeader)getRowHeader()).getMaxLevelCount();
			Rectangle rect = ((OLAPRowHeader)getRowHeader()).getHeaderRect(row,levelCount - 1 - (Math.abs(column) - 1));
			Rectangle visRect = getVisibleRect();
			int y = rect.y + rect.height;
			if (y < visRect.y)
				y = visRect.y;
			if (y > visRect.y + visRect.height)
				y = visRect.y + visRect.height;
			// The x is negative for the same reason: the row header sits left of the cell area.
			point = new Point(-(getRowHeader().getWidth() - (rect.x + rect.width)),y);
		} else {
			Rectangle rect = getCellRect(row,column,true);
			point = new Point(rect.x + rect.width,rect.y + rect.height);
		}
		showPopup(row,column,point);
	}	
	
	public void showPopup(Point point) {
		int row = -1;
		int column = -1;
		// A point past the cell area is treated as beyond the last row or column, reported as
		// Integer.MAX_VALUE; configureDataCellActionFilter checks for that value.
		if (point.y <= getCellAreaHeight() 
			&& point.x <= getCellAreaWidth()) {
			//negative coordinates lie in the headers or the origin component
			if (point.x >= 0 && point.y >= 0) {
				row = rowAtPoint(point);
				column = columnAtPoint(point);
			} else if (point.x >= 0) {
				column = columnAtPoint(point);
				// Shift the point into the column header's own coordinates before asking which
				// level it hits.
				Point p = new Point(point.x,point.y + getTableHeader().getHeight());
				// Turn the header level into a negative row: with 3 levels, level 2 gives row -1.
				row = -(((OLAPColumnHeader)getTableHeader()).getMaxLevelCount() - ((OLAPColumnHeader)getTableHeader()).levelAtPoint(p));
			}	else if (point.y >= 0) {
				row = rowAtPoint(point);
				Point p = new Point(point.x + getRowHeader().getWidth(),point.y);
				column = -(((OLAPRowHeader)getRowHeader()).getMaxLevelCount() - ((OLAPRowHeader)getRowHeader()).levelAtPoint(p));	
			} else {
				Point p = new Point(point.x + getRowHeader().getWidth(),point.y + getTableHeader().getHeight());
				//first check the column level that we are on, if that returns -1, then do the row level
				row = ((OLAPOriginComponent)getOriginComponent()).getColumnLevelAtPoint(p);
				if (row == -1){
					int maxLevel = ((OLAPRowHeader)getRowHeader()).getMaxLevelCount();
					column = ((OLAPOriginComponent)getOriginComponent()).getRowLevelAtPoint(p);
					// Map the row level to the negative column convention that showPopup(int,int)
					// and configureTitleActionFilter read back.
					column = -(maxLevel - 1 - (Math.abs(column) - 1));
				} else {
					int maxLevel = ((OLAPColumnHeader)getColumnHeader()).getMaxLevelCount();
					// Column titles map to rows -2 and below, leaving -1 for the row-axis title
					// row.
					row = -( maxLevel - (Math.abs(row) - 1));
					column = -1;					
				} 
			}
		} else {
			if (point.y > 0){
				row = Integer.MAX_VALUE;
			} else {
				row = -1;
			}
			if (point.x > 0){
				column = Integer.MAX_VALUE;
			} else {
				column = -1;
			}
		}
		showPopup(row,column,point);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.swing.visuals.tableview.TableView#configureToolBarActionFilter()
	 */
	protected ActionSupportFilter configureToolBarActionFilter() {
		ActionSupportFilter filter = toolbarFilter;
		try {
			filter.setAttribute("table",this);
			if (getModel() instanceof OLAPDataSetInterfaceProvider)
				filter.setAttribute("model",((OLAPDataSetInterfaceProvider)getModel()).getOLAPDataSetInterface());
			else
				filter.setAttribute("model",getModel());
		} catch (com.ralnoro.entities.AttributeSetException e){
			LoggerRepository.getLogger(OLAPTableView.class.getPackage().getName(),new ServicesLogFactory()).error(e.getMessage(),e);
		}
		return filter;
	}


	/**
	 * Configures the ActionSupportFilter for this row header area
	 * @param row
	 * @param column
	 * @return ActionSupportFilter
	 */
	protected ActionSupportFilter configureRowHeaderActionFilter(int row, int column) {
		try {
			//set the table as an attribute
			rowHeaderFilter.setAttribute("table", this);
			// set the tuple element as an attribute
			int levelCount = ((OLAPRowHeader)getRowHeader()).getMaxLevelCount();
			// Same negative-to-level mapping as showPopup: column -1 is the deepest row level.
			TupleElementInterface tupleElement = ((OLAPRowHeader)getRowHeader()).getTupleElementAt(row,levelCount - 1 - (Math.abs(column)- 1));
			rowHeaderFilter.setAttribute("tupleElement", tupleElement);

			OLAPDataSetInterface model = null;
			if (getModel() instanceof OLAPDataSetInterfaceProvider) {
				model = ((OLAPDataSetInterfaceProvider) getModel()).getOLAPDataSetInterface();
			}
			rowHeaderFilter.setAttribute("model",model);

			if (getRowHeader() instanceof OLAPRowHeader && tupleElement != null) {
				// Elements from the outermost down to this one give the member's full path within
				// its tuple.
				TupleElementInterface[] tupleElements = tupleElement.getTuple().getElements(0, tupleElement.getTupleElementIndex() + 1);
				rowHeaderFilter.setAttribute("tupleElements", tupleElements);// set the tuple elements as an attribute
				// set the AxisInterface as an attribute;
				com.ralnoro.storage.olap.AxisInterface axis = ((OLAPRowHeader) getRowHeader()).getAxis();
				rowHeaderFilter.setAttribute("axis", axis);
				// isMeasure is stored as a Boolean object because the attributes hold objects.
				rowHeaderFilter.setAttribute("isMeasure",OLAPActionProviderUtil.isMeasure(tupleElement, model, axis, metadataFilter) ? Boolean.TRUE : Boolean.FALSE);
				if (model instanceof BusinessQueryProviderInterface) {
					BusinessQuery bq = ((BusinessQueryProviderInterface) model).getBusinessQuery();
					rowHeaderFilter.setAttribute("dataItem", OLAPCellRendererManager.findDataItem(bq, tupleElement));
				}
			} else {
				//no tuple element, so there are no tuple elements to set
				rowHeaderFilter.setAttribute("tupleElements", null);
			}
		} catch (com.ralnoro.entities.AttributeSetException e) {
			LoggerRepository
					.getLogger(OLAPTableView.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		} catch (OLAPException e) {
			LoggerRepository
					.getLogger(OLAPTableView.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}

		return rowHeaderFilter;

	}
	
	/**
	 * Configures the ActionSupportFilter for this column header area
	 * @param row
	 * @param column
	 * @return ActionSupportFilter
	 */
	protected ActionSupportFilter configureColumnHeaderActionFilter(int row, int column) {
		try {
			//set the table as an attribute
			columnHeaderFilter.setAttribute("table", this);
			// set the tuple element as an attribute
			int levelCount = ((OLAPColumnHeader)getColumnHeader()).getMaxLevelCount();
			// Row -1 maps to the deepest column level.
			TupleElementInterface tupleElement = ((OLAPColumnHeader)getColumnHeader()).getTupleElementAt(column,levelCount - 1 - (Math.abs(row)- 1));
			columnHeaderFilter.setAttribute("tupleElement", tupleElement);

			OLAPDataSetInterface model = null;
			if (getModel() instanceof OLAPDataSetInterfaceProvider) {
				model = ((OLAPDataSetInterfaceProvider) getModel()).getOLAPDataSetInterface();
			}

			columnHeaderFilter.setAttribute("model",model);

			if (getColumnHeader() instanceof OLAPColumnHeader && tupleElement != null) {
				TupleElementInterface[] tupleElements = tupleElement.getTuple().getElements(0, tupleElement.getTupleElementIndex() + 1);
				columnHeaderFilter.setAttribute("tupleElements", tupleElements); // set the tuple elements as an attribute
				// set the AxisInterface as an attribute;
				com.ralnoro.storage.olap.AxisInterface axis = ((OLAPColumnHeader) getColumnHeader()).getAxis();
				columnHeaderFilter.setAttribute("axis", axis);
				columnHeaderFilter.setAttribute("isMeasure",OLAPActionProviderUtil.isMeasure(tupleElement, model, axis, metadataFilter) ? Boolean.TRUE : Boolean.FALSE);
				if (model instanceof BusinessQueryProviderInterface) {
					BusinessQuery bq = ((BusinessQueryProviderInterface) model).getBusinessQuery();
					columnHeaderFilter.setAttribute("dataItem", OLAPCellRendererManager.findDataItem(bq, tupleElement));
				}
			} else {
				//no tuple element, so there are no tuple elements to set
				columnHeaderFilter.setAttribute("tupleElements", null);
			}
		} catch (com.ralnoro.entities.AttributeSetException e) {
			LoggerRepository
					.getLogger(OLAPTableView.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		} catch (OLAPException e) {
			LoggerRepository
					.getLogger(OLAPTableView.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}

		return columnHeaderFilter;
}
	/**
	 * Configures the ActionSupportFilter for this title
	 * @param row
	 * @param column
	 * @return ActionSupportFilter
	 */
	protected ActionSupportFilter configureTitleActionFilter(int row, int column) {
		try {
			//set the table as an attribute
			titleFilter.setAttribute("table", this);

			String uniqueLevelName = null;
			String axisLabel = null;
			String levelLabel = null;

			com.ralnoro.storage.olap.AxisInterface axis = null;
			if (row == -1){
				int maxRowLevel = ((OLAPRowHeader)getRowHeader()).getMaxLevelCount();
				//convert the negative column into a level index of the row axis
				int c = maxRowLevel - 1 - (Math.abs(column) - 1);
				axis = ((OLAPRowHeader)getRowHeader()).getAxis();
				uniqueLevelName = axis.getUniqueLevelNames()[c];
				axisLabel = ((OLAPOriginComponent)getOriginComponent()).getRowLabel(c);
				levelLabel = axis.getAxisHeaders()[c];
			} else {
				// Shift past the row-axis title row so row -2 maps to the deepest column level, as
				// in showPopup.
				row = row+1;
				int maxColumnLevel = ((OLAPColumnHeader)getColumnHeader()).getMaxLevelCount();
				//convert the negative row into a level index of the column axis
				int r = maxColumnLevel - 1 - (Math.abs(row) - 1);
				axis = ((OLAPColumnHeader)getColumnHeader()).getAxis();
				uniqueLevelName = axis.getUniqueLevelNames()[r];
				axisLabel = ((OLAPOriginComponent)getOriginComponent()).getColumnLabel(r);
				levelLabel = axis.getAxisHeaders()[r];
			}
			OLAPDataSetInterface model = null;
			if (getModel() instanceof OLAPDataSetInterfaceProvider) {
				model = ((OLAPDataSetInterfaceProvider) getModel()).getOLAPDataSetInterface();
			}

			titleFilter.setAttribute("model",model);
			titleFilter.setAttribute("uniqueLevelName",uniqueLevelName);
			titleFilter.setAttribute("axisLabel", axisLabel);
			titleFilter.setAttribute("axis", axis);
			titleFilter.setAttribute("levelLabel", levelLabel);
			titleFilter.setAttribute("isMeasure", OLAPActionProviderUtil.isMeasure(uniqueLevelName,model,axis,metadataFilter)?Boolean.TRUE:Boolean.FALSE);
			if (model instanceof BusinessQueryProviderInterface){
				BusinessQuery bq =((BusinessQueryProviderInterface)model).getBusinessQuery();
				titleFilter.setAttribute("dataItem", OLAPCellRendererManager.findDataItem(bq,model,uniqueLevelName));
			}
		} catch (com.ralnoro.entities.AttributeSetException e) {
			LoggerRepository
					.getLogger(OLAPTableView.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		} catch (OLAPException e) {
			LoggerRepository
					.getLogger(OLAPTableView.class.getPackage().getName(), new ServicesLogFactory()).error(e.getMessage(), e);
		}

		return titleFilter;
}
	
	/**
	 * Configures the ActionSupportFilter for this cell
	 * @param row
	 * @param column
	 * @return ActionSupportFilter
	 */
	protected ActionSupportFilter configureDataCellActionFilter(int row, int column) {
		int modelRowIndex = Integer.MAX_VALUE;
		int modelColumnIndex = Integer.MAX_VALUE;
		
		// Integer.MAX_VALUE marks a point past the cell area; it is not converted and skips the
		// ordinal and tuple attributes below.
		if (row != Integer.MAX_VALUE){
			modelRowIndex  = convertRowIndexToModel(row);
		}
		if (column != Integer.MAX_VALUE) {
			modelColumnIndex = convertColumnIndexToModel(column);
		}

		getColumnCount();
		try {
			//set the table as an attribute
			dataCellFilter.setAttribute("table",this);
			if (getModel() instanceof OLAPDataSetInterfaceProvider){
				dataCellFilter.setAttribute("model",((OLAPDataSetInterfaceProvider)getModel()).getOLAPDataSetInterface());
				//calculate the cell ordinal from the model indices
				if ((modelRowIndex != Integer.MAX_VALUE) &&	(modelColumnIndex != Integer.MAX_VALUE))
					dataCellFilter.setAttribute("cellOrdinal", new Integer(com.ralnoro.storage.olap.OLAPUtil.calculateCellOrdinal(((OLAPDataSetInterfaceProvider)getModel()).getOLAPDataSetInterface().getResultSetMetadata(), new int[]{modelColumnIndex,  modelRowIndex}))); 
				if (row != Integer.MAX_VALUE && column != Integer.MAX_VALUE){
					com.ralnoro.storage.olap.TupleElementInterface colElements[] = null;
					com.ralnoro.storage.olap.TupleElementInterface rowElements[] = null;

					if (getColumnHeader() instanceof OLAPColumnHeader) {
						colElements = ((OLAPColumnHeader)getColumnHeader()).getTupleElementsForCoordinate(column);
					}
					if (getRowHeader() instanceof OLAPRowHeader) {
						rowElements = ((OLAPRowHeader)getRowHeader()).getTupleElementsForCoordinate(row);
					}					
					//set the tuple element to be the last of the column elements
					if (colElements != null && colElements.length > 0)
						dataCellFilter.setAttribute("tupleElement",colElements[colElements.length - 1]);
					//combine the column and row elements into one set
					int size = 0;
					int colSize = 0;
					if (colElements != null) {
						size = colElements.length;
						colSize = size;
					}
					if (rowElements != null) {
						size += rowElements.length;
					}
					TupleElementInterface[] elements = new TupleElementInterface[size];
					if (colElements != null) {
						for (int i = 0; i < colSize; i++) {
							elements[i] = colElements[i];
						}
					}
					if (rowElements != null) {
						for (int i = colSize; i < size; i++) {
							elements[i] = rowElements[i - colSize];
						}
					}
					dataCellFilter.setAttribute("tupleElements",elements);
					// These casts assume both headers are OLAP whenever the model is an OLAP
					// provider.
					dataCellFilter.setAttribute("rowAxis",((OLAPRowHeader)getRowHeader()).getAxis());
					dataCellFilter.setAttribute("columnAxis",((OLAPColumnHeader)getColumnHeader()).getAxis());
				}
			} else {
				dataCellFilter.setAttribute("model",null);
				dataCellFilter.setAttribute("cellOrdinal",null);
				dataCellFilter.setAttribute("tupleElement",null);
				dataCellFilter.setAttribute("tupleElements",null);
			}
		} catch (com.ralnoro.entities.AttributeSetException e){
			LoggerRepository.getLogger(OLAPTableView.class.getPackage().getName(),new ServicesLogFactory()).error(e.getMessage(),e);
		} catch (com.ralnoro.storage.olap.OLAPException e){
			LoggerRepository.getLogger(OLAPTableView.class.getPackage().getName(),new ServicesLogFactory()).error(e.getMessage(),e);
		}
		return dataCellFilter;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e) {
	
		super.tableChanged(e);
	
		// A null event or a header-row event means the structure changed, so the headers take
		// fresh axes and the current cell is checked against the new size.
		if (e == null || e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			//inform row header and column header of model changes
			if (getTableHeader() instanceof OLAPColumnHeader){
				((OLAPColumnHeader)getTableHeader()).setAxis(getAxis(0));
				// Set after the column header gets its new axis.
				this.columnsSized = true;
			}
			if (getRowHeader() instanceof OLAPRowHeader) 
				((OLAPRowHeader)getRowHeader()).setAxis(getAxis(1));
			if (getOriginComponent() instanceof TableModelListener)
				((TableModelListener)getOriginComponent()).tableChanged(e);
				
			// Runs last, because the clamping reads level counts from the updated headers.
			validateCurrentCell();
		}
	}
}
