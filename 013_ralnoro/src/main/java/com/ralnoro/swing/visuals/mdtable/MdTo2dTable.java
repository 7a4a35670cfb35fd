/*
 * Presents a multidimensional table model as a flat two-dimensional table with 1-based row and
 * column indices, taking its column and row labels from the model's two axes. MdTo2dTable holds
 * the model and caches the axes, the counts and an optional row map that skips total rows. Each
 * row-indexed request is first translated through that row map, then handed to the current
 * LayoutStrategy. The strategy may add leading row-label columns or follow a table view's outline
 * tree, and finally turns a row-column pair into the model's ordinal index. setModel attaches
 * listeners to the model. Any model change, and any setter that alters the shape, calls refresh,
 * which clears every cache and fires a contents-changed event. A layout strategy must exist before
 * data is read; the constructor and deserialization create one for the two public layouts.
 */
package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.StaticFormattedDataInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableStyleInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableTypeInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableTypeStylesInterface;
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
import com.ralnoro.util.PreorderTreeIterator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
 *  Adapts a multi-dimensional table to the two-dimensional tabular model. <p>
 *
 *  This class provides three row label layouts: <ul>
 *    <li>ROW_LABELS_AS_LABELS_LAYOUT
 *    <li>ROW_LABELS_AS_COLUMNS_LAYOUT
 *    <li>ROW_LABELS_OUTLINE_LAYOUT (not visible to clients)
 *    </ul>
 *
 *         Recognized Text Keys: <br>
 *
 *             "description.txt" <br>
 */
public class MdTo2dTable extends Component
     implements StaticTableInterface,
          StaticRowLabelInterface,
          StaticColumnLabelInterface,
          StaticTableStyleInterface,
          StaticTableTypeStylesInterface,
          StaticRowTemplateTableInterface,
          StaticColumnTemplateTableInterface,
          ContentsChangedSource,
          PropertyChangeListener,
          FormatInterface {
      static final long serialVersionUID = -67313863468593430l;
    /**
     * The default prefix for keys looked up in the resource bundle 
     */
    public static final String RB_KEY = "MdTo2dTable.";

    /** A row labels layout in which labels for a row are listed in a single column with one label per row. */
    public static final int ROW_LABELS_AS_LABELS_LAYOUT = 0;

    /** A row labels layout in which labels for a row are listed in separate columns preceding the data, one column for each level of the row axis. */
    public static final int ROW_LABELS_AS_COLUMNS_LAYOUT = 1;

    /** A row labels layout in which row labels, which may represent multiple rows in the model,  are listed in a single column and have hierarchical indentation. */
    static final int ROW_LABELS_OUTLINE_LAYOUT = 2;

    /**
     * The single interface name a bound model must implement; getRequiredInterfaces wraps this
     * whole array as one vector element.
     */
    private static final String[] requiredInterfacesString = {
        "com.ralnoro.mdtable.StaticMultidimensionalTableInterface",
    };

    /**
     * Marks m_colCount and m_rowCount as not yet computed, so the next read recomputes them from
     * the axis magnitudes; refresh resets both counts to this value.
     */
    private static final int UNDEFINED_COUNT = -1;

    /**
     * Forwards the model's contents-changed events to refresh; it is created once, on the first
     * model that is a ContentsChangedSource, and is reused for later models.
     */
    private transient ModelListener m_modelListener;
    /**
     * The style, type, type-style, formatted-data and format views below are the bound model
     * itself, cast to each optional interface it implements; each stays null when the model lacks
     * that interface.
     */
    private transient StaticMultidimensionalTableStyleInterface m_styles;

    private transient StaticMultidimensionalTableInterface m_table;
    private transient StaticMultidimensionalTableTypeInterface m_staticTableTypeModel;
    private transient StaticMultidimensionalTableTypeStylesInterface m_staticTableTypeStylesModel;
    private transient StaticFormattedDataInterface m_formattedDataModel;
    private transient FormatInterface m_formatInterface;
    /**
     * A two-element cache of the model's axes: index 0 is the column axis and index 1 is the row
     * axis, unless the table is transposed. Both entries are null when the model does not have
     * exactly two axes.
     */
    private transient AxisInterface[] m_axes;

    // Dimensions of the logical table.
    private transient int m_colCount;
    /**
     * Physical row count of the model's row axis, before total rows are hidden; getRowCount
     * reports the mapped count instead whenever a row map is present.
     */
    private transient int m_rowCount;


    /**
     * The strategy that maps logical rows and columns onto the model; it is null only until
     * setRowLabelsLayout or the outline variant has run.
     */
    private transient LayoutStrategy m_layoutStrategy;

    // A mapping of logical table rows onto the data model when totals are suppressed.
    private transient int[] m_rowMap;

    /**
     * These flags and m_layout are the only fields that are serialized; everything else is rebuilt
     * from them or from the model after reading.
     */
    private boolean m_colLabelsConcatenated;
    private boolean m_rowLabelsConcatenated;
    private int m_layout;
    private boolean m_transposed;
    private boolean m_totalRowsHidden;

    /**
     * Created lazily by the first addContentsChangedListener call, so firing with no listeners
     * only does the inherited property-change step.
     */
    private transient ContentsChangedListenerList allContentsChangedListeners;

    /** Returns the ExtendedBeanInfo object for the object's class. */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Each entry names a bean property and the metadata attached to it. Most entries hide
        // table-interface plumbing from design tools; rowLabelsLayout instead gets a dedicated
        // property editor class.
        String[][][] propertyMetadata =
        {                
            { { "Name", "cellStylesSupported" },
              { "Hidden", "true" } },

            { { "Name", "cellTypeStyles" },
              { "Hidden", "true" } },

            { { "Name", "cellTypes" },
              { "Hidden", "true" } },

            { { "Name", "columnAxis" },
              { "Hidden", "true" } },

            { { "Name", "columnCount" },
              { "Hidden", "true" } },

            { { "Name", "columnLabelStylesSupported" },
              { "Hidden", "true" } },

            { { "Name", "columnLabelsSupported" },
              { "Hidden", "true" } },

            { { "Name", "columnStylesSupported" },
              { "Hidden", "true" } },

            { { "Name", "columnTypeStyles" },
              { "Hidden", "true" } },

            { { "Name", "columnTypes" },
              { "Hidden", "true" } },

            { { "Name", "columnsLabelSupported" },
              { "Hidden", "true" } },

            { { "Name", "defaultCellStyle" },
              { "Hidden", "true" } },

            { { "Name", "defaultColumnStyle" },
              { "Hidden", "true" } },

            { { "Name", "defaultLabelStyle" },
              { "Hidden", "true" } },

            { { "Name", "defaultRowStyle" },
              { "Hidden", "true" } },

            { { "Name", "designTime" },
              { "Hidden", "true" } },

            { { "Name", "rowAxis" },
              { "Hidden", "true" } },

            { { "Name", "rowCount" },
              { "Hidden", "true" } },

            { { "Name", "rowLabelStylesSupported" },
              { "Hidden", "true" } },

            { { "Name", "rowLabelsSupported" },
              { "Hidden", "true" } },

            { { "Name", "rowStylesSupported" },
              { "Hidden", "true" } },

            { { "Name", "rowTypeStyles" },
              { "Hidden", "true" } },

            { { "Name", "rowTypes" },
              { "Hidden", "true" } },

            { { "Name", "rowsLabelSupported" },
              { "Hidden", "true" } },

            { { "Name", "rowLabelsLayout" },
              { "Property editor class", "com.ralnoro.beans.editors._SwingMdTo2dTableRowLabelsLayoutEditor" } }

        };    
  
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // The description text is looked up with the RB_KEY prefix and the description.txt key.
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /** Creates a new MdTo2dTable objet. */
    public MdTo2dTable() {
        super();
        // Defaults must be set first because initializeTransients builds the layout strategy from
        // m_layout; with the default ROW_LABELS_AS_COLUMNS_LAYOUT, a RowLabelsAsColumnsLayout is
        // created.
        setDefaultValues();
        initializeTransients();
    }

    private void initializeTransients() {
        // ROW_LABELS_OUTLINE_LAYOUT is set by the MultidimensionalTableView.
        if (m_layout != ROW_LABELS_OUTLINE_LAYOUT) {
            setRowLabelsLayout(m_layout);
        }
    }

    /** Reinitializes transient fields after deserialization. */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // The finally block rebuilds the strategy even when reading the default fields fails, so
        // the object is never left without the transient setup that its constructor would have
        // done.
        try {
            s.defaultReadObject();
        } finally {
            initializeTransients();
        }

    }

    /** Sets the model for this object. */
    public void setModel(StaticMultidimensionalTableInterface model) {
        // Swapping models is done as a detach followed by an attach. Passing null fires a contents
        // change, removes both listeners from the old model and clears every capability view.
        // Passing a new model while one is bound first calls setModel(null), so property listeners
        // see two "model" events: old to null, then old to new.
        StaticMultidimensionalTableInterface oldModel = getModel();
        if (oldModel == model) return;

        if (model == null) {
            // refresh(model) ignores its argument and only clears the caches and fires a contents
            // change; it runs before detaching, so listeners still see the old model as bound.
            refresh((StaticMultidimensionalTableInterface)null);
            if (oldModel instanceof ContentsChangedSource)
                ((ContentsChangedSource)oldModel).removeContentsChangedListener(m_modelListener);

            if (oldModel != null)
                Util.removePropertyChangeListener(oldModel, this);

            m_table = null;
            m_styles = null;
            m_staticTableTypeModel = null;
            m_staticTableTypeStylesModel = null;
            m_formattedDataModel = null;
            m_formatInterface = null;
        } else {
            if (m_table != null)
                setModel(null);

            // m_table is assigned before refresh so that listeners reacting to the contents change
            // can read axes and counts from the new model.
            m_table = model;
            refresh(model);

            if (model instanceof ContentsChangedSource) {
                if (m_modelListener==null)
                    m_modelListener = new ModelListener();

                ((ContentsChangedSource)model).addContentsChangedListener(m_modelListener);
            }

            Util.addPropertyChangeListener(model, this);

            if (model instanceof StaticMultidimensionalTableStyleInterface) {
                m_styles = (StaticMultidimensionalTableStyleInterface)model;
            }

            if (model instanceof StaticMultidimensionalTableTypeInterface) {
                m_staticTableTypeModel = (StaticMultidimensionalTableTypeInterface)model;

                // A type-styles view is recorded only for a model that also has cell types,
                // because the layout's type lookups go through m_staticTableTypeModel.
                if (model instanceof StaticMultidimensionalTableTypeStylesInterface)
                    m_staticTableTypeStylesModel = (StaticMultidimensionalTableTypeStylesInterface)model;
            }

        if (model instanceof StaticFormattedDataInterface)
                m_formattedDataModel = (StaticFormattedDataInterface)model;
        }

        // Runs for both branches; for null it is false and leaves the m_formatInterface cleared
        // above.
        if (model instanceof FormatInterface)
            m_formatInterface = (FormatInterface)model;

        firePropertyChange("model", oldModel, m_table);
    }

    /** Returns the model assigned to this object. */
    public StaticMultidimensionalTableInterface getModel() {
        return m_table;
    }

    /**
     * Convenience method to convert a logical row-column pair to the
     * corresponding ordinal index in a bound model.
     * <p>
     * @param rowIndex index along the row axis into the current model, must be in the range [1,getRowCount()].
     * @param colIndex index along the column axis into the current model, must be in the range [1,getColumnCount()].
     * @return the corresponding ordinal index into the current model.
     * @see #getModel
     * @see #getRowCount
     * @see #getColumnCount
     * @see #isTransposed
     */
    public synchronized int convertToOrdinal(int rowIndex, int colIndex) {
        // Uses the logical counts, which include any leading row-label columns and the row map,
        // whereas the private variant uses the model's physical counts.
        return convertToOrdinal(rowIndex, colIndex, getRowCount(), getColumnCount());
    }

    /**
     * An internal convience method used by other convienence methods to handle transposition.
     * This method works with the physical dimensions of the underlying model. A null test must be performed on the model.
     * @see #convertToOrdinal
     */
    private int convertToOrdinalInternal(int rowIndex, int colIndex) {
        return convertToOrdinal(rowIndex, colIndex, getRowCountInternal(), getColumnCountInternal());
    }

    /**
     * Row-major when not transposed, column-major when transposed. Example with 3 rows and 4
     * columns: (2,3) gives 1*4+2 = 6, and transposed gives 2*3+1 = 7. Indices outside 1..count
     * throw IndexOutOfBoundsException before any arithmetic.
     */
    private int convertToOrdinal(int rowIndex, int colIndex, int rowCount, int colCount) {
        if (rowIndex <= 0 || rowIndex > rowCount) throw new IndexOutOfBoundsException();
        if (colIndex <= 0 || colIndex > colCount) throw new IndexOutOfBoundsException();

        if (isTransposed())
            return (colIndex - 1) * rowCount + (rowIndex - 1);
        else
            return (rowIndex - 1) * colCount + (colIndex - 1);
    }

    /** Sets the default values for this object. */
    public synchronized void setDefaultValues() {
        m_colLabelsConcatenated = true;
        m_layout = ROW_LABELS_AS_COLUMNS_LAYOUT;
    }

    private AxisInterface[] getAxes() {
        // The axes are read once per refresh; an exception or an axis count other than two leaves
        // a cached pair of nulls, which makes both counts 0 and both axis getters return null.
        if (m_axes == null) {
            if (m_table != null) {
                try {
                    if (m_table.getAxisCount() == 2)
                        m_axes = m_table.getAxes(0, 2);
                } catch (TableException ex) {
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

    /** Returns the axis for columns of this table. */
    public synchronized AxisInterface getColumnAxis() {
        // Transposition only swaps which cached axis is read; the model itself is untouched.
        return isTransposed() ? getAxes()[1] : getAxes()[0];
    }

    /**
         Returns the required interfaces for this bean.<p>
           
         @return the required interfaces for this bean.
         @see StaticTableInterface#getRequiredInterfaces
         */
    public synchronized Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        // The whole String array becomes one element, so the vector has size 1 rather than one
        // entry per interface name.
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /** Returns the axis for rows of this table. */
    public synchronized AxisInterface getRowAxis() {
        return isTransposed() ? getAxes()[0] : getAxes()[1];
    }

    /** Indicates whether the column labels should be concatenated. */
    public synchronized boolean isColumnLabelsConcatenated() {
        return m_colLabelsConcatenated;
    }

    /**
     * Specifies whether this object's column labels should be concatenated.
     * @param newValue {@code true} to indicate that the column labels should be concatenated.
     */
    public synchronized void setColumnLabelsConcatenated(boolean newValue) {
        // Label text is cached by the layout strategy, so a change must refresh and notify
        // listeners; setting the same value does nothing.
        if (newValue != m_colLabelsConcatenated) {
            m_colLabelsConcatenated = newValue;
            refresh();
        }
    }

    /**
     * Indicates whether the row labels should be concatenated.
     */
    public synchronized boolean isRowLabelsConcatenated() {
        return m_rowLabelsConcatenated;
    }

    /**
     * Specifies whether the row labels should be concatenated.
     */
    public synchronized void setRowLabelsConcatenated(boolean newValue) {
        if (newValue != m_rowLabelsConcatenated) {
            m_rowLabelsConcatenated = newValue;
            refresh();
        }
    }

    /**
     * Indicates the layout of the row labels.
     */
    public synchronized int getRowLabelsLayout() {
        return m_layout;
    }

    /**
     * Specifies the layout of the row labels.
     * @throws IllegalArgumentException if the new value is not a supported layout.
     */
    public synchronized void setRowLabelsLayout(int newValue) {
        // The old strategy is kept so the method can tell a first-time setup, which needs no
        // refresh, from a later switch. Asking again for the current layout returns early, unless
        // no strategy exists yet, as after deserialization.
        LayoutStrategy ls = m_layoutStrategy;
        if (m_layout == newValue && ls != null) return;

        // Only the two public layouts are accepted here; the outline layout needs a table view and
        // is set through the package-level overload.
        if (newValue == ROW_LABELS_AS_LABELS_LAYOUT)
            m_layoutStrategy = new LayoutStrategy(this);
        else if (newValue == ROW_LABELS_AS_COLUMNS_LAYOUT)
            m_layoutStrategy = new RowLabelsAsColumnsLayout(this);
        else
            throw new IllegalArgumentException();
        m_layout = newValue;

        if (ls != null)
            refresh();
    }

    /**
     * Specifies the layout of this object's row labels.
     * <p>
     * @param newValue the new layout.
     * @param tableView the MultidimensionalTableView associated with this object.
     * @throws IllegalArgumentException if the new value is not a supported layout.
     */
    final void setRowLabelsLayout(int newValue, MultidimensionalTableView tableView) {
        // The outline strategy is always rebuilt with the given view and refreshed, even when the
        // layout value is unchanged, so a new view replaces the old one.
        if (newValue == ROW_LABELS_OUTLINE_LAYOUT) {
            m_layoutStrategy = new RowLabelsOutlineLayout(this, tableView);
            m_layout = newValue;
            refresh();
        } else
            setRowLabelsLayout(newValue);
    }

    /**
     * Indicates whether the multi-dimensional table's rows that represent composite totals are hidden.
     */
    public synchronized boolean isTotalRowsHidden() {
        return m_totalRowsHidden;
    }

    /**
     * Specifies whether the multi-dimensional table's rows that represent composite totals are hidden.
     * If a table does not have totals defined, setting this property has no effect.
     * <p>
     * @param newValue the new value of this attribute. True will hide the total rows.
     *                 False will show them.
     */
    public synchronized void setTotalRowsHidden(boolean newValue) {
        // Hiding totals changes the row count and the row map, so the caches are refreshed; the
        // map itself is rebuilt lazily when rows are next read.
        if (m_totalRowsHidden == newValue) return;
        m_totalRowsHidden = newValue;
        refresh();
    }

    public synchronized boolean isTransposed() {
        return m_transposed;
    }

    /** Returns true if the specified column contains numeric data that should be totaled. */
    public synchronized boolean isColumnSummable(int colIndex) {
        try {
            // Any TableException while inspecting the column's labels or statistics is reported as
            // not summable.
            return m_layoutStrategy.isColumnSummable(colIndex);
        } catch (TableException tex) {
            return false;
        }
    }

    /**
     * This method listens for changes in subobject attributes, such as style,
     * and propagates the change notification to listeners who are listening
     * for changes to this object.
     */
    public synchronized void propertyChange(PropertyChangeEvent e) {
        // Property changes from the model are re-fired as this object's own, keeping the same name
        // and values.
        firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
    }

    /** Flush internal caches and refresh axes and data. */
    final public void refresh() {
        StaticMultidimensionalTableInterface model = getModel();
        // Without a model there are no caches to rebuild and nothing is fired.
        if (model != null) refresh(model);
    }

    public void refresh(StaticMultidimensionalTableInterface model) {
        refresh(new ContentsChangedEvent(this));
    }

    private void refresh(ContentsChangedEvent event) {
        // The caches are cleared under the lock, but listeners are notified after the synchronized
        // block. When refresh comes from the model listener rather than a synchronized setter,
        // listeners therefore run without holding this object's lock.
        synchronized(this) {
            m_axes = null;
            m_colCount = UNDEFINED_COUNT;
            m_rowCount = UNDEFINED_COUNT;

            m_rowMap = null;

            // Each strategy drops its own caches, such as the row-label column headers or the
            // outline row count.
            if (m_layoutStrategy != null) m_layoutStrategy.refresh();
        }
        fireContentsChanged(event);
    }

    /**
     * Transposes the rows and columns.
     * @param newValue {@code true} if the row and column axes are transposed.
     */
    public synchronized void setTransposed(boolean newValue) {
        if (m_transposed == newValue) return;
        m_transposed = newValue;

        refresh();
        // The old value is simply the negation of the new one, since the early return guarantees
        // the value changed.
        firePropertyChange("transposed", newValue ? Boolean.FALSE : Boolean.TRUE, newValue ? Boolean.TRUE : Boolean.FALSE);
    }

    public synchronized int countColumns(int maxCount) throws TableException {
        // The base layout ignores maxCount and returns the full count; the outline layout uses it
        // to limit how much of its tree is walked.
        return m_layoutStrategy.countColumns(maxCount);
    }

    public synchronized int countRows(int maxCount) throws TableException {
        return m_layoutStrategy.countRows(maxCount);
    }

    public synchronized Object getCell(int rowIndex, int colIndex) throws TableException {
        // Logical row indices are 1-based positions in the row map, and the stored entries are
        // 1-based physical rows. Example: with map {1,3,4}, logical row 2 reads physical row 3.
        if (getRowMap() != null) rowIndex = getRowMap()[rowIndex-1];
        return m_layoutStrategy.getCell(rowIndex, colIndex);
    }

    public synchronized Object[][] getCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) throws TableException {
        // With totals hidden, adjacent logical rows may map to non-adjacent model rows, so no
        // single ordinal range can be fetched and cells are read one at a time.
        if (getRowMap() != null)
            return m_layoutStrategy.getCellsOneByOne(startRowIndex, startColumnIndex, rowCount, columnCount);
        else
            return m_layoutStrategy.getCells(startRowIndex, startColumnIndex, rowCount, columnCount);
    }

    public synchronized Class getCellClass(int rowIndex, int colIndex) throws TableException {
        if (getRowMap() != null) rowIndex = getRowMap()[rowIndex-1];
        return m_layoutStrategy.getCellClass(rowIndex, colIndex);
    }

    public synchronized Class[][] getCellClasses(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) throws TableException {
        return StaticTableInterfaceSupport.getCellClasses(this, startRowIndex, startColumnIndex, rowCount, columnCount);
    }

    public synchronized Object[] getColumn(int index) throws TableException {
        int rowCount = getRowCount();
        // Fetches a rowCount-by-1 block and flattens it into a one-dimensional array.
        return reshapeArray(getCells(1, index, rowCount, 1), rowCount, 1);
    }

    private Object[] reshapeArray(Object[][] array, int rowCount, int colCount) {
        // Converts between nested and flat arrays in row-major order. Example for 2 rows and 3
        // columns: element [1][0] lands at flat index 3, and flat index 5 comes back as [1][2].
        return reshapeArray(array, rowCount, colCount, new Object[rowCount * colCount]);
    }

    private String[] reshapeArray(String[][] array, int rowCount, int colCount) {
        // The target is created as a String array, so the cast of the shared Object-based result
        // succeeds.
        return (String[])reshapeArray(array, rowCount, colCount, new String[rowCount * colCount]);
    }

    private Object[] reshapeArray(Object[][] array, int rowCount, int colCount, Object[] newArray) {
        for (int i = 0, r = 0; r < rowCount; r++)
            for (int c = 0; c < colCount; c++)
                newArray[i++] = array[r][c];

        return newArray;
    }

    private Object[][] reshapeArray(Object[] array, int rowCount, int colCount) {
        return reshapeArray(array, rowCount, colCount, new Object[rowCount][colCount]);
    }

    private String[][] reshapeArray(String[] array, int rowCount, int colCount) {
        return (String[][])reshapeArray(array, rowCount, colCount, new String[rowCount][colCount]);
    }

    private Object[][] reshapeArray(Object[] array, int rowCount, int colCount, Object[][] newArray) {
        for (int i = 0, r = 0; r < rowCount; r++)
            for (int c = 0; c < colCount; c++)
                newArray[r][c] = array[i++];

        return newArray;
    }

    public synchronized int getColumnCount() {
        // This is the layout's count; for the row-labels-as-columns layout it includes the leading
        // label columns.
        return m_layoutStrategy.getColumnCount();
    }

    private int getColumnCountInternal() {
        // Computed once per refresh from the column axis magnitude. With no axis, or if reading
        // the magnitude fails, the count stays 0.
        if (m_colCount == UNDEFINED_COUNT) {
            m_colCount = 0;
            AxisInterface axis = getColumnAxis();
            if (axis != null) {
                try {
                    m_colCount = axis.getMagnitude();
                } catch(TableException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return m_colCount;
    }

    public synchronized Object[] getRow(int index) throws TableException {
        int colCount = getColumnCount();
        // Fetches a 1-by-colCount block and flattens it into a one-dimensional array.
        return reshapeArray(getCells(index, 1, 1, colCount), 1, colCount);
    }

    public synchronized int getRowCount() {
        // When a row map is in effect, the visible row count is its length, not the model's row
        // count.
        if (getRowMap() != null)
            return getRowMap().length;
        else
            return m_layoutStrategy.getRowCount();
    }

    private int getRowCountInternal() {
        // Besides caching the physical row count, this is the only place that builds m_rowMap.
        // getRowMap relies on that side effect, triggering it through the layout's getRowCount.
        if (m_rowCount == UNDEFINED_COUNT) {
            m_rowCount = 0;
            AxisInterface axis = getRowAxis();
            if (axis != null) {
                try {
                    m_rowCount = axis.getMagnitude();
                } catch(TableException ex) {
                    ex.printStackTrace();
                }
            }

            // Rows are scanned only when totals are to be hidden and at least one row level has
            // totals enabled; otherwise m_rowMap stays null and getRowMap will report no mapping.
            if (axis != null && isTotalRowsHidden() && totalRowsEnabled()) {
                int[] rowMap = new int[m_rowCount];

                int i = 0;
                for (int r = 0; r < m_rowCount; r++) {
                    boolean hide = false;
                    try {
                        AxisLabelInterface[] labels = axis.getLabels(r);
                        // A row is a total row if any of its labels, checked from innermost to
                        // outermost, belongs to a level with totals on and shows that level's
                        // total label. If the labels cannot be read, the row is kept.
                        for (int l = labels.length - 1; l >= 0; l--) {
                            TotalInterface total = (TotalInterface)labels[l].getMember().getLevel();
                            if (total.getTotalState() && labels[l].getLabel().equals(total.getTotalLabel())) {
                                hide = true;
                                break;
                            }
                        }
                    } catch(TableException ex) {
                    }

                    // Kept rows are recorded as 1-based physical indices. Example: with 5 rows
                    // where rows 2 and 5 are totals, the map becomes {1,3,4}.
                    if (!hide)
                        rowMap[i++] = r + 1;
                }

                // The map is trimmed to the number of kept rows, so its length is the logical row
                // count.
                m_rowMap = new int[i];
                for (int j = 0; j < i; j++)
                    m_rowMap[j] = rowMap[j];
            }
        }
        return m_rowCount;
    }

    private int[] getRowMap() {
        if (m_rowMap == null) {
            // Asking the strategy for its row count runs getRowCountInternal when the count is
            // undefined, which fills m_rowMap as a side effect. If the map is still unset
            // afterwards, an empty array records that the work was done.
            if (isTotalRowsHidden())
                m_layoutStrategy.getRowCount();
            if (m_rowMap == null)
                m_rowMap = new int[0];
        }

        // An empty map means no remapping; callers test for null and then pass row indices to the
        // layout unchanged.
        if (m_rowMap.length == 0)
            return null;
        else
            return m_rowMap;
    }

    private boolean totalRowsEnabled() {
        // Totals can only be enabled for models of this type; for any other model, or on a read
        // error, hiding total rows has no effect.
        if (m_table instanceof MultidimensionalTableInterface) {
            try {
                AxisInterface rowAxis = getRowAxis();
                int dCount = rowAxis.getDimensionCount();
                for (int d = 0; d < dCount; d++) {
                    DimensionInterface dim = rowAxis.getDimension(d);
                    int lCount = dim.getLevelCount();
                    for (int l = 0; l < lCount; l++) {
                        if (((TotalInterface)dim.getLevel(l)).getTotalState())
                            return true;
                    }
                }
            } catch (TableException tex) {
                tex.printStackTrace();
            }
        }
        return false;
    }

    public synchronized Object getRowLabel(int index) throws TableException {
        // Row labels follow the same row map as cells, so a hidden total row never appears as a
        // label.
        if (getRowMap() != null) index = getRowMap()[index-1];
        return m_layoutStrategy.getRowLabel(index);
    }

    public synchronized Object[] getRowLabels(int startIndex, int count) throws TableException {
        // Labels are gathered one at a time through getRowLabel, so each one is remapped
        // individually.
        Object[] labels = new Object[count];
        for (int i = 0, row = startIndex; i < count; i++, row++)
            labels[i] = getRowLabel(row);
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

    public synchronized Object[] getColumnLabels(int startIndex, int count) throws TableException {
        Object[] labels = new Object[count];
        for (int i = 0, col = startIndex; i < count; i++, col++)
            labels[i] = getColumnLabel(col);
        return labels;
    }

    public boolean isColumnsLabelSupported() throws TableException {
        return false;
    }

    public boolean isColumnLabelsSupported() throws TableException {
        return true;
    }

    public synchronized StaticPropertyBagInterface getDefaultCellStyle() throws TableException {
        // Cell styles come straight from the model when it supports them; otherwise null, and
        // isCellStylesSupported reports false.
        return (m_styles != null) ? m_styles.getDefaultCellStyle() : null;
    }

    public StaticPropertyBagInterface getDefaultColumnStyle() throws TableException {
        return null;
    }

    public synchronized StaticPropertyBagInterface getDefaultLabelStyle() throws TableException {
        return (m_styles != null) ? m_styles.getDefaultLabelStyle() : null;
    }

    public StaticPropertyBagInterface getDefaultRowStyle() throws TableException {
        return null;
    }

    public synchronized StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex) throws TableException {
        if (getRowMap() != null) rowIndex = getRowMap()[rowIndex-1];
        return m_layoutStrategy.getCellStyle(rowIndex, colIndex);
    }

    public StaticPropertyBagInterface getColumnStyle(int colIndex) throws TableException {
        // Column, column label, row and row label styles are declared unsupported by the matching
        // is…Supported methods below, which all return false; a call here throws.
        throw new IllegalStateException();
    }

    public StaticPropertyBagInterface getColumnLabelStyle(int colIndex) throws TableException {
        throw new IllegalStateException();
    }

    public StaticPropertyBagInterface getRowStyle(int rowIndex) throws TableException {
        throw new IllegalStateException();
    }

    public StaticPropertyBagInterface getRowLabelStyle(int rowIndex) throws TableException {
        throw new IllegalStateException();
    }

    public synchronized boolean isCellStylesSupported() throws TableException {
        return (m_styles != null) ? m_styles.isCellStylesSupported() : false;
    }

    public boolean isColumnStylesSupported() throws TableException {
        return false;
    }

    public boolean isColumnLabelStylesSupported() throws TableException {
        return false;
    }

    public boolean isRowStylesSupported() throws TableException {
        return false;
    }

    public boolean isRowLabelStylesSupported() throws TableException {
        return false;
    }

    public synchronized String[] getCellTypes() throws TableException {
        // The type list comes from the model when it has types; otherwise null.
        if (m_staticTableTypeModel != null)
            return m_staticTableTypeModel.getCellTypes();
        else
            return null;
    }

    public synchronized String[] getCellType(int rowIndex, int colIndex) throws TableException {
        if (getRowMap() != null) rowIndex = getRowMap()[rowIndex-1];
        // Cell types follow the same row map translation as cells, then the layout's column
        // handling.
        return m_layoutStrategy.getCellType(rowIndex, colIndex);
    }

    public synchronized String[] getColumnLabelType(int colIndex) throws TableException {
        // Column labels are not affected by the row map, so the index goes straight to the layout.
        return m_layoutStrategy.getColumnLabelType(colIndex);
    }

    public synchronized String[] getRowLabelType(int rowIndex) throws TableException {
        if (getRowMap() != null) rowIndex = getRowMap()[rowIndex-1];
        return m_layoutStrategy.getRowLabelType(rowIndex);
    }

    public String[] getColumnTypes() throws TableException {
        return null;
    }

    public String[] getColumnType(int colIndex) throws TableException {
        return null;
    }

    public String[] getRowTypes() throws TableException {
        return null;
    }

    public String[] getRowType(int rowIndex) throws TableException {
        return null;
    }

    public synchronized StaticPropertyBagInterface[] getCellTypeStyles() throws TableException {
        // Type styles exist only when the model implements both type interfaces, as arranged in
        // setModel.
        if (m_staticTableTypeStylesModel != null)
            return m_staticTableTypeStylesModel.getCellTypeStyles();
        else
            return null;
    }

    public synchronized StaticPropertyBagInterface getCellTypeStyle(String type) throws TableException {
        if (m_staticTableTypeStylesModel != null)
            return m_staticTableTypeStylesModel.getCellTypeStyle(type);
        else
            return null;
    }

    public StaticPropertyBagInterface[] getColumnTypeStyles() throws TableException {
        return null;
    }

    public StaticPropertyBagInterface  getColumnTypeStyle(String type) throws TableException {
        return null;
    }

    public StaticPropertyBagInterface[]  getRowTypeStyles() throws TableException {
        return null;
    }

    public StaticPropertyBagInterface  getRowTypeStyle(String type) throws TableException {
        return null;
    }


    public synchronized Class getColumnClass(int index) throws TableException {
        // The class of the cell in the first row stands for the whole column.
        return getCellClass(1, index);
    }

    public synchronized Class[] getColumnClasses(int startIndex, int count) throws TableException {
        Class[] classes = new Class[count];
        for (int i = 0, col = startIndex; i < count; i++, col++)
            classes[i] = getColumnClass(col);
        return classes;
    }

    public synchronized Class getRowClass(int index) throws TableException {
        // The class of the cell in the first column stands for the whole row; under the
        // row-labels-as-columns layout that is the String class of a label column.
        return getCellClass(index, 1);
    }

    public synchronized Class[] getRowClasses(int startIndex, int count) throws TableException {
        Class[] classes = new Class[count];
        for (int i = 0, row = startIndex; i < count; i++, row++)
            classes[i] = getRowClass(row);
        return classes;
    }

    public synchronized String getFormattedCell(int rowIndex, int colIndex) throws TableException {
        // Formatted cells use the row map in the same way as raw cells; the model's formatted-data
        // view must be present, as the layout calls it directly.
        if (getRowMap() != null) rowIndex = getRowMap()[rowIndex-1];
        return m_layoutStrategy.getFormattedCell(rowIndex, colIndex);
    }

    public synchronized String[][] getFormattedCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) throws TableException {
        // As with getCells, a row map forces a cell-by-cell read, because mapped rows need not
        // form one ordinal range.
        if (getRowMap() != null)
            return m_layoutStrategy.getFormattedCellsOneByOne(startRowIndex, startColumnIndex, rowCount, columnCount);
        else
            return m_layoutStrategy.getFormattedCells(startRowIndex, startColumnIndex, rowCount, columnCount);
    }

    public synchronized String[] getFormattedColumn(int index) throws TableException {
        int rowCount = getRowCount();
        return reshapeArray(getFormattedCells(1, index, rowCount, 1), rowCount, 1);
    }

    public synchronized String[] getFormattedRow(int index) throws TableException {
        int colCount = getColumnCount();
        return reshapeArray(getFormattedCells(index, 1, 1, colCount), 1, colCount);
    }

    public synchronized String[] formatValues(int colIndex, Object[] values) throws TableException {
        // Column indices are logical; the layout shifts them past any label columns before calling
        // the model's formatter.
        return m_layoutStrategy.formatValues(colIndex, values);
    }

    /** Add a listener to be notified when the data model changes. */
     public synchronized void addContentsChangedListener(ContentsChangedListener listener) {
         // The list is created on first use, so adding a listener never fails on a missing list.
         if(allContentsChangedListeners == null)
                 allContentsChangedListeners = new ContentsChangedListenerList();
         allContentsChangedListeners.add(listener);
     }

     /** Remove a listener from the list to be notified when the data model changes. */
     public synchronized void removeContentsChangedListener(ContentsChangedListener listener) {
         if(allContentsChangedListeners != null)
                 allContentsChangedListeners.remove(listener);
     }
    /**
     * Listeners are read from a snapshot array taken before notification, and are called in that
     * order on the calling thread. The same event is then passed to the inherited property-change
     * path.
     */
    protected void fireContentsChanged(ContentsChangedEvent event) {
        if (allContentsChangedListeners != null) {
            ContentsChangedListener[] listenerList = allContentsChangedListeners.getListeners();

            int n = listenerList.length;

            for (int i=0; i<n; i++) {
                final ContentsChangedListener listener = listenerList[i];
                listener.contentsChanged(event);
            }
        }
        firePropertyChange(event);
    }

    /**
     * Model changes trigger a full refresh and forward the model's own event object, so listeners
     * receive it rather than a new one with this object as source.
     */
    private final class ModelListener implements ContentsChangedListener {
        public void contentsChanged(ContentsChangedEvent event) {
            MdTo2dTable.this.refresh(event);
        }
    }

    /**
     * The base strategy is used for ROW_LABELS_AS_LABELS_LAYOUT: logical rows and columns map
     * one-to-one onto the model's rows and columns. Its cell methods take physical coordinates,
     * after the outer table has applied the row map; the subclasses override them to shift columns
     * or redirect rows.
     */
    private class LayoutStrategy {
        protected MdTo2dTable _table;

        LayoutStrategy(MdTo2dTable table) {
            _table = table;
        }

        void refresh() {
        }

        /**
         * maxCount is ignored here; the counts come back through the outer table and so include
         * any row map and label columns.
         */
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
         * Without concatenation, only the innermost label is used; with it, all levels are joined
         * by dots. Example: labels "2004" and "Q1" give "Q1" or "2004.Q1".
         */
        protected String getLabel(AxisLabelInterface[] labels, boolean concatenate)
            throws TableException {

            if (! concatenate)
                return labels[labels.length-1].getLabel();
            StringBuffer label = new StringBuffer();

            for (int i = 0; i < labels.length; i++) {
                if (i != 0)
                    label.append('.');
                label.append(labels[i].getLabel());
            }
            return label.toString();
        }

        Object getColumnLabel(int colIndex) throws TableException {
            // Axis label indices are 0-based, so the 1-based column index is lowered by one.
            return getLabel(_table.getColumnAxis().getLabels(colIndex - 1),
                MdTo2dTable.this.isColumnLabelsConcatenated());
        }

        Object getRowLabel(int rowIndex) throws TableException {
            return getLabel(_table.getRowAxis().getLabels(rowIndex - 1),
                MdTo2dTable.this.isRowLabelsConcatenated());
        }

        Object getCell(int rowIndex, int colIndex) throws TableException {
            return _table.m_table.getCell(_table.convertToOrdinalInternal(rowIndex, colIndex));
        }

        Object[][] getCells(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            // One range from the first to the last ordinal is fetched, and the reshape assumes it
            // is in row-major order. That matches only a single untransposed row, an untransposed
            // block spanning full rows, or a single transposed column. Other blocks are read cell
            // by cell.
            if (!isContiguous(rowCount, colCount)) {
                // Each cell in a non-contiguous block gets its own ordinal and model call; the
                // result has the same shape as the fast path.
                Object[][] cells = new Object[rowCount][colCount];
                for (int r = 0; r < rowCount; r++)
                    for (int c = 0; c < colCount; c++)
                        cells[r][c] = _table.m_table.getCell(
                            _table.convertToOrdinalInternal(startRowIndex + r, startColIndex + c));
                return cells;
            }
            // Example, untransposed with 4 columns: rows 2 and 3 across all 4 columns run from
            // ordinal 4 to ordinal 11, and those eight values are reshaped into a 2-by-4 array.
            return _table.reshapeArray(
                (Object[])
                _table.m_table.getCells(
                    _table.convertToOrdinalInternal(startRowIndex, startColIndex),
                    _table.convertToOrdinalInternal(startRowIndex + rowCount - 1, startColIndex + colCount - 1)),
                rowCount, colCount);
        }

        private boolean isContiguous(int rowCount, int colCount) {
            // When transposed, consecutive ordinals run down a column, so only a single column can
            // be read as one range.
            if (_table.isTransposed())
                return colCount == 1;
            // The count compared here is the model's physical column count, since subclasses have
            // already shifted the start column before calling getCells.
            return rowCount == 1 || colCount == _table.getColumnCountInternal();
        }

        protected Object[][] getCellsOneByOne(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            // The outer table itself is given to the support routine rather than the model, so the
            // coordinates are the outer table's logical ones.
            return StaticTableInterfaceSupport.getCells(_table, startRowIndex, startColIndex, rowCount, colCount);
        }

        protected String[][] getFormattedCellsOneByOne(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            String[][] cells = new String[rowCount][colCount];
            for (int r = 0; r < rowCount; r++) {
                for (int c = 0; c < colCount; c++) {
                    // Each cell goes through the outer table's getFormattedCell, which applies the
                    // row map and the layout's column shift. The coordinates passed in must
                    // therefore be logical ones, not physical ones.
                    cells[r][c] = _table.getFormattedCell(startRowIndex + r, startColIndex + c);
                }
            }
            return cells;
        }

        Class getCellClass(int rowIndex, int colIndex) throws TableException {
            return _table.m_table.getCellClass(_table.convertToOrdinalInternal(rowIndex, colIndex));
        }

        StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex) throws TableException {
            // m_styles is the model cast to the style interface; the outer table only reports cell
            // styles as supported when that cast succeeded.
            return _table.m_styles.getCellStyle(_table.convertToOrdinalInternal(rowIndex, colIndex));
        }

        String[] getCellType(int rowIndex, int colIndex) throws TableException {
            // Cell types exist only when the model implements the type interface; otherwise null.
            if (_table.m_staticTableTypeModel != null)
                return _table.m_staticTableTypeModel.getCellType(_table.convertToOrdinalInternal(rowIndex, colIndex));
            return null;
        }

        String getFormattedCell(int rowIndex, int colIndex) throws TableException {
            return _table.m_formattedDataModel.getFormattedCell(_table.convertToOrdinalInternal(rowIndex, colIndex));
        }

        String[][] getFormattedCells(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            if (!isContiguous(rowCount, colCount)) {
                String[][] cells = new String[rowCount][colCount];
                for (int r = 0; r < rowCount; r++)
                    for (int c = 0; c < colCount; c++)
                        cells[r][c] = _table.m_formattedDataModel.getFormattedCell(
                            _table.convertToOrdinalInternal(startRowIndex + r, startColIndex + c));
                return cells;
            }
            // Same contiguity rule as getCells, applied to the model's formatted-data view.
            return _table.reshapeArray(
                _table.m_formattedDataModel.getFormattedCells(
                    _table.convertToOrdinalInternal(startRowIndex, startColIndex),
                    _table.convertToOrdinalInternal(startRowIndex + rowCount - 1, startColIndex + colCount - 1)),
                rowCount, colCount);
        }

        String[] getColumnLabelType(int colIndex) throws TableException {
            return getLabelType(colIndex, _table.getColumnAxis());
        }

        String[] getRowLabelType(int rowIndex) throws TableException {
            return getLabelType(rowIndex, _table.getRowAxis());
        }

        private String[] getLabelType(int index, AxisInterface axis) throws TableException {
            if (MdTo2dTable.this.m_staticTableTypeModel != null) {
                // The type is taken from the innermost label of the row or column and returned as
                // a one-element array; null is returned if the model has no types or the label has
                // no node type.
                AxisLabelInterface[] labels = axis.getLabels(index - 1);
                String type = labels[labels.length-1].getNodeType();
                if (type != null) {
                    String[] types = {type};
                    return types;
                }
            }
            return null;
        }

        String[] formatValues(int colIndex, Object[] values) throws TableException {
            // The model's formatter takes a 0-based column, hence the minus one. Without a
            // formatter, values are turned into strings locally.
            if(MdTo2dTable.this.m_formatInterface != null)
                return MdTo2dTable.this.m_formatInterface.formatValues(colIndex - 1, values);

            return defaultFormatValues(values);
        }

        String[] defaultFormatValues(Object[] values) {
            // A String array is returned as is, without copying; any other array is converted
            // element by element with toString.
            if (values instanceof String[])
                return (String[])values;

            String[] s = new String[values.length];
            for(int i = 0, iCount=values.length; i < iCount; i++) {
                s[i] = values[i].toString();
            }
            return s;
        }

        boolean isColumnSummable(int colIndex) throws TableException {
            // The statistic is read from the column's innermost label. If that label is not on the
            // _STATS_ level, the first member of the model's _STATS_ level is used for every such
            // column. Example: a column under level "_STATS_" with member "SUM" is summable; one
            // with member "MEAN" is not.
            AxisLabelInterface[] labels = _table.getColumnAxis().getLabels(colIndex-1);
            AxisLabelInterface label = labels[labels.length-1];
            MemberInterface member = label.getMember();

            if (!member.getLevel().getName().equals("_STATS_")) {
                Dictionary levels = ((MultidimensionalTableInterface)MdTo2dTable.this.m_table).getAllLevels();
                LevelInterface statLevel = (LevelInterface)levels.get("_STATS_");
                member = statLevel.getMember(0);
            }
            String stat = member.getName();

            return stat.equals("SUM");
        }
    }

    /**
     * Prepends one column per row-axis level to the data, or a single column when row labels are
     * concatenated, and fills those columns with each row's labels. Row labels then become plain
     * row numbers. Logical column c beyond the row depth maps to data column c minus that depth.
     */
    private final class RowLabelsAsColumnsLayout extends LayoutStrategy {
        /**
         * Header texts for the leading label columns; the vector's size is the row depth, and an
         * empty vector means it has not been computed since the last refresh.
         */
        private Vector m_rowLevelLabels = new Vector();
        private int m_prevRowIndex;
        /**
         * Row-axis labels read by the most recent getCell call on a leading column; refresh clears
         * them along with the header cache.
         */
        private AxisLabelInterface[] m_prevRowLabels;

        RowLabelsAsColumnsLayout(MdTo2dTable table) {
            super(table);
        }

        void refresh() {
            super.refresh();
            m_rowLevelLabels.removeAllElements();
            m_prevRowIndex = 0;
            m_prevRowLabels = null;
        }

        int getColumnCount() {
            // Example: a row axis with two dimensions of 2 and 1 levels and 5 data columns gives 3
            // + 5 = 8 columns, or 1 + 5 = 6 when row labels are concatenated.
            return super.getColumnCount() + getRowDepth();
        }

        Object getColumnLabel(int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            // Leading columns take the level label texts as headers; later columns are shifted
            // back to data columns for the base lookup.
            if (colIndex <= rowDepth)
                return m_rowLevelLabels.elementAt(colIndex - 1);
            else
                return super.getColumnLabel(colIndex - rowDepth);
        }

        Object getRowLabel(int rowIndex) throws TableException {
            // The index arrives after the row map has been applied, so with map {1,3,4} logical
            // row 2 is labelled "3".
            return String.valueOf(rowIndex);
        }

        private int getRowDepth() {
            // Computed only while the cache is empty. With no row axis, 0 is returned without
            // caching, so the depth is looked up again once axes exist.
            if (m_rowLevelLabels.size() == 0) {
                AxisInterface rowAxis = MdTo2dTable.this.getRowAxis();
                if (rowAxis == null) return 0;
                try {
                    // Concatenated mode builds one header that joins the labels of every level
                    // across all dimensions with dots, for example "Year.Quarter.Region".
                    // Otherwise there is one header per level, in dimension order.
                    if (_table.isRowLabelsConcatenated()) {
                                    StringBuffer label = new StringBuffer();
                                    for (int d = 0, maxd = rowAxis.getDimensionCount();d < maxd;d++) {
                                       DimensionInterface dim = rowAxis.getDimension(d);
                                       for (int l = 0, maxl = dim.getLevelCount();l < maxl;l++) {
                                  if (d != 0 || l != 0)
                                                       label.append('.');
                                  label.append(dim.getLevel(l).getLabel());
                                       }
                                    }
                                    m_rowLevelLabels.addElement(label.toString());
                     } else {
                    for (int d = 0, maxd = rowAxis.getDimensionCount();d < maxd;d++) {
                           DimensionInterface dim = rowAxis.getDimension(d);
                           for (int l = 0, maxl = dim.getLevelCount();l < maxl;l++) {
                                  m_rowLevelLabels.addElement(dim.getLevel(l).getLabel());
                           }
                    }
                     }
                } catch (TableException tex) {
                    tex.printStackTrace();
                    // A failure leaves the cache empty, so the depth is 0 for now and is retried
                    // on the next call.
                    m_rowLevelLabels.removeAllElements();
                }
            }

            return m_rowLevelLabels.size();
        }

        Object getCell(int rowIndex, int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            if (colIndex <= rowDepth) {
                if (rowIndex != m_prevRowIndex) {
                    m_prevRowLabels = MdTo2dTable.this.getRowAxis().getLabels(rowIndex - 1);
                }
                // Concatenated mode has a single label column holding the full joined row label;
                // otherwise column k shows the label at position k.
                if (_table.isRowLabelsConcatenated()) {
                    return getLabel(m_prevRowLabels, true);
                } else if (colIndex > m_prevRowLabels.length) {
                    // A row with fewer labels than there are level columns gets empty text in the
                    // extra columns.
                    return "";
                } else {
                    return m_prevRowLabels[colIndex - 1].getLabel();
                }
            } else {
                // Example with a row depth of 2: logical column 3 reads data column 1.
                return super.getCell(rowIndex, colIndex - rowDepth);
            }
        }

        Object[][] getCells(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            int rowDepth = getRowDepth();
            // A block that starts in a label column is read cell by cell with its logical start
            // column. A block starting after the labels is shifted and may use the base class's
            // range fetch.
            if (startColIndex <= rowDepth) {
                return getCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
            } else {
                return super.getCells(startRowIndex, startColIndex - rowDepth, rowCount, colCount);
            }
        }

        Class getCellClass(int rowIndex, int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            if (colIndex <= rowDepth) {
                // Label columns hold text, so their class is String, resolved once and kept in the
                // shared static field.
                return stringClass == null ? 
                        stringClass = classForName("java.lang.String") : stringClass;
            } else {
                return super.getCellClass(rowIndex, colIndex - rowDepth);
            }
        }

        StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            if (colIndex <= rowDepth) {
                // Label columns have no style, type or label type; only data columns reach the
                // model.
                return null;
            } else {
                return super.getCellStyle(rowIndex, colIndex - rowDepth);
            }
        }

        String[] getCellType(int rowIndex, int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            if (colIndex <= rowDepth) {
                return null;
            } else {
                return super.getCellType(rowIndex, colIndex - rowDepth);
            }
        }

        String getFormattedCell(int rowIndex, int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            if (colIndex <= rowDepth) {
                // Label cells are already text, so their formatted form is their string value.
                return getCell(rowIndex, colIndex).toString();
            } else {
                return super.getFormattedCell(rowIndex, colIndex - rowDepth);
            }
        }

        String[][] getFormattedCells(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            int rowDepth = getRowDepth();
            if (startColIndex <= rowDepth) {
                // Any block starting in a label column is formatted cell by cell through the outer
                // table with logical coordinates.
                return getFormattedCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
            } else {
                return super.getFormattedCells(startRowIndex, startColIndex - rowDepth, rowCount, colCount);
            }
        }

        String[] getColumnLabelType(int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            if (colIndex <= rowDepth) {
                return null;
            } else {
                return super.getColumnLabelType(colIndex - rowDepth);
            }
        }

        String[] getRowLabelType(int rowIndex) throws TableException {
            return null;
        }

        String[] formatValues(int colIndex, Object[] values) throws TableException {
            int rowDepth = getRowDepth();
            // Label column values are formatted locally; data columns are shifted before the
            // model's formatter sees them.
            if (colIndex <= rowDepth)
                return defaultFormatValues(values);
            else
                return super.formatValues(colIndex - rowDepth, values);
        }

        boolean isColumnSummable(int colIndex) throws TableException {
            int rowDepth = getRowDepth();
            // Label columns are never summable; data columns are judged by their statistic.
            if (colIndex <= rowDepth)
                return false;
            else
                return super.isColumnSummable(colIndex - rowDepth);
        }

    }
    /**
     * A missing class is rethrown as NoClassDefFoundError carrying the original exception as its
     * cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Cache for the String class, shared by all instances and filled on first use by the
     * label-column and outline cell-class lookups.
     */
    static Class stringClass;


    /**
     * Takes its rows from a table view's row tree in preorder, so a logical row can be a heading
     * (a non-leaf node) or a leaf. A leaf's label names the model row it shows; heading rows have
     * empty cells.
     */
    private final class RowLabelsOutlineLayout extends LayoutStrategy {
        private MultidimensionalTableView _tableView;
        private PreorderTreeIterator _treeIterator;
        /**
         * Total row count of the outline, or -1 until countRows has walked the whole tree since
         * the last refresh.
         */
        private int _count;

        RowLabelsOutlineLayout(MdTo2dTable table, MultidimensionalTableView tableView) {
            super(table);
            _tableView = tableView;
            _count = -1;
        }

        void refresh() {
            super.refresh();
            _treeIterator = null;
            _count = -1;
        }

        int getRowCount() {
            // Returns -1 until a complete count is known; callers needing a number should use
            // countRows.
            return _count;
        }

        int countRows(int maxCount) throws TableException {
            if (_count != -1) return _count;

            // maxCount 0 means count everything; negative values are rejected.
            if (maxCount < 0) {
                throw new IllegalArgumentException();
            }

            if (maxCount != 0) {
                // If the model's own row count already exceeds the limit, that count is returned
                // without walking the tree. Example: maxCount 100 with 150 model rows returns 150.
                int count = super.getRowCount();
                if (count > maxCount) return count;
            }
            // The iterator survives between calls, so a later call with a larger limit resumes
            // where the previous walk stopped instead of starting over.
            if (_treeIterator == null) {
                TreeInterface tree = _tableView.getRowAxis();
                if (tree == null) return 0;

                _treeIterator = new PreorderTreeIterator(tree);
            }
            // Walks until the node index reaches maxCount, or to the end of the tree when maxCount
            // is 0.
            while ((maxCount > _treeIterator.getNodeIndex() || maxCount == 0) &&
                _treeIterator.hasMoreElements()) {
                _treeIterator.nextElement();
            }
            int count = _treeIterator.getNodeIndex();
            // The count is cached only once the tree is exhausted; a partial count is returned but
            // not cached.
            if (! _treeIterator.hasMoreElements()) {
                _count = count;
            }
            return count;
        }

        Object getRowLabel(int rowIndex) throws TableException {
            return getRowLabel_(rowIndex).getLabel();
        }

        private Label getRowLabel_(int rowIndex) {
            // Each view row's label is a Label, which carries the leaf flag and the model
            // coordinate used below.
            return (Label)_tableView.getRow(rowIndex).getLabel();
        }

        Object getCell(int rowIndex, int colIndex) throws TableException {
            Label label = getRowLabel_(rowIndex);
            // Heading rows show empty cells; leaf rows read the model row at their minimum
            // coordinate, which is 0-based, hence plus one. Example: minimum coordinate 4 reads
            // model row 5.
            if (! label.isLeafNode()) return "";

            rowIndex = label.getMinimumCoordinate() + 1;
            return super.getCell(rowIndex, colIndex);
        }

        Object[][] getCells(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            // View rows do not map to consecutive model rows, so blocks are always read cell by
            // cell.
            return getCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
        }

        Class getCellClass(int rowIndex, int colIndex) throws TableException {
            Label label = getRowLabel_(rowIndex);
            // Heading rows hold empty text, so their class is String; leaf rows take the model's
            // class for the mapped row.
            if (! label.isLeafNode()) return stringClass == null ? 
                    stringClass = classForName("java.lang.String") : stringClass;

            rowIndex = label.getMinimumCoordinate() + 1;
            return super.getCellClass(rowIndex, colIndex);
        }

        StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex) throws TableException {
            Label label = getRowLabel_(rowIndex);
            // Heading rows have no style and no type; leaf rows are redirected to their model row
            // as in getCell.
            if (! label.isLeafNode()) return null;

            rowIndex = label.getMinimumCoordinate() + 1;
            return super.getCellStyle(rowIndex, colIndex);
        }

        String[] getCellType(int rowIndex, int colIndex) throws TableException {
            Label label = getRowLabel_(rowIndex);
            if (! label.isLeafNode()) return null;

            rowIndex = label.getMinimumCoordinate() + 1;
            return super.getCellType(rowIndex, colIndex);
        }

        String getFormattedCell(int rowIndex, int colIndex) throws TableException {
            Label label = getRowLabel_(rowIndex);
            // Heading rows format as empty text, matching getCell.
            if (! label.isLeafNode()) return "";

            rowIndex = label.getMinimumCoordinate() + 1;
            return super.getFormattedCell(rowIndex, colIndex);
        }

        String[][] getFormattedCells(int startRowIndex, int startColIndex, int rowCount, int colCount) throws TableException {
            // Formatted blocks are also read cell by cell, for the same reason as getCells.
            return getFormattedCellsOneByOne(startRowIndex, startColIndex, rowCount, colCount);
        }

        String[] getRowLabelType(int rowIndex) throws TableException {
            if (MdTo2dTable.this.m_staticTableTypeModel != null) {
                // The type comes from the row's meta label rather than from the row axis, because
                // outline rows are not positions on that axis.
                AxisLabelInterface axisLabel = getRowLabel_(rowIndex).getMetaLabel();
                String type = axisLabel.getNodeType();
                if (type != null) {
                    String[] types = {type};
                    return types;
                }
            }
            return null;
        }
    }

}
