package com.ralnoro.swing.models;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractListModel;
import javax.swing.event.SwingPropertyChangeSupport;

/**
 * An adapter to use a <code>java.util.Map</code> as a <code>ListModel</code>.
 * 
 * If you call <code>setShowKeysOnly(false)</code> then elements of
 * this <code>ListModel</code> are of the type 
 * <code>java.util.Map.Entry</code>.
 * A snapshot of the elements in the Map
 * is taken at the time of setting the model. You must call 
 * <code>refresh</code> to synchronize the model with any
 * changes to the underlying collection.
 * <p>
 * If the model (i.e., the <code>java.util.Map</code> itself)
 * changes, all elements are synchronized automatically. The
 * <code>java.util.Map</code> itself (but not its elements)
 * can be set stateful or transient as with any java bean property. 
 * In general, if the underlying <code>java.util.Map</code> is 
 * stateful and you set this model to be transient, you must
 * call <code>refresh</code> prior to each serialization
 * operation.
 * 
 * <p>This class is a PropertyChangeSource. Changes to the underlying collection
 * will be propagated to listeners via PropertyChangeEvents with
 * the name "<code>model</code>".
 */
public class MapToListModelAdapter
	extends AbstractListModel
	implements PropertyChangeSource {
		
/** Contains the actual list model values. */
protected List delegate;
/** The underlying Map. */
protected Map model; 
/** Whether to show the <code>Map.Entry</code> key names only. */
protected boolean showKeysOnly;
/** Property change support object. */
protected SwingPropertyChangeSupport spcs;

/** Constructor. */
public MapToListModelAdapter() {
	super();
	delegate = new ArrayList();
	spcs = new SwingPropertyChangeSupport(this);
}
 
/** Constructor. */
public MapToListModelAdapter(int initialCapacity) {
	super();
	delegate = new ArrayList(initialCapacity);
	spcs = new SwingPropertyChangeSupport(this);
}

/** Constructor. */
public MapToListModelAdapter(Map map) {
	// Entries are shown by default, so elements are Map.Entry objects until setShowKeysOnly(true)
	// is called.
	this(map, false);
}

/** Constructor. */
public MapToListModelAdapter(Map map, boolean showKeysOnly) {
	super();
	this.model = map;
	this.showKeysOnly = showKeysOnly;
	// The delegate is built before spcs is created, and a null map gives an empty delegate.
	createDelegate();
	spcs = new SwingPropertyChangeSupport(this);
}

//------------------------------------------------------------------------------------
// ListModel interface
//------------------------------------------------------------------------------------

public int getSize() {
	return delegate.size();
}

public Object getElementAt(int index) {
	return delegate.get(index);
}

//------------------------------------------------------------------------------------
// MapToListModelAdapter methods
//------------------------------------------------------------------------------------

public void setModel(Map model) {
	Map oldModel = this.model;
	if (oldModel != model) {
		this.model = model;
		refresh();
		spcs.firePropertyChange("model", oldModel, model);
	}
}

public Map getModel() {
	return model;
}

/**
 * Normally, this <code>ListModel</code>
 * contains the <code>Objects</code> of type
 * <code>java.util.Map.Entry</code>; if set to true it
 * contains only the keys.
 */
public void setShowKeysOnly(boolean showKeysOnly) {
	final boolean oldShowKeysOnly = this.showKeysOnly;
	if (oldShowKeysOnly != showKeysOnly) {
		this.showKeysOnly = showKeysOnly;
		refresh();
		// Toggling this setting rebuilds the delegate from the current map, which also picks up
		// any changes to the map.
		spcs.firePropertyChange("showKeysOnly", oldShowKeysOnly, showKeysOnly);
	}
}

public boolean getShowKeysOnly() {
	return showKeysOnly;
}

/**
 * The delegate is always a copy, so changes to the map are seen only after refresh. In entry mode,
 * whether the copied entries follow the map depends on the map implementation.
 */
protected void createDelegate() {
	if (model == null) {
		delegate = new ArrayList();
	} else if (getShowKeysOnly()) {
		delegate = new ArrayList(model.keySet());
	} else {
		delegate = new ArrayList(model.entrySet());
	}
}

/**
 * Refresh the list by synchronizing with the underlying
 * <code>java.util.Map</code>.
 * Assuming the model was previously <code>transient</code>,
 * call this prior to serialization of the model to ensure
 * that the stateful bean serialization service saves the state
 * of the model, not the previous serialization. You should also
 * call this method after any changes to the underlying <code>
 * Map</code> if you want the change(s) showing
 * up in the list model.
 */
public void refresh() {
	createDelegate();
	// For an empty map this fires the interval 0 to -1.
	fireContentsChanged(this, 0, getSize() - 1);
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
