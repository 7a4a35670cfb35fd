package com.ralnoro.visuals.util;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.event.EventListenerList;

/**
 * A popup menu whose items come from an XML menu description built by XMLMenuFactory. It passes
 * itself as both the parent the factory fills and the help listener for the built items, so help
 * events from items come back through displayHelp and unDisplayHelp and are re-fired to this
 * menu's own help listeners.
 */
public class XMLPopupMenu extends JPopupMenu implements XMLHelpListener, XMLMenuParent {

	/**
	 * Set by every constructor; if the factory constructor throws, the exception is rethrown, so
	 * no instance exists with this still null.
	 */
	XMLMenuFactory menuFactory = null;
	/**
	 * Holds class/listener pairs for both command and help listeners in one list; the class key
	 * decides which fire method delivers to a listener.
	 */
	EventListenerList listenerList = new EventListenerList();

	/**
	 * Storage of dynamic menu items if they are added to this parent.
	 */
	ArrayList dynamicMenuItemList = new ArrayList();

	/**
	 * Only stored and returned by getPopupStyle and getMenuStyle; it must be assigned before the
	 * factory is built in case the factory reads it during construction.
	 */
	int popupStyle = 0;

	/**
	 * Constructs an XML Popup menu based on a local filename.  This assumes the filename is the absolute file.
	 *
	 * @param xmlFile 			a filename to load for parsing
	 * @param xmlPath 			a path to load xml resources: Like library references (it can be the same as the image path)
	 * @param imgPath			a path to load image resources (it can be the same as the xml path)
	 */
	public XMLPopupMenu(String xmlFile, String xmlPath, String imgPath) throws XMLVisualException {
		super();
		try {
			// The image locator is passed before the xml locator, the reverse of this
			// constructor's parameter order. Any failure, including a bad filename, surfaces as
			// XMLVisualException carrying only the original exception's toString text.
			menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), new XMLSimpleLocator(imgPath), new XMLSimpleLocator(xmlPath), this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}

	}

	/**
	 * Constructs an XML Popup menu based on a local filename.  This assumes the filename is the absolute file.
	 *
	 * @param xmlFile 			a filename to load for parsing
	 * @param xmlLocator 		a locator to find library references in the xml
	 * @param imgLocator		a locator to find library image references
	 */
	public XMLPopupMenu(String xmlFile, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator) throws XMLVisualException {
		super();
		try {
			// imgLocator goes before xmlLocator here too, matching the factory's argument order
			// rather than this constructor's.
			menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), imgLocator, xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	/**
	 * Constructs an XML Popup menu based on an XML URL.
	 *
	 * @param xmlStream 		the URL of the xml to load
	 * @param xmlLocator 		a locator to find library references in the xml
	 * @param imgLocator		a locator to find library image references
	 */
	public XMLPopupMenu(URL xmlStream, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator) throws XMLVisualException {
		super();
		try {
			menuFactory = new XMLMenuFactory(xmlStream, imgLocator, xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}
	
	/**
	 * Constructs an XML Popup menu based on a local filename.  This assumes the filename is the absolute file.
	 * Used to specify style
	 *
	 * @param xmlFile 			a filename to load for parsing
	 * @param xmlPath 			a path to load xml resources: Like library references (it can be the same as the image path)
	 * @param imgPath			a path to load image resources (it can be the same as the xml path)
	 * @param style			the menu style to display
	 */
	public XMLPopupMenu(String xmlFile, String xmlPath, String imgPath, int style) throws XMLVisualException {
		super();
		try {
			// Assigned before the factory is built, so the style is already set if the factory
			// calls back into this menu while it builds.
			popupStyle = style;
			menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), new XMLSimpleLocator(imgPath), new XMLSimpleLocator(xmlPath), this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}

	}

	/**
	 * Constructs an XML Popup menu based on a local filename.  This assumes the filename is the absolute file.
	 * Used to specify style.
	 *
	 * @param xmlFile 			a filename to load for parsing
	 * @param xmlLocator 		a locator to find library references in the xml
	 * @param imgLocator		a locator to find library image references
	 * @param style			the menu style to display
	 */
	public XMLPopupMenu(String xmlFile, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator, int style) throws XMLVisualException {
		super();
		try {
			popupStyle = style;
			menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), imgLocator, xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	/**
	 * Constructs an XML Popup menu based on an XML URL.
	 * Used to specify style.
	 *
	 * @param xmlStream 		the URL of the xml to load
	 * @param xmlLocator 		a locator to find library references in the xml
	 * @param imgLocator		a locator to find library image references
	 * @param style			the menu style to display
	 */
	public XMLPopupMenu(URL xmlStream, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator, int style) throws XMLVisualException {
		super();
		try {
			popupStyle = style;
			menuFactory = new XMLMenuFactory(xmlStream, imgLocator, xmlLocator, this, this);
		} catch (Exception e) {
			throw new XMLVisualException(e.toString());
		}
	}

	/****
	 * Forwards a help event to this menu's help listeners to display help.
	 * @param e			the received XMLHelpEvent
	 ****/
	public void displayHelp(XMLHelpEvent e) {
		// The help text is taken from the incoming event and re-sent in a new event whose source
		// is the original source.
		fireHelpListener(e, e.getHelp(), true);
	}

	/****
	 * Forwards a help event to this menu's help listeners to stop displaying help.
	 * @param e			the received XMLHelpEvent
	 ****/
	public void unDisplayHelp(XMLHelpEvent e) {
		fireHelpListener(e, e.getHelp(), false);
	}

	/***
	 * Forwards a command to this menu's command listeners.
	 * @param e			an event generated from an action
	 * @param cmd			a command string
	 ***/
	public void processCommand(ActionEvent e, String cmd) {
		fireCommandListener(e, cmd);
	}

	/**
	 * Add an command listener event to the listener list.
	 */
	public void addCommandListener(XMLCommandListener l) {
		// The listener class is loaded lazily once and cached in a static field; the same Class
		// object must be used on add, remove and fire, because fire compares keys by identity.
		listenerList.add(commandListenerClass == null ? (commandListenerClass = loadClass("com.ralnoro.visuals.util.XMLCommandListener")) : commandListenerClass, l);
	}

	/**
	 * Remove an command listener event from the listener list.
	 */
	public void removeCommandListener(XMLCommandListener l) {
		listenerList.remove(commandListenerClass == null ? (commandListenerClass = loadClass("com.ralnoro.visuals.util.XMLCommandListener")) : commandListenerClass, l);
	}

	/**
	 * Call all commandListeners with the command.
	 */
	protected void fireCommandListener(ActionEvent e, String cmd) {

		Object listeners[] = listenerList.getListenerList();

		// EventListenerList stores pairs as [class, listener, class, listener, ...], so stepping
		// by 2 from length-2 visits each class key, with the listener at i+1. Going backwards
		// notifies the most recently added listener first.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (commandListenerClass == null ? (commandListenerClass = loadClass("com.ralnoro.visuals.util.XMLCommandListener")) : commandListenerClass)) {
				// A fresh event is built for each matching listener, with id 0 and the source
				// taken from the incoming ActionEvent.
				XMLCommandEvent ce = new XMLCommandEvent(e.getSource(), 0, cmd);
				((XMLCommandListener) listeners[i + 1]).processCommand(ce);
			}
		}
	}

	/**
	 * Call all helpListeners to display Help.
	 */
	protected void fireHelpListener(ActionEvent e, String help, boolean display) {

		Object listeners[] = listenerList.getListenerList();

		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (helpListenerClass == null ? (helpListenerClass = loadClass("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass)) {
				// A new help event per listener keeps the original event's source, so listeners
				// see the item that triggered the help rather than this menu.
				XMLHelpEvent helpEvent = new XMLHelpEvent(e.getSource(), 0, help);
				if (display)
					((XMLHelpListener) listeners[i + 1]).displayHelp(helpEvent);
				else
					((XMLHelpListener) listeners[i + 1]).unDisplayHelp(helpEvent);
			}
		}
	}

	/**
	 * Add an help listener event to the listener list.
	 */
	public void addHelpListener(XMLHelpListener l) {
		listenerList.add(helpListenerClass == null ? (helpListenerClass = loadClass("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass, l);
	}

	/**
	 * Remove an Help listener event from the listener list.
	 */
	public void removeHelpListener(XMLHelpListener l) {
		listenerList.remove(helpListenerClass == null ? (helpListenerClass = loadClass("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass, l);
	}

	/***
	 * Based on the itemId get the status of a menu.
	 * @param itemid			the Menu Item Id
	 ***/
	public boolean getSelectedItemsState(String itemid) throws XMLVisualRuntimeException {
		/***** handle menu items and then checkboxes and radio buttons handled by menubar *****/
		ArrayList victor = menuFactory.getMenuButtonList();

		// Returns the state of the first item whose id matches; later items with the same id are
		// not consulted. Items with a null id never match.
		for (int i = 0; i < victor.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem) victor.get(i);
			if (menuItem.getItemId() != null && menuItem.getItemId().equals(itemid))
				return menuItem.getState();
		}

		// An unknown id, or a null itemid, always ends here, because equals on a non-null id never
		// matches null.
		throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
	}

	/***
	 * Based on the itemId set the status of a menu.
	 * @param itemid			the Menu Item Id
	 * @param flag				set the status of the menu
	 ***/
	public void setSelectedItemsState(String itemid, boolean flag) throws XMLVisualRuntimeException {
		boolean itemFound = false;

		/***** handle menu items and then checkboxes and radio buttons which are handle by menubar *****/
		ArrayList victor = menuFactory.getMenuButtonList();

		for (int i = 0; i < victor.size(); i++) {

			XMLMenuItem menuItem = (XMLMenuItem) victor.get(i);
			// Unlike the getter, every item sharing the id is updated, not just the first.
			if (menuItem.getItemId() != null && menuItem.getItemId().equals(itemid)) {
				menuItem.setState(flag);
				itemFound = true;
			}

		}

		if (!itemFound) {
			throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
		}
	}

	/***
	 * Get the state of a menu.
	 * @param itemid 		menu item id
	 * @return				true means is enabled else false which means disabled
	 ***/
	public boolean getItemsState(String itemid) throws XMLVisualRuntimeException {

		// check submenus first, then menu items, checkboxes and radio buttons
		ArrayList v = menuFactory.getMenuList();

		// A null submenu list makes this return false without checking the menu items at all, and
		// without throwing.
		if (v == null) return false;

		// Submenus are searched before items, so if a submenu and an item share an id, the
		// submenu's enabled state is returned.
		for (int i = 0; i < v.size(); i++) {
			XMLMenu menu = (XMLMenu) v.get(i);
			if (menu.getItemId() != null && menu.getItemId().equals(itemid))
				return menu.isEnabled();

		}

		// handle menu items and then checkboxes and radio buttons which are handle by menubar
		ArrayList victor = menuFactory.getMenuButtonList();

		for (int i = 0; i < victor.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem) victor.get(i);
			if (menuItem.getItemId() != null && menuItem.getItemId().equals(itemid))
				return menuItem.getEnabled();
		}

		throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
	}

	/***
	 * If a menu is found based on the id set if it is enabled or not.
	 * @param id 			menu item id
	 * @param flag			true means is enabled else false which means disabled
	 ***/
	public void setItemsState(String id, boolean flag) throws XMLVisualRuntimeException {
		boolean itemFound = false;

		// handle submenu first
		ArrayList victor = menuFactory.getMenuList();

		// A null submenu list returns silently, so items are not updated and no not-found
		// exception is thrown.
		if (victor == null) return;

		for (int i = 0; i < victor.size(); i++) {
			XMLMenu menu = (XMLMenu) victor.get(i);

			if (menu.getItemId() != null && menu.getItemId().equals(id)) {
				menu.setEnabled(flag);
				itemFound = true;
			}
		}

		/* handle menu items and then checkboxes and radio buttons which are handle by menubar */
		victor = menuFactory.getMenuButtonList();

		// Both submenus and items with the id are updated; the exception is thrown only if neither
		// list had a match.
		for (int i = 0; i < victor.size(); i++) {

			XMLMenuItem menuItem = (XMLMenuItem) victor.get(i);
			if (menuItem.getItemId() != null && menuItem.getItemId().equals(id)) {
				menuItem.setEnabled(flag);
				itemFound = true;
			}

		}

		if (!itemFound) {
			throw new XMLVisualRuntimeException("Item " + id + " not found.");
		}
	}

	/***
	 * Get all menus items.
	 * @return 			an array of menu items
	 ***/
	public ArrayList getMenuItems() {
		return menuFactory.getMenuButtonList();
	}

	/***
	 * Get all menu items with a given id.
	 * @return 			an array of menu items
	 ***/
	public ArrayList getMenuItemsById(String itemid) {
		// Always returns a new list, which is empty when nothing matches; callers use its size to
		// detect an unknown id.
		ArrayList menuItems = new ArrayList();
		/* handle menu items and then checkboxes and radio buttons which are handle by menubar */
		ArrayList victor = menuFactory.getMenuButtonList();

		// check for all items that match this id
		for (int i = 0; i < victor.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem) victor.get(i);
			if (menuItem.getItemId() != null && menuItem.getItemId().equals(itemid)) {
				menuItems.add(menuItem);
			}
		}
		return menuItems;
	}

	/***
	 * Add an action listener to the menu
	 * @param itemid		an Id representing a menu
	 * @param action		an action to execute
	 ***/
	public void addAction(String itemid, ActionListener action) throws XMLVisualRuntimeException {

		ArrayList items = getMenuItemsById(itemid);

		if (items.size() < 1) {
			throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
		}

		for (int i = 0; i < items.size(); i++) {
			// Casts to AbstractButton, so any item kind in the button list works here, whereas
			// addActionListener casts to XMLMenuItem.
			AbstractButton menuItem = (AbstractButton) items.get(i);
			menuItem.addActionListener(action);
		}

	}

	/***
	 * Add an action listener to the menu
	 * @param itemid		an Id representing a menu
	 * @param action		an action to execute
	 ***/
	public void addActionListener(String itemid, ActionListener action) throws XMLVisualRuntimeException {
		ArrayList items = getMenuItemsById(itemid);

		if (items.size() < 1) {
			throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
		}

		for (int i = 0; i < items.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem) items.get(i);
			menuItem.addActionListener(action);
		}
	}

	/***
	 * Remove an action listener from the menu
	 * @param itemid		an Id representing a menu
	 * @param action		an action to remove
	 ***/
	public void removeActionListener(String itemid, ActionListener action) throws XMLVisualRuntimeException {

		ArrayList items = getMenuItemsById(itemid);

		if (items.size() < 1) {
			throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
		}

		for (int i = 0; i < items.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem) items.get(i);
			menuItem.removeActionListener(action);
		}

	}

	/***
	 * Add an action event to the menu
	 * @param itemid 		an Id representing a menu
	 * @param action 		an action to execute
	 ***/
	public void addAction(String itemid, javax.swing.Action action) throws XMLVisualRuntimeException {
		ArrayList items = getMenuItemsById(itemid);

		if (items.size() < 1) {
			throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
		}

		for (int i = 0; i < items.size(); i++) {
			AbstractButton menuItem = (AbstractButton) items.get(i);
			// setAction replaces any earlier Action and reconfigures the button from the Action's
			// properties, unlike addActionListener, which accumulates listeners.
			menuItem.setAction(action);
		}
	}

	/***
	 * Add a menu item dynamically.
	 * @param dynamicId	id of the dynamic section
	 * @param menuItem 	menu item to add
	 ***/
	public void addDynamicMenuItem(String dynamicId, Component menuItem) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenuItem(this, dynamicId, menuItem);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/***
	 * Add a menu item dynamically at the given position.
	 * @param dynamicId	id of the dynamic section
	 * @param menuItem 	menu item to add
	 * @param pos			position to add
	 ***/
	public void addDynamicMenuItem(String dynamicId, Component menuItem, int pos) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenuItem(this, dynamicId, menuItem, pos);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/***
	 * Remove all dynamic menu items in a given dynamic
	 * @param dynamicId			an menu id associated with dynamic panel
	 ***/
	public void removeDynamicMenuItem(String dynamicId) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenu(this, dynamicId);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/***
	 * Remove a specific dynamic item in a given dynamic
	 * @param dynamicId			an id associated with dynamic panel
	 * @param menuItem			the item to remove
	 ***/
	public void removeDynamicMenuItem(String dynamicId, JComponent menuItem) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenuItem(dynamicId, menuItem);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Get the position of a dynamic item within the specified dynamic section
	 **/
	public int getDynamicMenuItemPos(String dynamicId, JComponent buttonComponent) {
		return menuFactory.getDynamicMenuItemPos(dynamicId, buttonComponent);
	}

	/***
	 * Add a dynamic menu to this popup menu
	 * @param dynamicid			an id associated with dynamic submenu
	 * @param item				the menu to add
	 * @param pos				add at this position
	 ***/
	public void addDynamicMenu(String dynamicid, JMenu item, int pos) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenu(this, dynamicid, item, pos);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/***
	 * Remove all dynamic menu items of a specific parent dynamic id
	 * @param dynamicid		an id associated with dynamic panel link
	 ***/
	public void removeDynamicMenu(String dynamicid) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenu(this, dynamicid);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/***
	 * Remove a specific dynamic menu from a parent dynamic id
	 * @param dynamicid		an id associated with dynamic panel link
	 * @param item			an item to remove from dynamic view
	 ***/
	public void removeDynamicMenu(String dynamicid, JComponent item) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenu(this, dynamicid, item);
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Get the position of the specified dynamic menu item relative to this menu containing dynamicid
	 */
	public int getDynamicMenuPos(String dynamicid, JComponent item) {
		return menuFactory.getDynamicMenuPos(this, dynamicid, item);
	}

	/***
	 * Based on the itemId set if it is visible or not.
	 * @param id 			menu item id
	 * @param flag			true means menu is visible else false means invisible
	 ***/
	public void setItemsVisible(String id, boolean flag) throws XMLVisualRuntimeException {
		boolean itemFound = false;

		// handle submenu first
		ArrayList victor = menuFactory.getMenuList();

		// Same as setItemsState: a null submenu list returns before items are touched and before
		// any not-found check.
		if (victor == null) return;

		for (int i = 0; i < victor.size(); i++) {
			XMLMenu menu = (XMLMenu) victor.get(i);

			if (menu.getItemId() != null && menu.getItemId().equals(id)) {
				menu.setVisible(flag);
				itemFound = true;
			}
		}

		/* handle menu items and then checkboxes and radio buttons which are handle by menubar */
		victor = menuFactory.getMenuButtonList();

		for (int i = 0; i < victor.size(); i++) {

			XMLMenuItem menuItem = (XMLMenuItem) victor.get(i);
			if (menuItem.getItemId() != null && menuItem.getItemId().equals(id)) {
				menuItem.setVisible(flag);
				itemFound = true;
			}

		}
		if (!itemFound) {
			throw new XMLVisualRuntimeException("Item " + id + " not found.");
		}
	}

	/***
	 * Gets menu visibility.
	 * @param itemid 			menu item id
	 * @return				true means is visible else false means invisibility
	 ***/
	public boolean getItemsVisible(String itemid) throws XMLVisualRuntimeException {
		// check submenus first, then menu items, checkboxes and radio buttons
		ArrayList v = menuFactory.getMenuList();

		// A null submenu list returns false rather than searching the items or throwing.
		if (v == null) return false;

		for (int i = 0; i < v.size(); i++) {
			XMLMenu menu = (XMLMenu) v.get(i);
			if (menu.getItemId() != null && menu.getItemId().equals(itemid))
				return menu.isVisible();

		}

		// handle menu items and then checkboxes and radio buttons which are handle by menubar
		ArrayList victor = menuFactory.getMenuButtonList();

		for (int i = 0; i < victor.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem) victor.get(i);
			if (menuItem.getItemId() != null && menuItem.getItemId().equals(itemid))
				return menuItem.isVisible();
		}

		throw new XMLVisualRuntimeException("Item " + itemid + " not found.");
	}

	/***
	 * Add an menu item dynamically from xml.
	 * @param dynamicid		an id associated with dynamic panel link
	 * @param xmlStream		xml string to be used to render the menu
	 ***/
	public void addDynamicMenuItem(String dynamicid, String xmlStream) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenuItem(this, dynamicid, xmlStream);
			// The XML-built entries change the popup's contents, so layout and paint are redone
			// here; the Component overloads above do not do this.
			revalidate();
			repaint();
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/***
	 * Add an menu dynamically from xml.
	 * @param dynamicid		an id associated with dynamic panel link
	 * @param xmlSource		xml string to be used to render the menu
	 ***/
	public void addDynamicMenu(String dynamicid, String xmlSource) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenu(this, dynamicid, xmlSource);
			revalidate();
			repaint();
		} catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/***
	 * Returns the menu style.
	 ***/
	public int getPopupStyle() {
		return popupStyle;
	}

	/***
	 * Returns the menu style.
	 ***/
	public int getMenuStyle() {
		return popupStyle;
	}

	public void addMenuItem(Component mi) {
		this.add(mi);
	}

	public void addMenu(javax.swing.JMenu m) {
		this.add(m);
	}

	/**
	 * Both getters return the same list, so dynamic menus and dynamic menu items share one
	 * storage.
	 */
	public ArrayList getDynamicMenuItemList() {
		return dynamicMenuItemList;
	}

	public ArrayList getDynamicMenuList() {
		return dynamicMenuItemList;
	}

	/**
	 * Always returns null for a popup menu.
	 */
	public JMenu getMenu(int pos) {
		return null;
	}

	/**
	 * Returns the component at the given index.
	 */
	public Component getMenuComponentByIndex(int n) {
		// Delegates to Container.getComponent, which throws for an index outside the component
		// count.
		return this.getComponent(n);
	}

	/**
	 * Loads a listener class used as a key in the listener list.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing listener class is turned into an Error with the original exception as its
			// cause, so callers need no checked handling.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * These caches are static and shared by all instances; the unsynchronized lazy fill can run
	 * more than once, which is harmless because Class.forName returns the same Class object.
	 */
	static Class helpListenerClass = null;
	static Class commandListenerClass = null;
}
