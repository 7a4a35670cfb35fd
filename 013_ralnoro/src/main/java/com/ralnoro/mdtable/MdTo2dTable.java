package com.ralnoro.mdtable;

import com.ralnoro.Component;
import com.ralnoro.ComponentException;
import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.TotalInterface;
import com.ralnoro.table.FormatInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticColumnTemplateTableInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.StaticTableInterfaceSupport;
import com.ralnoro.table.StaticTableStyleInterface;
import com.ralnoro.table.StaticTableTypeStylesInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.PreorderTreeIterator;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
 * Translate a multidimensional table to a 2D table.
 * <p>
 * Converts a <code>com.ralnoro.mdtable.StaticMultidimensionalTableInterface</code> to a
 * <code>com.ralnoro.table.StaticTableInterface</code>. Separate properties for row and column labels
 * let you concatenate labels when rendered in the view.
 *
 * @see		com.ralnoro.mdtable.StaticMultidimensionalTableInterface
 * @see		com.ralnoro.table.StaticTableInterface
 */
public class MdTo2dTable extends Component
	implements
		StaticTableInterface,
		StaticRowLabelInterface, StaticColumnLabelInterface,
		StaticTableStyleInterface,
		StaticTableTypeStylesInterface,
		StaticRowTemplateTableInterface, StaticColumnTemplateTableInterface,
		ContentsChangedSource,
		FormatInterface
{

    static final long serialVersionUID = -67313863468593430L;

	public static final String RB_KEY = "MdTo2dTable.";

	public static final int ROW_LABELS_AS_LABELS_LAYOUT = 0;

	/**
	 * Render the row labels as column data.
	 * <p>
	 * When a <em>SAS</em> server returns a multidimensional table, it returns all levels of all
	 * dimensions on the axes. When a <em>Java</em> application returns a two dimensional table, it
	 * returns some of those levels as columns (the column label) and the last level as rows (the
	 * row label). By setting this attribute, you can make that two dimensional table look like the
	 * multidimensional one.
	 */
	public static final int ROW_LABELS_AS_COLUMNS_LAYOUT = 1;

	static final int ROW_LABELS_OUTLINE_LAYOUT = 2;

	private static final String[] requiredInterfacesString =
		new String[] { "com.ralnoro.mdtable.StaticMultidimensionalTableInterface" };

	private static final int UNDEFINED_COUNT = -1;

	private transient ModelListener m_modelListener;

	private transient StaticMultidimensionalTableStyleInterface m_styles;

	private transient StaticMultidimensionalTableInterface m_table;

	private transient StaticMultidimensionalTableTypeInterface m_staticTableTypeModel;

	private transient StaticMultidimensionalTableTypeStylesInterface m_staticTableTypeStylesModel;

	private transient StaticFormattedDataInterface m_formattedDataModel;

	private transient FormatInterface m_formatInterface;

	private transient AxisInterface [] m_axes;

	private transient int m_colCount;

	private transient int m_rowCount;

	private transient LayoutStrategy m_layoutStrategy;

	/**
	 * 1-based row indices map.
	 * <p>
	 * When one or more rows are hidden, the mapping between visible and hidden rows (ordinal
	 * locations) is necessary.
	 */
	private transient int [] m_rowMap;

	private boolean m_colLabelsConcatenated;

	private boolean m_rowLabelsConcatenated;

	private int m_layout;

	private boolean m_transposed;

	private boolean m_totalRowsHidden;

	private transient ContentsChangedListenerList allContentsChangedListeners;

	/**
	 * Returns the bean information for this bean.
	 *
	 * @return			bean information
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String [][][] propertyMetadata = {
			{ { "Name", "cellStylesSupported" }, { "Hidden", "true" } },
			{ { "Name", "cellTypeStyles" }, { "Hidden", "true" } },
			{ { "Name", "cellTypes" }, { "Hidden", "true" } },
			{ { "Name", "columnAxis" }, { "Hidden", "true" } },
			{ { "Name", "columnCount" }, { "Hidden", "true" } },
			{ { "Name", "columnLabelStylesSupported" }, { "Hidden", "true" } },
			{ { "Name", "columnLabelsSupported" }, { "Hidden", "true" } },
			{ { "Name", "columnStylesSupported" }, { "Hidden", "true" } },
			{ { "Name", "columnTypeStyles" }, { "Hidden", "true" } },
			{ { "Name", "columnTypes" }, { "Hidden", "true" } },
			{ { "Name", "columnsLabelSupported" }, { "Hidden", "true" } },
			{ { "Name", "defaultCellStyle" }, { "Hidden", "true" } },
			{ { "Name", "defaultColumnStyle" }, { "Hidden", "true" } },
			{ { "Name", "defaultLabelStyle" }, { "Hidden", "true" } },
			{ { "Name", "defaultRowStyle" }, { "Hidden", "true" } },
			{ { "Name", "designTime" }, { "Hidden", "true" } },
			{ { "Name", "rowAxis" }, { "Hidden", "true" } },
			{ { "Name", "rowCount" }, { "Hidden", "true" } },
			{ { "Name", "rowLabelStylesSupported" }, { "Hidden", "true" } },
			{ { "Name", "rowLabelsSupported" }, { "Hidden", "true" } },
			{ { "Name", "rowStylesSupported" }, { "Hidden", "true" } },
			{ { "Name", "rowTypeStyles" }, { "Hidden", "true" } },
			{ { "Name", "rowTypes" }, { "Hidden", "true" } },
			{ { "Name", "rowsLabelSupported" }, { "Hidden", "true" } },
			{ { "Name", "rowLabelsLayout" },
				{ "Property editor class",
					"com.ralnoro.beans.editors._MdTo2dTableRowLabelsLayoutEditor" } }
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * Constructs a multidimensional to two-dimensional table.
	 */
	public MdTo2dTable() {
		initializeTransients();
	}

	/**
	 * Rebuilds the transient layout strategy after construction or deserialization. The outline
	 * layout needs a view, so it is left to setRowLabelsLayout(int, MultidimensionalTableView).
	 */
	private void initializeTransients() {
		if (m_layout != ROW_LABELS_OUTLINE_LAYOUT)
			setRowLabelsLayout(m_layout);
	}

	private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException {
		try {
			stream.defaultReadObject();
		}
		finally {
			initializeTransients();
		}
	}

	public void attachModel(ModelInterface model) {

		// Only one model can be attached at a time.
		if (m_table != null)
			throw new ComponentException(
				Message.format(
					com.ralnoro.RB.getStringResource("ViewInterfaceSupport.attachMax.ex.txt"),
					getClass().getName(), new Integer(1)));

		m_table = (StaticMultidimensionalTableInterface)model;

		super.attachModel(model);

		if (model instanceof ContentsChangedSource) {
			if (m_modelListener == null)
				m_modelListener = new ModelListener();
			((ContentsChangedSource) model).addContentsChangedListener(m_modelListener);
		}

		Util.addPropertyChangeListener(model, this);

		if (model instanceof StaticMultidimensionalTableStyleInterface)
			m_styles = (StaticMultidimensionalTableStyleInterface)model;

		if (model instanceof StaticMultidimensionalTableTypeInterface) {
			m_staticTableTypeModel = (StaticMultidimensionalTableTypeInterface)model;
			if (model instanceof StaticMultidimensionalTableTypeStylesInterface)
				m_staticTableTypeStylesModel = (StaticMultidimensionalTableTypeStylesInterface)model;
		}

		if (model instanceof StaticFormattedDataInterface)
			m_formattedDataModel = (StaticFormattedDataInterface)model;

		if (model instanceof FormatInterface)
			m_formatInterface = (FormatInterface)model;

	}

    public synchronized int convertToOrdinal(int rowIndex, int colIndex ) {
	return convertToOrdinal(rowIndex, colIndex, getRowCount(), getColumnCount());
    }

    /**
     * Checks bounds against the unfiltered model counts, because row indices reaching this point
     * have already gone through the row map.
     */
    private int convertToOrdinalInternal(int rowIndex, int colIndex ) {
	return convertToOrdinal(rowIndex, colIndex, getRowCountInternal(), getColumnCountInternal());
    }

    /**
     * Maps a 1-based cell to the model's 0-based ordinal. Untransposed, the layout is row-major:
     * with 4 columns, cell (2,3) gives 1*4+2 = 6. Transposed, it is column-major: with 5 rows,
     * cell (2,3) gives 2*5+1 = 11.
     */
    private int convertToOrdinal(int rowIndex,      // 1-based
				 int colIndex,      // 1-based
				 int rowCount,
				 int colCount )
    {
        if( rowIndex <= 0 || rowIndex > rowCount )
            throw new IndexOutOfBoundsException();
        if( colIndex <= 0 || colIndex > colCount )
            throw new IndexOutOfBoundsException();

	if ( isTransposed())
	    return ((colIndex - 1) * rowCount + (rowIndex - 1));
	else
	    return ((rowIndex - 1) * colCount + (colIndex - 1));
    }

	public void detachModel(ModelInterface model) {

		// Only the currently attached model can be detached.
		if (model != m_table || model == null)
			throw new ComponentException(
				Message.format(
					com.ralnoro.RB.getStringResource("ViewInterfaceSupport.noAttach.ex.txt"),
					getClass().getName()));

		super.detachModel(model);

		if (model instanceof ContentsChangedSource)
			((ContentsChangedSource) model).removeContentsChangedListener(m_modelListener);

		Util.removePropertyChangeListener(model, this);

		m_table = null;

		m_styles = null;

		m_staticTableTypeModel = null;

		m_staticTableTypeStylesModel = null;

		m_formattedDataModel = null;

		m_formatInterface = null;

	}

	public synchronized void setDefaultValues() {
		super.setDefaultValues();
		m_colLabelsConcatenated = true;
		m_layout = ROW_LABELS_AS_COLUMNS_LAYOUT;
	}

	/**
	 * Fetched lazily. A model without exactly two axes, or one that fails, yields two null axes,
	 * so the counts become 0.
	 */
	private AxisInterface [] getAxes() {
		if (m_axes == null) {
			if (m_table != null) {
				try {
					if (m_table.getAxisCount() == 2) // only two-axis tables are mapped
						m_axes = m_table.getAxes(0, 2);
				}
				catch (TableException ex) {
					// axes unavailable; fall back to null axes below
					ex.printStackTrace();
				}
			}
			if (m_axes == null) {
				m_axes = new AxisInterface[2];
				m_axes[0] = null;
				m_axes[1] = null;
			}
		}
		return m_axes;
	}

	public synchronized AxisInterface getColumnAxis() {
		// Axis 0 is the column axis unless the table is transposed.
		return isTransposed() ? getAxes()[1] : getAxes()[0];
	}

	public synchronized Vector getRequiredInterfaces() {
		Vector requiredInterfaces = new Vector(1);
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

	public synchronized AxisInterface getRowAxis() {
		return isTransposed() ? getAxes()[0] : getAxes()[1];
	}

	/**
	 * Returns whether column labels are concatenated.
	 * <p>
	 * When a <em>SAS</em> server returns a multidimensional table, it returns all levels of all
	 * dimensions on the axes. When a <em>Java</em> application returns a two dimensional table, it
	 * returns only the deepest level of one dimension. By setting this attribute, you can make
	 * that two dimensional table look like the multidimensional one.
	 *
	 * @return 		<code>true</code>, if column labels are concatenated
	 * @see 		com.ralnoro.mdtable.MdTo2dTable#setColumnLabelsConcatenated
	 */
	public synchronized boolean isColumnLabelsConcatenated() {
		return m_colLabelsConcatenated;
	}

	/**
	 * Sets a flag as to whether column labels are concatenated.
	 * <p>
	 * When a <em>SAS</em> server returns a multidimensional table, it returns all levels of all
	 * dimensions on the axes. When a <em>Java</em> application returns a two dimensional table, it
	 * returns only the deepest level of one dimension. By setting this attribute, you can make
	 * that two dimensional table look like the multidimensional one.
	 *
	 * @param newValue	<code>true</code> to concatenate column labels
	 * @see 			com.ralnoro.mdtable.MdTo2dTable#isColumnLabelsConcatenated
	 */
	public synchronized void setColumnLabelsConcatenated(boolean newValue) {
		if (newValue == m_colLabelsConcatenated)
			return;
		m_colLabelsConcatenated = newValue;
		refresh();
	}

	/**
	 * Returns whether row labels are concatenated.
	 *
	 * @return 		<code>true</code>, if row labels are concatenated
	 * @see		    com.ralnoro.mdtable.MdTo2dTable#setRowLabelsConcatenated
	 */
	public synchronized boolean isRowLabelsConcatenated() {
		return m_rowLabelsConcatenated;
	}

	/**
	 * Sets a flag as to whether row labels are concatenated.
	 * <p>
	 * When a <em>SAS</em> server returns a multidimensional table, it returns all levels of all
	 * dimensions on the axes. When a <em>Java</em> application returns a two dimensional table, it
	 * returns only the deepest level of one dimension. By setting this attribute, you can make
	 * that two dimensional table look like the multidimensional one.
	 *
	 * @param newValue       <code>true</code> to concatenate row labels
	 * @see 	com.ralnoro.mdtable.MdTo2dTable#isRowLabelsConcatenated
	 */
	public synchronized void setRowLabelsConcatenated(boolean newValue) {
		if (newValue == m_rowLabelsConcatenated)
			return;
		m_rowLabelsConcatenated = newValue;
		refresh();
	}

	/**
	 * Returns the layout for row labels.
	 *
	 * @return		the row labels layout identifier
	 * @see		com.ralnoro.mdtable.MdTo2dTable#setRowLabelsLayout
	 */
	public synchronized int getRowLabelsLayout() {
		return m_layout;
	}

	/**
	 * Sets whether the row labels are labels or columns.
	 * <p>
	 * When a <em>SAS</em> server returns a multidimensional table, it returns all levels of all
	 * dimensions on the axes. When a <em>Java</em> application returns a two dimensional table, it
	 * returns some of those levels as columns (the column label) and the last level as rows (the
	 * row label). By setting this attribute, you can make that two dimensional table look like the
	 * multidimensional one.
	 *
	 * @param newValue	a layout identifier
	 * @see 			com.ralnoro.mdtable.MdTo2dTable#getRowLabelsLayout
	 */
	public synchronized void setRowLabelsLayout(int newValue) {
		// A null strategy means first-time setup: it is built even if the layout value is
		// unchanged, and no refresh is fired.
		LayoutStrategy ls = m_layoutStrategy;
		if (m_layout == newValue && ls != null)
			return;
		switch (newValue) {
		case ROW_LABELS_AS_LABELS_LAYOUT:
			m_layoutStrategy = new LayoutStrategy(this);
			break;
		case ROW_LABELS_AS_COLUMNS_LAYOUT:
			m_layoutStrategy = new RowLabelsAsColumnsLayout(this);
			break;
		default:
			throw new IllegalArgumentException();
		}
		m_layout = newValue;
		if (ls != null)
			refresh();
	}

	/**
	 * Sets the row labels layout.  The outline layout requires
	 * the <code>MultidimensionalTableView</code> that supplies
	 * the row tree; other layouts ignore it.
	 */
        final void setRowLabelsLayout(
		int newValue, MultidimensionalTableView tableView)
	{
		// The outline layout is always rebuilt and refreshed, because the view it holds may
		// differ.
		if (newValue == ROW_LABELS_OUTLINE_LAYOUT) {
			m_layoutStrategy = new RowLabelsOutlineLayout(this, tableView);
			m_layout = newValue;
			refresh();
		}
		else
			setRowLabelsLayout(newValue);
	}

	/**
	 * Returns whether total row labels are hidden.
	 *
	 * @return       <code>true</code>, if total row labels are hidden
	 * @see 		com.ralnoro.mdtable.MdTo2dTable#setTotalRowsHidden
	 */
	public synchronized boolean isTotalRowsHidden() {
		return m_totalRowsHidden;
	}

	/**
	 * Sets a flag as to whether total row labels are hidden
	 *
	 * @param newValue	<code>true</code> to hide the total row labels
	 * @see 			com.ralnoro.mdtable.MdTo2dTable#isTotalRowsHidden
	 */
    public synchronized void setTotalRowsHidden( boolean newValue )
    {
	if ( m_totalRowsHidden == newValue )
	    return;
	m_totalRowsHidden = newValue;
	refresh();
    }

	/**
	 * Returns whether the view is transposed.
	 *
	 * @return 		<code>true</code>, if the view is transposed
	 * @see 	com.ralnoro.mdtable.MdTo2dTable#setTransposed
	 */
	public synchronized boolean isTransposed() {
		return m_transposed;
	}

    /**
     * Returns whether the column at the given 1-based index holds SUM statistics;
     * <code>false</code> if that cannot be determined.
     */
    public synchronized boolean isColumnSummable(int colIndex) {
	try {
	    return m_layoutStrategy.isColumnSummable(colIndex);
	} catch (TableException tex) {
	    return false;
	}
    }

	public synchronized void propertyChange(PropertyChangeEvent e) {
		firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
	}

	/**
	 * Requests a re-read of all data.  All internal caches are flushed.
	 */
	public final void refresh() {
		final ModelInterface model = getModelInterface();
		if (model != null)
			refresh(model);
	}

	public void refresh(ModelInterface model) {
		super.refresh(model);
		refresh(new ContentsChangedEvent(this));
	}

	/**
	 * Clears every cached count, axis and map under the lock, and then notifies listeners outside
	 * it.
	 */
	private void refresh(ContentsChangedEvent event) {
		synchronized (this) {
			m_axes = null;
			m_colCount = UNDEFINED_COUNT;
			m_rowCount = UNDEFINED_COUNT;
			m_rowMap = null;
			if (m_layoutStrategy != null)
				m_layoutStrategy.refresh();
		}
		fireContentsChanged(event);
	}

	public synchronized void setTransposed(boolean newValue) {
		if (m_transposed == newValue)
			return;
		m_transposed = newValue;
		refresh();
		// The event is fired after refresh so listeners see the new contents.
		firePropertyChange(
			"transposed",
			newValue ? Boolean.FALSE : Boolean.TRUE,
			newValue ? Boolean.TRUE : Boolean.FALSE);
	}

	public synchronized int countColumns(int maxCount) throws TableException {
		return m_layoutStrategy.countColumns(maxCount);
	}

	public synchronized int countRows(int maxCount) throws TableException {
		return m_layoutStrategy.countRows(maxCount);
	}

	public synchronized Object getCell(int rowIndex, int colIndex) throws TableException {

		// Visible row indices are translated to model rows through the map; all row-addressed
		// methods below do the same.
		if (getRowMap() != null)
			rowIndex = getRowMap()[rowIndex - 1];

		return m_layoutStrategy.getCell(rowIndex, colIndex);
	}

	public synchronized Object[][] getCells(
			int startRowIndex, int startColumnIndex,
			int rowCount, int columnCount)
	throws TableException {
		// With hidden rows, the visible rows are no longer a contiguous model range, so the block
		// is read cell by cell through the mapped getCell.
		if (getRowMap() != null)
			return m_layoutStrategy.getCellsOneByOne(
				startRowIndex, startColumnIndex, rowCount, columnCount);
		return m_layoutStrategy.getCells(
			startRowIndex, startColumnIndex, rowCount, columnCount);
	}

	public synchronized Class getCellClass(int rowIndex, int colIndex) throws TableException {

		if (getRowMap() != null)
			rowIndex = getRowMap()[rowIndex - 1];

		return m_layoutStrategy.getCellClass(rowIndex, colIndex);
	}

	public synchronized Class[][] getCellClasses(
			int startRowIndex, int startColumnIndex, int rowCount, int columnCount)
	throws TableException {
		return StaticTableInterfaceSupport.getCellClasses(
				this, startRowIndex, startColumnIndex, rowCount, columnCount);
	}

	public synchronized Object[] getColumn(int index) throws TableException {
		final int rowCount = getRowCount();
		return reshapeArray(getCells(1, index, rowCount, 1), rowCount, 1);
	}

	private Object[] reshapeArray(Object[][] array, int rowCount, int colCount) {
		return reshapeArray(array, rowCount, colCount, new Object[rowCount * colCount]);
	}

	private String[] reshapeArray(String[][] array, int rowCount, int colCount) {
		return (String[])(Object[])
			reshapeArray(array, rowCount, colCount, new String[rowCount * colCount]);
	}

	private Object[] reshapeArray(Object[][] array, int rowCount, int colCount, Object[] newArray) {
		int i = 0;
		for (int r = 0; r < rowCount; r++) {
			for (int c = 0; c < colCount; c++)
				newArray[i++] = array[r][c];
		}
		return newArray;
	}

	private Object[][] reshapeArray(Object[] array, int rowCount, int colCount) {
		return reshapeArray(array, rowCount, colCount, new Object[rowCount][colCount]);
	}

	private String[][] reshapeArray(String[] array, int rowCount, int colCount) {
		return (String[][])(Object[][])
			reshapeArray(array, rowCount, colCount, new String[rowCount][colCount]);
	}

	private Object[][] reshapeArray(Object[] array, int rowCount, int colCount, Object[][] newArray) {
		int i = 0;
		for (int r = 0; r < rowCount; r++) {
			for (int c = 0; c < colCount; c++)
				newArray[r][c] = array[i++];
		}
		return newArray;
	}

	public synchronized int getColumnCount() {
		return m_layoutStrategy.getColumnCount();
	}

	private int getColumnCountInternal() {
		if (m_colCount == UNDEFINED_COUNT) {
			m_colCount = 0;
			AxisInterface axis = getColumnAxis();
			if (axis != null) {
				try {
					m_colCount = axis.getMagnitude();
				}
				catch (TableException ex) {
					ex.printStackTrace();
				}
			}
		}
		return m_colCount;
	}

	public synchronized Object[] getRow(int index) throws TableException {
		final int colCount = getColumnCount();
		return reshapeArray(getCells(index, 1, 1, colCount), 1, colCount);
	}

	/**
	 * With a row map, only the visible rows are counted.
	 */
	public synchronized int getRowCount() {
		if (getRowMap() != null)
			return getRowMap().length;
		return m_layoutStrategy.getRowCount();
	}

	/**
	 * Row count of the model axis; computed once per refresh. When total rows are hidden, this
	 * also builds m_rowMap as a side effect.
	 */
	private int getRowCountInternal() {
		if (m_rowCount == UNDEFINED_COUNT) {
			m_rowCount = 0;
			AxisInterface axis = getRowAxis();
			if (axis != null) {
				try {
					m_rowCount = axis.getMagnitude();
				}
				catch (TableException ex) {
					ex.printStackTrace();
				}
			}

	    /*
	     * If the total rows are to be hidden, then build the row
	     * map that allows for row lookups based upon ordinal location.
	     */
        if (axis != null && isTotalRowsHidden() && totalRowsEnabled()) {

		final int [] rowMap = new int[m_rowCount];
		int i = 0;

		for (int r = 0; r < m_rowCount; r++) {

		    boolean hide = false;

		    try {
			final AxisLabelInterface [] labels = axis.getLabels(r);
			for (int l = labels.length - 1; l >= 0; l--) {
			    TotalInterface total = (TotalInterface)labels[l].getMember().getLevel();
			    if (total.getTotalState() && labels[l].getLabel().equals(total.getTotalLabel())) {
				hide = true;
				break;
			    }
			}
		    }
		    catch (TableException tex) {}

		    if (!hide) {
			// Map entries are 1-based model rows: if model row 2 of 1..4 is a total, the map is
			// {1,3,4}.
			rowMap[i] = r + 1;
			i++;
		    }
		}

		m_rowMap = new int[i];
		for (int j = 0; j < i; j++)
			m_rowMap[j] = rowMap[j];
	    }
	}
	return m_rowCount;
    }

    /**
     * Returns null when there is no filtering. An empty array caches the "no map needed" result so
     * the check is not repeated until refresh clears it.
     */
    private int[] getRowMap()
    {
	if( m_rowMap == null )
	{
	    // getRowCountInternal() will build the row map if necessary
	    if( isTotalRowsHidden() )
		m_layoutStrategy.getRowCount(); // The count internal does more, but we don't need it.

	    // If the total rows are shown, then set the row map to empty
	    // array.  If the row map is equal to this instance variable,
	    // then the row map is not needed internally, and no lookups
	    // will be required for row selection.

	    if( m_rowMap == null )
		m_rowMap = new int[0];
	}
	if( m_rowMap.length == 0 )
	    return null;
	return m_rowMap;
    }

    /*
     * Determine if the total rows are enabled for the multidimensional
     * table.
     */
    private boolean totalRowsEnabled() {

	if (m_table instanceof MultidimensionalTableInterface) {

	    try {
		final AxisInterface rowAxis = getRowAxis();
		final int dCount = rowAxis.getDimensionCount();

		for (int d = 0; d < dCount; d++) {
		    final DimensionInterface dim = rowAxis.getDimension(d);
		    final int lCount = dim.getLevelCount();
		    for (int l = 0; l < lCount; l++) {
			if (((TotalInterface)dim.getLevel(l)).getTotalState())
			    return true;
		    }
		}
	    }
	    catch (TableException tex) {
		tex.printStackTrace();
		return false;
	    }
	}
	return false;
    }

    public synchronized Object getRowLabel(int index) throws TableException {

	if( getRowMap() != null )
	    index = getRowMap()[index - 1];

	return m_layoutStrategy.getRowLabel(index);
    }

	public synchronized Object[] getRowLabels(int startIndex, int count)
	throws TableException {
		final Object[] labels = new Object[count];
		int i = 0;
		int row = startIndex;
		while (i < count)
			labels[i++] = getRowLabel(row++);
		return labels;
	}

	public boolean isRowsLabelSupported() throws TableException {
		return false;
	}

	public boolean isRowLabelsSupported() throws TableException {
		return true;
	}

	public synchronized Object getColumnLabel(int index) throws TableException {
		return m_layoutStrategy.getColumnLabel(index);
	}

	public synchronized Object[] getColumnLabels(int startIndex, int count)
	throws TableException {
		Object[] labels = new Object[count];
		int i = 0;
		int col = startIndex;
		while (i < count)
			labels[i++] = getColumnLabel(col++);
		return labels;
	}

	public boolean isColumnsLabelSupported() throws TableException {
		return false;
	}

	public boolean isColumnLabelsSupported() throws TableException {
		return true;
	}

	public synchronized StaticPropertyBagInterface getDefaultCellStyle() throws TableException {
		return m_styles != null ? m_styles.getDefaultCellStyle() : null;
	}

	public StaticPropertyBagInterface getDefaultColumnStyle() throws TableException {
		return null;		// style not supported at column level
	}

	public synchronized StaticPropertyBagInterface getDefaultLabelStyle() throws TableException {
		return m_styles != null ? m_styles.getDefaultLabelStyle() : null;
	}

	public StaticPropertyBagInterface getDefaultRowStyle() throws TableException {
		return null;		// style not supported at row level
	}

	public synchronized StaticPropertyBagInterface getCellStyle(
								    int rowIndex, int colIndex)
		throws TableException {

		if (getRowMap() != null)
			rowIndex = getRowMap()[rowIndex - 1];

		return m_layoutStrategy.getCellStyle(rowIndex, colIndex);
	}

	public StaticPropertyBagInterface getColumnStyle(int colIndex) throws TableException {
		throw new IllegalStateException(); // style not supported at column level
	}

	public StaticPropertyBagInterface getColumnLabelStyle(int colIndex) throws TableException {
		throw new IllegalStateException(); // style not supported at column label level
	}

	public StaticPropertyBagInterface getRowStyle(int rowIndex) throws TableException {
		throw new IllegalStateException(); // style not supported at row level
	}

	public StaticPropertyBagInterface getRowLabelStyle(int rowIndex) throws TableException {
		throw new IllegalStateException(); // style not supported at row label level
	}

	public synchronized boolean isCellStylesSupported() throws TableException {
		return m_styles != null ? m_styles.isCellStylesSupported() : false;
	}

	public boolean isColumnStylesSupported() throws TableException {
		return false; // not supported at column level
	}

	public boolean isColumnLabelStylesSupported() throws TableException {
		return false; // not supported at column label level
	}

	public boolean isRowStylesSupported() throws TableException {
		return false; // not supported at row level
	}

	public boolean isRowLabelStylesSupported() throws TableException {
		return false; // not supported at row label level
	}

	public synchronized String[] getCellTypes() throws TableException {
		if (m_staticTableTypeModel != null)
			return m_staticTableTypeModel.getCellTypes();
		return null;
	}

    public synchronized String[] getCellType(int rowIndex, int colIndex) throws TableException {

	if( getRowMap() != null )
	    rowIndex = getRowMap()[rowIndex - 1];

	return m_layoutStrategy.getCellType(rowIndex, colIndex);
    }

    public synchronized String[] getColumnLabelType(int colIndex) throws TableException {
	return m_layoutStrategy.getColumnLabelType(colIndex);
    }

    public synchronized String[] getRowLabelType(int rowIndex) throws TableException {

	if( getRowMap() != null )
	    rowIndex = getRowMap()[rowIndex - 1];

	return m_layoutStrategy.getRowLabelType(rowIndex);
    }

	public String[] getColumnTypes() throws TableException {
		return null; // types not supported at column level
	}

	public String[] getColumnType(int colIndex) throws TableException {
		return null; // type not supported at column level
	}

	public String[] getRowTypes() throws TableException {
		return null; // types not supported at row level
	}

	public String[] getRowType(int rowIndex) throws TableException {
		return null; // type not supported at row level
	}

	public synchronized StaticPropertyBagInterface[] getCellTypeStyles()
	throws TableException {
		if (m_staticTableTypeStylesModel != null)
			return m_staticTableTypeStylesModel.getCellTypeStyles();
		return null;
	}

	public synchronized StaticPropertyBagInterface getCellTypeStyle(String type)
	throws TableException {
		if (m_staticTableTypeStylesModel != null)
			return m_staticTableTypeStylesModel.getCellTypeStyle(type);
		return null;
	}

	public StaticPropertyBagInterface[] getColumnTypeStyles()
	throws TableException {
		return null; // styles not supported at column type level
	}

	public StaticPropertyBagInterface getColumnTypeStyle(String type)
	throws TableException {
		return null; // styles not supported at column type level
	}

	public StaticPropertyBagInterface[] getRowTypeStyles()
	throws TableException {
		return null; // styles not supported at row type level
	}

	public StaticPropertyBagInterface getRowTypeStyle(String type)
	throws TableException {
		return null; // styles not supported at row type level
	}

	public synchronized Class getColumnClass(int index) throws TableException {
		return getCellClass(1, index);
	}

	public synchronized Class[] getColumnClasses(int startIndex, int count)
	throws TableException {
		Class[] classes = new Class[count];
		int i = 0;
		int col = startIndex;
		while (i < count)
			classes[i++] = getColumnClass(col++);
		return classes;
	}

	public synchronized Class getRowClass(int index) throws TableException {
		return getCellClass(index, 1);
	}

	public synchronized Class[] getRowClasses(int startIndex, int count)
	throws TableException {
		Class[] classes = new Class[count];
		int i = 0;
		int row = startIndex;
		while (i < count)
			classes[i++] = getRowClass(row++);
		return classes;
	}

	public synchronized String getFormattedCell(int rowIndex, int colIndex) throws TableException {

		if (getRowMap() != null)
			rowIndex = getRowMap()[rowIndex - 1];

		return m_layoutStrategy.getFormattedCell(rowIndex, colIndex);
	}

	public synchronized String[][] getFormattedCells(int startRowIndex, int startColumnIndex,
			int rowCount, int columnCount)
	throws TableException {
		if (getRowMap() != null)
			return m_layoutStrategy.getFormattedCellsOneByOne(
				startRowIndex, startColumnIndex, rowCount, columnCount);
		return m_layoutStrategy.getFormattedCells(
			startRowIndex, startColumnIndex, rowCount, columnCount);
	}

	public synchronized String[] getFormattedColumn(int index) throws TableException {
		final int rowCount = getRowCount();
		return reshapeArray(getFormattedCells(1, index, rowCount, 1), rowCount, 1);
	}

	public synchronized String[] getFormattedRow(int index) throws TableException {
		final int colCount = getColumnCount();
		return reshapeArray(getFormattedCells(index, 1, 1, colCount), 1, colCount);
	}

    public synchronized String[] formatValues( int colIndex, Object[] values )
        throws TableException
    {
	return m_layoutStrategy.formatValues(colIndex,values);
    }

	public synchronized void addContentsChangedListener(ContentsChangedListener listener) {
		if (allContentsChangedListeners == null)
			allContentsChangedListeners = new ContentsChangedListenerList();
		allContentsChangedListeners.add(listener);
	}

	public synchronized void removeContentsChangedListener(ContentsChangedListener listener) {
		if (allContentsChangedListeners != null)
			allContentsChangedListeners.remove(listener);
	}

	protected void fireContentsChanged(ContentsChangedEvent event) {
		if (allContentsChangedListeners != null) {
			final ContentsChangedListener [] listenerList =
				allContentsChangedListeners.getListeners();
			final int n = listenerList.length;
			for (int i = 0; i < n; i++) {
				ContentsChangedListener listener = listenerList[i];
				listener.contentsChanged(event);
			}
		}
		firePropertyChange(event);
	}

	private final class ModelListener implements ContentsChangedListener {
		public void contentsChanged(ContentsChangedEvent event) {
			refresh(event);
		}
	}

    /**
     * Default layout: row labels are shown as row labels, and each visible cell maps straight onto
     * the model's 1-based row and column indices.
     */
    private class LayoutStrategy {
	protected MdTo2dTable _table;

	LayoutStrategy(MdTo2dTable table) {
	    _table = table;
	}

	void refresh() {}

	int countColumns(int maxCount) throws TableException {
	    return _table.getColumnCount();
	}

	int countRows(int maxCount) throws TableException {
	    return _table.getRowCount();
	}

	int getColumnCount() {
	    return _table.getColumnCountInternal();
	}

	int getRowCount() {
	    return _table.getRowCountInternal();
	}

	/**
	 * Returns the deepest label alone, or all labels joined with '.'; labels Year,Qtr give
	 * "Year.Qtr".
	 */
	protected String getLabel(AxisLabelInterface [] labels, boolean concatenate)
	    throws TableException
	{
	    if (!concatenate)
		return labels[labels.length - 1].getLabel();

	    final StringBuffer label = new StringBuffer();
	    for (int i = 0; i < labels.length; i++) {
		if(i != 0)          // no separator before the first label
		    label.append('.');
		label.append(labels[i].getLabel());
	    }
	    return label.toString();
	}

	Object getColumnLabel(int colIndex) throws TableException {
	    return getLabel(_table.getColumnAxis().getLabels(colIndex - 1),
			    isColumnLabelsConcatenated());
	}

	Object getRowLabel(int rowIndex) throws TableException {
	    return getLabel(_table.getRowAxis().getLabels(rowIndex - 1),
			    isRowLabelsConcatenated());
	}

	Object getCell(int rowIndex, int colIndex) throws TableException {
	    return _table.m_table.getCell(
		_table.convertToOrdinalInternal(rowIndex, colIndex));
	}

	Object[][] getCells(int startRowIndex, int startColIndex, int rowCount, int colCount)
	    throws TableException
	{
	    // Asks the model for the ordinal range from the first to the last cell of the block and
	    // reshapes it row-major. This is correct only when the block is a contiguous ordinal run,
	    // for example full rows when the table is not transposed.
	    if (!isContiguous(rowCount, colCount)) {
		final Object[][] cells = new Object[rowCount][colCount];
		for (int r = 0; r < rowCount; r++)
		    for (int c = 0; c < colCount; c++)
			cells[r][c] = _table.m_table.getCell(
			    _table.convertToOrdinalInternal(startRowIndex + r, startColIndex + c));
		return cells;
	    }
	    return _table.reshapeArray((Object[])_table.m_table.getCells(
					   _table.convertToOrdinalInternal(startRowIndex, startColIndex),
					   _table.convertToOrdinalInternal(startRowIndex + rowCount - 1, startColIndex + colCount - 1)),
				       rowCount, colCount);
	}

	private boolean isContiguous(int rowCount, int colCount) {
	    if (_table.isTransposed())
		return colCount == 1;
	    return rowCount == 1 || colCount == _table.getColumnCountInternal();
	}

    /**
     * Reads through the outer table one cell at a time, so the outer row map and any index
     * shifting are applied to each cell.
     */
    protected Object [][] getCellsOneByOne(
		int startRowIndex, int startColIndex, int rowCount, int colCount)
		throws TableException
	{
		return StaticTableInterfaceSupport.getCells(
			_table, startRowIndex, startColIndex, rowCount, colCount);
	}

	protected String [][] getFormattedCellsOneByOne(int startRowIndex, int startColIndex,
			int rowCount, int colCount)
	throws TableException {
		final String [][] cells = new String[rowCount][colCount];
		for (int r = 0; r < rowCount; r++) {
			for (int c = 0; c < colCount; c++) {
				cells[r][c] = _table.getFormattedCell(startRowIndex + r, startColIndex + c);
			}
		}
		return cells;
	}

	Class getCellClass(int rowIndex, int colIndex) throws TableException {
	    return _table.m_table.getCellClass(
		_table.convertToOrdinalInternal(rowIndex, colIndex));
	}


	StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex)
	    throws TableException
	{
	    return _table.m_styles.getCellStyle(
		_table.convertToOrdinalInternal(rowIndex, colIndex));
	}

	String[] getCellType(int rowIndex, int colIndex) throws TableException {
	    if (_table.m_staticTableTypeModel != null) {
		return _table.m_staticTableTypeModel.getCellType(
		    _table.convertToOrdinalInternal(rowIndex, colIndex));
	    }
	    else

		return null;
	}

	String getFormattedCell(int rowIndex, int colIndex) throws TableException {
	    return _table.m_formattedDataModel.getFormattedCell(
		_table.convertToOrdinalInternal(rowIndex, colIndex));
	}

	String[][] getFormattedCells(int startRowIndex, int startColIndex, int rowCount,
				     int colCount) throws TableException {
	    if (!isContiguous(rowCount, colCount)) {
		final String[][] cells = new String[rowCount][colCount];
		for (int r = 0; r < rowCount; r++)
		    for (int c = 0; c < colCount; c++)
			cells[r][c] = _table.m_formattedDataModel.getFormattedCell(
			    _table.convertToOrdinalInternal(startRowIndex + r, startColIndex + c));
		return cells;
	    }
	    return _table.reshapeArray(_table.m_formattedDataModel
				       .getFormattedCells(_table.convertToOrdinalInternal(
							      startRowIndex,
							      startColIndex),
							  _table.convertToOrdinalInternal(
							      startRowIndex
							      + rowCount - 1,
							      startColIndex
							      + colCount - 1)),
				       rowCount, colCount);
	}

	String [] getColumnLabelType(int colIndex)
	    throws TableException
	{
	    return getLabelType(colIndex, _table.getColumnAxis());
	}

	String [] getRowLabelType(int rowIndex)
	    throws TableException
	{
	    return getLabelType(rowIndex, _table.getRowAxis());
	}

	private String [] getLabelType(int index, AxisInterface axis)
	    throws TableException
	{
	    // Types are reported only when the model supports cell types, and they come from the
	    // deepest label's node type.
	    if (m_staticTableTypeModel != null) {

		final AxisLabelInterface [] labels = axis.getLabels(index - 1);
		final String type = labels[labels.length - 1].getNodeType();
		if (type != null) {
		    final String [] types = { type };
		    return types;
		}
	    }
	    return null;
        }

	String [] formatValues( int colIndex, Object [] values )
	throws TableException
	{
	    if (m_formatInterface != null)
		return m_formatInterface.formatValues(colIndex-1, values);
	    return defaultFormatValues(values);
	}

	String [] defaultFormatValues( Object [] values )
	{
	    // A String array is returned as it is and not copied.
	    if (values instanceof String[])
		return (String[])values;
	    final String [] s = new String[values.length];
	    int iCount = values.length;
	    for (int i = 0; i < iCount; i++)
		s[i] = values[i].toString();
	    return s;
	}

	/**
	 * Decides from the deepest column label's member. If that label is not on the _STATS_ level,
	 * the first member of the _STATS_ level is used. The column counts as summable only when that
	 * member is named "SUM".
	 */
	boolean isColumnSummable( int colIndex )
	    throws TableException
	{
	    final AxisLabelInterface [] labels =
		_table.getColumnAxis().getLabels(colIndex - 1);
	    final AxisLabelInterface label = labels[labels.length - 1];
	    MemberInterface member = label.getMember();
	    if( !member.getLevel().getName().equals("_STATS_"))
	    {
		// not a statistic label; use the first _STATS_ member
		Dictionary levels = ((MultidimensionalTableInterface)
				     MdTo2dTable.this.m_table).getAllLevels();
		LevelInterface statLevel = (LevelInterface)levels.get("_STATS_");
		member = statLevel.getMember(0);
	    }
	    String stat = member.getName();
	    return stat.equals("SUM");
	}
    }

    /**
     * Puts the row-axis labels into leading data columns. With a row depth of 2 and 3 model
     * columns, the table shows 5 columns: columns 1 and 2 hold row labels, and columns 3 to 5 map
     * to model columns 1 to 3.
     */
    private final class RowLabelsAsColumnsLayout extends LayoutStrategy {
	private Vector m_rowLevelLabels;

	private int m_prevRowIndex;

	private AxisLabelInterface [] m_prevRowLabels;

	RowLabelsAsColumnsLayout(MdTo2dTable table) {
	    super(table);
	    m_rowLevelLabels = new Vector();
	}

	/**
	 * Clears cached headings and the last-row label cache so they are rebuilt against the new
	 * model state.
	 */
	void refresh() {
	    super.refresh();
	    m_rowLevelLabels.removeAllElements();
	    // Row indices are 1-based, so 0 never matches a real row.
	    m_prevRowIndex = 0;
	    m_prevRowLabels = null;
	}

	int getColumnCount() {
	    return super.getColumnCount() + getRowDepth();
	}

	Object getColumnLabel(int colIndex) throws TableException {
	    final int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth)
		return m_rowLevelLabels.elementAt(colIndex - 1);
	    return super.getColumnLabel(colIndex - rowDepth);
	}

	Object getRowLabel(int rowIndex) throws TableException {
	    return String.valueOf(rowIndex); // row number as label
	}

	/**
	 * Lazily builds one column heading per level of every row dimension, or a single joined
	 * heading when row labels are concatenated. If the axis cannot be read, the list is emptied
	 * and the depth becomes 0. An empty list is rebuilt on every call.
	 */
	private int getRowDepth() {
	    if (m_rowLevelLabels.size() == 0) { // load on-demand
		AxisInterface rowAxis = getRowAxis();
		if (rowAxis != null) {
		    try {
			if (_table.isRowLabelsConcatenated()) {
			    StringBuffer label = new StringBuffer();
			    final int maxd = rowAxis.getDimensionCount();
			    for (int d = 0; d < maxd; d++) {
				final DimensionInterface dim =
				    rowAxis.getDimension(d);
				final int maxl = dim.getLevelCount();
				for (int l = 0; l < maxl; l++) {
				    // Joins level labels with '.'; for dimensions with levels A,B and C the
				    // heading is "A.B.C".
				    if(d != 0 || l != 0) // no separator before the first label
					label.append('.');
				    label.append(dim.getLevel(l).getLabel());
				}
			    }
			    m_rowLevelLabels.addElement(label.toString());
			}
			else {
			    final int maxd = rowAxis.getDimensionCount();
			    for (int d = 0; d < maxd; d++) {
				final DimensionInterface dim =
				    rowAxis.getDimension(d);
				final int maxl = dim.getLevelCount();
				for (int l = 0; l < maxl; l++)
				    m_rowLevelLabels.addElement(dim.getLevel(l).getLabel());
			    }
			}
		    }
		    catch (TableException tex) {
			tex.printStackTrace();
			m_rowLevelLabels.removeAllElements();
		    }
		}
	    }
	    return m_rowLevelLabels.size();
	}

	Object getCell(int rowIndex, int colIndex) throws TableException {
	    final int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth) {
		// Keeps the labels of the last row read, so reading several label columns of the same row
		// fetches them from the axis only once.
		if (rowIndex != m_prevRowIndex)
		    m_prevRowLabels = MdTo2dTable.this.getRowAxis().getLabels(rowIndex - 1);
		if (_table.isRowLabelsConcatenated())
		    return getLabel(m_prevRowLabels, true);
		// A row can have fewer labels than the full row depth, and the missing label columns are
		// shown as empty strings.
		if (colIndex > m_prevRowLabels.length)
		    return "";
		return m_prevRowLabels[colIndex - 1].getLabel();
	    }
	    return super.getCell(rowIndex, colIndex - rowDepth);
	}

	Object[][] getCells(int startRowIndex, int startColIndex, int rowCount, int colCount)
	throws TableException {
	    final int rowDepth = getRowDepth();
	    // If any requested column is a row-label column, the block is read cell by cell, because a
	    // bulk read from the model can only cover data columns.
	    if (startColIndex <= rowDepth) // requested cells include part of rowDepth
		return getCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
	    // Only the start column is shifted; colCount is passed unchanged because the range lies
	    // wholly within the data columns.
	    return super.getCells(startRowIndex, startColIndex - rowDepth, rowCount, colCount);
	}

	Class getCellClass(int rowIndex, int colIndex) throws TableException {
	    final int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth)
		return String.class;
	    return super.getCellClass(rowIndex, colIndex - rowDepth);
	}

	StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex)
	throws TableException {
	    final int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth)
		return null; // row labels not styled
	    return super.getCellStyle(rowIndex, colIndex - rowDepth);
	}

	String [] getCellType(int rowIndex, int colIndex)
	    throws TableException
	{
	    final int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth)
		return null; // row labels not typed

	    return super.getCellType(rowIndex, colIndex - rowDepth);
	}

	String getFormattedCell(int rowIndex, int colIndex) throws TableException {
	    final int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth)
		return getCell(rowIndex, colIndex).toString();
	    return super.getFormattedCell(rowIndex, colIndex - rowDepth);
	}

	String[][] getFormattedCells(int startRowIndex, int startColIndex, int rowCount, int colCount)
	throws TableException {
	    final int rowDepth = getRowDepth();
	    if (startColIndex <= rowDepth)
		return getFormattedCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
	    return super.getFormattedCells(startRowIndex, startColIndex - rowDepth, rowCount, colCount);
	}

	String [] getColumnLabelType(int colIndex)
	    throws TableException
	{
	    final int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth)
		return null; // row labels not typed
	    return super.getColumnLabelType(colIndex - rowDepth);
	}

	String [] getRowLabelType(int rowIndex)
	    throws TableException
	{
	    return null; // row labels not typed
	}

	String [] formatValues( int colIndex, Object [] values )
	throws TableException
	{
	    int rowDepth = getRowDepth();
	    if (colIndex <= rowDepth)
		return defaultFormatValues(values);
	    return super.formatValues(colIndex-rowDepth,values);
	}

	boolean isColumnSummable( int colIndex )
	    throws TableException
	{
	    int rowDepth = (int)getRowDepth();
	    if (colIndex <= rowDepth)
		return false;
	    return super.isColumnSummable(colIndex-rowDepth);
	}
    }

    private final class RowLabelsOutlineLayout extends LayoutStrategy {
	private MultidimensionalTableView _tableView;

	private PreorderTreeIterator _treeIterator;

	private int _count;

	RowLabelsOutlineLayout(
	    MdTo2dTable table, MultidimensionalTableView tableView)
	{
	    super(table);
	    _tableView = tableView;
	    // -1 marks the row count as not yet known.
	    _count = -1;
	}

	void refresh() {
	    super.refresh();
	    _treeIterator = null;
	    _count = -1;
	}

	/**
	 * Stays -1 until countRows has walked the whole tree.
	 */
	int getRowCount() {
	    return _count;
	}

	/**
	 * Counts outline rows by walking the row tree in preorder. A maxCount of 0 means count
	 * everything; a positive maxCount lets the walk stop once that many nodes have been seen. The
	 * result is cached only after the walk reaches the end of the tree, so a partial count is
	 * recomputed on the next call.
	 */
	int countRows(int maxCount) throws TableException {
	    if (_count != -1)
		return _count;    // cached
	    if (maxCount < 0)
		throw new IllegalArgumentException();
	    // The tree has at least as many nodes as the model has rows, so a model count above
	    // maxCount already proves there are more than maxCount rows and the tree walk can be
	    // skipped.
	    if (maxCount != 0) {
		// Quick gate to see if maxCount < super.getRowCount()
		final int count = super.getRowCount();
		if (count > maxCount)
		    return count; // super counted enough
	    }
	    if (_treeIterator == null) { // lazy instantiation
		final TreeInterface tree = _tableView.getRowAxis();
		if (tree == null)
		    return 0;
		_treeIterator = new PreorderTreeIterator(tree);
	    }
	    // Advances only as far as needed: with maxCount 5 the loop stops once the node index
	    // reaches 5, even if more nodes remain.
	    while (
		(maxCount > _treeIterator.getNodeIndex() || maxCount == 0) &&
		_treeIterator.hasMoreElements())
	    {
		_treeIterator.nextElement();
	    }
	    final int count = _treeIterator.getNodeIndex();
	    if (!_treeIterator.hasMoreElements())
		_count = count;
	    return count;
	}

	Object getRowLabel(int rowIndex) throws TableException {
	    return getRowLabel_(rowIndex).getLabel();
	}

	/**
	 * Outline rows come from the view's row tree, so the row index addresses a node of that tree
	 * and not a row of the underlying table.
	 */
	private Label getRowLabel_(int rowIndex) {
	    return (Label)_tableView.getRow(rowIndex).getLabel();
	}

	/**
	 * Non-leaf outline rows have no data of their own, so every data column shows an empty string
	 * for them.
	 */
	Object getCell(int rowIndex, int colIndex) throws TableException {
	    final Label label = getRowLabel_(rowIndex);
	    if (!label.isLeafNode())
		return "";
	    // A leaf label's minimum coordinate is 0-based on the model's row axis; adding 1 turns it
	    // into the 1-based row index the base strategy expects.
	    rowIndex = label.getMinimumCoordinate() + 1;
	    return super.getCell(rowIndex, colIndex);
	}

	Object [][] getCells(int startRowIndex, int startColIndex, int rowCount, int colCount)
	throws TableException {
	    return getCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
	}

	Class getCellClass(int rowIndex, int colIndex) throws TableException {
	    final Label label = getRowLabel_(rowIndex);
	    if (!label.isLeafNode())
		return String.class; // non-leaf rows hold empty strings
	    rowIndex = label.getMinimumCoordinate() + 1;
	    return super.getCellClass(rowIndex, colIndex);
	}

	StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex)
	throws TableException {
	    final Label label = getRowLabel_(rowIndex);
	    if (!label.isLeafNode())
		return null; // row labels not styled
	    rowIndex = label.getMinimumCoordinate() + 1;
	    return super.getCellStyle(rowIndex, colIndex);
	}

	String [] getCellType(int rowIndex, int colIndex)
	    throws TableException
	{
	    final Label label = getRowLabel_(rowIndex);
	    if (!label.isLeafNode())
		return null; // row labels not typed
	    rowIndex = label.getMinimumCoordinate() + 1;
	    return super.getCellType(rowIndex, colIndex);
	}

	String getFormattedCell(int rowIndex, int colIndex) throws TableException {
	    final Label label = getRowLabel_(rowIndex);
	    if (!label.isLeafNode())
		return ""; // row labels not formatted
	    rowIndex = label.getMinimumCoordinate() + 1;
	    return super.getFormattedCell(rowIndex, colIndex);
	}

	String [] [] getFormattedCells(int startRowIndex, int startColIndex, int rowCount, int colCount)
	throws TableException {
	    return getFormattedCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
	}

	String [] getRowLabelType(int rowIndex)
	    throws TableException
	{
	    // In the outline layout, the type comes from the tree node's own metadata label, not from
	    // the model axis.
	    if (m_staticTableTypeModel != null) {
		final AxisLabelInterface axisLabel =
		    getRowLabel_(rowIndex).getMetaLabel();
		final String type = axisLabel.getNodeType();
		if (type != null) {
		    final String [] types = { type };
		    return types;
		}
	    }
	    return null;
	}
    }
}
