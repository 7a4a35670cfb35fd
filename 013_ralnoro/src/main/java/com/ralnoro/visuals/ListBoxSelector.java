/*
 * Lets a user keep an ordered list of items and edit them one at a time in a separate details
 * component. An UpDownListBox in multiple-selection mode shows the items, and the component given
 * to setDetailsComponent shows and edits the selected one through ObjectDataInterface. Three inner
 * commands add, replace and remove items using that component's current data, and are handed out
 * as two command arrays for button panels. After a command runs, fireItemEvent tells registered
 * listeners first and then itemStateChanged, which reloads the details from the selection and
 * reruns enableButtons to switch the commands on or off. Both constructors call setDefaultValues,
 * which creates the list box and the commands that every other method uses.
 */
package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.models.DefaultColorList;
import com.ralnoro.util.Command;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * A Selector that uses a list to select items that will require subsequent customization.
 * This Selector can be used to select items like Fonts or colors from a list for
 * modification in the value area provided by the customizer.
 */
public class ListBoxSelector implements DetailedSelectorInterface,ItemListener
//------------------------------------------------------------------------------
{
	/**
	 * Created in setDefaultValues and returned by getComponent; every list operation in this class
	 * delegates to it.
	 */
	public UpDownListBox listBox;         //the gui component for this class
	private transient ItemListener itemListener;    //anyone who listens to User selecting
	/**
	 * Kept in step with the list box's spin buttons by setReorderControlVisible.
	 */
	protected boolean reorderControlVisible	=	true;
	
	public OrderedCollection buttonPanelCommands;			//the array of commands to associate with add/replaceButton
	public OrderedCollection bottomButtonPanelCommands;		//the array of commands to associate with removeButton
	protected String componentTitle	=	null;		//the component title i.e "fruits" in case of "fruits" item selector
	//stores a reference to the custom component which provides editing capabilities as well as 
	//0...N custom values added to this property
	
	public Component detailsComponent	=	null;				

	/**
	 * Loaded into the details component whenever the selection is not exactly one item; see
	 * setSelectedItem.
	 */
	public Object defaultItemValue	=	null;	//the default item value if this property is optional
		
	//a command class object used to add items to the set
	Command addCommand ;
	//a command class object used to remove items from the set
	Command removeCommand;
	//a command class object used to replace an item in the set
	Command replaceCommand;

	//the item listener list
	protected transient ItemListener itemListenerList;

      public ListBoxSelector()
	{
		super();
		// Builds the list box and commands and takes the title from the common resource string.
		setDefaultValues();
	}

	/**
	 *@param componentTitle
	 */
	public ListBoxSelector(String componentTitle)
	//--------------------------------------------
	{
		// setDefaultValues sets the title from the common resource string, so the given title is
		// set after it.
		setDefaultValues();
		this.componentTitle = componentTitle;
	}

	public void setDefaultValues()
	//-------------------------------
	{
		// New collections and a new list box are created, so a second call discards the earlier
		// commands, items and listeners registered on the old list box.
		buttonPanelCommands	= new OrderedCollection();
		bottomButtonPanelCommands = new OrderedCollection();
		listBox = new UpDownListBox();
		listBox.initialize();
		// Multiple mode is what lets RemoveCommand delete several items at once and lets
		// enableButtons see more than one selected index.
		listBox.setMultipleMode(true);
             listBox.setDisplayTransform(ObjectToStringTransform.defaultInstance);

             // Registering this selector sends user clicks to itemStateChanged, which loads the
             // clicked item into the details component.
             listBox.addItemListener(this);
		addCommand = new AddCommand();
		removeCommand = new RemoveCommand();
		replaceCommand = new ReplaceCommand();
		// The order of adding fixes the order getButtonPanelCommands returns: add first, then
		// replace.
		buttonPanelCommands.add(addCommand);
		buttonPanelCommands.add(replaceCommand);
		bottomButtonPanelCommands.add(removeCommand);
		
		String itemsTitle = Util.getCommonStringResource("Customizer.itemsLabel.txt");
		setComponentTitle(itemsTitle);
	}

	/**
	 *@param ie
	 */
	public void itemStateChanged(java.awt.event.ItemEvent ie)
	//---------------------------------
	{
		// Only events whose source is the list box are handled, and their item must be an Integer
		// index, as the commands below create them; any other item fails the cast.
		Object obj = ie.getSource();
		if(obj == listBox)
		{
                      Object ob=ie.getItem();
                      int index = (Integer)ob;
                      setSelectedItem(index);
			// detailsComponent must be set before the first list event reaches this line.
			detailsComponent.requestFocus();
		}
	}

	/**
	 *@param index
	 */
	protected void setSelectedItem(int index)
	//------------------------------
	{
		// Button states are refreshed first, then the details are loaded. With exactly one
		// selected index, that item is loaded even if it differs from the argument: index 3 with
		// selection {5} loads item 5. An argument of -1, no selection, or several selected indexes
		// load defaultItemValue instead.
		int[] selectedIndex = listBox.getSelectedIndexes();
		enableButtons();
		if(index != -1 && selectedIndex.length == 1)
		{
			if(selectedIndex[0] != index)
				index = selectedIndex[0];
                      // The cast holds because setModelInterface accepts only
                      // OrderedCollectionInterface models.
                      OrderedCollectionInterface model = (OrderedCollectionInterface)listBox.getModelInterface();
			((com.ralnoro.lang.ObjectDataInterface)detailsComponent).setObjectData(model.get(index));
		}
		else
		{
			((com.ralnoro.lang.ObjectDataInterface)detailsComponent).setObjectData(defaultItemValue);
		}
	}

	/**
	 *@param val
	 */
	public void setReorderControlVisible(boolean val)
	//------------------------------------------------
	{
		// The flag is stored, then the spin buttons are shown or hidden to match it, even when the
		// flag did not change.
		if(val != isReorderControlVisible())
			reorderControlVisible = val;
		if(!isReorderControlVisible())
			listBox.setSpinButtonVisible(false);
		else
			listBox.setSpinButtonVisible(true);
	}

	/**
	 *@return boolean
	 */
	public boolean isReorderControlVisible()
	//---------------------------------------
	{
		return reorderControlVisible;
	}

	/**
	 *@return Component
	 */
	public Component getComponent()
	//-----------------------------
	{
		return listBox;
	}

	/**
	 *@return java.lang.String
	 */
	public String getComponentTitle()
	//-------------------------------
	{
		return componentTitle;
	}

	/**
	 * @param title
	 */
	public void setComponentTitle(String title)
	//------------------------------------------
	{
		componentTitle = title;
	}

	/**
	 *@param item
	 *@param index
	 */
	public void add(Object item, int index)
	//-------------------------------------------------
	{
		// Delegates straight to the list box; unlike AddCommand it fires no event and updates
		// neither the details nor the buttons, and the same holds for remove and replaceItem.
		listBox.add(item,index);
	}

	public void deselectAll()
	//------------------------------------------------
	{
         listBox.deselectAll();
	}

	public void detachModel(ModelInterface model)
	//---------------------------------------------
	{
		// Any non-null argument clears the list box model, whether or not it is the attached one;
		// null is ignored.
		if(model != null)
			listBox.setModelInterface(null);
	}

	/**
	 *@return int
	 */
	public int getItemCount()
	//--------------------------------------
	{
		return listBox.getItemCount();
	}

	/**
	 *@return ModelInterface
	 */
	public ModelInterface getModelInterface()
	//-------------------------------------------------
	{
		// Without an attached model, a new DefaultColorList is returned on each call; it is not
		// attached to the list box, so changes to it are not shown.
		if(listBox.getModelInterface() != null)
			return listBox.getModelInterface();
		return new DefaultColorList();
	}

	/**
	 *@return int[]
	 */
	public int[] getSelectedIndexes()
	//------------------------------------------
	{
		return listBox.getSelectedIndexes();
	}

	/**
	 *@return Object[]
	 */
	public Object[] getSelectedObjects()
	//------------------------------------------
	{
		return listBox.getSelectedObjects();
	}

	public void refresh()
	//------------------------
	{
		listBox.refresh();
	}

	/**
	 * @return the default item value
	 */
	public java.lang.Object getDefaultItemValue()
	///-------------------------------------------
	{
		return defaultItemValue;
	}

	public void setDefaultItemValue(java.lang.Object newValue)
	//--------------------------------------------------------
	{
		defaultItemValue= newValue;
		// Passing -1 pushes the new default into the details component at once, whatever is
		// selected.
		setSelectedItem(-1);
	}

	/**
	 *@param newValue
	 *@param index
	 */
	public void replaceItem(Object newValue, int index)
	//-------------------------------------------------
	{
		listBox.replaceItem(newValue,index);
	}

	/**
	 *@param index
	 */
	public void remove(int index)
	//----------------------------
	{
		listBox.remove(index);
	}

	/**
	 *@param index
	 */
	public void select(int index)
	//----------------------------
	{
		listBox.select(index);
	}

	/**
	 *@param flag
	 */
	public void setSpinButtonVisible(boolean flag)
	//--------------------------------------------
	{
		listBox.setSpinButtonVisible(flag);
	}

	/**
	 *@param mi
	 */
	public void setModelInterface(ModelInterface mi)
	//----------------------------------------------
	{
		// A model that is not an OrderedCollectionInterface is ignored without error, and the
		// previous model stays in place.
		if(mi instanceof OrderedCollectionInterface)
			listBox.setModelInterface(mi);
	}

	/**
	 *@param c
	 */
	public void setDetailsComponent(Component c)
	//------------------------------------------
	{
		// The component must implement ObjectDataInterface, since items are read and written
		// through that cast, and must be a Container for enableButtons.
		detailsComponent = c;
	}
	
	/**
	 *@param ie
	 */
	protected void processItemEvent(ItemEvent ie)
	//-----------------------------------------------------
	{
		if(itemListener != null)
			itemListener.itemStateChanged(ie);
	}
	
	/**
	 *@param val
	 */
	public void setEnabled(boolean val)
	//-----------------------------------
	{
		listBox.setEnabled(val);
	}

	/**
	 *@return Command[]
	 */
	public Command[] getBottomButtonPanelCommands()
	//----------------------------------------------------------------
	{
		// Copies into a new array, so a caller can change the array without touching the
		// collection; every element must be a Command.
		int len = bottomButtonPanelCommands.count();
		Command[] commands = new Command[len];
		for(int i =0; i < len; i++)
			commands[i] = (Command) bottomButtonPanelCommands.get(i);
		return commands;
	}

	/**
	 *@return Command[]
	 */
	public Command[] getButtonPanelCommands()
	//-----------------------------------------------------
	{
		int len = buttonPanelCommands.count();
		Command[] commands = new Command[len];
		for(int i =0; i < len; i++)
			commands[i] = (Command) buttonPanelCommands.get(i);
		return commands;
	}
	
	/**
	 *@return Vector
	 */
	public Vector getRequiredInterfaces()
	//-------------------------------------------------------
	{
		return listBox.getRequiredInterfaces();
	}

	/**
	 *@param l
	 */
	public void addItemListener(ItemListener l)
	//-----------------------------------------
	{
		listBox.addItemListener(l);
		// The listener is kept in two places: on the list box for its own events, and in
		// itemListenerList for the events the commands fire. removeItemListener undoes both.
		itemListenerList = AWTEventMulticaster.add(itemListenerList,l);
	}

	/**
	 *@param l
	 */
	public void removeItemListener(ItemListener l)
	//--------------------------------------------
	{
		listBox.removeItemListener(l);
		itemListenerList = AWTEventMulticaster.remove(itemListenerList,l);
	}
	
	/**
	 *@param ie
	 */
	protected void fireItemEvent(ItemEvent ie)
//------------------------------------
	{
		// Outside listeners are told first, then itemStateChanged reloads the details; the
		// commands use the list box as the source so that itemStateChanged accepts the event.
		if(itemListenerList != null)
			itemListenerList.itemStateChanged(ie);
		itemStateChanged(ie);
	}
	
	//enable the buttons depending  on selections
	public void enableButtons()
	//------------------------------------
	{
		// No selection: only add is executable, and the details component is enabled only when the
		// list is empty. One selected: add and replace are executable and the details are enabled.
		// Several selected: add and replace are off and the details are disabled, since no single
		// item is being edited. Remove is executable whenever anything is selected.
		int[] index  = listBox.getSelectedIndexes();
		if(index.length == 0) //disable the management buttons
		{
			((AddCommand) addCommand).setExecutable(true);
			((ReplaceCommand) replaceCommand).setExecutable(false);
			((RemoveCommand) removeCommand).setExecutable(false);
			if(detailsComponent != null && listBox.getItemCount() == 0)
				com.ralnoro.awt.util.Util.setEnabledOnContainer((Container) detailsComponent,true);
		}
		else
		{
			if(index.length == 1)
			{
				((ReplaceCommand) replaceCommand).setExecutable(true);
				((AddCommand) addCommand).setExecutable(true);
				com.ralnoro.awt.util.Util.setEnabledOnContainer((Container) detailsComponent,true);
			}
			else if(index.length > 1)
			{
				((ReplaceCommand) replaceCommand).setExecutable(false);
				((AddCommand) addCommand).setExecutable(false);
				com.ralnoro.awt.util.Util.setEnabledOnContainer((Container) detailsComponent,false);
			}
			else
			{
				((ReplaceCommand) replaceCommand).setExecutable(false);
			}
			((RemoveCommand) removeCommand).setExecutable(true);
		}
	}

	/**
	 * Inserts the details component's current data as a new item, either after the last selected
	 * item or at the end, and leaves only the new item selected.
	 */
	class AddCommand implements Command
	//----------------------------------
	{
		String commandText	= null;
		/**
		 * Stays -1 until execute receives an Integer; once set, the value is kept and also used by
		 * later calls that pass no Integer.
		 */
		int addIndex;
		boolean enabled = true;		

		public AddCommand()
		{
			super();
			commandText = Util.getCommonStringResource("Add.txt");
			addIndex = -1;
		}

		/**
		 *@return Object
		 */
		public Object clone()
		//--------------------------
		{
			return null;
		}

		/**
		 *@return boolean
		 */
		public boolean isExecutable()
		//----------------------------------------------------------
		{
			return enabled;
		}

		/**
		 *@param flag
		 */
		public void setExecutable(boolean flag)
		//---------------------------------------------------
		{
			enabled = flag ;
		}

		public boolean isUndoable()
		//--------------------------------------------------------
		{
			return false;
		}

		public void undo()
		//------------------------------------------------------
		{
		}

		/**
		 *@param text
		 */
		public void setText(String text)
		//------------------------------------------------------
		{
			commandText = text;
		}

		/**
		 *@return java.lang.String
		 */
		public String getText()
		{
			return commandText;
		}

		/**
		 *@param obj
		 */
		public void execute(Object obj)
		//-----------------------------------------------
		{
			if(detailsComponent != null)
			{
				int index[] = listBox.getSelectedIndexes();
				// Example: selection {1, 4} in six items gives 5; no selection in three items
				// gives 3.
				int currentIndex = listBox.getItemCount() ;
				if(index.length > 0)
					currentIndex = index[index.length - 1] + 1;  //add after the last selection
				if(obj != null && obj instanceof Integer)
					addIndex = ((Integer)obj).intValue();
                            Object item = ((ObjectDataInterface)detailsComponent).getObjectData();
                            // Clearing the selection first leaves the new item as the only
                            // selected one, so the fired event loads it into the details
                            // component.
                            listBox.deselectAll();
				if(addIndex == -1)
				{
                                    listBox.add(item,currentIndex);
                                    listBox.select(currentIndex);
                                    // The Integer item carries the insertion index that
                                    // itemStateChanged casts back.
                                    fireItemEvent(new ItemEvent(listBox,ItemEvent.ITEM_STATE_CHANGED,new Integer(currentIndex),ItemEvent.SELECTED));
				}
				else
				{
                                    listBox.add(item,addIndex);
                                    listBox.select(addIndex);
                                    fireItemEvent(new ItemEvent(listBox,ItemEvent.ITEM_STATE_CHANGED,new Integer(addIndex),ItemEvent.SELECTED));
				}
				detailsComponent.requestFocus();
                             listBox.refresh();
			}
		}
	}

	/**
	 * Deletes every selected item, then selects the item that followed the removed block, or the
	 * last item if none followed.
	 */
	class RemoveCommand implements Command
	//------------------------------------
	{
		String commandText	= null;
		boolean enabled 	= 	false;
		
		public RemoveCommand()
		//--------------------------------
		{
			super();
			commandText = Util.getCommonStringResource("Remove.txt");
		}

		/**
		 *@return Object
		 */
		public Object clone()
		//--------------------------
		{
			return null;
		}

		/**
		 *@return boolean
		 */
		public boolean isExecutable()
		//----------------------------------------------------------
		{
			return enabled;
		}

		/**
		 *@param flag
		 */
		public void setExecutable(boolean flag)
		//---------------------------------------------------
		{
			enabled = flag ;
		}

		/**
		 *@return boolean
		 */
		public boolean isUndoable()
		//--------------------------------------------------------
		{
			return false;
		}

		public void undo()
		//------------------------------------------------------
		{
		}

		/**
		 *@param text
		 */
		public void setText(String text)
		//------------------------------------------------------
		{
			commandText = text;
		}

		/**
		 *@return java.lang.String
		 */
		public String getText()
		{
			return commandText;
		}

		/**
		 *@param obj
		 */
		public void execute(Object obj)
		//-----------------------------------------------
		{
			if(detailsComponent != null)
			{
				((ObjectDataInterface)detailsComponent).getObjectData();
				int index[] = listBox.getSelectedIndexes();
				int selectIndex = -1;
				if(index.length > 0) 
				{
					// Working backwards from the last array entry keeps the remaining indexes
					// valid, given indexes in ascending order.
					for(int i = index.length - 1; i >= 0; i--)
						listBox.remove(index[i]);
					// Example: removing {2,3,4} from six items gives 4 - 3 + 1 = 2, which is now
					// the former item 5. Removing {3,4} from five items gives 3, beyond the last
					// index 2, so it is clamped to 2. Emptying the list gives -1, so nothing is
					// selected and the default value is loaded.
					selectIndex = index[index.length - 1] - index.length + 1;
                              if(selectIndex >= listBox.getItemCount())
						selectIndex = listBox.getItemCount() - 1;
					if(selectIndex != -1)
                                    listBox.select(selectIndex);
					setSelectedItem(selectIndex);
					fireItemEvent(new ItemEvent(listBox,ItemEvent.ITEM_STATE_CHANGED,new Integer(selectIndex),ItemEvent.SELECTED));
				}
                             listBox.refresh();
			}
		}
	}

	/**
	 * Overwrites the single selected item with the details component's data; with no selected
	 * item, or several, it only refreshes the list.
	 */
	class ReplaceCommand implements Command
	//--------------------------------------
	{
		String commandText	= null;
		boolean enabled = false;

		public ReplaceCommand()
		//-------------------------------------
		{
			super();
			commandText = Util.getCommonStringResource("Replace.txt");
		}

		/**
		 *@return Object
		 */
		public Object clone()
		//--------------------------
		{
			return null;
		}
		
		/**
		 *@return boolean
		 */
		public boolean isExecutable()
		//----------------------------------------------------------
		{
			return enabled;
		}

		/**
		 *@param flag
		 */
		public void setExecutable(boolean flag)
		//---------------------------------------------------
		{
			enabled = flag;
		}

		/**
		 *@return boolean
		 */
		public boolean isUndoable()
		//------------------------------------------------------
		{
			return false;
		}

		public void undo()
		//------------------------------------------------------
		{
		}

		/**
		 *@param text
		 */
		public void setText(String text)
		//------------------------------------------------------
		{
			commandText = text;
		}

		/**
		 *@return java.lang.String
		 */
		public String getText()
		{
			return commandText;
		}

		/**
		 *@param obj
		 */
		public void execute(Object obj)
		//-----------------------------------------------
		{
			if(detailsComponent != null)
			{
                            Object item = ((ObjectDataInterface)detailsComponent).getObjectData();
                            int index[] = listBox.getSelectedIndexes();
				if(index.length == 1)
				{
                                    listBox.replaceItem(item,index[0]);
                                    listBox.select(index[0]);
					detailsComponent.requestFocus();
					// itemStateChanged ignores the DESELECTED state and reloads the details from
					// the index either way.
					fireItemEvent(new ItemEvent(listBox,ItemEvent.ITEM_STATE_CHANGED,new Integer(index[0]),ItemEvent.DESELECTED));
				}
                             listBox.refresh();
			}
		}
	}

}
