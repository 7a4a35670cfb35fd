/*
 * Adds a selected item to the collection-backed list adapter so it can serve as a combo box model.
 * The selection is kept apart from the list contents and is never checked against them.
 */
package com.ralnoro.swing.models;

import com.ralnoro.util.Util;

import java.util.Collection;

import javax.swing.ComboBoxModel;

/**
 * An adapter to use a <code>java.util.Collection</code> as a
 * <code>ComboBoxModel</code>.
 */
public class CollectionToComboBoxModelAdapter
	extends CollectionToListModelAdapter
	implements ComboBoxModel {
		
/**
 * Starts null, and is not cleared when the collection is replaced or refreshed.
 */
protected Object selectedItem;

/** Constructor. */
public CollectionToComboBoxModelAdapter() {
	super();
}

/** Constructor. */
public CollectionToComboBoxModelAdapter(int initialCapacity) {
	super(initialCapacity);
}

/** Constructor. */
public CollectionToComboBoxModelAdapter(Collection model) {
	super(model);
}

//------------------------------------------------------------------------------------
// CollectionToComboBoxModelAdapter methods
//------------------------------------------------------------------------------------

public Object getSelectedItem() {
	return selectedItem;
}

public void setSelectedItem(Object anObject) {
	final Object oldItem = selectedItem;
	if (Util.unequal(oldItem, anObject)) {
		selectedItem = anObject;
		// The index pair -1, -1 is the Swing signal that the selection changed rather than the
		// elements.
		fireContentsChanged(this, -1, -1);
		// Fired after the field is assigned, so listeners reading getSelectedItem see the new
		// value.
		spcs.firePropertyChange("selectedItem", oldItem, anObject);
	}
}
}
