/*
 * Gives the map-backed list adapter a selected item so it can act as a combo box model. The
 * selection is stored apart from the keys or entries and is never checked against them.
 */
package com.ralnoro.swing.models;

import com.ralnoro.util.Util;

import java.util.Map;

import javax.swing.ComboBoxModel;

/**
 * An adapter to use a <code>java.util.Map</code> as a
 * <code>ComboBoxModel</code>.
 */
public class MapToComboBoxModelAdapter
	extends MapToListModelAdapter
	implements ComboBoxModel {
		
protected Object selectedItem;

/** Constructor. */
public MapToComboBoxModelAdapter() {
	super();
}

/** Constructor. */
public MapToComboBoxModelAdapter(int initialCapacity) {
	super(initialCapacity);
}

/** Constructor. */
public MapToComboBoxModelAdapter(Map model) {
	super(model);
}

//------------------------------------------------------------------------------------
// MapToComboBoxModelAdapter methods
//------------------------------------------------------------------------------------

public Object getSelectedItem() {
	return selectedItem;
}

public void setSelectedItem(Object anObject) {
	final Object oldItem = selectedItem;
	// Listeners are notified only when Util.unequal reports a change, so repeating the same item
	// fires nothing.
	if (Util.unequal(oldItem, anObject)) {
		selectedItem = anObject;
		// The index pair -1, -1 tells a combo box that its selection changed, not its elements.
		fireContentsChanged(this, -1, -1);
		spcs.firePropertyChange("selectedItem", oldItem, anObject);
	}
}
}
