/*
 * Keeps an ordered collection of selectable objects with a single current selection, and points
 * each member's button model back at this group. Members enter through add or addItems, which pull
 * them out of any earlier group, copy the display transform onto them and, unless the group is
 * deselectable, select the first one when nothing is selected yet. The public setters change the
 * selection through select, which first lets vetoable listeners reject the change, then flips the
 * button models, sends item events and fires bound changes of selectedItem and selectedIndex.
 * Incoming data are matched after the input transform and outgoing data pass through the output
 * transform, and the group listens to all three transforms for their own property changes.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.CompositeTransform;
import com.ralnoro.util.transforms.EnumerationTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.AWTEventMulticaster;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
* This class is the default implementation of the SelectionGroupInterface.
*/
public class SelectionGroup extends OrderedCollection implements PropertyChangeListener, SelectionGroupInterface {
	static final long serialVersionUID = -1551756698888183122L;
	
	/**
	 * Prefix passed with every resource key looked up in this class; it is public and not final,
	 * so other code can reassign it.
	 */
	public static String RB_KEY = "SelectionGroup.";
	
	/**
	 * When false, add and addItems make a member the selection if none exists, and select never
	 * clears it; when true, selecting the current member again, or selecting null, clears the
	 * selection.
	 */
	private boolean deselectable;
	/**
	 * The selected member, or null; no index is stored with it, and getSelectedIndex searches the
	 * collection for it each time.
	 */
	private SelectableInterface currentSelection;
	private transient boolean currentSet;
	/**
	 * Set while removeAt is working, so a removeAt that reaches this group again before the first
	 * one finishes returns the item without removing anything; transient, so it starts as false
	 * after deserialization.
	 */
	private transient boolean removeSet;
	
	/**
	 * Chain of item listeners built with AWTEventMulticaster; transient because writeObject and
	 * readObject store it themselves under the key itemL.
	 */
	private transient ItemListener itemListener;
	
	/**
	 * Copied onto every member when it is added and whenever this transform changes.
	 */
	private TransformInterface displayTransform;
	/**
	 * Applied to incoming data in containsItem, getItemIndex and setSelectedItem before they are
	 * compared with the members' items.
	 */
	private TransformInterface inputTransform;
	/**
	 * Applied to members' items on the way out in getItem, getItemsData and getSelectedItem.
	 */
	private TransformInterface outputTransform;
	
	/**
	 * Each entry of propertyMetadata describes one property as name/value pairs, with texts read
	 * from resources under RB_KEY; selectedItem is named as both the default input and the default
	 * output property.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String [][][] propertyMetadata = {
			{
				{ "Name", "deselectable" },
				{ "Short description", RB.getStringResource(RB_KEY, "deselectableSD.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "deselectable.pd.txt") }
			},
			{
				{ "Name", "displayTransform" },
				{ "Short description", RB.getStringResource(RB_KEY, "displayTransformSD.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "displayTransform.pd.txt") },
				{ "Expert", "true" }
			},
			{
				{ "Name", "inputTransform" },
				{ "Short description", RB.getStringResource(RB_KEY, "inputTransformSD.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "inputTransform.pd.txt") },
				{ "Expert", "true" }
			},
			{
				{ "Name", "items" },
				{ "Short description", RB.getStringResource(RB_KEY, "items.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "items.pd.txt") },
				{ "Property editor class", "com.ralnoro.beans.editors._ComponentNameEnumerationEditor" }
			},
			{
				{ "Name", "itemsData" },
				{ "Short description", RB.getStringResource(RB_KEY, "itemsData.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "itemsData.pd.txt") }
			},
			{
				{ "Name", "outputTransform" },
				{ "Short description", RB.getStringResource(RB_KEY, "outputTransformSD.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "outputTransform.pd.txt") },
				{ "Expert", "true" }
			},
			{
				{ "Name", "selectedIndex" },
				{ "Short description", RB.getStringResource(RB_KEY, "selectedIndex.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "selectedIndex.pd.txt") }
			},
			{
				{ "Name", "selectedItem" },
				{ "Short description", RB.getStringResource(RB_KEY, "selectedItem.pd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "selectedItem.pd.txt") }
			}
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		ebi.defaultInputPropertyName = "selectedItem";
		ebi.defaultOutputPropertyName = "selectedItem";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		return ebi;
	}
	
	/**
	* @see OrderedCollection#add(Object)
	*/
	public void add(Object selectableObject) {
		// Appends by inserting at position count().
		add(selectableObject, count());
	}
	
	/**
	* @see OrderedCollection#add(Object, int)
	*/
	public synchronized void add(Object selectableObject, int index) {
		// The cast comes before the contains check, so an object that is not a SelectableInterface
		// throws ClassCastException in every case.
		SelectableInterface selectable = (SelectableInterface)selectableObject;
		// A member already in the group is ignored, so adding it twice neither moves it nor
		// changes its selection.
		if (!contains(selectableObject)) {
			ButtonModelInterface btnModel = selectable.getButtonModel();
			// An object without a button model is silently left out of the group.
			if (btnModel == null)
				return;
			super.add(selectableObject, index);
			
			// remove component from its old selection group
			SelectionGroupInterface oldSelectionGroup = btnModel.getSelectionGroup();
			// The old group removes the member before the button model is pointed at this group;
			// when the old group is a SelectionGroup its removeAt sets the model's group to null,
			// so the reverse order would leave the member without a group.
			if (oldSelectionGroup != null)
				oldSelectionGroup.remove(selectable);
			
			// add component to selection group
			btnModel.setSelectionGroup(this);
			// This sets currentSelection directly, not through select, so there is no veto round
			// and no item event, only the two bound changes; otherwise the new member is shown
			// unselected.
			if (currentSelection == null && !deselectable) {
				currentSelection = selectable;
				btnModel.setSelected(true);
				firePropertyChange("selectedItem", null, currentSelection.getItem());
				firePropertyChange("selectedIndex", null, new Integer(0));
			}
			else
				btnModel.setSelected(false);
			
			// synch display transform
			selectable.setDisplayTransform(displayTransform);
		}
	}
	
	/**
	* Adds the specified item listener to receive item events that occur on this component.
	*
	* @param l the item listener.
	* @see java.awt.event.ItemEvent
	* @see #getSelectedIndex
	* @see #getSelectedItem
	*/
	public void addItemListener(ItemListener l) {
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}
	
	/**
	* @see OrderedCollection#addItems(Enumeration)
	*/
	public void addItems(Enumeration items) {
		// Appends the items after the last member.
		addItems(items, count());
	}
	
	/**
	* @see OrderedCollection#addItems(Enumeration, int)
	*/
	public synchronized void addItems(Enumeration items, int index) {
		try {
			// Accepted members are collected first so the superclass can insert them as one block
			// at index, and so an element repeated inside the enumeration is taken once.
			Vector tmpItems = new Vector();
			while (items.hasMoreElements()) {
				// Each element must be a SelectableInterface; any other element ends the call with
				// ClassCastException after earlier elements were already moved to this group's
				// button-model link but before any of them is inserted.
				SelectableInterface selectable = (SelectableInterface)items.nextElement();
				if (!contains(selectable) && !tmpItems.contains(selectable)) {
					ButtonModelInterface btnModel = selectable.getButtonModel();
					// A member without a button model is skipped, as add does.
					if (btnModel == null)
						continue;
					tmpItems.addElement(selectable);
					
					// remove component from old selection group
					SelectionGroupInterface oldSelectionGroup = btnModel.getSelectionGroup();
					if (oldSelectionGroup != null)
						oldSelectionGroup.remove(selectable);
					
					// add component to new selection group
					btnModel.setSelectionGroup(this);
					// Every new member starts unselected; the selection is chosen after the
					// insert.
					btnModel.setSelected(false);
					
					// synch display transform
					selectable.setDisplayTransform(displayTransform);
				}
			}
			super.addItems(tmpItems.elements(), index);
			// As in add, the first accepted element becomes the selection when the group has none
			// and is not deselectable, again without a veto round or item event.
			if (currentSelection == null && !deselectable && tmpItems.size() > 0) {
				SelectableInterface selectable = (SelectableInterface)tmpItems.elementAt(0);
				ButtonModelInterface btnModel = selectable.getButtonModel();
				currentSelection = selectable;
				btnModel.setSelected(true);
				firePropertyChange("selectedItem", null, currentSelection.getItem());
				firePropertyChange("selectedIndex", null, new Integer(0));
			}
		}
		catch (ArrayIndexOutOfBoundsException e) {
			// An ArrayIndexOutOfBoundsException from any step above leaves as the more general
			// IndexOutOfBoundsException, without the original message.
			throw new IndexOutOfBoundsException();
		}
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#containsItem(Object)
	*/
	public synchronized boolean containsItem(Object item) {
		// null never matches, even a member whose item is null.
		if (item == null)
			return false;
		Object itemData = item;
		// Without an input transform the item is compared as given; a transform failure counts as
		// no match.
		if (inputTransform == null)
			itemData = item;
		else {
			try {
				itemData = inputTransform.transform(itemData);
			}
			catch (TransformException te) {
				return false;
			}
		}
		Enumeration items = getItems();
		while (items.hasMoreElements()) {
			SelectableInterface object = (SelectableInterface)items.nextElement();
			// Each member's raw item, not its output-transformed value, is compared with the
			// input-transformed data.
			if (Util.equal(object.getItem(), itemData))
				return true;
		}
		return false;
	}
	
	/**
	* @see java.awt.ItemSelectable#getSelectedObjects
	*/
	public Object[] getSelectedObjects() {
		// The array holds the selectable member itself, not its data; with no selection the result
		// is null rather than an empty array.
		if (currentSelection != null) {
			Object[] items = new Object[1];
			items[0] = currentSelection;
			return items;
		}
		return null;
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getDisplayTransform
	*/
	public TransformInterface getDisplayTransform() { return displayTransform; }
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getInputTransform
	*/
	public TransformInterface getInputTransform() { return inputTransform; }
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getItemsData
	*/
	public synchronized Enumeration getItemsData() {
		// map items into data values
		SelectableInterfaceToItemTransform itemTransform = new SelectableInterfaceToItemTransform();
		// The returned enumeration runs over getItems() with a composite of two steps: member to
		// its item, then the output transform.
		CompositeTransform outputItemTransform = new CompositeTransform(itemTransform, outputTransform);
		return new EnumerationTransform(getItems(), outputItemTransform);
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getItem
	*/
	public Object getItem(int index) {
		// The index goes straight to get, so the superclass's range rules apply.
		SelectableInterface selectableObject = (SelectableInterface)get(index);
		Object item = selectableObject.getItem();
		Object newItem = null;
		// Without an output transform the raw item is returned; if the transform fails, a message
		// is printed and null is returned.
		if (outputTransform == null)
			return item;
		try {
			newItem = outputTransform.transform(item);
		}
		catch (TransformException te) {
			Util.println(RB.getStringResource(RB_KEY, "transform.ex.txt"));
		}
		return newItem;
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getOutputTransform
	*/
	public TransformInterface getOutputTransform() { return outputTransform; }
	
	/**
	* This method is invoked when a property of this group or of one of its transforms changes.
	* A change of a transform is fired again as a change of the matching transform property.
	*
	* @param event A PropertyChangeEvent object describing the event source and the property that has changed.
	*/
	public void propertyChange(PropertyChangeEvent event) {
		// The superclass handles the event first; a change inside one of the group's own
		// transforms is then fired again as a change of that transform property, with null as old
		// value and the same transform as new value.
		super.propertyChange(event);
		if (event.getSource() == outputTransform)
			firePropertyChange("outputTransform", null, outputTransform);
		else if (event.getSource() == inputTransform)
			firePropertyChange("inputTransform", null, inputTransform);
		else if (event.getSource() == displayTransform)
			firePropertyChange("displayTransform", null, displayTransform);
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#setDisplayTransform
	*/
	public void setDisplayTransform(TransformInterface transform) {
		// Only a different instance counts as a change: the group stops listening to the old
		// transform, listens to the new one, pushes it to every member and then fires the bound
		// change.
		if (displayTransform != transform) {
			TransformInterface oldTransform = displayTransform;
			if (oldTransform != null)
				com.ralnoro.beans.Util.removePropertyChangeListener(oldTransform, this);
			displayTransform = transform;
			if (displayTransform != null)
				com.ralnoro.beans.Util.addPropertyChangeListener(displayTransform, this);
			Enumeration items = getItems();
			while (items.hasMoreElements()) {
				SelectableInterface object = (SelectableInterface)items.nextElement();
				object.setDisplayTransform(displayTransform);
			}
			firePropertyChange("displayTransform", oldTransform, displayTransform);
		}
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#setInputTransform
	*/
	public void setInputTransform(TransformInterface transform) {
		// Same listener hand-over as setDisplayTransform, but members are not touched, since this
		// transform is only applied to data coming into the group.
		if (inputTransform != transform) {
			TransformInterface oldTransform = inputTransform;
			if (oldTransform != null)
				com.ralnoro.beans.Util.removePropertyChangeListener(oldTransform, this);
			inputTransform = transform;
			if (inputTransform != null)
				com.ralnoro.beans.Util.addPropertyChangeListener(inputTransform, this);
			firePropertyChange("inputTransform", oldTransform, inputTransform);
		}
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#setOutputTransform
	*/
	public void setOutputTransform(TransformInterface transform) {
		// Same listener hand-over as setInputTransform; this transform is only applied to data
		// leaving the group.
		if (outputTransform != transform) {
			TransformInterface oldTransform = outputTransform;
			if (oldTransform != null)
				com.ralnoro.beans.Util.removePropertyChangeListener(oldTransform, this);
			outputTransform = transform;
			if (outputTransform != null)
				com.ralnoro.beans.Util.addPropertyChangeListener(outputTransform, this);
			firePropertyChange("outputTransform", oldTransform, outputTransform);
		}
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getIndex
	*/
	public int getIndex(SelectableInterface selectableObject) {
		// Searches from position 0 with the superclass's getIndex(Object, int).
		return getIndex(selectableObject, 0);
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getItemIndex
	*/
	public synchronized int getItemIndex(Object item) {
		// Unlike containsItem, a null item is not rejected up front; it is transformed when a
		// transform is set and compared like any other value.
		Object itemData = item;
		if (inputTransform == null)
			itemData = item;
		else {
			try {
			itemData = inputTransform.transform(itemData);
			}
			catch (TransformException te) {
				return -1;
			}
		}
		// Counts members while scanning, so the first match wins; with items A, B, B and data B
		// the result is 1, and no match gives -1.
		int i = 0;
		Enumeration items = getItems();
		while (items.hasMoreElements()) {
			SelectableInterface object = (SelectableInterface)items.nextElement();
			if (Util.equal(object.getItem(), itemData))
				return i;
			i++;
		}
		return -1;
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getSelectedItem
	*/
	public Object getSelectedItem() {
		Object newItem = null;
		// Without an output transform the raw item or null is returned; with one, an empty
		// selection is also passed through it as null, and a failing transform yields null.
		if (outputTransform == null) {
			if (currentSelection != null)
				return currentSelection.getItem();
			return null;
		}
		if (currentSelection != null) {
			try {
				newItem = outputTransform.transform(currentSelection.getItem());
			}
			catch (TransformException te) {}
		}
		else
			try {
				newItem = outputTransform.transform(null);
			}
			catch (TransformException te) {}
		return newItem;
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#getSelectedIndex
	*/
	public int getSelectedIndex() {
		// The index is searched for each time, so it follows inserts and removals ahead of the
		// selected member.
		if (currentSelection != null)
			return getIndex(currentSelection, 0);
		return -1;
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#isDeselectable
	*/
	public boolean isDeselectable() {
		return deselectable;
	}
	
	/**
	* Processes events on this component.
	*
	* @param e the event.
	*/
	protected void processItemEvent(ItemEvent e) {
		// Delivers the event straight to the listener chain on the calling thread.
		if (itemListener != null)
			itemListener.itemStateChanged(e);
	}
	
	/**
	* @see OrderedCollection#remove(Object)
	*/
	public synchronized boolean remove(Object selectableObject) {
		// Returns false for an object not in the group; the removal itself and any reselection
		// happen in removeAt.
		int index = getIndex(selectableObject, 0);
		if (index > -1) {
			removeAt(index);
			return true;
		}
		return false;
	}
	
	/**
	* @see OrderedCollection#removeAll()
	*/
	public synchronized void removeAll() {
		// Removes from the last position down so lower indexes stay valid; if the selected member
		// sits at position k, removing it selects k-1, so the selection steps down with each
		// removal until the group is empty.
		for (int i = count() - 1; i >= 0; i--)
			removeAt(i);
	}
	
	/**
	* @see OrderedCollection#removeAt(int)
	*/
	public synchronized Object removeAt(int index) {
		Object item = get(index);
		if (!removeSet)
			try {
				// Raised before the superclass removal and lowered in finally, so the flag is
				// cleared even when a step throws.
				removeSet = true;
				super.removeAt(index);
			
				// remove from selection group
				SelectableInterface selectable = (SelectableInterface)item;
				ButtonModelInterface btnModel = selectable.getButtonModel();
				// If the removed member was selected, the select call that follows still finds it
				// as currentSelection and so turns its button model off; when the group becomes
				// empty, currentSelection is cleared directly, without events.
				btnModel.setSelectionGroup(null);
				// if the removed item was selected, select the last item or clear the selection
				if (Util.equal(selectable, currentSelection))
					if (count() > 0)
						select((SelectableInterface)get(count() - 1));
					else
						currentSelection = null;
			}
			finally {
				removeSet = false;
			}
		// The object is returned even when the guard skipped the removal.
		return item;
	}
	
	/**
	* Removes the specified item listener so that it no longer receives item events from this component.
	*
	* @param l the item listener.
	* @see #addItemListener
	* @see java.awt.event.ItemEvent
	* @see #getSelectedIndex
	* @see #getSelectedItem
	*/
	public void removeItemListener(ItemListener l) {
		// Removing a listener that was never added leaves the chain as it is.
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#select
	*/
	public void select(SelectableInterface selectableObject) {
		
		// let vetoable change listeners reject the new selection
		try {
			// The veto round runs before anything changes: null is offered as index -1 and item
			// null, a member as its index and its output-transformed item; an object outside the
			// group gets no veto round and is then ignored.
			if (selectableObject == null) {
				fireVetoableChange("selectedIndex", new Integer(getSelectedIndex()), new Integer(-1));
				fireVetoableChange("selectedItem", getSelectedItem(), null);
			}
			else if (contains(selectableObject)) {
				int newIndex = getIndex(selectableObject);
				fireVetoableChange("selectedIndex", new Integer(getSelectedIndex()), new Integer(newIndex));
				fireVetoableChange("selectedItem", getSelectedItem(), getItem(newIndex));
			}
		}
		catch (PropertyVetoException e) {
			// A veto prints a message and drops the request; no state changes and no events are
			// sent.
			Util.println(RB.getStringResource(RB_KEY, "propertyVeto.ex.txt"));
			return;
		}
		if (contains(selectableObject) || selectableObject == null) {
			// The old values are taken before the change so the events below can report them.
			int oldSelectedIndex = getSelectedIndex();
			Object oldSelectedItem = getSelectedItem();
			if (selectableObject != null) {
				ButtonModelInterface newBtnModel = selectableObject.getButtonModel();
				// Choosing a different member moves the selected flag from the old button model to
				// the new one; a member whose button model is null still becomes the selection.
				if (selectableObject != currentSelection) {
					// only respond if the previous value is different
					if (currentSelection != null) {
						ButtonModelInterface oldBtnModel = currentSelection.getButtonModel();
						oldBtnModel.setSelected(false);
					}
					if (newBtnModel != null)
						newBtnModel.setSelected(true);
					// Updated before the events, so getSelectedItem below already reports the new
					// member.
					currentSelection = selectableObject;
					
					// send event first
					processItemEvent(new ItemEvent(this, ItemEvent.ITEM_FIRST, oldSelectedItem, ItemEvent.DESELECTED));
					processItemEvent(new ItemEvent(this, ItemEvent.ITEM_FIRST, getSelectedItem(), ItemEvent.SELECTED));
					
					// Bound changes follow the two item events; moving from index 2 to index 0
					// fires selectedIndex with 2 and 0.
					firePropertyChange("selectedItem", oldSelectedItem, getSelectedItem());
					firePropertyChange("selectedIndex", new Integer(oldSelectedIndex), new Integer(getSelectedIndex()));
					
				}
				// selecting the current selection again deselects it if allowed
				else if (deselectable) {
					// The item event below carries null, not the old item, and getSelectedItem
					// afterwards gives the output transform's value for null, or null without a
					// transform.
					newBtnModel.setSelected(false);
					currentSelection = null;
						
					// send event first
					processItemEvent(new ItemEvent(this, ItemEvent.ITEM_FIRST, null, ItemEvent.DESELECTED));
					
					firePropertyChange("selectedItem", oldSelectedItem, getSelectedItem());
					firePropertyChange("selectedIndex", new Integer(oldSelectedIndex), new Integer(getSelectedIndex()));
					
				}
			}
			else if (currentSelection != null && deselectable) {
				// select(null) clears only an existing selection and only when deselection is
				// allowed; in every other case it changes nothing after the veto round.
				ButtonModelInterface oldBtnModel = currentSelection.getButtonModel();
				oldBtnModel.setSelected(false);
				currentSelection = null;
				
				// send event first
				processItemEvent(new ItemEvent(this, ItemEvent.ITEM_FIRST, null, ItemEvent.DESELECTED));
				
				firePropertyChange("selectedItem", oldSelectedItem, getSelectedItem());
				firePropertyChange("selectedIndex", new Integer(oldSelectedIndex), new Integer(getSelectedIndex()));
			}
		}
	}
	
	/**
	* @see OrderedCollection#set(int, Object)
	*/
	public void set(int index, Object selectableObject) {
		
		// The cast makes a non-selectable object fail before the superclass stores it; unlike add,
		// no button model, group link, selection or display transform is set up here.
		SelectableInterface selectable = (SelectableInterface)selectableObject;
		super.set(index, selectable);
	}
	
	/**
	* @see com.ralnoro.beans.ExtendedBeanInterface#setDefaultValues
	*/
	public void setDefaultValues() {
		// Resets the group's own fields after the superclass resets its state; members' button
		// models are not touched here.
		super.setDefaultValues();
		displayTransform = null;
		inputTransform = null;
		outputTransform = null;
		currentSelection = null;
		deselectable = false;
		currentSet = false;
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#setDeselectable
	*/
	public void setDeselectable(boolean deselect) {
		// Only a real change fires; afterwards, if nothing is selected and the group has members,
		// the first member is selected through select, so vetoes and events apply, whichever way
		// the flag moved.
		if (deselect != deselectable) {
			deselectable = deselect;
			firePropertyChange("deselectable", new Boolean(!deselectable), new Boolean(deselectable));
			
			if (currentSelection == null && count() > 0)
				select((SelectableInterface)get(0));
		}
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#setSelectedItem
	*/
	public void setSelectedItem(Object selectedItem) {
		
		// A failing input transform leaves item null, which below is handled the same as a request
		// to clear the selection.
		Object item = null;
		if (inputTransform == null)
			item = selectedItem;
		else
			try {
				item = inputTransform.transform(selectedItem);
			}
			catch (TransformException te) {}
		
		// handle null case
		if (item == null) {
			select(null);
			return;
		}
		
		int selIndex = -1;
		// Members with a null item never match and the first equal member wins, so items X, Y, Y
		// with data Y select index 1; data matching no member leave the selection unchanged.
		for (int i = 0; i < count(); i++) {
			Object itemData = ((SelectableInterface)get(i)).getItem();
			if (itemData != null && Util.equal(itemData, item)) {
				selIndex = i;
				break;
			}
		}
		if (selIndex >= 0)
			select((SelectableInterface)get(selIndex));
	}
	
	/**
	* @see com.ralnoro.visuals.SelectionGroupInterface#setSelectedIndex
	*/
	public void setSelectedIndex(int index) {
		// Setting the current index again does nothing; a negative index clears the selection only
		// in a deselectable group, and a non-negative index goes to get unchecked.
		if (index != getSelectedIndex()) {
			if (index >= 0)
				select((SelectableInterface)get(index));
			else if (isDeselectable())
				select(null);
		}
	}
	
	/**
	 * Writes the default fields followed by the item listeners.
	 *
	 * @param s the stream to write to
	 * @throws IOException if there is a problem writing the object
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		// The default fields are followed by what AWTEventMulticaster2.save writes for the item
		// listeners under the key itemL, then a null that marks the end for readObject.
		s.defaultWriteObject();
		AWTEventMulticaster2.save(s, "itemL", itemListener);
		s.writeObject(null);
	}
	
	/**
	 * Reads the default fields and the item listeners, then listens to the transforms again.
	 *
	 * @param s the stream to read from
	 * @throws IOException if there is a problem reading the object
	 * @throws ClassNotFoundException if expected classes are not found
	 */
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
		s.defaultReadObject();
		Object keyOrNull;
		// Reads key/value pairs until the null marker; the value under any unknown key is read and
		// discarded so the next key is read from the right place.
		while (null != (keyOrNull = s.readObject())) {
			// The key is interned so the == comparison with the literal itemL works.
			String key = ((String)keyOrNull).intern();
			if (("itemL" == key)) {
				addItemListener((ItemListener)((ItemListener)s.readObject()));
				continue;
			}
			// skip value for unrecognized key
			s.readObject();
		}
		// The group registers itself again as listener on each restored transform, as the setters
		// do.
		if (displayTransform != null)
			com.ralnoro.beans.Util.addPropertyChangeListener(displayTransform, this);
		if (inputTransform != null)
			com.ralnoro.beans.Util.addPropertyChangeListener(inputTransform, this);
		if (outputTransform != null)
			com.ralnoro.beans.Util.addPropertyChangeListener(outputTransform, this);
	}
}
