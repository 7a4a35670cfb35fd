package com.ralnoro.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.util.Util;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;

/**
* User-serviceable class
* This class extends the java.awt.MenuBar class and the java.awt.ItemSelectable (MenuItems are ItemSelectable).
* This class simply provides notification via the ForwardedItemSource interface when any of it's MenuItems are selected.
*/
public class MenuBar extends java.awt.MenuBar implements ForwardedActionSource, ForwardedItemSource, ItemSelectable,
        ItemListener, ActionListener, MultipleValueEventSourceInterface {
    ///////////////////////////////////////////////////////////
    // Variable declarations
    ///////////////////////////////////////////////////////////
    //
    // ItemListener and ForwardedActionListener List Objects
    //
    // Object can have ItemListener added to it
    transient protected ItemListener itemListenerList;

    // Object can have ForwardedActionListeners added to it
    transient protected ForwardedActionListenerList forwardedActionListenerList;

    // Object can have ForwardedItemListeners added to it
    transient protected ForwardedItemListenerList forwardedItemListenerList;

    /**
    * Used to provide extended information about this bean to GUI tools
    */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Marks the inherited name property as hidden for GUI tools.
        String[][][] propertyMetadata = { { { "Name", "name" }, { "Hidden", "true" } } };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;

        return ebi;
    }

    ///////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////
    public MenuBar() {
        super();
    }

    /**
    * This method adds a menu to the menu bar.  Then it adds action and
    * item listeners as appropriate to all of the menu items.
    */
    public Menu add(Menu m) {
        Menu menu = super.add(m);
        // Only menus added through this method, or through updateMenuItems later, get wired up;
        // items added to a menu after it was attached fire no events here until updateMenuItems
        // runs.
        parseMenu(menu, true);
        return menu;
    }

    /**
    * This method simply forwards the ActionEvent to the specified forwardedActionListeners
    */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        String cmd = evt.getActionCommand();

        // For a MenuItem source, its own action command replaces the event's command, so listeners
        // always get the command the item currently has.
        if (source != null && source instanceof MenuItem) cmd = ((MenuItem) source).getActionCommand();

        // Convert this to a ForwardedActionEvent
        ForwardedActionEvent newEvent = new ForwardedActionEvent(this, evt.getID(), cmd, evt.getModifiers(), evt);
        processForwardedActionEvent(newEvent);
    }

    /**
    * This method simply forwards the ItemEvent to the specified ItemListeners and forwardedItemListeners
    */
    public void itemStateChanged(ItemEvent evt) {
        Object source = evt.getSource();

        String cmd = null;
        // A source that is not a MenuItem leaves the command null in both forwarded events.
        if (source != null && source instanceof MenuItem) cmd = ((MenuItem) source).getActionCommand();

        // Convert this to a ForwardedActionEvent
        ForwardedActionEvent newActionEvent = new ForwardedActionEvent(this, evt.getID(), cmd, evt);
        processForwardedActionEvent(newActionEvent);

        // Now convert it to a ForwardedItemEvent
        ForwardedItemEvent newItemEvent = new ForwardedItemEvent(this, evt.getID(), evt.getItem(), evt.getStateChange(),
                cmd, evt);
        processItemEvent(newItemEvent);
        processForwardedItemEvent(newItemEvent);
    }

    /**
    * No selected objects are tracked; this always returns null
    */
    public Object[] getSelectedObjects() {
        return null;
    }

    /**
    * This method allows someone else to add ForwardedActionListeners to this control.  A ForwardedActionListener simply 
    * listens for a ForwardedActionEvent, which contains the Action Command String of the event
    */
    public void addForwardedActionListener(ForwardedActionListener listener) {
        if (forwardedActionListenerList == null) forwardedActionListenerList = new ForwardedActionListenerList();
        forwardedActionListenerList.add(listener);
    }

    /**
    * Removes the ForwardedActionListeners from this object
    */
    public void removeForwardedActionListener(ForwardedActionListener listener) {
        if (forwardedActionListenerList != null) forwardedActionListenerList.remove(listener);
    }

    /**
    * This method allows someone else to add ItemListeners to this control.  An ItemListener listens for an ItemEvent, which is
    * a much larger ActionEvent than the ForwardedActionEvent, but allows you to also get information like the index of the
    * item and the object that is selected.
    */
    public void addItemListener(ItemListener listener) {
        itemListenerList = AWTEventMulticaster.add(itemListenerList, listener);
    }

    /**
    * Removes the ItemListeners from this object
    */
    public void removeItemListener(ItemListener listener) {
        itemListenerList = AWTEventMulticaster.remove(itemListenerList, listener);
    }

    /**
    * This method allows someone else to add ForwardedItemListeners to this control.  A ForwardedItemListener listens for 
    * a ForwardedItemEvent, which is like an ItemEvent, but also can provide information similar to that of an ActionEvent.
    */
    public void addForwardedItemListener(ForwardedItemListener listener) {
        if (forwardedItemListenerList == null) forwardedItemListenerList = new ForwardedItemListenerList();
        forwardedItemListenerList.add(listener);
    }

    /**
    * Removes the ForwardedItemListener from this object
    */
    public void removeForwardedItemListener(ForwardedItemListener listener) {
        if (forwardedItemListenerList != null) forwardedItemListenerList.remove(listener);
    }

    protected void processForwardedActionEvent(ForwardedActionEvent e) {
        if (forwardedActionListenerList != null) {
            ForwardedActionListener[] forwardedActionListeners;
            // The listener array is taken before the loop, and the loop runs over that array, so
            // listeners added or removed during dispatch only count from the next event.
            forwardedActionListeners = forwardedActionListenerList.getListeners();

            // Now push the event to them
            for (int i = 0; i < forwardedActionListeners.length; i++)
                forwardedActionListeners[i].forwardedActionPerformed(e);
        }
    }

    protected void processItemEvent(ItemEvent e) {
        if (itemListenerList != null) itemListenerList.itemStateChanged(e);
    }

    protected void processForwardedItemEvent(ForwardedItemEvent e) {
        if (forwardedItemListenerList != null) {
            ForwardedItemListener[] forwardedItemListeners;
            forwardedItemListeners = forwardedItemListenerList.getListeners();

            // Now push the event to them
            for (int i = 0; i < forwardedItemListeners.length; i++)
                forwardedItemListeners[i].forwardedItemStateChanged(e);
        }
    }

    /**
    * This method retrieves the MenuItems associated with this action command string.
    */
    public synchronized MenuItem[] getMenuItems(String cmdStr) {
        // A null command returns null rather than every item, even though parseMenuCommands would
        // treat null as matching any command.
        if (cmdStr == null) return null;

        MenuItem[] items;
        Menu menu;
        OrderedCollection menuItems = new OrderedCollection();
        Enumeration menuE;

        // For each of the menus, parse them for menu items that match
        for (int i = 0; i < getMenuCount(); i++) {
            menu = getMenu(i);

            // Parse the menu and collect all of the menu items that match this command string
            menuE = parseMenuCommands(menu, cmdStr);
            if (menuE != null) menuItems.addItems(menuE);
        }

        // Copy the collection into an array
        items = new MenuItem[menuItems.count()];
        menuE = menuItems.getItems();
        int i = 0;
        while (menuE.hasMoreElements())
            items[i++] = (MenuItem) menuE.nextElement();

        // Return the array of menu items
        if (menuItems.count() > 0) return items;
        else return null;
    }

    /**
    * This method sets the enabled state for all menu items with the specified command
    */
    public void setMenuItemsEnabled(String cmd, boolean enabled) {
        MenuItem[] items = getMenuItems(cmd);
        if (items == null) return;
        for (int i = 0; i < items.length; i++) {
            items[i].setEnabled(enabled);
        }
    }

    /**
    * This method parses the current menu looking for MenuItems that match the specified command.  Then it
    * returns an enumeration of all of these matching menu items.
    */
    protected Enumeration parseMenuCommands(Menu currentMenu, String cmdStr) {
        OrderedCollection menuItems = new OrderedCollection();

        // Parse the current menu item
        String cmdID = currentMenu.getActionCommand();

        // If this is a matching command, add it if the command string doesn't matter
        if (cmdID != null && (cmdStr == null || cmdID.equals(cmdStr))) menuItems.add(currentMenu);

        // Now check each of the sub-items for additional matches
        MenuItem item;
        for (int i = 0; i < currentMenu.getItemCount(); i++) {
            item = currentMenu.getItem(i);
            cmdID = item.getActionCommand();

            // A sub-menu is only searched recursively and its command is matched inside that call,
            // not here.
            if (item instanceof Menu) {
                // If this is a sub-menu, parse the menu to look for matching menu items
                menuItems.addItems(parseMenuCommands((Menu) item, cmdStr));
            } else if (cmdID != null && (cmdStr == null || cmdID.equals(cmdStr))) {
                // If this is a matching menu item, add it to the collection
                menuItems.add(item);
            }
        }

        return menuItems.getItems();
    }

    /**
    * This method may be called to re-assign action and item listeners for menu items.  It is not necessary to call this
    * method when adding menus to the menu bar, as this is done automatically (when using default JDK based
    * add menu to menu bar method).
    */
    public void updateMenuItems() {
        // Re-add listeners for all menu items
        Menu menuItem;
        for (int i = 0; i < getMenuCount(); i++) {
            menuItem = getMenu(i);
            parseMenu(menuItem, true);
        }
    }

    /**
    * This method parses the current menu and adds or removes listeners
    */
    protected void parseMenu(Menu currentMenu, boolean addListeners) {
        MenuItem item;
        for (int i = 0; i < currentMenu.getItemCount(); i++) {
            item = currentMenu.getItem(i);

            // Sub-menus are walked recursively and never get a listener themselves; only leaf
            // items get one. The boolean chooses between adding and removing listeners for the
            // whole subtree.
            if (item instanceof Menu) parseMenu((Menu) item, addListeners);
            else if (addListeners) addListeners(item, false);
            else removeListeners(item, false);
        }
    }

    /**
    * This method removes action and item listeners from the specified MenuItem.  If parseMenu is true, and
    * this is a menu, then the menu is parsed and listeners are also removed for all sub-menu items.
    */
    public void removeListeners(MenuItem menuItem, boolean parseMenu) {
        // Remove the action listener
        menuItem.removeActionListener(this);

        // Remove item listener where applicable
        if (menuItem instanceof ItemSelectable) ((ItemSelectable) menuItem).removeItemListener(this);

        // If both the menu item is a menu, and parseMenu is set to true, them parse the menu
        if (menuItem instanceof Menu && parseMenu) parseMenu((Menu) menuItem, false);
    }

    /**
    * This method adds action and item listeners from the specified MenuItem.  If parseMenu is true, and
    * this is a menu, then the menu is parsed and listeners are added for all sub-menu items.
    */
    public void addListeners(MenuItem menuItem, boolean parseMenu) {
        // First remove the listeners
        removeListeners(menuItem, false);

        // Now add them
        menuItem.addActionListener(this);

        // Add item listener where applicable
        if (menuItem instanceof ItemSelectable) {
            ((ItemSelectable) menuItem).addItemListener(this);
        }

        // If both the menu item is a menu, and parseMenu is set to true, them parse the menu
        if (menuItem instanceof Menu && parseMenu) parseMenu((Menu) menuItem, true);
    }

    /**
    * This method is used to determine whether or not the MenuBar class is an event source
    */
    public boolean supportsListenerInterface(Class listenerInterface) {
        // Only the forwarded action listener type is reported as supported; item and forwarded
        // item listeners are not offered to tools.
        if (listenerInterface == GlobalInfoTable._loadClass("com.ralnoro.visuals.ForwardedActionListener")) {
            return true;
        } else {
            return false;
        }
    }

    /**
    * This method retrieves the methods for the specified listener method
    */
    public Method getEventMethod(Method lMethod) {
        Class faeClass = GlobalInfoTable._loadClass("com.ralnoro.visuals.ForwardedActionEvent");
        Method eventMethod = null;
        Class parameterClass[] = lMethod.getParameterTypes();

        // Only return the method if we are dealing with a ForwardedActionListener
        if (Util.equal(lMethod.getName(), "forwardedActionPerformed")
                && Util.equal(parameterClass[0], faeClass) == true) {
            try {
                // When it applies, the event value comes from getActionCommand on the forwarded
                // action event class, which matches the quoted command strings that getEventValues
                // returns.
                eventMethod = SecuritySupport.securitySupport.getMethod(faeClass, "getActionCommand", new Class[0]);
            } catch (NoSuchMethodException e) {
                eventMethod = null;
            } catch (SecurityException e) {
                eventMethod = null;
            }
        }

        // Return the method (or lack thereof)
        return eventMethod;
    }

    /**
    * This method retrieves the event values for the specified listener method
    */
    public String[] getEventValues(Method lMethod) {
        Class[] parameterClass = lMethod.getParameterTypes();
        String[] menuCmds;

        // Only return the values if we are dealing with a ForwardedActionListener
        if (Util.equal(lMethod.getName(), "forwardedActionPerformed")
                && Util.equal(parameterClass[0], GlobalInfoTable._loadClass("com.ralnoro.visuals.ForwardedActionEvent")) == true) {
            // Parse all of the menu items and get their command IDs
            OrderedCollection menuItemCommands = new OrderedCollection();
            Menu menu;
            Enumeration menuE;

            // Go through each menu and get it's menu commands
            int count = getMenuCount();
            for (int i = 0; i < count; i++) {
                menu = getMenu(i);
                menuE = parseCommands(menu);
                if (menuE != null) menuItemCommands.addItems(menuE);
            }

            // Now convert this into a string array
            count = menuItemCommands.count();
            // The result keeps duplicates and menu order; for example two items with command Open
            // give two "\"Open\"" entries.
            menuCmds = new String[count];
            for (int i = 0; i < count; i++)
                menuCmds[i] = (String) menuItemCommands.get(i);
        } else {
            menuCmds = null;
        }

        // Return the command values (or lack thereof)
        return menuCmds;
    }

    /**
    *
    * This method returns each of the command strings for each of the menu items in this menu.
    */
    protected Enumeration parseCommands(Menu currentMenu) {
        String cmdID;
        MenuItem item;
        OrderedCollection menuCommands = new OrderedCollection();
        int count = currentMenu.getItemCount();

        // For each of the menu items
        for (int i = 0; i < count; i++) {
            item = currentMenu.getItem(i);
            cmdID = item.getActionCommand();

            // This event can potentially have the menu item added to the collection if...
            if (item instanceof Menu) {
                // If this is a sub-menu, parse the menu to look for matching menu items
                menuCommands.addItems(parseCommands((Menu) item));
            } else if (cmdID != null && cmdID.equals("-") == false) {
                // Add additional quotes to make the string parseable
                menuCommands.add("\"" + cmdID + "\"");
            }
        }

        return menuCommands.getItems();
    }

    // Make the class serializable
    static final long serialVersionUID = 7586755436511081275L;

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();

        // The listener fields are transient, so only item listeners go through this keyed record;
        // forwarded action and item listeners are never written and are empty after
        // deserialization.
        AWTEventMulticaster2.save(s, "itemL", itemListenerList);
        // This null ends the key/value list that readObject reads, so it has to come after every
        // saved listener entry.
        s.writeObject(null);
    }

    private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        Object keyOrNull;
        // Each record after the default fields is a key string followed by a value, and a null key
        // ends the list; writeObject relies on this same shape, so the loop stops only at that
        // null terminator.
        while (null != (keyOrNull = s.readObject())) {
            // Interning the key lets the identity comparison below match the "itemL" literal;
            // without intern() a key read back from the stream would never equal the constant.
            String key = ((String) keyOrNull).intern();

            if (("itemL" == key)) {
                addItemListener((ItemListener) (s.readObject()));
            } else
                // skip value for unrecognized key
                s.readObject();
        }
    }

}
