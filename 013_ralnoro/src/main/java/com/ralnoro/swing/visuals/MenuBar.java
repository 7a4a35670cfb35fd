package com.ralnoro.swing.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.ForwardedActionEvent;
import com.ralnoro.visuals.ForwardedActionListener;
import com.ralnoro.visuals.ForwardedActionListenerList;
import com.ralnoro.visuals.ForwardedActionSource;
import com.ralnoro.visuals.ForwardedItemEvent;
import com.ralnoro.visuals.ForwardedItemListener;
import com.ralnoro.visuals.ForwardedItemListenerList;
import com.ralnoro.visuals.ForwardedItemSource;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/** MenuBar is a JMenuBar subclass which supports the forwarding of JMenuItem
 * events. MenuBar is able to index through all the JMenuItems in a menu
 * and provide its listener/event forwarding capability to all JMenuItems.
 *
 * @see javax.swing.JMenuBar
 * @see com.ralnoro.visuals.ForwardedActionListener
 * @see com.ralnoro.visuals.ForwardedItemListener
 * @see com.ralnoro.visuals.ForwardedActionSource
 * @see com.ralnoro.visuals.ForwardedItemSource
 * @see com.ralnoro.visuals.ForwardedActionEvent
 * @see com.ralnoro.visuals.ForwardedItemEvent
 */
public class MenuBar extends JMenuBar implements ForwardedActionSource,
											     ForwardedItemSource,
												 ItemSelectable,
												 ItemListener,
												 ActionListener,
												 MultipleValueEventSourceInterface
{
	static final long serialVersionUID = 7586755436511081275L;

	/**
	 * AWTEventMulticaster chain; null means there are no item listeners. These fields are
	 * transient, so they are null again after deserialization.
	 */
	protected transient ItemListener itemListenerList;
	protected transient ForwardedActionListenerList forwardedActionListenerList;
	protected transient ForwardedItemListenerList forwardedItemListenerList;


	/**
	 * Marks the name and helpMenu properties as hidden in bean metadata.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] propertyMetadata = {{{"Name","name"}, {"Hidden","true"}},
										 {{"Name","helpMenu"},{"Hidden","true"}}};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/** Adds the specified menu to the end of the menu bar.
	 * @param m The JMenu to add.
	 * @return The JMenu added.
	 */
	public JMenu add(JMenu m)
	{
		// Hooks this bar up as a listener on every item of the new menu, including submenus. Menus
		// added any other way need updateJMenuItems.
		JMenu menu = super.add(m);
		parseMenu(menu, true);
		return menu;
	}

	/** Implements the actionPerformed method from the ActionListener
		interface. When an action is performed in one of the JMenus, the
		ForwardActionListeners list is processed.
		This method can be overridden by subclasses so they are informed
		of menu actions or can stop the messages.
		@param evt The event which occurred.
		@see java.awt.event.ActionListener
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		String cmd = evt.getActionCommand();
		if ( source != null && source instanceof JMenuItem )
		{
			// The item's own action command is used in preference to the event's.
			cmd = ((JMenuItem)source).getActionCommand();
		}

		ForwardedActionEvent newEvent = new ForwardedActionEvent(this, evt.getID(),
                                 						  cmd, evt.getModifiers(), evt);
		processForwardedActionEvent(newEvent);
	}

	/** Implements the ItemStateChanged method from the ItemListener interface.
	 *  When an the state of one of the menu items changes, the event is used
	 *  to generate forwarded ActionEvent and item events and the corresponding
	 *  listeners are processed. The method getActionCommand can be called
	 *  on the ForwardedActionEvent to get the value of the source JMenuItem. The
	 *  method getStateChange can be called on the ForwardedItemEvent to get the
	 *  state change of the component.
	 * @param evt The event which occurred.
	 * @see java.awt.event.ItemListener
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		Object source = evt.getSource();
		String cmd = null;
		if ( source != null && source instanceof JMenuItem )
		{
			cmd = ((JMenuItem)source).getActionCommand();
		}

		// Generate a ForwardedActionEvent. This is necessary because the
		// getActionCommand method can be called on a Forwarded Action
		// Event and not on a ForwardedItemEvent.
		ForwardedActionEvent newActionEvent = new ForwardedActionEvent(this, evt.getID(),
                                 						  cmd, evt);
		processForwardedActionEvent(newActionEvent);

		// Process both an item Event and a forwarded Item Event.
		ForwardedItemEvent newItemEvent = new ForwardedItemEvent(this, evt.getID(),
                                         evt.getItem(), evt.getStateChange(),
                                         cmd, evt);
	    // Plain item listeners and forwarded item listeners receive the same ForwardedItemEvent,
	    // and it is dispatched after the forwarded action event.
	    processItemEvent(newItemEvent);
		processForwardedItemEvent(newItemEvent);
	}

	/** Not implemented.
	 *  @return Returns null in this version of the method.
	 */
	public Object[] getSelectedObjects()
	{
		return null;
	}

	/** Adds the ForwardedActionListener to the menu bar.
	 * @param listener The ForwardedActionListener to be added to the menu bar.
	 */
	public void addForwardedActionListener(ForwardedActionListener listener)
	{
		if ( forwardedActionListenerList == null )
		{
			forwardedActionListenerList = new ForwardedActionListenerList();
		}
		forwardedActionListenerList.add(listener);
	}

	/** Removes the ForwardedActionListener from the menu bar.
	 * @param listener The ForwardedActionListener to be removed from the menu bar.
	 */
	public void removeForwardedActionListener(ForwardedActionListener listener)
	{
		if (forwardedActionListenerList != null )
		{
			forwardedActionListenerList.remove(listener);
		}
	}

	/** Adds the ItemListener to the menu bar.
	 * @param listener The ItemListener to be added to the menu bar.
	 */
	public void addItemListener(ItemListener listener)
	{
		itemListenerList = AWTEventMulticaster.add(itemListenerList,
                                        			listener);
	}

	/** Removes the ItemListener from the menu bar.
	 * @param listener The ItemListener to be removed from the menu bar.
	 */
	public void removeItemListener(ItemListener listener)
	{
		itemListenerList = AWTEventMulticaster.remove(itemListenerList,
                                                       listener);
	}

	/** Adds the ForwardedItemListener to the menu bar.
	 * @param listener The ForwardedItemListener to be added to the menu bar.
	 */
	public void addForwardedItemListener(ForwardedItemListener listener)
	{
		if ( forwardedItemListenerList == null )
		{
			forwardedItemListenerList = new ForwardedItemListenerList();
		}

		forwardedItemListenerList.add(listener);
	}

	/** Removes the ForwardedItemListener from the menu bar.
	 * @param listener The ForwardedItemListener to be removed from the menu bar.
	 */
	public void removeForwardedItemListener(ForwardedItemListener listener)
	{
		if ( forwardedItemListenerList != null )
		{
			forwardedItemListenerList.remove(listener);
		}
	}

	/** Processes the ForwardedActionEvent to all the registered
	 *  listeners.
	 * @param e The ForwardedActionEvent which is to be processed.
	 */
	protected void processForwardedActionEvent(ForwardedActionEvent e)
	{
		if ( forwardedActionListenerList != null )
		{
			// Iterates over the array from getListeners, so the dispatch loop walks that array
			// rather than the live list.
			ForwardedActionListener[] forwardedActionListeners = forwardedActionListenerList.getListeners();
			for ( int i = 0; i < forwardedActionListeners.length; i++ )
			{
				forwardedActionListeners[i].forwardedActionPerformed(e);
			}
		}
	}

	/**
	 * Processes the ItemEvent to all the registered listeners.
	 * @param e The ItemEvent which is to be processed.
	 */
	protected void processItemEvent(ItemEvent e)
	{
		if ( itemListenerList != null )
		{
			itemListenerList.itemStateChanged(e);
		}
	}

	/** Processes the ForwardedItemEvent to all the registered listeners.
	 * @param e The ForwardedItemEvent which is to be processed.
	 */
	protected void processForwardedItemEvent(ForwardedItemEvent e)
	{
		if ( forwardedItemListenerList != null )
		{
			ForwardedItemListener[] forwardedItemListeners = forwardedItemListenerList.getListeners();
			for ( int i =0; i < forwardedItemListeners.length; i++ )
			{
				forwardedItemListeners[i].forwardedItemStateChanged(e);
			}
		}
	}

	/** Returns an array of JMenuItems (all of them from all JMenus) that
	 *  match the command. If the command string and the menu item command are
	 *  the same, the value is added to the array.
	 * @param cmdStr - The JMenuItem command string.
	 * @return Returns a JMenuItem array of all the JMenuItems that match
	 *         the command string of the current menu commands. A null
	 *         is returned for the array if the menu items do not exist or
	 *         if the cmdStr is null.
	 */
	public synchronized JMenuItem[] getMenuItems(String cmdStr)
	{
		if ( cmdStr == null )
		{
			return null;
		}

		OrderedCollection menuItems = new OrderedCollection();
        Enumeration menuE;
        for ( int i = 0; i < getMenuCount(); i++ )
        {
			// Get each JMenu from JMenuBar.
			JMenu menu = getMenu(i);

			// Parse through that menu to see the matching commands.
			menuE = parseMenuCommands(menu, cmdStr);
			if ( menuE != null )
			{
				menuItems.addItems(menuE);
			}
		}

		// The array is filled before the count is checked, but an empty result is still returned
		// as null, never as a zero-length array.
		JMenuItem items[] = new JMenuItem[menuItems.count()];
		menuE = menuItems.getItems();
		int i = 0;
		while ( menuE.hasMoreElements() )
		{
			items[i++] = (JMenuItem)menuE.nextElement();
		}

		if ( menuItems.count() > 0 )
		{
			return items;
		}
		else
		{
			return null;
		}
	}

	/** Enables or disables the JMenuItem(s) for this command. If
	 *  multiple commands contain the same command string, all
	 *  of them are enabled or disabled.
	 * @param cmd The JMenuItem command enumeration by which
	 *        JMenuItem(s) will be enabled or disabled.
	 * @param enabled If true, the JMenuItem(s) will be set
	 *        to enabled, else the JMenuItem(s) will be set to
	 *        disabled. If the cmd is not defined for this
	 *        MenuBar, no action or change will occur.
	 */
	public void setMenuItemsEnabled(String cmd, boolean enabled)
	{
		JMenuItem[] items = getMenuItems(cmd);
		if ( items == null )
		{
			return;
		}
		for ( int i = 0; i < items.length; i++ )
		{
			items[i].setEnabled(enabled);
		}
	}

	/** Recursively searches all JMenus for the JMenuItems whose
	 *  action command matches cmdStr.
	 * @param currentMenu The JMenu which is currently being
	 *        processed. The menu itself is included if its
	 *        action command matches cmdStr.
	 * @param cmdStr The command string which identifies the
	 *        JMenuItems to find. If null, every JMenuItem with an
	 *        action command is matched.
	 * @return Returns all the JMenuItems which matches the command
	 *         string in an enumeration.
	 */
	protected Enumeration parseMenuCommands(JMenu currentMenu, String cmdStr)
	{
	    OrderedCollection menuItems = new OrderedCollection();

		// Try to add the currentMenu if the current menu matches the cmdStr.
		String cmdID = currentMenu.getActionCommand();
		// A JMenu is itself an item, so a submenu whose command matches is returned along with any
		// matching children.
		if ( (cmdID != null) && ( (cmdStr == null) || (cmdID.equals(cmdStr) == true) ) )
		{
			menuItems.add(currentMenu);
		}

		JMenuItem item;
		for ( int i = 0; i < currentMenu.getMenuComponentCount(); i++)
		{
			// Components that are not JMenuItems, such as separators, are skipped.
			if ( !(currentMenu.getMenuComponent(i) instanceof JMenuItem) )
			{
				continue;
			}
			item = (JMenuItem) currentMenu.getMenuComponent(i);
			cmdID = item.getActionCommand();

			if ( item instanceof JMenu )
			{
				menuItems.addItems(parseMenuCommands((JMenu)item, cmdStr));
			}
			else
			{
				// Add the menu item for this command only in the following cases:
				// 1) cmdID and cmdStr have a value and are equal
				// 2) cmdID is defined and cmdStr is null.
				if ( (cmdID != null) && ( (cmdStr == null) || (cmdID.equals(cmdStr))) )
				{
					menuItems.add(item);
				}
			}
		}
		return menuItems.getItems();
	}

	/** Updates the menu items to forward the events to it's listeners and be able
	 * to generate forwarded events. This method must be called whenever a menu
	 * item is added or removed from the menu in order for the forwarded event
	 * logic to work properly for newly added menu items.  This method will handle the
	 * parsing of the menu items system regardless of the number or depth of the
	 * menu item structure.
	 */
	public void updateJMenuItems()
	{
        // Can be called repeatedly, because addListeners removes this bar before adding it, so no
        // item is registered twice.
        for (int i = 0; i < getMenuCount(); i++ )
        {
            JMenu menuItem = getMenu(i);
            parseMenu(menuItem, true);
        }
	}

	/** Parses through the menu structure (including sub menus)
	 *  and adds or removes this MenuBar as the listener of the menu items.
	 * @param currentMenu The current JMenu in which the parse needs to occur.
	 * @param addListeners If true, the listeners are added, else they are
	 *        removed.
	 */
	protected void parseMenu(JMenu currentMenu, boolean addListeners)
	{
		// Only leaf items get listeners; a JMenu is recursed into but is not registered itself.
		for (int i = 0; i < currentMenu.getMenuComponentCount(); i++ )
		{
			// Components that are not JMenuItems, such as separators, are skipped.
			JComponent item = (JComponent) currentMenu.getMenuComponent(i);
			if (item instanceof JMenuItem )
			{
				if ( item instanceof JMenu )
				{
					// It is a menu, so the parsing needs to occur.
					parseMenu((JMenu)item, addListeners);
				}
				else
				{
					// If addListeners is true, the listeners need to be added
					// to all the JMenuItems. If false, the listeners are removed.
					if ( addListeners )
					{
						addListeners((JMenuItem)item, false);
					}
					else
					{
					    removeListeners((JMenuItem)item, false);
					}
				}
			}
		}
	}

    /** Removes the MenuBar from the ActionListener and ItemListener list
     * of the menu item.
     * @param menuItem The menu item that needs to have the MenuBar's
     * ActionListener methods and ItemListener methods removed.
     * @param parseMenu If the menuItem is a JMenu, you can choose
     * to parse the menu recursively. If false, the JMenu will
     * not have its menu items listeners removed.
     */
    public void removeListeners(JMenuItem menuItem, boolean parseMenu)
    {
        menuItem.removeActionListener(this);
        if ( menuItem instanceof ItemSelectable )
        {
            menuItem.removeItemListener(this);
        }
        // If the item is a menu, then we can check for recursion.
        if ( menuItem instanceof JMenu && parseMenu == true )
        {
            parseMenu((JMenu)menuItem, false);
        }
    }

    /** Adds the MenuBar to the ActionListener and ItemListener list
     * of the menu item and it prevents multiple MenuBar instances
     * from being added to the menu item. The MenuBar is removed
     * first.
     * @param menuItem The menu item that needs to have the MenuBar's
     * ActionListener methods and ItemListener methods added.
     * @param parseMenu If the menuItem is a JMenu, you can choose
     * to parse the menu recursively. If false, the JMenu will
     * not have its menu items listeners added.
     */
    public void addListeners(JMenuItem menuItem, boolean parseMenu)
    {
        // Removing first keeps this bar from being added to the same item more than once when the
        // tree is parsed again.
        removeListeners(menuItem, false);
        menuItem.addActionListener(this);
        if ( menuItem instanceof ItemSelectable )
        {
            menuItem.addItemListener(this);
        }
        // If the item is a menu, then we can check for recursion.
        if ( menuItem instanceof JMenu && parseMenu == true )
        {
            parseMenu((JMenu)menuItem, true);
        }
    }


	/** Method checks to see if the ForwardedActionListener is supported by the MenuBar
	 * since that is the listener associated with the MenuBar.
	 * @param listenerInterface Class of listener interface used in methodparameter.
	 * @return true if it is a supported ForwardedActionListener, otherwise false.
	 */
	public boolean supportsListenerInterface(Class listenerInterface)
	{
		// Only an exact class match counts; subinterfaces of ForwardedActionListener return false.
		if ( listenerInterface == (Class)GlobalInfoTable._loadClass("com.ralnoro.visuals.ForwardedActionListener") )
		{
	   		return true;
   	    }
		return false;
	}

	/** Method checks if the Method to check is the event method in which the generated
	 * event supports the getActionCommand method, which is a requested method
	 * for the MultipleValueEventSourceInterface implementation.
	 * @param lMethod listener method used in ListenerMethod object to check.
	 * @return The getActionCommand method of ForwardedActionEvent, or null if the method
	 *         is not handled.
	 */
	public Method getEventMethod(Method lMethod)
	{
		Class faeClass =
			(Class)GlobalInfoTable._loadClass("com.ralnoro.visuals.ForwardedActionEvent");
		Method eventMethod = null;
		// See if method can be handled, else return null.
		Class[] parameterClass = lMethod.getParameterTypes();
		// Accepts only forwardedActionPerformed(ForwardedActionEvent). parameterClass[0] throws if
		// the method has no parameters.
		if ( Util.equal(lMethod.getName(), "forwardedActionPerformed") &&
			 Util.equal(parameterClass[0], faeClass))
		{

			try
            {
			    // The reflection lookup goes through SecuritySupport; a failed lookup gives null,
			    // as if the method were not handled.
			    eventMethod = SecuritySupport.securitySupport.getMethod(faeClass, "getActionCommand", new Class[0]);
			}
            catch(NoSuchMethodException e)
            {
                eventMethod = null;
            }
            catch(SecurityException se)
            {
				eventMethod = null;
			}
		}
		return eventMethod;
	}


	/** Method checks to see which Method to check is handled and creates a String
	 * array of values with each value having quotes around it. Each value is
	 * the command string of a JMenuItem.
	 * @param lMethod listener method used in ListenerMethod object to check.
	 * @return Returns an array of the MenuBar command strings to be used for
	 * the multi-value event binding with the getActionCommand event method. If
	 * the listener method is not handled, null is returned.
	 */
	public String[] getEventValues(Method lMethod)
	{
		// See if method can be handled, else return null.
		Class[] parameterClass = lMethod.getParameterTypes();
		// Same check as getEventMethod, so the values match the getActionCommand binding it
		// returns.
		if ( Util.equal(lMethod.getName(), "forwardedActionPerformed") &&
			 Util.equal(parameterClass[0], (Class)GlobalInfoTable._loadClass("com.ralnoro.visuals.ForwardedActionEvent")))
		{

			// Get all the commands for all of the JMenuItems
			OrderedCollection menuItemCommands = new OrderedCollection();
			int count = getMenuCount();
			Enumeration menuE;
			JMenu menu;
			for (int i = 0; i < count; i++ )
			{
				// Get each JMenu from JMenuBar.
				menu = getMenu(i);

				// Parse through that menu to get all commands. The parseCommands
				// method surrounds the commands with quotes.
				menuE = parseCommands(menu);
				if ( menuE != null )
				{
					menuItemCommands.addItems(menuE);
				}
			}

			// Copy the quoted commands into a String array.
			count = menuItemCommands.count();
			String[] menuCmds = new String[count];
			for ( int i = 0; i < count; i++ )
			{
				menuCmds[i] = (String)menuItemCommands.get(i);
			}

			return menuCmds;
		}

		return null;
	}

    /** Gets all the commands for the JMenuItems of the current
     *  menu and all submenus.
     * @param currentMenu The JMenu which is currently being
     *        processed.
     * @return Returns all the JMenuItem commands, each surrounded
     *         by quotes, in an enumeration.
     */
    protected Enumeration parseCommands(JMenu currentMenu)
    {
		OrderedCollection menuCommands = new OrderedCollection();

		JComponent item;
		String cmdID;
		int count = currentMenu.getMenuComponentCount();
		for (int i = 0; i < count; i++ )
		{
			item = (JComponent) currentMenu.getMenuComponent(i);
			if (item instanceof JMenuItem )
			{
				cmdID = ((JMenuItem)item).getActionCommand();

				if ( item instanceof JMenu )
				{
					// Unlike parseMenuCommands, a submenu's own command is never included here,
					// only those of its descendants.
					menuCommands.addItems(parseCommands((JMenu)item));
				}
				else if ( cmdID != null )
				{
					// Surround the command with quotes.
					menuCommands.add("\"" + cmdID + "\"");
				}
			}
		}
		return menuCommands.getItems();
    }
}
