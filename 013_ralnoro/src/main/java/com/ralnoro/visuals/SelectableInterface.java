package com.ralnoro.visuals;

import com.ralnoro.util.transforms.TransformInterface;

/**
* This interface defines methods that ensure a subclass of a Component can:
* <dl class="sassyComponentProperties">
* <dt>generate {@link java.awt.event.ItemEvent} events when selected or deselected. Components can be selected or deselected by coding software events or by pressing the left mouse button while pointing to them.</dt>
* <dt>be put into a {@link SelectionGroup} component. In a selection group, only one item can be selected at a time. Selecting an item deselects a previously selected item.</dt>
* </dl>
*/
public interface SelectableInterface {
	
	/**
	* Gets the button model associated with the selectable object.
	* @return the button model associated with the selectable object.
	* @see #setDisplayTransform
	* @see #getDisplayTransform
	* @see #getItem
	* @see #setItem
	* @see #getSelectionGroup
	* @see #setSelectionGroup
	*/
	ButtonModelInterface getButtonModel();
	
	/**
	* Gets the transform that specifies how item data are translated to a compatible data type for display on a client component.
	* When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* @return the transform that specifies how item data are translated to a compatible data type for display on a client component.
	* @see #setDisplayTransform
	* @see #getItem
	* @see #setItem
	* @see #getSelectionGroup
	* @see #setSelectionGroup
	* @see #getButtonModel
	*/
	TransformInterface getDisplayTransform();
	
	/**
	* Gets the data of the selectable object.
	* @return the data of the selectable object.
	* @see #setItem
	* @see #setDisplayTransform
	* @see #getDisplayTransform
	* @see #getSelectionGroup
	* @see #setSelectionGroup
	* @see #getButtonModel
	*/
	Object getItem();
	
	/**
	* Gets the component's selection group, or null if it has none.
	* @return the component's selection group, or null if it has none.
	* @see #setSelectionGroup
	* @see #setDisplayTransform
	* @see #getDisplayTransform
	* @see #getItem
	* @see #setItem
	* @see #getButtonModel
	*/
	SelectionGroupInterface getSelectionGroup();
	
	/**
	* Sets the transform that the client component uses to convert a source item's data to a type that is compatible for display on the component.
	* <br><br>When implemented as a property, this method should specify an {@link com.ralnoro.util.transforms.AggregateTransform} expert property.
	* Bound property: "displayTransform".
	* @param displayTransform the transform that the client component uses to convert a source item's data to a type that is compatible for display on the component.
	* @see #getDisplayTransform
	* @see #getItem
	* @see #setItem
	* @see #getSelectionGroup
	* @see #setSelectionGroup
	* @see #getButtonModel
	*/
	void setDisplayTransform(TransformInterface displayTransform);
	
	/**
	* Sets the data of the selectable object.
	* @param item the data of the selectable object.
	* @see #setDisplayTransform
	* @see #getDisplayTransform
	* @see #getItem
	* @see #getSelectionGroup
	* @see #setSelectionGroup
	* @see #getButtonModel
	*/
	void setItem(Object item);
	
	/**
	* Sets the component's selection group.
	* <br><br>Bound property: "selectionGroup".
	* @param selectionGroup the component's selection group.
	* @see #getSelectionGroup
	* @see #setDisplayTransform
	* @see #getDisplayTransform
	* @see #getItem
	* @see #setItem
	* @see #getButtonModel
	*/
	void setSelectionGroup(SelectionGroupInterface selectionGroup);
	
}
