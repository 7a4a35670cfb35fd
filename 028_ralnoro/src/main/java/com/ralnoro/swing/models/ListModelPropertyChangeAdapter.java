package com.ralnoro.swing.models;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.Util;
import com.ralnoro.util.Enumerable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * A <code>ListModel</code> that gets its data from the
 * property of an object. Also, because it implements
 * <code>ComboBoxModel</code> it can be used as a model
 * for a <code>JComboBox</code>.
 */
public class ListModelPropertyChangeAdapter
	extends AbstractListModel
	implements PropertyChangeListener, ComboBoxModel, PropertyChangeSource {

protected Object selectedObject;
protected Object source;
protected String property;
protected List sourceList;
protected PropertyChangeSupport propertyChangeSupport;

/**
 * A single empty list is shared by all instances. It must not be modified, because every adapter
 * with no data refers to it.
 */
protected static List emptyList = new ArrayList();

public static ExtendedBeanInfo getExtendedBeanInfo() {
	final ExtendedBeanInfo info = new ExtendedBeanInfo();
	final String[][][] propertyMetadata = {
		{
			{ "Name", "source" },
			{ "Property editor class", "com.ralnoro.beans.editors._InstanceEditor" }
		},
		{	{ "Name", "elementAt" }, { "Hidden", "true" } }
	};
	info.defaultInputPropertyName = "source";
	info.defaultOutputPropertyName = "source";
	info.propertyMetadata = propertyMetadata;
	return info;
}

/** Constructor. */
public ListModelPropertyChangeAdapter() {
	super();
	sourceList = emptyList;
}

/** Constructor. */
public ListModelPropertyChangeAdapter(Object s, String p) {
	super();
	setPropertySource(s, p);
}

//------------------------------------------------------------------------------------
// PropertyChangeSource implementation
//------------------------------------------------------------------------------------

/**
 * Adds a property change listener.
 */
public void addPropertyChangeListener(PropertyChangeListener listener) {
	// The support object is created lazily, so until a listener is added, the firePropertyChange
	// methods fire nothing.
	if (propertyChangeSupport == null) {
		propertyChangeSupport = new PropertyChangeSupport(this);
	}
	propertyChangeSupport.addPropertyChangeListener(listener);
}

/**
 * Removes a property change listener.
 */
public void removePropertyChangeListener(PropertyChangeListener listener) {
	if (propertyChangeSupport != null) {
		propertyChangeSupport.removePropertyChangeListener(listener);
	}
}

/**
 * Fires a property change event.
 */
protected void firePropertyChange(PropertyChangeEvent event) {
	if (propertyChangeSupport != null) {
		propertyChangeSupport.firePropertyChange(event);
	}
}

/**
 * Fires a property change event.
 */
protected void firePropertyChange(String name, Object oldValue, Object newValue) {
	if (propertyChangeSupport != null) {
		propertyChangeSupport.firePropertyChange(name, oldValue, newValue);
	}
}

//------------------------------------------------------------------------------------
// ListModelPropertyChangeAdapter methods
//------------------------------------------------------------------------------------

/** 
 * Gets the source object for this list model. The elements of the 
 * list are the values of the source's property named by
 * <code>getPropertyName</code>.
 */
public Object getSource() {
	return source;
}

/**
 * Sets the source object for this list model. The elements of the list
 * are the values of the source's property named by
 * <code>getPropertyName</code>.
 * You must make that property accessible and also notify listeners
 * of changes to its value.
 */
public void setSource(Object newSource) {
	setPropertySource(newSource, getPropertyName());
}

/** 
 * Gets the property of the source that determines
 * the elements of the list. This should return a 
 * java.util.List, a com.ralnoro.util.Enumerable
 * or an array.
 */
public String getPropertyName() {
	return property;
}

/**
 * Sets the property that determines the elements of the list.
 */
public void setPropertyName(String newProperty) {
	setPropertySource(getSource(), newProperty);
}

public void setPropertySource(Object source, String property) {
	// The listener is removed from the old source before the fields change, so a source that is
	// set again is not left registered twice.
	if (this.source != null) {
		Util.removePropertyChangeListener(this.source, this);
	}
	Object oldSource = this.source;
	String oldPropertyName = this.property;
	this.source = source;
	this.property = property;
	if (oldSource != this.source) {
		firePropertyChange("source", oldSource, this.source);
	}
	// Property names are compared by identity, so an equal string held in a different instance
	// still fires the event.
	if (oldPropertyName != this.property) {
	    firePropertyChange("property", oldPropertyName, this.property);
	}
	if (this.source != null) {
		Util.addPropertyChangeListener(this.source, this);
	}
	updateSourceList();
}

public void propertyChange(PropertyChangeEvent e) {
	Object changeSource = e.getSource();
	String changedProperty = e.getPropertyName();
	// Events from any object other than the current source, or for another property, are ignored.
	// A null property name, which means that all properties may have changed, is ignored too.
	if ((changeSource == source) && (changedProperty != null)
		&& (changedProperty.equals(property))) {
		updateSourceList();
	}
}

protected void updateSourceList() {
	if ((source != null) && (property != null)) {
		// An array, a List or an Enumerable is accepted. Anything else, including null, gives the
		// shared empty list. A List value is used directly, not copied.
		Object sourceVector = Util.getPropertyValue(source, property);
		if (sourceVector == null) {
			sourceList = emptyList;
		} else if (sourceVector.getClass().isArray()) {
			// An Object array is used as a view; a primitive array is copied with its elements boxed.
			if (sourceVector instanceof Object[]) {
				sourceList = Arrays.asList((Object[]) sourceVector);
			} else {
				int length = Array.getLength(sourceVector);
				sourceList = new ArrayList(length);
				for (int i = 0; i < length; i++) {
					sourceList.add(Array.get(sourceVector, i));
				}
			}
		} else if (sourceVector instanceof List) {
			sourceList = (List) sourceVector;
		} else if (sourceVector instanceof Enumerable) {
			sourceList = new ArrayList();
			Enumeration e = ((Enumerable) sourceVector).getItems();
			while (e.hasMoreElements()) {
				sourceList.add(e.nextElement());
			}
		} else {
			sourceList = emptyList;
		}
	} else {
		sourceList = emptyList;
	}
	// When the current selection is not in the new list, the first element becomes the selection,
	// or null when the list is empty. No selectedItem event is fired for this change.
	if (!sourceList.contains(selectedObject)) {
		if (getSize() > 0) {
			selectedObject = getElementAt(0);
		} else {
			selectedObject = null;
		}
	}
	// The upper index is getSize() and not getSize() - 1. For example, with 3 elements the
	// interval is 0 to 3.
	fireContentsChanged(this, 0, getSize());
}

//------------------------------------------------------------------------------------
// ListModel Implementation
//------------------------------------------------------------------------------------

public int getSize() {
	return sourceList.size();
}

public Object getElementAt(int index) {
	return sourceList.get(index);
}

//------------------------------------------------------------------------------------
// ComboBoxModelImplementation
//------------------------------------------------------------------------------------

public Object getSelectedItem() {
	return selectedObject;
}

public void setSelectedItem(Object anObject) {
	// Items are compared by identity, unlike the adapters based on Util.unequal. No
	// contents-changed event is fired, only the property event.
	if (anObject != selectedObject) {
		final Object oldObject = selectedObject;
		selectedObject = anObject;
		firePropertyChange("selectedItem", oldObject, selectedObject);
	}
}
}
