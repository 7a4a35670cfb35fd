package com.ralnoro.visuals;

import com.ralnoro.beans.VetoableChangeSource;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.ItemSelectable;
import java.util.Enumeration;

/**
* Client components use this interface for Selectable objects.
* An important implementation of this interface is the <a href="com/ralnoro/visuals/SelectionGroup.html">SelectionGroup</a> class.
*/
public interface SelectionGroupInterface extends ItemSelectable, OrderedCollectionInterface, VetoableChangeSource {
	
	/**
	* Determines whether or not this selection group contains the specified value as data.
	* @param item the data item.
	* @return true if the item exists in this selection group.
	* @see #getItemsData
	* @see #getItem
	*/
	boolean containsItem(Object item);
	
	/**
	* Gets the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible for display on a client component.
	* When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* @return the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible for display on a client component.
	* @see #setDisplayTransform
	* @see #getInputTransform
	* @see #setInputTransform
	* @see #getOutputTransform
	* @see #setOutputTransform
	*/
	TransformInterface getDisplayTransform();
	
	/**
	* Gets the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as input for this model.
	* When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* @return the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as input for this model.
	* @see #setInputTransform
	* @see #getOutputTransform
	* @see #setOutputTransform
	* @see #getDisplayTransform
	* @see #setDisplayTransform
	*/
	TransformInterface getInputTransform();
	
	/**
	* Gets the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as output for this model.
	* When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* @return the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as output for this model.
	* @see #setOutputTransform
	* @see #getInputTransform
	* @see #setInputTransform
	* @see #getDisplayTransform
	* @see #setDisplayTransform
	*/
	TransformInterface getOutputTransform();
	
	/**
	* Gets all the data items in the selection group.
	* @return an enumeration of all the data items in the selection group.
	* @see #containsItem
	* @see #getItem
	*/
	Enumeration getItemsData();
	
	/**
	* @param index the index of the selectable object whose item is returned.
	* @return the item at {@code index} within this selection group.
	* @see #getItemsData
	* @see #containsItem
	*/
	Object getItem(int index);
	
	/**
	* @param selectableObject the selectable object in the group.
	* @return the index of {@code selectableObject} in this selection group, or -1 if it is not in the group.
	* @see #getItemIndex
	* @see #getSelectedIndex
	* @see #setSelectedIndex
	*/
	int getIndex(SelectableInterface selectableObject);
	
	/**
	* @param item the item in the selection group.
	* @return the index of the first occurrence of {@code item} in the selection group. If the {@code inputTransform} property is not null, item is first transformed so it is comparable to items in the selection group. Returns -1 if the item cannot be compared to items in the group.
	* @see #getIndex
	* @see #getSelectedIndex
	* @see #setSelectedIndex
	*/
	int getItemIndex(Object item);
	
	/**
	* Gets the item that is selected in the selection group.
	* @return the item that is selected in the selection group.
	* @see #getSelectedIndex
	* @see #setSelectedItem
	* @see #setSelectedIndex
	*/
	Object getSelectedItem();
	
	/**
	* Gets the index of the item that is selected in the selection group.
	* @return the index of the item that is selected.
	* @see #getSelectedItem
	* @see #setSelectedItem
	* @see #setSelectedIndex
	*/
	int getSelectedIndex();
	
	/**
	* Determines whether an item in the selection group can be deselected.
	* @return <code>true</code> if an item in the selection group can be deselected.
	* @see #setDeselectable
	*/
	boolean isDeselectable();
	
	/**
	* Sets whether an item in the selection group can be deselected. Valid values include:
	* <dl class="enumValues">
	* <dt>true</dt>
	* <dd>An item in the selection group can be deselected.</dd>
	* <dt>false</dt>
	* <dd>An item in the selection group cannot be deselected.</dd>
	* </dl><br>
	* Bound property: "deselectable".
	* @param deselectable whether or not an item in the selection group can be deselected.
	* @see #isDeselectable
	*/
	void setDeselectable(boolean deselectable);
	
	/**
	* Selects an item in this selection group using the selectable object interface and fires a selection event.
	* <br><br>This method is not meant to be a substitute for selecting an item through the user interface or clicking a button to select the item.
	* @param selectableObject the selectable object in the selection group that must be selected.
	* @see #setSelectedItem
	* @see #setSelectedIndex
	*/
	void select(SelectableInterface selectableObject);
	
	/**
	* Sets the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible for display on a client component.
	* <br><br>When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* Bound property: "displayTransform".
	* @param displayTransform the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible for display on a client component.
	* @see #getDisplayTransform
	* @see #getInputTransform
	* @see #setInputTransform
	* @see #getOutputTransform
	* @see #setOutputTransform
	*/
	void setDisplayTransform(TransformInterface displayTransform);
	
	/**
	* Sets the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as input for this model.
	* When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* Bound property: "inputTransform".
	* @param inputTransform the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as input for this model.
	* @see #getInputTransform
	* @see #getOutputTransform
	* @see #setOutputTransform
	* @see #getDisplayTransform
	* @see #setDisplayTransform
	*/
	void setInputTransform(TransformInterface inputTransform);
	
	/**
	* Sets the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as output for this model.
	* When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* Bound property: "outputTransform".
	* @param outputTransform the transform that the client item group model uses to convert the source items' data, which are either a client's items, or the selectable objects belonging to a group object, to a type that is compatible as output for this model.
	* @see #getOutputTransform
	* @see #getInputTransform
	* @see #setInputTransform
	* @see #getDisplayTransform
	* @see #setDisplayTransform
	*/
	void setOutputTransform(TransformInterface outputTransform);
	
	/**
	* Sets the selection to the item at the specified index in the selection group and fires a selection event if the selection changes afterwards. Valid values include:
	* <dl>
	* <dt>-1</dt>
	* <dd>Deselects all items in the selection group if the group is deselectable.</dd>
	* <dt>Non-negative integers</dt>
	* <dd>Selects the specified index in the selection group.</dd>
	* </dl>
	*
	* @param index the index of the selectable object in the selection group.
	* @see #getSelectedIndex
	* @see #getSelectedItem
	* @see #setSelectedItem
	*/
	void setSelectedIndex(int index);
	
	/**
	* Sets the selection to an item in the selection group that matches the specified data item and fires a selection event if the selection changes afterwards. Valid values include:
	* <dl>
	* <dt>null value</dt>
	* <dd>Deselects all items in the selection group if the group is deselectable.</dd>
	* <dt>Item in the selection group</dt>
	* <dd>Selects the specified item in the selection group and fires a selection event.</dd>
	* </dl>
	*
	* @param selectedItem the data item.
	* @see #getSelectedIndex
	* @see #setSelectedIndex
	* @see #getSelectedItem
	*/
	void setSelectedItem(Object selectedItem);
	
}
