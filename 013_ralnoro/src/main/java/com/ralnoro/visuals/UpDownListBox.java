package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.OrderedListCollection;
import com.ralnoro.collection.Permuter;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/** The UpDownListBox control provides simple sorting functions for lists.
    A spin button placed next to the embedded list box moves the selected
    items up or down in the list. The position of the spin button is given
    by one of the values of Placement.

<p> 
For example (illustrating BOTTOM_LEFT),
<code> listbox: </code> Item 1, Item 2, Item 3, Item 4, Item 5

<code> spinbutton: <p> ^ v </code> <p>

Multiple-select is an optional mode for the listbox.
@see ListBox
*/
	
public class UpDownListBox extends CompositePanel implements ActionListener, ItemSelectable, ItemListener, ContentsChangedListener, ViewDefaultModelInterface{
	
	private transient boolean 	     	initialized; 										// flag to indicate that the UpDownListBox has been initialized
	private transient Placement 		buttonPlacement = Placement.RIGHTSIDE_BOTTOM;	// see Placement for possible values
	private transient ItemListener		itemListener;										// ItemListener
	private transient StaticOrderedCollectionInterface sciModel;							// model for this composite panel
	private Component     		  		buttons;											// button collection
	private SpinButton              	spinButton;								            // spin button that moves the selection
	private Panel 				    	buttonPanel;										// auxiliary buttons panel
	private ListBox 	                listBox;									   		// embedded listbox
	private Button                      upButton;										// auxiliary up button
	private Button                      downButton;										// auxiliary down button
	private String                      upButtonLabel = "Move up";						// auxiliary up button label
	private String                      downButtonLabel = "Move down";					// auxiliary down button label
	private boolean                     mutlipleMode;									// flag indicating if multiple mode is allowed or not in the listbox
	private OrderedCollectionInterface  ociModel;										// model for this composite panel 
	private Dimension                   preferredSize = null;							// preferred dimension
	private int			                versionNumber = 1;								// version number of the UpDownListBox
	static final long                   serialVersionUID = 9036432863170587296L;  				
	public static final String 		    RB_KEY = "UpDownListBox.";
	private static String[] requiredInterfacesString = { "com.ralnoro.collection.StaticOrderedCollectionInterface"};
	static int							defaultWidth = 136;
	static int							defaultHeight = 124;

	/** Get the hint for the default width of the control.
		@return int the default width
	*/
	public static int getDefaultWidth() {
		return defaultWidth;
	}

	/** Change the default width for a control. The default value is 136. This is a static
	method that changes the default value each time the method is invoked regardless
	of the number of UpDownListBox created. Thus, a good practice is to set it before
	creating the first UpDownListBox if a different value other than the initial value is
	intended for the lifetime of the application.
		@param newDefaultWidth the new default value.
	*/
	public static synchronized void setDefaultWidth(final int newDefaultWidth) {
		defaultWidth = newDefaultWidth;
	}

	/** Get the hint for the default height of the control.
		@return int the default height
	  */
	public static int getDefaultHeight() {
		return defaultHeight;
	}

	/** Change the default height for a control. The default value is 124. This is a static
	method that changes the default value each time the method is invoked regardless
	of the number of UpDownListBox created. Thus, a good practice is to set it before
	creating the first UpDownListBox if a different value other than the initial value is
	intended for the lifetime of the application.
		@param newDefaultHeight the new default value.
	*/
	public static synchronized void setDefaultHeight(final int newDefaultHeight) {
		defaultHeight = newDefaultHeight;
	}

	/** Get the extended bean information for the UpDownListBox.
		@return an <code>ExtendedBeanInfo</code> object for the UpDownListBox.
	*/
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        final String[][][]propertyMetadata = {
			{{"Name", "buttonPlacement"},
			 {"Description", RB.getStringResource(RB_KEY, "buttonPlacement.pd.txt")}},
			{{"Name", "count"},
			 {"Description", RB.getStringResource(RB_KEY, "buttonPlacement.pd.txt")}},
			{{"Name", "defaultModelAttached"},
			 {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")},
			 {"Expert", "true"}},
			{{"Name", "displayTransform"},
			 {"Description", RB.getStringResource("displayTransform.pd.txt")},
			 {"Expert", "true"}},
			{{"Name", "initialItems"},
			 {"Description", RB.getStringResource("initialItems.pd.txt")}},
			{{"Name", "inputTransform"},
			 {"Description", RB.getStringResource("inputTransform.pd.txt")},
			 {"Expert", "true"}},
			{{"Name", "items"},
			 {"Hidden", "true"}},
			{{"Name", "keyboardSelectable"},
			 {"Description", RB.getStringResource(RB_KEY, "keyboardSelectable.pd.txt")}},
			{{"Name", "multipleMode"},
			 {"Description", RB.getStringResource(RB_KEY, "multipleMode.pd.txt")}},
			{{"Name", "outputTransform"},
			 {"Description", RB.getStringResource("outputTransform.pd.txt")},
			 {"Expert", "true"}},
			{{"Name", "selectedIndex"},
			 {"Description", RB.getStringResource("selectedIndex.pd.txt")}},
			{{"Name", "selectedIndexes"},
			 {"Description", RB.getStringResource(RB_KEY,"selectedIndexes.pd.txt")}},
			{{"Name", "selectedItem"},
			 {"Description", RB.getStringResource("selectedItem.pd.txt")},
			 {"Read method", "getSelectedItem"}},
			{{"Name", "selectedItems"},
			 {"Description", RB.getStringResource(RB_KEY, "selectedItems.pd.txt")},
			 {"Read method", "getSelectedItems"}},
			{{"Name", "selectionPrefix"},
			 {"Description", RB.getStringResource(RB_KEY, "selectionPrefix.pd.txt")},
			 {"Expert", "true"}},
			{{"Name", "defaultWidth"},
			 {"Default value", "136"},
			 {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
			{{"Name", "defaultHeight"},
			 {"Default value", "124"},
			 {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}},
			{{"Name", "visibleRows"},
			 {"Hidden", "true"}}

			};
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();

        ebi.defaultInputPropertyName = "selectedItem";
        ebi.defaultOutputPropertyName = "selectedItem";
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;

        return ebi;
    }
	
	/** Constructor UpDownListBox creates a new UpDownListBox with no specified rows and not
		in multiple selection mode. 
	*/
	public UpDownListBox () {
		super();
		initializeComponent();
		boolean designTime = isDesignTime();
		if(designTime) {
			preview();
		}
	}
	
	/** Constructor UpDownListBox creates a new UpDownListBox with the given selection
	mode and button placement. The rows argument is not used.
	    @param rows the number of rows to be visible within the list. 
		@param multipleMode the flag indicating if the multiple mode is enabled for selection or not.
		@param buttonPlacement allows you to specify the placement of the movement buttons.
	*/
	public UpDownListBox (int rows, boolean multipleMode, Placement buttonPlacement) {
		this(multipleMode, buttonPlacement);
	}
	
	/** Constructor UpDownListBox creates a new UpDownListBox with the given selection
	mode and button placement. If multipleMode is true, the user may select a set
	of rows. 	
		@param multipleMode the flag indicating if the multiple mode is enabled for selection or not.
		@param buttonPlacement allows you to specify the placement of the movement buttons.
	*/
	public UpDownListBox (boolean multipleMode, Placement buttonPlacement)	{
		this();
		setMultipleMode(multipleMode);
		setButtonPlacement(buttonPlacement);		
	}
	
	/** Add a item listener.
		@param listener the ItemListener to be added.
	*/
	public void addItemListener (ItemListener listener) {
		initialize();
		itemListener = AWTEventMulticaster.add(itemListener, listener);
	}
	
	/** Add the items from an Enumeration; the Enumeration should enumerate Strings.
		@param items Enumeration of the items to be added to the ListBox.
		@see ListBox#addItems 
	*/
	public void addItems (Enumeration items) {
		initialize();
		listBox.addItems(items);
	}
 	
	/** Add the item specified by a given input.
		@param item the object to be added to the ListBox.
	  */
	public void add (Object item) {
		initialize();
		listBox.add(item);
	}
 	
	/** Add the item specified by a given input at the given position.
		@param item the item to be added to the ListBox.
		@param pos the absolute position where the item must be added.
	  */
	public void add (Object item, int pos) {
		initialize();
		listBox.add(item, pos);
	}
	
	/** Add the items from an array; the Object array should enumerate Strings.
		@param items an array of objects to be added to the ListBox.
		@see ListBox#add
	*/
	public void add (Object[] items) {
		initialize();
		listBox.add(items);
	}
	
	/** Add the item specified by a given input.
		@param item the string to be added to the ListBox.
	  */
	public void add (String item) {
		initialize();
		listBox.add(item);
	}
 	
	/** Add the item specified by a given input at the given position.
		@param item the string to be added to the ListBox.
		@param pos the absolute position where the item must be added.
	  */
	public void add (String item, int pos) {
		initialize();
		listBox.add(item, pos);
	}
	
	Dimension clone(final Dimension d) {
		return new Dimension(d.width, d.height);
	}
	
	/** Deselect the indexth item from a selection.
		@param index the index for the item to be removed from the selection.
		@see ListBox#deselect
	*/
	public void deselect (int index) {
		initialize();
		listBox.deselect(index);
	}
	
	/** Deselect all items.
	*/
	public void deselectAll () {
		initialize();
		listBox.deselectAll();
	}
	
	/** Return the index of the first item starting with the given prefix in the
		ListBox starting from the given position.
		@param prefix the string to be matched with one of the list items.
		@param index the index where the match must start.
	  */
	public int findItemByPrefix (String prefix, int index) {
		initialize();
		return listBox.findItemByPrefix (prefix, index);
	}
	
	/** Get the TransformInterface object in charge of the transformation from
		model entities to display strings in the ListBox.
		@return the display transform.
	  */
	public TransformInterface getDisplayTransform () {
		initialize();
		return listBox.getDisplayTransform();
	}
	
	public String[] getInitialItems() {
		initialize();
		return listBox.getInitialItems();
	}
	
	/** Get the TransformInterface object in charge of the transformation from
		Strings to model entities in the ListBox.
		@return the input transform.
		@see ListBox#getInputTransform
	*/
	public TransformInterface getInputTransform () {
		initialize();
		return listBox.getInputTransform();
	}
	
	/** Return the count of items in the list.
		@return the count of items in the list.
	  */
	public int getItemCount () {
		initialize();
		return listBox.getItemCount();
	}
	
	/** Get the items of the embedded ListBox as display strings.
		@return String[] the items in the ListBox.
	*/
	public String[] getItems_2 () {
		initialize();
		return listBox.getItems();
	}
	
	/** Get the TransformInterface object in charge of the transformation from
		model entities to output strings.
		@return the output transform.
		@see ListBox#getOutputTransform
	  */
	public TransformInterface getOutputTransform() {
		initialize();
		return listBox.getOutputTransform();
	}
	
	/** Get the preferred dimension for this control. This information can be used
		by layout managers.
		@return the preferred dimension.
	  */
	public Dimension getPreferredSize() {
		if (preferredSize != null) {
			return clone(preferredSize);
		}
		return super.getPreferredSize();
	}

	/** Provide the vector of classes or interfaces arrays that are required for this bean to work. */
	public Vector getRequiredInterfaces() {
		Vector requiredInterfaces = new Vector(1);
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

	/** Return the index of the currently selected item.
		@return the current selected index.
	*/
	public int getSelectedIndex () {
		initialize();
		return listBox.getSelectedIndex();
	}
	
	/** Return a list of indices for all selected elements in a list.
		@return an array of integers representing the set of indices for the selected items.
	*/
	public int[] getSelectedIndexes () {
		initialize();
		return listBox.getSelectedIndexes();
	}
	
	/** Return the contents of the selected item in the list box.
		@return the selected item.
		@see UpDownListBox#getSelectedIndex
	  */
	public String getSelectedItem() {
		initialize();
		return listBox.getSelectedItem();
	}
	
	/** Return an array of strings containing the list of selected items.	
		@return the items string array.
		@see ListBox#getSelectedItems
	  */
	public String[] getSelectedItems ()	{
		initialize();
		return listBox.getSelectedItems();
	}
	
	/** The getSelectedObjects method returns the selected items as an array 
	  of Object.
	@return the selected objects.
	@see #getSelectedIndex
	*/
	public Object[] getSelectedObjects() {
		initialize();
		return listBox.getSelectedObjects();
	}
	
	/** Get the prefix used to match in the automatic selection mode.
		@return the prefix.
		@see ListBox#getSelectionPrefix()
	  */
	public String getSelectionPrefix () {
		initialize();
		return listBox.getSelectionPrefix();
	}
	
	/** Get the index of the first visible index.
		@return the first visible index.
		@see ListBox#getVisibleIndex()
	  */
	public int getVisibleIndex() {
		// Like most accessors this calls initialize first, so listBox exists.
		initialize();
		return listBox.getVisibleIndex();
	}
	
	/**
	Get the number of rows shown at a time in the list.
	@return the number of items visible at one time in the control.
	*/
	public int getVisibleRows () {
		initialize();
		return listBox.getVisibleRows();
	}
		
	/** This method returns the state (enabled or disabled) of the keyboard
	selection flag.
	  @return true when characters are used to select items.
	*/
	public boolean isKeyboardSelectable () {
		initialize();
		return listBox.isKeyboardSelectable();
	}
	
	/** This method returns the flag indicating if the multiple mode is active or not.
		@return true when multiple selections are permitted.
		@see #setMultipleMode
	  */
	public boolean isMultipleMode () {
		initialize();
		return listBox.isMultipleMode();
	}
	
	/** Make an item visible by scrolling the list to that item.
		@param index the index of the item to be made visible
	  */
	public void makeVisible (int index) {
		initialize();
		listBox.makeVisible(index);
	}
	
	/** Remove the given item from the list.
		@param item the string to be removed.
		@see ListBox#remove
	  */
	public void remove (String item) {
		initialize();
		listBox.remove(item);
	}
	
	/** Remove the given item from the list.
		@param item the object to be removed.
		@see ListBox#remove
	  */
	public void remove (Object item) {
		initialize();
		listBox.remove(item);
	}
	
	/** Remove an item from the list. While the components are being laid out,
		the child component at the given position is removed instead.
		@param position the index of the item to be removed.
	  */
	public synchronized void remove (int position) {
		initialize();
		if (inFillPanel > 0) {
			super.remove(position);
		}
		else {
			listBox.remove(position);
		}
	}
	
	/** Remove all of the items from the list. While the components are being
		laid out, all child components are removed instead.
		@see ListBox#removeAll
	  */
	public void removeAll () {
		initialize();
		if (inFillPanel > 0) {
			super.removeAll();
		}
		else {
			listBox.removeAll();
		}
	}
	
	/** Remove the specified ItemListener.
		@param listener the ItemListener to remove.
		@see AWTEventMulticaster#remove
	  */
	public void removeItemListener (ItemListener listener) {
		initialize();
		itemListener = AWTEventMulticaster.remove(itemListener, listener);
	}
	
	/** Replace the item at the given index with the given String value based upon 
	  the display transform.
		@param newValue the given String value.
		@param index the given index.
	  */
	public void replaceItem (String newValue, int index) {
		initialize();
		listBox.replaceItem(newValue, index);
	}
	
	/** Replace the item at the given index with the given Object value based upon 
	  the display transform.
		@param newValue the given Object value.
		@param index the given index.
	  */
	public void replaceItem (Object newValue, int index) {
		initialize();
		listBox.replaceItem(newValue, index);
	}
	
	/** Add the item in the given position to a selection.
	@param index the item to add to the select.
	@see ListBox#select
	
	*/
	public void select (int index) {
		initialize();
		listBox.select(index);
	}
	
	/** Add all the items from head to tail to a selection.
	@see ListBox#selectAll
	*/
	public void selectAll () {
		initialize();
		listBox.selectAll();
	}
	
	/** Change the background color for the control, the embedded list box and
	  the button panel.<p>
	  @param color background color.
	  @see java.awt.Component#setBackground
	*/
	public void setBackgroundColor (Color color) {
		initialize();
		listBox.setBackgroundColor(color);
		if (buttonPanel != null) {
			buttonPanel.setBackgroundColor(color);
		}
		super.setBackgroundColor(color);
	}
	
	/** Change the background color for the control, the embedded list box and
	  the button panel.<p>
	  @param color background color.
	  @see java.awt.Component#setBackground
	*/
	public void setBackground (Color color) {
		initialize();
		listBox.setBackgroundColor(color);
		if (buttonPanel != null) {
			buttonPanel.setBackgroundColor(color);
		}
		super.setBackground(color);		
	}

	/** Set the display transform for the ListBox.
		@param transform the new TransformInterface object.
		@see ListBox#setDisplayTransform
	  */
	public void setDisplayTransform (TransformInterface transform) {
		initialize();
		listBox.setDisplayTransform(transform);
	}
	
	/** Set the text color for the control, the embedded list box and the
	  button panel.<p>
	  @param color text color.
	  @see java.awt.Component#setForeground
	*/
	public void setForeground (Color color) {
		initialize();
		listBox.setForegroundColor(color);
		if (buttonPanel != null) {
			buttonPanel.setForegroundColor(color);
		}
		super.setForeground(color);
	}
	
	/** Set the input transform for the ListBox.
		@param transform the new TransformInterface object.
		@see ListBox#setInputTransform
	  */
	public void setInputTransform (TransformInterface transform) {
		initialize();
		listBox.setInputTransform(transform);
	}

	public synchronized void setInitialItems(String[] anArray) {
		initialize();
		listBox.setInitialItems(anArray);
	}
	
	/** Set the items of the list.
	This method allows you to change all of the items in the ListBox at once.
	@param anArray the items array of strings to be included in the listBox.
	*/
	public synchronized void setItems (String[] anArray) {
		initialize();
		listBox.setItems(anArray);
	}

	/** Enable or disable keyboard selection mode.
	When the keyboard selection mode is enabled, a combination or sequence of characters 
	is used to select items.
	@param state keyboard selection state, true implies enabled.
	@see ListBox#setKeyboardSelectable
	*/
	public void setKeyboardSelectable (boolean state) {
		initialize();
		listBox.setKeyboardSelectable(state);
	}
	
	/** This method sets the multiple mode flag of the embedded list box.
		@param state the new multiple mode.
		@see #isMultipleMode
	  */
	public void setMultipleMode (boolean state) {
		initialize();
		listBox.setMultipleMode(state);
	}
	
	/** This method sets the multiple selection style of the embedded list box.
		@param sticky the multiple selection style.
	  */
	public void setMultipleSelectionStyle (int sticky) {
		initialize();
		listBox.setMultipleSelectionStyle(sticky);
	}
	
	/** Set the output transform for the ListBox.
		@param transform the new TransformInterface object.
		@see ListBox#setOutputTransform
	  */
	public void setOutputTransform (TransformInterface transform) {
		initialize();
		listBox.setOutputTransform(transform);
	}
	
	/** Select the rowth item.
 	@param row the item to be selected.
	@see #setSelectedIndexes
	*/
 	public void setSelectedIndex (int row)  {
		initialize();
		listBox.setSelectedIndex(row);
	}
	
 	/** Make the indices in array elements selected.
	@param elements contain the set of index to be selected.
	@see #setSelectedIndex
	@see #getSelectedIndex
	*/
	public void setSelectedIndexes (int[] elements) {
		initialize();
		listBox.setSelectedIndexes(elements);
	}
	
	/** Select the item of the given value based upon the display transform.
		@param text the value.
		@see UpDownListBox#getSelectedItem
	  */
	public void setSelectedItem (Object text) {
		initialize();
		listBox.setSelectedItem(text);
	}
	
	/** Select the item of the given String value based upon the display transform.
		@param text the value.
		@see UpDownListBox#getSelectedItem
	  */
	public void setSelectedItem (String text) {
		initialize();
		listBox.setSelectedItem(text);
	}
	
	/** Select the items of the given Object array value based upon the display transform.
		@param objects the value.
		@see UpDownListBox#getSelectedItems
	  */
	public void setSelectedItems (Object[] objects) {
		initialize();
		listBox.setSelectedItems(objects);
	}
	
	/** Select the items of the given String array value based upon the display transform.
		@param strings the value of the strings.
		@see UpDownListBox#getSelectedItems
	  */
	public void setSelectedItems (String[] strings) {
		initialize();
		listBox.setSelectedItems(strings);
	}
	
	/** Set the prefix used to match in the automatic selection mode.
	@param prefix the prefix.
	@see ListBox#setSelectionPrefix()
	*/
	public void setSelectionPrefix (String prefix) {
		initialize();
		listBox.setSelectionPrefix(prefix);
	}
	
	/** Set the size of the control. The given size also becomes the preferred size.
		@param d the dimension of the control.
	  */
	public synchronized void setSize (Dimension d) {
		initialize();
		super.setSize(d);
		preferredSize = clone(d);
		invalidate();
	}
	
	/**
	  Change the spin button's visibility so that it is visible when <code>true</code>.
	
	  @param bool indicates that the spin button is visible if <code>true</code>.
	  @see #isSpinButtonVisible()
	  */
	 public synchronized void setSpinButtonVisible(boolean bool) {
	 	// spinButton is created only by layoutComponents, so this and isSpinButtonVisible initialize
	 	// the control first.
	 	initialize();
	 	spinButton.setVisible(bool);
	 }
	 
	 /**
	  Indicates whether the spin button is visible.
	  @return bool if <code>true</code>, the spin button affecting the movement of the selection in the ListBox is visible.
	  @see #setSpinButtonVisible(boolean)
	*/
	public synchronized boolean isSpinButtonVisible() {
		initialize();
		return spinButton.isVisible();
	}
		
	/** Set the number of rows shown at a time in the list.
	@param rows number of rows shown at a time.
	@see ListBox#setVisibleRows
	*/
	public void setVisibleRows (int rows) {
		initialize();
		listBox.setVisibleRows(rows);
	}

	/** Gets the placement of the buttons.
		@return the placement value.
	*/
	public Placement getButtonPlacement() {
		return buttonPlacement;
	}

	/** Static utility to change an array of integers into a vector with the corresponding Integer objects.
	  @param a the array
	  @return the vector built from the array.
	  */
	static synchronized Vector IntArrayToVector(int[] a) {
		Vector v = new Vector();
		for (int i = 0;i < a.length;i++)
			v.addElement(new Integer(a[i]));
		return v;
	}
	
	/** The listbox forwards the ItemEvent from the listbox.
		@param e the ItemEvent
		@see #processItemEvent
	*/
	public void itemStateChanged (final ItemEvent e) {
		if(e.getSource() == listBox) {
				processItemEvent(new ItemEvent(this, e.getID(), e.getItem(), e.getStateChange()));
			}
		}

	public boolean isDefaultModelAttached() {	
		initialize();
		return listBox.isDefaultModelAttached();
	}
	
	protected void processItemEvent(ItemEvent e) {
		if(itemListener != null) {
			itemListener.itemStateChanged(e);
		}
		return;
	}
	
	/**
	Initialize the control for preview at design time.
	*/
	public void preview() {
		initialize();
	}

	/**
	 * With no model attached, refresh installs an empty ordered collection instead of refreshing
	 * the list.
	 */
	public void refresh() {
		ModelInterface model = getModelInterface();
		if (model == null) {
			attachModel(new OrderedListCollection());			
		} else {
			listBox.refresh();
		}
	}

	public void refresh(ModelInterface model) {
		listBox.refresh();
	}

	/** Set the placement of the buttons.
		@param placement the new placement value.
	*/
	public synchronized void setButtonPlacement(Placement placement) {
		// Setting the same placement is a no-op. Null is treated as RIGHTSIDE_BOTTOM, but only
		// after the equality check, so null is never stored.
		if (buttonPlacement == placement)
			return;
		if (placement == null)
			placement = Placement.RIGHTSIDE_BOTTOM;
		Placement old = buttonPlacement;
		buttonPlacement = placement;
		firePropertyChange("buttonPlacement", old, placement);
		layoutComponents();
	}

	/** actionPerformed is the (internal) ActionListener implementation.
		@param e the event.
	*/
	public void actionPerformed(final ActionEvent e) {
		Object obj = e.getSource();

		if (obj == upButton) {
			moveSelection(-1);
		}
		else if (obj == downButton) {
			moveSelection(1);
		}
	}
	
	/**
	 * Replaces the model shared by this control and the embedded list box. Only ordered
	 * collections are tracked for content changes, which drive button enabling. A model that is
	 * not a StaticOrderedCollectionInterface fails the cast with ClassCastException.
	 */
	public synchronized void attachModel(ModelInterface model) {
		if (model == ociModel)
			return;
		initialize();
		ModelInterface oldModel = getModelInterface();
		// ociModel is cleared before detaching so detachModel does not remove a listener twice.
		// The old ordered model is therefore detached only through the list box and the
		// superclass.
		ociModel = null;		
		if (oldModel != null) {
			detachModel(oldModel);
		}
		super.attachModel(model);
		sciModel = (StaticOrderedCollectionInterface)model;
		if (model instanceof OrderedCollectionInterface) {
			ociModel = (OrderedCollectionInterface)model;
			ociModel.addContentsChangedListener(this);
		}

		synchronizeButtons();
		listBox.attachModel(model);
	}
	
	/** contentsChanged is triggered when the model representation of the collection
	has changed. This method is the ContentsChangedListener implementation. 
	@param cep the ContentsChangedEvent
	* */
	public synchronized void contentsChanged (final ContentsChangedEvent cep) {
		if (cep.getSource() == ociModel) {
			synchronizeButtons();
		}
	}
	
	/**
	 * Creates the list box and guarantees it has a model. When the list box has no model yet, an
	 * empty ordered collection is attached; otherwise the existing model must be an
	 * OrderedCollectionInterface or the cast fails.
	 */
	private void createComponents() {
		listBox = new ListBox();
		listBox.initialize();
		if (null == getModelInterface()) {
			OrderedListCollection olc = new OrderedListCollection();
			olc.initialize();
			attachModel(olc);
		} else {
			ociModel = (OrderedCollectionInterface)getModelInterface();
		}
		hookup();
		listBox.setSize(new Dimension(defaultWidth, defaultHeight));
		layoutComponents();
	}
	
	public synchronized void detachModel(ModelInterface model) {
		if (model != null) {
			if (model == ociModel) {
				ociModel.removeContentsChangedListener(this);
				ociModel = null;
			}
		}
		listBox.detachModel(model);
		super.detachModel(model);
	}
	
	/**
	 * Returns 4 for representations 4 or 1 and -1 for all others.
	 */
	public int dragOver(Point point, int representation, int keyState, Vector data) {
		// only representations 4 and 1 are accepted
		if (representation == 4 || representation == 1) {
			return 4;
		}
		else {
			return -1;
		}
	}
	
	public ModelInterface getModelInterface() {
		if (listBox == null)
			return null;
		return listBox.getModelInterface();
	}
	
	private void hookup() {
		listBox.addPropertyChangeListener(this);
		listBox.addItemListener(this);
	}

	/**
	 * Idempotent lazy setup. Most public methods call this first, so the list box exists before it
	 * is used. The flag is set before any work so re-entrant calls from attachModel return
	 * immediately.
	 */
	public synchronized void initialize() {
		if (initialized)
			return;
		initialized = true;
		// Initialize the super class.
		super.initialize();
		// Allocate the components if they are not yet allocated.
		if (listBox == null)
			createComponents();
		else if (ociModel != null) {
			attachModel((ModelInterface)ociModel);
		}
	}
	
	/**
	 * Counter greater than zero while layoutComponents is running. While it is set, remove(int)
	 * and removeAll() act on child components instead of list items, so the layout can clear the
	 * panel through the overridden methods.
	 */
	int inFillPanel = 0;
	
	/**
	 * Rebuilds the whole panel for the current placement: list box in the center and the button
	 * panel on the side given by the placement. The try/finally keeps inFillPanel balanced even if
	 * layout throws.
	 */
	private synchronized void layoutComponents() {
		try {
		inFillPanel++;
		removeAll();

		BorderLayout layout = new BorderLayout();
		setLayout(layout);
		String listBoxConstraint = BorderLayout.CENTER;
		String buttonConstraint; // == BorderLayout.EAST etc...
		// A button panel is used.

		if (buttonPanel == null) {
			buttonPanel = new Panel();
		}
		else {
			buttonPanel.removeAll();
		}

		/* Place the spin button in the panel.*/
		if (spinButton == null) {
			// Spin button range is the full int span with step 1, so it can be clicked
			// indefinitely; only value differences are used.
			spinButton = new SpinButton(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1, 1, 1);

			spinButton.addPropertyChangeListener(this);
			spinButton.initialize();
			// Set button to work backwards
			spinButton.swapButtonFunction();
		}

		if (Util.tracing) System.out.println("SpinButton: " + spinButton);
                                    
		/* The layout of the buttonPanel depends on whether
		 * the button placement is one of the vertical choices
		 * or one of the horizontal choices.
		 * Orientation 0 is horizontal, 1 is vertical.
		 */

		AutoSizingGridLayout aLayout = null;
		  
		if( buttonPlacement == Placement.LEFTSIDE_TOP ||
			buttonPlacement == Placement.RIGHTSIDE_TOP  ||
			buttonPlacement == Placement.LEFTSIDE_BOTTOM ||
			buttonPlacement == Placement.RIGHTSIDE_BOTTOM ) {
			// Side placements at top or bottom use a two-row grid. The remainder row holds the
			// extra space, which pushes the spin button toward the top or bottom.
			aLayout = new AutoSizingGridLayout(2,1);
			aLayout.setUseRowRemainder(true);
			buttonPanel.setLayout(aLayout);
		}
                                
		if( buttonPlacement == Placement.TOP ||
			buttonPlacement == Placement.BOTTOM ||
			buttonPlacement == Placement.TOP_RIGHT ||
			buttonPlacement == Placement.TOP_LEFT ||
			buttonPlacement == Placement.BOTTOM_RIGHT ||
			buttonPlacement == Placement.BOTTOM_LEFT ) {
			if(spinButton.getOrientation() != 0) {
				spinButton.setOrientation(0);
				// Each change of orientation swaps the arrow functions again, so the up/down
				// meaning stays consistent in both orientations. Orientation 0 is horizontal and 1
				// is vertical.
				spinButton.swapButtonFunction();
			}
			spinButton.setArrowDirection(2);
			if( buttonPlacement == Placement.TOP ||
				buttonPlacement == Placement.BOTTOM ) {
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
			}
			else if ( buttonPlacement == Placement.TOP_RIGHT ||
				      buttonPlacement == Placement.BOTTOM_RIGHT ) {
				buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			}
			else if( buttonPlacement == Placement.TOP_LEFT ||
				     buttonPlacement == Placement.BOTTOM_LEFT ) {
				buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
			}
			buttonPanel.add(spinButton);
		}
		else if( buttonPlacement == Placement.LEFTSIDE_TOP ||
			buttonPlacement == Placement.RIGHTSIDE_TOP ||
			buttonPlacement == Placement.LEFTSIDE_BOTTOM ||
			buttonPlacement == Placement.RIGHTSIDE_BOTTOM ) {
			if(spinButton.getOrientation() != 1) {
				spinButton.setOrientation(1);
				spinButton.swapButtonFunction();
			}
			spinButton.setArrowDirection(2);
			int row;
			if (buttonPlacement == Placement.LEFTSIDE_TOP || 
				buttonPlacement == Placement.RIGHTSIDE_TOP) {
				// For top placements the spare space goes to row 2, below the spin button. For
				// bottom placements it goes to row 1, which is filled with an empty component so
				// the spin button lands in row 2.
				row = 2;
			}
			else {
				row = 1;
			}
			// aLayout is non-null here because the same four placements created it above.
			aLayout.setRemainderRow(row);
			if (buttonPlacement == Placement.LEFTSIDE_TOP || 
				buttonPlacement == Placement.RIGHTSIDE_TOP) {
				buttonPanel.add(spinButton);
			}
			else {				
				buttonPanel.add(new EmptyComponent());
				buttonPanel.add(spinButton);
			}
		}
		else {
			if(spinButton.getOrientation() != 1) {
				spinButton.setOrientation(1);
				spinButton.swapButtonFunction();
			}
			spinButton.setArrowDirection(2);
			GridBagLayout gridBag = new GridBagLayout();
			buttonPanel.setLayout(gridBag);
	                                    
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			c.fill = GridBagConstraints.BOTH;
			EmptyComponent ec1 = new EmptyComponent();
			gridBag.setConstraints(ec1, c);
			buttonPanel.add(ec1);
			
			GridBagConstraints cs = new GridBagConstraints();
			cs.gridx = 0;
			cs.gridy = 1;
			cs.fill = GridBagConstraints.NONE;
			cs.weighty = 0;

			gridBag.setConstraints(spinButton, cs);
			buttonPanel.add(spinButton);

			EmptyComponent ec2 = new EmptyComponent();
			gridBag.setConstraints(ec2, c);
			buttonPanel.add(ec2);
	                                    
		}

		if(buttonPlacement == Placement.TOP || 
			buttonPlacement == Placement.TOP_RIGHT || 
			buttonPlacement == Placement.TOP_LEFT) {
			buttonConstraint = BorderLayout.NORTH;
		}
		else if(buttonPlacement == Placement.BOTTOM || 
				buttonPlacement == Placement.BOTTOM_RIGHT || 
				buttonPlacement == Placement.BOTTOM_LEFT) { 
			buttonConstraint = BorderLayout.SOUTH;
		}
		else if(buttonPlacement == Placement.LEFTSIDE_TOP || 
				buttonPlacement == Placement.LEFTSIDE_BOTTOM ||
				buttonPlacement == Placement.LEFTSIDE_CENTER) {
			buttonConstraint = BorderLayout.WEST;
		}
		else { 
			buttonConstraint = BorderLayout.EAST;
		}		
		add(listBoxConstraint, listBox);
		add(buttonConstraint, buttonPanel);
		synchronizeButtons();
		invalidate();
		validate();
		} finally {
			inFillPanel--;
		}
	}
	
	/** Move the selected items by the given offset within the list.
		@param offset the number of positions the selected items are moved.
	*/
	public synchronized void moveSelection(int offset) {
		int[] selections = getSelectedIndexes();
		if (selections == null || selections.length == 0)
			return;
		try {		
			// When the model can gate events, notifications are held back during the move so the
			// list box is not refreshed item by item; they are released in finally.
			if (ociModel instanceof EventGateInterface) {
				((EventGateInterface)ociModel).disableEvents();
			}
			if (selections.length == 1)
				Permuter.move(ociModel, selections[0], offset);
			else
				Permuter.move(ociModel, selections, offset);
			listBox.deselectAll();
			// Selected indexes are shifted by the same offset so the selection follows the moved
			// items, e.g. {2,3} moved by -1 becomes {1,2}.
			for (int i = 0; i < selections.length; i++)
				selections[i] += offset;
			// With an event-gated model, reselection is deferred to finally, after events are
			// re-enabled and the list has caught up; reselecting here would be undone by the
			// pending refresh.
			if (!(ociModel instanceof EventGateInterface))
				listBox.setSelectedIndexes(selections);
			synchronizeButtons();
		} catch (IllegalArgumentException ie) {			
		} finally {
			if (ociModel instanceof EventGateInterface) {
				((EventGateInterface)ociModel).enableEvents();
				// This also runs when the permuter threw, so with a gated model the shifted
				// selection is applied even though the move itself failed.
				listBox.setSelectedIndexes(selections);
			}
		}
	}
	
	/** propertyChange
		@param e the event
	*/
	public synchronized void propertyChange(PropertyChangeEvent e) {
		String name = e.getPropertyName();
		Object oldValue = e.getOldValue();
		Object newValue = e.getNewValue();
		if (e.getSource() == listBox) {
			if ("selectedIndexes".equals(name)) {
				synchronizeButtons();
			}
			// All list box property changes are re-fired as this control's own, so listeners see
			// the composite as the source.
			firePropertyChange(name, oldValue, newValue);
		} else if (e.getSource() == spinButton) {
			if ("value".equals(name)) {
				if (oldValue != null && oldValue instanceof Integer && newValue != null && newValue instanceof Integer) {
					int oldVal = ((Integer)oldValue).intValue();
					int newVal = ((Integer)newValue).intValue();
					if (newVal != oldVal) {
						// The spin button is used only as a source of deltas: the difference
						// between old and new value is the move offset, so its absolute value has
						// no meaning beyond that. Its range is the full int range so it never
						// clamps.
						moveSelection(newVal - oldVal);
					}
				}
			}
		}
		else if (name.endsWith("abled")) {
			synchronizeButtons();
		}
	}
		
	public void setDefaultValues() {
		// initialize the super class - Composite
		super.setDefaultValues();
		// This component does not accept IDE drops onto itself.
		setIDEDnDDropTarget(false);
		buttonPlacement = Placement.RIGHTSIDE_BOTTOM;
	}
	
	/** Synchronize the buttons state; whenever a selection or collection modification occurs
	the state of the movement buttons must be kept consistent with the list of possible
	moves. <p>
	*/
	synchronized void synchronizeButtons () {
		int[] selections = getSelectedIndexes();
		// getSelectedIndexes is assumed to return non-null here, unlike in moveSelection, which
		// checks for null.
		int nSel = selections.length;
		if (ociModel == null) {
			if (spinButton != null) {
				spinButton.setEnabled(false);
			}
			return;
		}

		int nItems = ociModel.count();
		
		// value is computed but not applied to any control here.
		int value;
		boolean upButtonEnabled;
		boolean downButtonEnabled;
		
		if (nSel == 0) {
			value = 0;
			upButtonEnabled = false;
			downButtonEnabled = false;
		}
		else {			
			int first = selections[0];
			int last = selections[nSel - 1];
			Util.print ("{ ");
			for (int i = 0; i < nSel;i++) {
				Util.print (selections[i] + ", ");
			}
			Util.print("}");
			value = first;
			upButtonEnabled = first > 0;
			downButtonEnabled = last < (nItems - 1);
		}

		if (upButton != null) {
			upButton.setEnabled(upButtonEnabled);
			downButton.setEnabled(downButtonEnabled);
		}
		else {
			// Without separate up and down buttons, decrement maps to moving up and increment to
			// moving down, matching the swapped spin button function set in layoutComponents.
			spinButton.setEnabled(upButtonEnabled || downButtonEnabled);
			spinButton.setDecrementEnabled(upButtonEnabled);
			spinButton.setIncrementEnabled(downButtonEnabled);
		}
	}

	
	/**
	 * Deserialization rebuilds the button side of the control rather than restoring it: the spin
	 * button is dropped and recreated by layoutComponents, reached through setButtonPlacement.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
		// The UpDownListBox being read in from the stream, we reset the
		// buttons etc and let layoutComponents() create them again.
		buttonPlacement = null;
		buttons = null;
		spinButton = null;
		if (listBox != null) {
			// Listeners are not serialized with the embedded list box, so item and property
			// listeners must be re-registered after reading.
			hookup();
			setButtonPlacement(Placement.read(ois));
			// Streams with versionNumber 0 need the spin orientation forced after layout; this
			// relies on layoutComponents having already recreated spinButton, otherwise these
			// calls would fail on null.
			if (versionNumber == 0) {
				if (buttonPlacement == Placement.TOP || 
					buttonPlacement == Placement.BOTTOM) {
					spinButton.setOrientation(0);
					spinButton.setArrowDirection(2);
				}
				else {
					spinButton.setOrientation(1);
					spinButton.setArrowDirection(2);
				}
			}
			listBox.addPropertyChangeListener(this);
			// The transient model reference is recovered from the list box, which carries the
			// model across serialization.
			sciModel = (StaticOrderedCollectionInterface)getModelInterface();
		}
	}

	/**
	 * Serialization omits the spin button, the buttons field and the placement object (written
	 * separately after the default fields); the live references are put back in the finally block
	 * so this instance stays usable even if writing fails.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {		
		Component tempbuttons = buttons;
		Panel tempbuttonPanel = buttonPanel;
		SpinButton tempspinButton = spinButton;
		buttons = null;
		spinButton = null;
		try {
			oos.defaultWriteObject();
			// The placement is written after the default fields because the field is transient;
			// readObject reads it back in the same order with Placement.read.
			buttonPlacement.write(oos);
		} finally {
			buttonPanel = tempbuttonPanel;
			buttons = tempbuttons;
			spinButton = tempspinButton;
		}
	}
}
