package com.ralnoro.swing.models;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.table.AbstractTableModel;

/**
 * An adapter to use a <code>java.util.Map</code> as an <code>
 * TableModel</code>. By default, this model is read-only.
 * It can be made editable.
 * 
 * <p>A snapshot of the map is taken at the time of setting 
 * the model. You must call <code>refresh</code> to synchronize 
 * the model with any changes to the underlying map.
 * If the model (i.e., the <code>java.util.Map</code> 
 * itself) changes, all elements are synchronized automatically. 
 * The <code>java.util.Map</code> itself (but not its elements)
 * can be set stateful or transient as with any java bean property.
 * In general, if the underlying collection is stateful
 * and you set this model to be transient, you must
 * call {@link #refresh()} prior to each serialization operation.
 * 
 * <p>This class is a <code>PropertyChangeSource</code>. Changes to
 * the underlying collection will be propagated to listeners via
 * PropertyChangeEvents with the name "<code>model</code>" and
 * "tableEditable" changes.
 */
public class MapToTableModelAdapter
	extends AbstractTableModel
	implements PropertyChangeSource {
		
/** Contains the map keys. */
protected List keys;
/** Contains the map values. */
protected List values;
/** The underlying Map. */
protected Map model; 
/** Column names. */
protected String[] columnNames;
/** True means the table is editable. */
protected boolean tableEditable;
/** Property change support object. */
protected SwingPropertyChangeSupport spcs;

/** Constructor. */
public MapToTableModelAdapter() {
	super();
	keys = new ArrayList();
	values = new ArrayList();
	spcs = new SwingPropertyChangeSupport(this);
	// There are always two columns, key and value. A null name falls back to the default column
	// name from AbstractTableModel.
	this.columnNames = new String[2];
}
 
/** Constructor. */
public MapToTableModelAdapter(int initialCapacity) {
	super();
	keys = new ArrayList(initialCapacity);
	values = new ArrayList(initialCapacity);
	spcs = new SwingPropertyChangeSupport(this);
	this.columnNames = new String[2];
}

/** Constructor. */
public MapToTableModelAdapter(Map map) {
	super();
	this.model = map;
	// The keys and values are filled before spcs and columnNames exist. A null map throws here.
	createDelegate();
	spcs = new SwingPropertyChangeSupport(this);
	this.columnNames = new String[2];
}

//------------------------------------------------------------------------------------
// TableModel interface
//------------------------------------------------------------------------------------

public int getRowCount() {
	return keys.size();
}

public int getColumnCount() {
	return 2;
}

/**
 * Any column other than 0 or 1 throws IllegalArgumentException.
 */
public Object getValueAt(int rowIndex, int columnIndex) {
	if (columnIndex == 0) {
		return keys.get(rowIndex);
	} else
	if (columnIndex == 1) {
		return values.get(rowIndex);
	}
	throw new IllegalArgumentException();
}

/**
 * The column index is not checked, so each write replaces the value even when it targets the key
 * column. The map is written first and then the local copy, which keeps row order stable. Putting
 * an existing key into the map does not add a row.
 */
public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
	Object key = keys.get(rowIndex);
	Object value = values.get(rowIndex);
	if (Util.unequal(value, aValue)) {
		model.put(key, aValue);
		values.set(rowIndex, aValue);
		fireTableRowsUpdated(rowIndex, rowIndex);
	}
}

public boolean isCellEditable(int rowIndex, int columnIndex) {
	if (isTableEditable() && columnIndex == 1) {
		return true;
	} else {
		return false;
	}
}

//------------------------------------------------------------------------------------
// MapToTableModelAdapter methods
//------------------------------------------------------------------------------------

public void setModel(Map model) {
	Map oldModel = this.model;
	if (oldModel != model) {
		this.model = model;
		if (model == null) {
			keys = new ArrayList();
			values = new ArrayList();
			fireTableDataChanged();
		} else {
			refresh();
		}
		spcs.firePropertyChange("model", oldModel, model);
	}
}

public Map getModel() {
	return model;
}

/** Sets the name for a column. */
public void setColumnName(String name, int columnIndex) {
	if (Util.unequal(columnNames[columnIndex], name)) {
		columnNames[columnIndex] = name;
		// A column rename is reported as a structure change, so JTable rebuilds its columns. An
		// index outside 0 to 1 throws ArrayIndexOutOfBoundsException.
		fireTableStructureChanged();
	}
}

/** Gets the name for a column. */
public String getColumnName(int columnIndex) {
	String val = columnNames[columnIndex];
	if (val == null) {
		return super.getColumnName(columnIndex);
	} else {
		return val;
	}
}

/** Whether to allow editing of table cell values.
 * If true, the value column is editable.
 */
public boolean isTableEditable() {
	return tableEditable;
}

public void setTableEditable(boolean newTableEditable) {
	if (tableEditable != newTableEditable) {
		tableEditable = newTableEditable;
		// Once the field has been assigned, !tableEditable is the old value.
		spcs.firePropertyChange("tableEditable", !tableEditable, tableEditable);
	}
}

/**
 * Creates the delegate List of keys and values from the source map.
 */
protected void createDelegate() {
    // Make a copy of the keys and values lists because the user
    // is allowed to change values in the source map.
    // Otherwise, it's possible for the sizes to change in one list
    // but not the other, and then the keys and values get out of
    // sync.
	keys = new ArrayList(model.keySet());
	// Keys and values are copied separately. The two lists stay row-aligned only because keySet
	// and values of one unchanged map iterate in the same order.
	values = new ArrayList(model.values());
}

/**
 * Refresh the table by synchronizing with the underlying
 * <code>java.util.Map</code>.
 * Assuming the model was previously transient,
 * call this prior to serialization of the model to ensure
 * that the stateful bean serialization service saves the state
 * of the model, not the previous serialization. You should also
 * call this method after any changes to the underlying Map
 * if you want the change(s) showing up in the table model.
 */
public void refresh() {
	createDelegate();
	fireTableDataChanged();
}

public void addPropertyChangeListener(PropertyChangeListener listener) {
	spcs.addPropertyChangeListener(listener);
}

public void removePropertyChangeListener(PropertyChangeListener listener) {
	spcs.removePropertyChangeListener(listener);
}

public static ExtendedBeanInfo getExtendedBeanInfo() {
	final String[][][] propertyMetadata = {
		{
			{ "Name", "model" },
			{ "Property editor class", "com.ralnoro.beans.editors._InstanceEditor" }
		}
	};
	final ExtendedBeanInfo bi = new ExtendedBeanInfo();
	bi.propertyMetadata = propertyMetadata;
	return bi;
}
}
