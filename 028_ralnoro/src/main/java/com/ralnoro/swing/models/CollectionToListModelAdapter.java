package com.ralnoro.swing.models;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.event.SwingPropertyChangeSupport;

/**
 * An adapter to use a <code>java.util.Collection</code> as a <code>ListModel</code>.
 * A snapshot of the elements in the collection is taken
 * at the time of setting the model. You must call {@link #refresh}
 * to synchronize the model with any changes to the underlying collection.
 * If the model (i.e., the <code>java.util.Collection</code> itself)
 * changes, all elements are synchronized automatically. The
 * <code>java.util.Collection</code> itself (but not its elements)
 * can be set stateful or transient as with any java bean property. In general, if the
 * underlying collection is stateful and you set this model to be transient, you must
 * call {@link #refresh} prior to each serialization operation.
 * 
 * <p>This class is a <code>PropertyChangeSource</code>. Changes to the underlying collection
 * will be propagated to listeners via PropertyChangeEvents with
 * the name "<code>model</code>".
 */
public class CollectionToListModelAdapter
	extends AbstractListModel
	implements PropertyChangeSource {
		
/** Contains the actual list model values. */
protected List delegate;
/** The underlying collection. */
protected Collection model;
/** Property change support object. */
protected SwingPropertyChangeSupport spcs;

/** Constructor. */
public CollectionToListModelAdapter() {
	super();
	delegate = new ArrayList();
	spcs = new SwingPropertyChangeSupport(this);
}

/** Constructor. */
public CollectionToListModelAdapter(int initialCapacity) {
	super();
	delegate = new ArrayList(initialCapacity);
	spcs = new SwingPropertyChangeSupport(this);
}

/** Constructor. */
public CollectionToListModelAdapter(Collection model) {
	super();
	this.model = model;
	// The delegate is built before spcs exists, so createDelegate must not fire property events
	// from this constructor.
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
// CollectionToListModelAdapter methods
//------------------------------------------------------------------------------------

public void setModel(Collection model) {
	Collection oldModel = this.model;
	// Models are compared by identity, so setting an equal but distinct collection still rebuilds
	// the delegate and fires.
	if (oldModel != model) {
		this.model = model;
		refresh();
		spcs.firePropertyChange("model", oldModel, model);
	}
}

public Collection getModel() {
	return model;
}

protected void createDelegate() {
	// A List model is used directly as the delegate, so later changes to it show up without a
	// refresh, though no event is fired for them. Any other Collection is copied, so it becomes a
	// snapshot. A null model fails here.
	if (model instanceof List) {
		delegate = (List) model;
	} else {
		delegate = new ArrayList(model);
	}
}

/**
 * Refresh the list by synchronizing with the underlying
 * <code>java.util.Collection</code>.
 * Assuming the model was previously <code>transient</code>,
 * call this prior to serialization of the model to ensure
 * that the stateful bean serialization service saves the state
 * of the model, not the previous serialization. You should also
 * call this method after any changes to the underlying <code>
 * Collection</code> if you want the change(s) showing
 * up in the <code>ListModel</code>.
 */
public void refresh() {
	createDelegate();
	// For an empty delegate this fires the interval 0 to -1.
	fireContentsChanged(this, 0, getSize() - 1);
}

public void addPropertyChangeListener(PropertyChangeListener listener) {
	spcs.addPropertyChangeListener(listener);
}

public void removePropertyChangeListener(PropertyChangeListener listener) {
	spcs.removePropertyChangeListener(listener);
}

/**
 * Bean metadata that assigns an instance editor to the model property.
 */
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
