package com.ralnoro.swing.models;

import com.ralnoro.ComponentException;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.PropertyChangeSupport;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.table.AbstractTableModel;

/**
 * Implements the TableModel interface to enable a table model to be attached to
 * a JTable view component. All the table data are provided by an underlying
 * model, which can be replaced at any time. If there is no model specified
 * then a default model is attached to this adapter.
 * 
 * @see ViewDefaultModel
 */
@SASScope("ALL")
@SubjectToChange
public class OLAPTableModelAdapter extends AbstractTableModel implements OLAPDataSetInterfaceProvider,
		PropertyChangeSource, ViewDefaultModel, StaticRowLabelInterface, ContentsChangedListener, PropertyChangeListener {

	/**
	 * Cached tuples for the column and row axes. Each is nulled whenever the structure or contents
	 * change and is refilled lazily by getColumnTuples or getRowTuples.
	 */
	private TupleInterface[] colTuples;
	private TupleInterface[] rowTuples;
	private AxisInterface[] axes;
	/**
	 * Indicate whether the default model is being used. The initial value is
	 * determined by the input parameter to setModel. After the initial value is
	 * set, this value is determined by whether setModel(null) is called rather
	 * than setModel(x).
	 * 
	 * @see #isDefaultModelAttached
	 * @see #setDefaultModelAttached(boolean)
	 * @see #setModel(OLAPDataSetInterface)
	 * @see #newDefaultModel()
	 * 
	 * @serial
	 */
	protected boolean defaultModelAttached;

	/**
	 * Keeps track of the PropertyChangeListeners that were added by the
	 * developer. This saves the overhead until the time when it is needed and
	 * accounts for PropertyChangeListeners being added in the Swing
	 * constructors.
	 */
	protected PropertyChangeSupport propertyChangeSupport;

	/**
	 * The model that is referenced by this TableModel
	 * 
	 * @serial
	 */
	protected OLAPDataSetInterface model;

	/**
	 * Row count cached by recalculateRowCount, so getRowCount does not query the model on every
	 * call. It is only refreshed on a structure or contents change.
	 */
	protected int currentRowCount;

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = new String[][][] { { { "Name", "model" },
				{ "Property editor class", "com.ralnoro.beans.editors._InstanceEditor" } } };
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "model";
		ebi.defaultOutputPropertyName = "model";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * setModel(null) attaches a freshly created default model, so defaultModelAttached is true
	 * after this constructor.
	 */
	public OLAPTableModelAdapter() {
		initTable();
		setModel(null);
	}

	public OLAPTableModelAdapter(OLAPDataSetInterface table) {
		initTable();
		setModel(table);
	}

	/**
	 * Initialize common variables
	 */
	protected void initTable() {
		currentRowCount = 0;
	}

	/**
	 * Create and return the default model
	 * 
	 * @see #setDefaultModelAttached(boolean)
	 * @see #setModel(OLAPDataSetInterface)
	 * @see #isDefaultModelAttached()
	 */
	protected OLAPDataSetInterface newDefaultModel() {
		// The flag is set before construction is tried, so it stays true even when creating the
		// data set fails and null is returned.
		setDefaultModelAttached(true);
		try {
			return new OLAPDataSet();
		} catch (OLAPException e) {
			LoggerRepository
					.getLogger(OLAPTableModelAdapter.class.getPackage().getName(), new ServicesLogFactory())
					.error(e.getMessage(), e);
			return null;
		}
	}

	/* Property Change Support Methods */

	/**
	 * Adds a PropertyChangeListener to the table model listener list.
	 * 
	 * @see PropertyChangeSupport
	 * @see PropertyChangeEvent
	 * @see ExtendedBeanInfo
	 * @see PropertyChangeSource#addPropertyChangeListener(PropertyChangeListener)
	 */
	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (propertyChangeSupport == null) {
			propertyChangeSupport = new PropertyChangeSupport(this);
		}
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	/**
	 * Removes a PropertyChangeListener from the table model listener list
	 * 
	 * @see PropertyChangeSupport
	 * @see PropertyChangeEvent
	 * @see ExtendedBeanInfo
	 * @see PropertyChangeSource#removePropertyChangeListener(PropertyChangeListener)
	 */
	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (propertyChangeSupport != null) {
			propertyChangeSupport.removePropertyChangeListener(listener);
		}
	}

	/**
	 * Sends a PropertyChangeEvent to all listeners managed by propertyChangeSupport
	 */
	protected void firePropertyChange(PropertyChangeEvent evt) {
		if (propertyChangeSupport != null) {
			propertyChangeSupport.processPropertyChange(evt);
		}
	}

	/**
	 * Sends a PropertyChangeEvent to all listeners managed by propertyChangeSupport
	 */
	protected void firePropertyChange(String propName, Object oldValue, Object newValue) {
		if (propertyChangeSupport != null) {
			propertyChangeSupport.firePropertyChange(propName, oldValue, newValue);
		}
	}

	/**
	 * Event source for the table model is the underlying model.
	 * 
	 * @see PropertyChangeListener#propertyChange(PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only a "model" property change coming from the current model rebuilds the table
		// structure. Events from any other source or property are ignored.
		if (event.getSource().equals(getModel()) && event.getPropertyName().equals("model")) {
			fireTableStructureChanged();
		}
	}

	/**
	 * Returns the model that contains the data to display. The model is either
	 * specified by the user or created and managed internally if not specified.
	 * 
	 * @see ViewDefaultModel
	 * @see OLAPDataSetInterface
	 * @see #setModel(OLAPDataSetInterface)
	 * @see #isDefaultModelAttached()
	 * @see #newDefaultModel()
	 * @see #OLAPTableModelAdapter()
	 * @see #OLAPTableModelAdapter(OLAPDataSetInterface)
	 * @see OLAPDataSetInterfaceProvider#getOLAPDataSetInterface()
	 * @returns An instance of type OLAPDataSetInterface
	 */
	@Override
	public OLAPDataSetInterface getOLAPDataSetInterface() {
		return model;
	}

	/**
	 * Returns the model that contains the data to display. The model is either
	 * specified by the user or created and managed internally if not specified.
	 * 
	 * @see OLAPDataSetInterface
	 * @see #newDefaultModel()
	 * @see #setModel(OLAPDataSetInterface)
	 * @see #isDefaultModelAttached()
	 * @see #OLAPTableModelAdapter()
	 * @see #OLAPTableModelAdapter(OLAPDataSetInterface)
	 * @see ViewDefaultModel#getModel()
	 * @returns An instance of type OLAPDataSetInterface
	 */
	public OLAPDataSetInterface getModel() {
		return model;
	}

	/**
	 * Returns true if the default model is being used in this table model.
	 * 
	 * @see #setModel(OLAPDataSetInterface)
	 * @see #setDefaultModelAttached(boolean)
	 * @see ViewDefaultModel#isDefaultModelAttached()
	 */
	public boolean isDefaultModelAttached() {
		return defaultModelAttached;
	}

	/**
	 * Sets defaultModelAttached and notifies interested parties.
	 * 
	 * @see #setModel(OLAPDataSetInterface)
	 * @see #isDefaultModelAttached()
	 */
	protected void setDefaultModelAttached(boolean defaultModelUsed) {
		if (defaultModelUsed != defaultModelAttached) {
			defaultModelAttached = defaultModelUsed;
			// The old value is always the opposite of the new one, because this point is reached
			// only when the flag actually changed.
			firePropertyChange("defaultModelAttached", defaultModelAttached ? Boolean.FALSE : Boolean.TRUE,
					defaultModelAttached ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Sets the model that will back this TableModel. A value of null for table
	 * indicates that a model is not specified and that this adapter
	 * should use its default model.
	 * 
	 * @see #newDefaultModel()
	 * @see #getModel()
	 * @see #getOLAPDataSetInterface()
	 * @see #isDefaultModelAttached()
	 * @see #OLAPTableModelAdapter()
	 * @see #OLAPTableModelAdapter(OLAPDataSetInterface)
	 * @see ViewDefaultModel#setModel(OLAPDataSetInterface)
	 */
	public void setModel(OLAPDataSetInterface table) {
		boolean defaultModelUsed = false;

		// A null argument is replaced by a new default model. That default may itself be null if
		// creating it failed, so model can end up null.
		if (table == null) {
			defaultModelUsed = true;
			table = newDefaultModel();
		}
		// The same instance is a no-op, so listeners are never registered twice and no events
		// fire. Passing null always builds a new default instance, so it always counts as a
		// change.
		if (model != table) {
			// This adapter is unhooked from the outgoing model before the field is reassigned, so
			// the old model stops driving table updates.
			if (model instanceof ContentsChangedSource) {
				((ContentsChangedSource) model).removeContentsChangedListener(this);
			}

			Object oldModel = model;
			if (oldModel instanceof PropertyChangeSource) {
				((PropertyChangeSource) oldModel).removePropertyChangeListener(this);
			}
			model = table;
			if (table instanceof ContentsChangedSource) {
				((ContentsChangedSource) table).addContentsChangedListener(this);
			}
			if (model instanceof PropertyChangeSource) {
				((PropertyChangeSource) model).addPropertyChangeListener(this);
			}

			// When the default model was chosen, newDefaultModel has already set the flag to true.
			// Only an explicit model clears it.
			if (!defaultModelUsed) {
				setDefaultModelAttached(false);
			}

			// The structure change fires first so the caches and row count are rebuilt before
			// property listeners see the new model.
			fireTableStructureChanged();
			firePropertyChange(new PropertyChangeEvent(this, "model", oldModel, model));
		}
	}

	/**
	 * Clears the cached column tuples and recalculates the number of rows.
	 * 
	 * @see ContentsChangedListener#contentsChanged(ContentsChangedEvent)
	 */
	public void contentsChanged(ContentsChangedEvent event) {
		// The column tuple cache is dropped here. recalculateRowCount drops the row tuple cache.
		colTuples = null;
		recalculateRowCount();
		super.fireTableStructureChanged();
	}

	/**
	 * Returns the number of columns in the model.
	 * 
	 * @see TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		try {
			AxisInterface colAxis = getColumnAxis();

			// With no column axis, a slicer-only result is shown as a single column. With no axes
			// at all, there are zero columns.
			if (colAxis != null)
				return colAxis.getTupleCount();
			else {
				// The slicer check also covers a null model, because getSlicerAxis returns null
				// then.
				if (getSlicerAxis() == null)
					return 0;
				else
					return 1;
			}
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown in OLAPTableModelAdapter:getColumnCount()";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Returns the name of the column at columnIndex.
	 * 
	 * @see TableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int columnIndex) {
		try {
			String columnLabel = null;
			AxisInterface axis = getColumnAxis();
			if (axis != null) {
				TupleInterface tuple = getColumnTuples()[columnIndex];
				// The arguments (0, -1) request all elements. Labels are trimmed and joined with
				// dots, so the elements "2004" and "Q1" give "2004.Q1".
				TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
				for (int k = 0; k < tupleElements.length; k++) {
					if (columnLabel != null) {
						columnLabel = columnLabel + "." + tupleElements[k].getLabel().trim();
					} else {
						columnLabel = tupleElements[k].getLabel().trim();
					}
				}
			}
			// Returns null when there is no column axis.
			return columnLabel;
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.stroage.olap.OLAPException thrown in OLAPTableModelAdapter:getColumnName("
					+ columnIndex + ")";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Overrides AbstractTableModel#fireTableStructureChanged to cause the
	 * column names to be recalculated.
	 * 
	 * @see AbstractTableModel#fireTableStructureChanged()
	 */
	@Override
	public void fireTableStructureChanged() {
		// The caches are cleared before super notifies the listeners, so a JTable that re-reads
		// the model sees fresh counts and tuples.
		colTuples = null;
		recalculateRowCount();
		super.fireTableStructureChanged();
	}

	/**
	 * Returns the number of rows in the model.
	 * 
	 * @see TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return currentRowCount;
	}

	/**
	 * Calculates the current row count and stores it in currentRowCount
	 * 
	 * @see #getRowCount()
	 * @see #getValueAt(int, int)
	 * @see ContentsChangedEvent
	 * @see #fireTableStructureChanged()
	 * @see #contentsChanged(ContentsChangedEvent)
	 */
	protected void recalculateRowCount() {
		try {
			// The row tuple cache is reset here, so every structure or contents change also
			// invalidates row labels.
			rowTuples = null;
			AxisInterface rowAxis = getRowAxis();

			// This mirrors getColumnCount. A slicer with no row axis gives one row, and no axes at
			// all gives zero rows.
			if (rowAxis != null)
				currentRowCount = rowAxis.getTupleCount();
			else if (getSlicerAxis() != null)
				currentRowCount = 1;
			else
				currentRowCount = 0;
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown in OLAPTableModelAdapter:recalculateRowCount()";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Returns the cell value from a specific row and column by querying the
	 * model for values.
	 * 
	 * @see TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			Object value = null;
			OLAPDataSetInterface table = getModel();
			int[] coords;

			// The coordinates are ordered by axis number, column (axis 0) first. With no row axis
			// only the column index is passed, so the row index is ignored. For example, row 2 and
			// column 5 give {5, 2}.
			if (getRowAxis() != null) {
				coords = new int[] { columnIndex, rowIndex };
			} else {
				coords = new int[] { columnIndex };
			}
			int ordinal = OLAPUtil.calculateCellOrdinal(table.getResultSetMetadata(), coords);
			// Exactly one formatted cell is fetched, the range from ordinal to ordinal.
			value = table.getFormattedCells(ordinal, ordinal)[0];
			return value;
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown in OLAPTableModelAdapter:getValueAt("
					+ rowIndex + ", " + columnIndex + ") ";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Returns false. The model does not provide simple editing support.
	 * 
	 * @see TableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Does not change the value because the model does not support editing.
	 * 
	 * @see TableModel#setValueAt(Object, int, int)
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
	}

	/**
	 * Returns the name of the row at row.
	 * 
	 * @see StaticRowLabelInterface#getRowLabel(int)
	 */
	public Object getRowLabel(int row) {
		try {
			String rowLabel = null;
			AxisInterface axis = getRowAxis();
			if (axis != null) {
				// row indexes the cached row tuples directly, so it must be below the row axis
				// tuple count.
				TupleInterface tuple = getRowTuples()[row];
				TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
				for (int k = 0; k < tupleElements.length; k++) {
					if (rowLabel != null) {
						rowLabel = rowLabel + "." + tupleElements[k].getLabel().trim();
					} else {
						rowLabel = tupleElements[k].getLabel().trim();
					}
				}
			}
			return rowLabel;
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown in OLAPTableModelAdapter:getRowName(" + row
					+ ")";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * If the underlying TableModel supports StaticRowLabelInterface, then this
	 * method forwards the method call to that interface. All other models will
	 * simply return the row indexes.
	 * 
	 * @see StaticRowLabelInterface#getRowLabels(int, int)
	 */
	@Override
	public Object[] getRowLabels(int startIndex, int count) {
		try {
			if (model instanceof StaticRowLabelInterface) {
				return ((StaticRowLabelInterface) model).getRowLabels(startIndex, count);
			}
		} catch (TableException e) {
			String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:getRowLabels(" + startIndex
					+ ", " + count + ") ";
			throw new ComponentException(errorMsg, e);
		}

		// The fallback labels are the row indexes themselves, starting at startIndex. For example,
		// start 3 and count 2 give [3, 4]. A negative count throws NegativeArraySizeException.
		Object labels[] = new Object[count];
		for (int i = 0; i < count; i++) {
			labels[i] = new Integer(i + startIndex);
		}
		return labels;
	}

	/**
	 * If the underlying TableModel supports StaticRowLabelInterface, then this
	 * method forwards the method call to that interface. All other models will
	 * return true.
	 * 
	 * @see StaticRowLabelInterface#isRowLabelsSupported()
	 */
	@Override
	public boolean isRowLabelsSupported() {
		try {
			if (!(model instanceof StaticRowLabelInterface)) {
				return true;
			}
			return ((StaticRowLabelInterface) model).isRowLabelsSupported();
		} catch (TableException e) {
			String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:isRowLabelsSupported( ) ";
			throw new ComponentException(errorMsg, e);
		}
	}

	/**
	 * If the underlying TableModel supports StaticRowLabelInterface, then this
	 * method forwards the method call to that interface. All other models will
	 * return false.
	 * 
	 * @see StaticRowLabelInterface#isRowsLabelSupported()
	 */
	@Override
	public boolean isRowsLabelSupported() {
		try {
			if (!(model instanceof StaticRowLabelInterface)) {
				return false;
			}
			return ((StaticRowLabelInterface) model).isRowsLabelSupported();
		} catch (TableException e) {
			String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:isRowsLabelSupported( ) ";
			throw new ComponentException(errorMsg, e);
		}
	}

	/**
	 * Returns the Column AxisInterface contained in this model
	 * 
	 * @see ViewDefaultModel#getModel()
	 * @see #getRowAxis()
	 * @see #getSlicerAxis()
	 * @see #getValueAt(int, int)
	 */
	public AxisInterface getColumnAxis() {
		// The column axis is the axis numbered 0. This returns null when the model, its metadata
		// or such an axis is absent.
		try {
			if ((getModel() != null) && (getModel().getResultSetMetadata()) != null) {
				AxisInterface[] axes = getModel().getResultSetMetadata().getAxes(0, -1);
				for (int i = 0; i < axes.length; i++)
					if (axes[i].getAxisNumber() == 0) {
						return axes[i];
					}
				return null;
			} else {
				return null;
			}
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown in OLAPTableModelAdapter:getColumnAxis";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Returns the Row AxisInterface contained in this model
	 * 
	 * @see #getColumnAxis()
	 * @see ViewDefaultModel#getModel()
	 * @see #getRowAxis()
	 * @see #getValueAt(int, int)
	 */
	public AxisInterface getRowAxis() {
		// The row axis is the axis numbered 1.
		try {
			if ((getModel() != null) && (getModel().getResultSetMetadata()) != null) {
				AxisInterface[] axes = getModel().getResultSetMetadata().getAxes(0, -1);
				for (int i = 0; i < axes.length; i++)
					if (axes[i].getAxisNumber() == 1) {
						return axes[i];
					}
				return null;
			} else {
				return null;
			}
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown in OLAPTableModelAdapter:getRowAxis";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Returns the Slicer Axis contained in this model
	 * 
	 * @see #getColumnAxis()
	 * @see ViewDefaultModel#getModel()
	 * @see #getRowAxis()
	 * @see #getValueAt(int, int)
	 */
	public AxisInterface getSlicerAxis() {
		// The slicer axis is the axis numbered -1.
		try {
			if ((getModel() != null) && (getModel().getResultSetMetadata()) != null) {
				AxisInterface[] axes = getModel().getResultSetMetadata().getAxes(0, -1);
				for (int i = 0; i < axes.length; i++)
					if (axes[i].getAxisNumber() == -1) {
						return axes[i];
					}
				return null;
			} else {
				return null;
			}
		} catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown in OLAPTableModelAdapter:getSlicerAxis";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Implements caching of column tuples, to increase performance.
	 * @return colTuples - the <code>TupleInterface []</code> (column tuples) for this model
	 */
	private TupleInterface[] getColumnTuples() throws OLAPException {
		// Called only after getColumnAxis was found non-null. With no column axis, getColumnAxis()
		// is null and this throws.
		if (colTuples == null)
			colTuples = getColumnAxis().getTuples(0, -1);

		return (colTuples == null) ? new TupleInterface[0] : colTuples;
	}
	
	/**
     * Implements caching of row tuples, to increase performance.
     * @return rowTuples - the <code>TupleInterface []</code> (row tuples) for this model
     */
    private TupleInterface[] getRowTuples() throws OLAPException {
        // Called only after getRowAxis was found non-null.
        if (rowTuples == null)
            rowTuples = getRowAxis().getTuples(0, -1);

        return (rowTuples == null) ? new TupleInterface[0] : rowTuples;
    }

}
