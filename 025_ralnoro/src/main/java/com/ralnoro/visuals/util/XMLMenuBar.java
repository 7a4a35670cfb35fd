package com.ralnoro.visuals.util;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.event.EventListenerList;

/**
 * Creates a menubar from the specified xml file.
 */
public class XMLMenuBar extends JMenuBar implements XMLHelpListener, XMLMenuParent{
	
	/** Menubar style is based on resource menubar style. */
	public static final int INHERIT = -1;
	
	/** Menubar is set up with icons only and a blank space in the text field. */
	public static final int BLANKS = 0;
	
	/** Menubar is set up with icons only. */
	public static final int	NOBLANKS = 1;
	
	/** Menubar is set up with text only. */
	public static final int NOIMAGES = 2;
	
	/** Menubar has icons and text. */
	public static final int MIXED = 3;
		
	/** 
	 * Current style of menubar.  This can only be set in the constructor.
	 */
	int menubarStyle = BLANKS;

	/** 
	 *  Creates a menufactory
	 */
	XMLMenuFactory menuFactory = null;

	/**
	 * This list of dynamic menu items.
	 */
	ArrayList dynamicMenuList = new ArrayList();
	   
	/**
	 * Event listener for this class.
	 */
	EventListenerList listenerList = new EventListenerList();
	
    /**
     * Looked up on first use by classForName and then reused; it is the key under which command
     * listeners are stored in listenerList, so add, remove and fire must all resolve to this same
     * Class object.
     */
    static Class commandListenerClass;
    /**
     * Key for help listeners in listenerList, set up on first use just like commandListenerClass;
     * a help listener added under any other key would never be fired.
     */
    static Class helpListenerClass;


	/**
	 * Constructor that creates a menubar extending the generic Java JMenuBar class.
     * 
     * @param xmlFile - name of the xml file to read from
     * @param xmlPath - path to the xml file
     * @param imgPath - path to the icon images for the menu and its items
	 */
    public XMLMenuBar (String xmlFile, String xmlPath, String imgPath) throws XMLVisualException {
        // Every constructor wraps any failure from the factory, such as an unreadable file or bad
        // XML, in an XMLVisualException that carries only e.toString(), so the original stack
        // trace is lost.
        try {
			// This bar is passed twice, once as the XMLHelpListener and once as the XMLMenuParent,
			// so the factory reports help and builds its menus back into this same object.
			menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), 
                            new XMLSimpleLocator(imgPath),
                            new XMLSimpleLocator(xmlPath),
                            this,
                            this);
		} catch (Exception e){
		    throw new XMLVisualException(e.toString());
		}

	}


	/**
	 * Constructor that creates a menubar extending the generic Java JMenuBar class.
     * 
     * @param xmlFile - name of the xml file to read from
     * @param xmlLocator - resource locator for XML
     * @param imgLocator - resource locator for images
	 */
    public XMLMenuBar(String xmlFile, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator) throws XMLVisualException{
        try {
            // The locators are passed to the factory in the order image first, then XML, which is
            // the opposite of this constructor's parameter order.
            menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), imgLocator, xmlLocator, this, this);
        } catch (Exception e){
            throw new XMLVisualException(e.toString());
        }
    }

	/**
	 * Constructor that creates a menubar extending the generic Java JMenuBar class 
     * from an URL.
     * 
     * @param xmlStream - URL of the XML file to read from
     * @param xmlLocator - resource locator for XML
     * @param imgLocator - resource locator for images
	 */
    public XMLMenuBar (URL xmlStream, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator) throws XMLVisualException {
        try {
			menuFactory = new XMLMenuFactory(xmlStream, imgLocator, xmlLocator, this, this);
		} catch (Exception e){
		    throw new XMLVisualException(e.toString());
		}

	}

	/**
	 * Constructor that creates a menubar extending the generic Java JMenuBar class.
     * 
     * @param xmlStream - URL of the XML file to read from
     * @param xmlLocator - resource locator for XML
     * @param imgLocator - resource locator for images
     * @param codeBase - base URL
	 */
    public XMLMenuBar(URL xmlStream, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator, URL codeBase) throws XMLVisualException{
        try {
            // The only constructor that passes a codeBase URL on to the factory.
            menuFactory = new XMLMenuFactory(xmlStream, imgLocator, xmlLocator, this, this, codeBase);
        } catch (Exception e){
            throw new XMLVisualException(e.toString());
        }
    }
    

	/**
	 * Constructor that creates a menubar extending the generic Java JMenuBar class.
     * 
     * @param xmlFile - name of the xml file to read from
     * @param xmlPath - path to the xml file
     * @param imgPath - path to the icon images for the menu and its items
	 */
    public XMLMenuBar (String xmlFile, String xmlPath, String imgPath, int style) throws XMLVisualException {
        try {
			// The style is set before the factory is built, so the factory can read it back
			// through getMenubarStyle while it builds the items; setting it afterwards would build
			// the items with the default, BLANKS.
			menubarStyle = style;
			menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), 
                            new XMLSimpleLocator(imgPath),
                            new XMLSimpleLocator(xmlPath),
                            this,
                            this);
		} catch (Exception e){
		    throw new XMLVisualException(e.toString());
		}

	}


	/**
	 * Constructor that creates a menubar extending the generic Java JMenuBar class.
     * 
     * @param xmlFile - name of the xml file to read from
     * @param xmlLocator - resource locator for XML
     * @param imgLocator - resource locator for images
	 */
    public XMLMenuBar(String xmlFile, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator, int style) throws XMLVisualException{
        try {
			// Set before the factory runs, for the same reason as in the other style constructors.
			menubarStyle = style;
            menuFactory = new XMLMenuFactory(XMLUtility.urlFromFile(xmlFile), imgLocator, xmlLocator, this, this);
        } catch (Exception e){
            throw new XMLVisualException(e.toString());
        }
    }


	/**
	 * Constructor that creates a menubar extending the generic Java JMenuBar class from an URL.
     * 
     * @param xmlStream - URL of the XML file to read from
     * @param xmlLocator - resource locator for XML
     * @param imgLocator - resource locator for images
	 */
    public XMLMenuBar (URL xmlStream, XMLResourceLocator xmlLocator, XMLResourceLocator imgLocator, int style) throws XMLVisualException {
        try {
			// Set before the factory runs, so the items built from the URL use the chosen style.
			menubarStyle = style;
			menuFactory = new XMLMenuFactory(xmlStream, imgLocator, xmlLocator, this, this);
		} catch (Exception e){
		    throw new XMLVisualException(e.toString());
		}

	}

		/*****************************************
		 ** PUBLIC METHODS
		 *****************************************/
		  
	/**
	 * Implements the XMLHelpListener interface.
	 * Called by the menufactory when the mouse moves onto a menu item
	 * which has a help tag specified in the xml file.
     */
    public void displayHelp(XMLHelpEvent e) {
	    // This bar is the help listener passed to its own factory, so help events from the items
	    // are forwarded to the listeners registered here, with this bar as the relay.
	    fireHelpListener(e ,e.getHelp(), true);
	}

	/**
	 * Implements the XMLHelpListener interface.
	 * Called by the menufactory when a menu item is clicked.
     */
    public void unDisplayHelp(XMLHelpEvent e) {
	    fireHelpListener(e ,e.getHelp(), false);
	}
    
    /**
     * Called by the menufactory when a menu item is clicked.  The command
     * string is the menu item
     */
    public void processCommand(ActionEvent e, String cmd) {
	    // This bar also acts as the command target for the factory; the command string goes out
	    // inside an XMLCommandEvent instead of the raw ActionEvent.
	    fireCommandListener(e ,cmd);
	}
		
		
	//--- methods for firing XMLCommandEvents
        
    /**
     * Adds an <code>XMLCommandListener</code> to the MenuBar.
     * @param l the <code>XMLCommandListener</code> to be added
     */
    public void addCommandListener(XMLCommandListener l) {
        // Creating the Class key lazily keeps add, remove and fire using one shared key; if the
        // class cannot be loaded, classForName throws NoClassDefFoundError.
        listenerList.add((commandListenerClass == null ? (commandListenerClass = classForName("com.ralnoro.visuals.util.XMLCommandListener")) : commandListenerClass), l);
    }
   	   
    /**
     * Removes an <code>XMLCommandListener</code> from the MenuBar.
     * @param l the listener to be removed
     */
    public void removeCommandListener(XMLCommandListener l) {
        // Removing under the same key that add used; removing a listener that was never added
        // leaves the list as it was.
        listenerList.remove((commandListenerClass == null ? (commandListenerClass = classForName("com.ralnoro.visuals.util.XMLCommandListener")) : commandListenerClass), l);
    }
     
    /**
     * Notify all listeners when a command event occurs.
     */
    protected void fireCommandListener(ActionEvent e, String cmd) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
           // getListenerList returns pairs laid out as [class, listener, class, listener, ...], so
           // index i is the key and i+1 the listener; the loop steps by 2 from the last pair,
           // which means the most recently added listener is told first.
           if (listeners[i]==(commandListenerClass == null ? (commandListenerClass = classForName("com.ralnoro.visuals.util.XMLCommandListener")) : commandListenerClass)) {
               // A new event is built for each matching listener, keeping the source of the
               // original ActionEvent and putting 0 as the id; with no command listeners
               // registered, no event is created.
               XMLCommandEvent ce = new XMLCommandEvent(e.getSource(),
                                           0,
                                           cmd);
               ((XMLCommandListener)listeners[i+1]).processCommand(ce);
           }          
        }
    }

    /**
     * Notify all listeners when a Help event occurs.
     */
    protected void fireHelpListener(ActionEvent e, String help, boolean display) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
           // Only pairs whose key is the XMLHelpListener class are notified; command listeners
           // kept in the same list are skipped, so one EventListenerList holds both kinds of
           // listener.
           if (listeners[i]==(helpListenerClass == null ? (helpListenerClass = classForName("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass)) {
               XMLHelpEvent helpEvent = new XMLHelpEvent(e.getSource(),
                                           0,
                                           help);
                // A single fire method serves both directions: true sends displayHelp, which comes
                // from displayHelp on this bar, and false sends unDisplayHelp.
                if (display)
                    ((XMLHelpListener)listeners[i+1]).displayHelp(helpEvent);
                else
                    ((XMLHelpListener)listeners[i+1]).unDisplayHelp(helpEvent);
           }          
        }
    }

    /**
     * Adds a HelpListener
     * @param l the <code>XMLHelpListener</code>.
     */
    public void addHelpListener(XMLHelpListener l) {
        // Registers the listener under the help key, so it receives only help events, not
        // commands.
        listenerList.add((helpListenerClass == null ? (helpListenerClass = classForName("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass), l);
    }

    /**
     * Removes a HelpListener
     * @param l the <code>XMLHelpListener</code>.
     */
    public void removeHelpListener(XMLHelpListener l) {
        // The key must match the one addHelpListener used, or the listener stays registered.
        listenerList.remove((helpListenerClass == null ? (helpListenerClass = classForName("com.ralnoro.visuals.util.XMLHelpListener")) : helpListenerClass), l);
    }
    
    /**
     * Returns the selected state of the toggled menu item
     *
     * @param	<code>itemid</code> - the item id of the menu item
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
    public boolean getSelectedItemsState(String itemid) throws XMLVisualRuntimeException {
    	// The first item whose id matches decides the result; any later items with the same id are
    	// not looked at.
    	ArrayList items = menuFactory.getMenuButtonList();
    	for ( int i=0; i < items.size(); i++) {
    		XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(itemid))) {
        		return menuItem.getState();
    		}
    	}
		// Reached only when no item in the button list has this id; a null itemid never matches,
		// because items with a null id are skipped.
		throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
    }
     
    /**
     * Sets the selected state of the toggled menu item
     *
     * @param	<code>itemid</code> - the item id of the menu item
     * @param	<code>flag</code> - boolean for the state to set
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
    public void setSelectedItemsState(String itemid, boolean flag) throws XMLVisualRuntimeException {
    	// Unlike the getter, every item sharing the id is updated, so duplicate ids stay in step.
    	boolean itemFound = false;
    	ArrayList items = menuFactory.getMenuButtonList();
    	for ( int i=0; i < items.size(); i++) {
    		XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(itemid))) {
        		menuItem.setState(flag);
        		itemFound = true;
    		}
    	}
		if ( !itemFound ) throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
    }
     

    /**
     * Returns the enabled state of a menu item in the MenuBar. It could be a
     * menu item or a menu button (if in a toolbar). The item id of
     * the item is used as a parameter.
     *
     * @param	<code>itemid</code> - the item id of the menu item
     * @return	<code>flag</code> - boolean for the state to get
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public boolean getItemsState(String itemid)throws XMLVisualRuntimeException {
		ArrayList list;
		
		list = menuFactory.getMenuList();
    	// A null menu list makes this return false before the button list is searched at all, so a
    	// matching button is never found in that case and no exception is thrown.
    	if (list == null)
    		return false;
		for ( int i=0; i < list.size(); i++) {
			XMLMenu menu = (XMLMenu)list.get(i);
    		if ( ( menu.getItemId() != null ) && ( menu.getItemId().equals(itemid))) {
				// Menus are searched before buttons, so when a menu and a button share an id, the
				// menu's state is the one returned.
				return menu.isEnabled();
    		}
		}

    	list = menuFactory.getMenuButtonList();
		for ( int i=0; i < list.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem)list.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(itemid))) {
    			return menuItem.getEnabled();
    		}
		}
		throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
	}
	
    /**
     * Sets the enabled state of the menu or menu item on the menubar or toolbar.
     *
     * @param	<code>itemid</code> - the item id of the menu or menu item
     * @param	<code>flag</code> - boolean for the state to set
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public void setItemsState(String itemid, boolean flag)throws XMLVisualRuntimeException {
		boolean itemFound = false;
		ArrayList items;
		
		items = menuFactory.getMenuList();
    	// With a null menu list this returns without doing anything and without throwing, even if
    	// a button with this id exists.
    	if (items == null)
    		return;
		// All menus and then all buttons with the id are changed; the exception is thrown only if
		// neither list had a match.
		for ( int i=0; i < items.size(); i++) {
			XMLMenu menu = (XMLMenu)items.get(i);
    		if ( ( menu.getItemId() != null ) && ( menu.getItemId().equals(itemid))) {
    			menu.setEnabled(flag);
    			itemFound = true;
			}
		}
    	
    	items = menuFactory.getMenuButtonList();
		for ( int i=0; i < items.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(itemid))) {
    			menuItem.setEnabled(flag);
    			itemFound = true;
    		}
		}
		if ( !itemFound ) throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
	}

    /**
     * Removes a menu or menu item based on its item id.
     *
     * @param	<code>itemid</code> - the item id of the menu or menu item
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public void remove(String itemid) throws XMLVisualRuntimeException {
		boolean itemFound = false;
		ArrayList items;
		
		items = menuFactory.getMenuList();
    	// With a null menu list nothing is removed and no exception is thrown.
    	if (items == null)
    		return;
		for ( int i=0; i < items.size(); i++) {
			XMLMenu menu = (XMLMenu)items.get(i);
    		if ( ( menu.getItemId() != null ) && ( menu.getItemId().equals(itemid))) {
    			// This overload, which takes a Component, removes the menu from this bar; the
    			// factory's lists still hold it afterwards, so later lookups by id can still find
    			// it.
    			remove(menu);
    			itemFound = true;
			}
		}
    	
    	items = menuFactory.getMenuButtonList();
		for ( int i=0; i < items.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(itemid))) {
		        // The cast selects the remove(Component) overload rather than this method's own
		        // String overload.
		        remove((Component) menuItem);
    			itemFound = true;
    		}
		}
		if ( !itemFound ) throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
	}


    /**
     * Returns the visible state of the menu or menu item on the menubar or toolbar.
     *
     * @param	<code>itemid</code> - the item id of the menu or menu item
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public boolean getItemsVisible(String itemid) throws XMLVisualRuntimeException{
		ArrayList list;
		
		list = menuFactory.getMenuList();
    	// Same rule as in getItemsState: a null menu list gives false at once, without searching
    	// the buttons.
    	if (list == null)
    		return false;
		for ( int i=0; i < list.size(); i++) {
			XMLMenu menu = (XMLMenu)list.get(i);
    		if ( ( menu.getItemId() != null ) && ( menu.getItemId().equals(itemid))) {
				return menu.isVisible();
    		}
		}

    	list = menuFactory.getMenuButtonList();
		for ( int i=0; i < list.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem)list.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(itemid))) {
    			return menuItem.isVisible();
    		}
		}
		throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
	}


    /**
     * Sets the visible state of the menu or menu item on the menubar or toolbar.
     *
     * @param	<code>itemid</code> - the item id of the menu or menu item
     * @param	<code>flag</code> - boolean for the state to set
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public void setItemsVisible(String id, boolean flag) throws XMLVisualRuntimeException {
		boolean itemFound = false;
		ArrayList items;
	    items = menuFactory.getMenuList();
    	// With a null menu list this returns without changing anything and without throwing.
    	if (items == null)
    		return;
		for ( int i=0; i < items.size(); i++) {
			XMLMenu menu = (XMLMenu)items.get(i);
    		if ( ( menu.getItemId() != null ) && ( menu.getItemId().equals(id))) {
    			menu.setVisible(flag);
                itemFound = true;
			}
		}
		items = menuFactory.getMenuButtonList();
		for ( int i=0; i < items.size(); i++) {
			XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(id))) {
			    menuItem.setVisible(flag);
                itemFound = true;
    		}
		}
		if ( !itemFound ) throw new XMLVisualRuntimeException("Item "+id+" not found.");
	}

    /**
     * Returns an ArrayList of all the menu items.
     */
    public ArrayList getMenuItems(){
        // Returns the factory's own list, not a copy, so changes made through it are seen by every
        // lookup in this class.
        return menuFactory.getMenuButtonList();
    }
    
    /**
     * Returns an ArrayList of menu items
     */
    public ArrayList getMenuItemsById(String itemid) {
    	// A new list holding every matching item, in factory order; it is empty, not null, when
    	// nothing matches.
    	ArrayList menuItems = new ArrayList();
    	ArrayList items = menuFactory.getMenuButtonList();
    	for ( int i=0; i < items.size(); i++) {
    		XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
    		if ( ( menuItem.getItemId() != null ) && ( menuItem.getItemId().equals(itemid))) {
                menuItems.add(menuItem);
    		}
    	}
		return menuItems;
    }
    


    /**
     * Returns an ArrayList of all the menus.
     */
    public ArrayList getMenus(){
        // Can be null; the get and set methods in this class treat a null list as "no menus".
        return menuFactory.getMenuList();
    }
    
    /**
     * Returns an ArrayList of menus.
     */
    public ArrayList getMenusById(String itemid) {
		ArrayList menus = new ArrayList();
		// Unlike the state methods, there is no null check here, so a null menu list from the
		// factory causes a NullPointerException.
		ArrayList items = menuFactory.getMenuList();
		for ( int i=0; i < items.size(); i++) {
			XMLMenu menu = (XMLMenu)items.get(i);
    		if ( ( menu.getItemId() != null ) && ( menu.getItemId().equals(itemid))) {
                menus.add(menu);
			}
		}
		return menus;
    }
    
	/**
	 * Adds an ActionListener to a specific menu bar item.
	 * @param	itemid - id of the menu bar element
     * @param	action - an <code>ActionListener</code> object
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public void addAction(String itemid, ActionListener action) throws XMLVisualRuntimeException {
		// itemFound is set but never read; finding no item is shown by the empty list checked just
		// below.
		boolean itemFound = false;
	    ArrayList items = getMenuItemsById(itemid);
	    // Throws when nothing matches; otherwise the listener is added to every item that has the
	    // id.
	    if (items.size() < 1)
			throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
			
	    for (int i=0; i<items.size(); i++){
	        XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
                menuItem.addActionListener(action);
	    }
	}

	/**
	 * Adds an ActionListener to a specific menu bar item.
	 * @param	itemid - id of the menu bar element
     * @param	action - an <code>ActionListener</code> object
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public void addActionListener(String itemid, ActionListener action) throws XMLVisualRuntimeException {
	    ArrayList items = getMenuItemsById(itemid);
	    if (items.size() < 1)
			throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
			
	    for (int i=0; i<items.size(); i++){
	        XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
                menuItem.addActionListener(action);
	    }
	}

	/**
	 * Removes an ActionListener from a specific menu bar item.
	 * @param	itemid - id of the menu bar element
     * @param	action - an <code>ActionListener</code> object
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public void removeActionListener(String itemid, ActionListener action) throws XMLVisualRuntimeException {
	    ArrayList items = getMenuItemsById(itemid);
	    if (items.size() < 1)
			throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
			
	    for (int i=0; i<items.size(); i++){
	        XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
                menuItem.removeActionListener(action);
	    }
	}

	/**
	 * Adds an action to a specific menu bar item.
	 * @param	itemid - id of the menu bar element
     * @param	action - an <code>Action</code> object
     * @exception	<code>XMLVisualRuntimeException</code>	if item not found
     */
	public void addAction(String itemid, Action action) throws XMLVisualRuntimeException {
		ArrayList items = getMenuItemsById(itemid);
	    if (items.size() < 1)
			throw new XMLVisualRuntimeException("Item "+itemid+" not found.");
			
	    for (int i=0; i<items.size(); i++){
	        XMLMenuItem menuItem = (XMLMenuItem)items.get(i);
                // setAction replaces the existing Action on each matching item instead of adding
                // to it, unlike addActionListener.
                menuItem.setAction(action);
	    }
	}	
	
	/**
	 * Adds a dynamic menu item to the end of a dynamic menu.
	 *
	 * @param	dynamicid - id of dynamic element
	 * @param	xmlStream - the xml stream to read from
	 */
	public void addDynamicMenuItem (String dynamicid, String xmlStream) throws XMLVisualRuntimeException {
		try {
			// Null is passed as the parent, so the factory looks for the dynamic element by its
			// id.
			menuFactory.addDynamicMenuItem(null, dynamicid, xmlStream);
			// revalidate and repaint are called so the bar lays itself out again and shows the new
			// item at once.
			revalidate();
			repaint();
		}
		catch ( Exception e ) { 
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Adds a dynamic menu item to the end of a dynamic menu.
	 *
	 * @param	dynamicid - id of dynamic element
	 * @param	item - the item to added, Component must be an XMLMenuItem.
	 */
	public void addDynamicMenuItem (String dynamicid, Component item) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenuItem(null, dynamicid, item);
			revalidate();
		}
		catch ( Exception e ) { 
			throw new XMLVisualRuntimeException(e.toString());
		}
	}
	
	/**
	 * Adds a dynamic menu item to a dynamic menu.
	 *
	 * @param	dynamicid - id of dynamic element
	 * @param	item - the item to added, Component must be an XMLMenuItem.
	 * @param	pos - index position in menu
	 */
	public void addDynamicMenuItem (String dynamicid, Component item, int pos) throws XMLVisualRuntimeException{
		try {
			// Unlike the other add overloads, this one calls neither revalidate nor repaint.
			menuFactory.addDynamicMenuItem(null, dynamicid, item, pos);
		}
		catch ( Exception e ) { 
			throw new XMLVisualRuntimeException(e.toString());
		}
	}
	
	/**
	 * Removes a dynamic menu item.
	 *
	 * @param	dynamicid - of the menu item to remove
	 */
	public void removeDynamicMenuItem (String dynamicid) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenuItem(dynamicid);
			revalidate();
			repaint();
		}
		catch ( Exception e ) { 
			throw new XMLVisualRuntimeException(e.toString());
		}
	}
	
	/**
	 * Removes a dynamic menu item from a dynamic menu.
	 *
	 * @param	dynamicid - of the menu item to remove
	 * @param	the item (must be XMLMenuItem)
	 */
	public void removeDynamicMenuItem (String dynamicid, JComponent menuItem) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenuItem(dynamicid, menuItem);
			revalidate();
			repaint();
		}
		catch ( Exception e ) { 
			throw new XMLVisualRuntimeException(e.toString());
		}
	}
	
	/**
	 * Returns the index position of the menu item inside the dynamic menu.
	 *
	 * @param	id of the dynamic menu
	 * @param	the menu to search for
	 */
	public int getDynamicMenuItemPos(String dynamicid, JComponent menuItem) {
		return menuFactory.getDynamicMenuItemPos(dynamicid, menuItem);
	}
	
	/**
	 * Adds a dynamic menu to this menubar.
	 *
	 * @param	dynamicid - of the dynamic menu
	 * @param	menu - the menu
	 */
	public void addDynamicMenu (String dynamicid, JMenu menu) throws XMLVisualRuntimeException {
		try {
			// Unlike the overloads that take a String or a position, this one calls neither
			// revalidate nor repaint.
			menuFactory.addDynamicMenu(this, dynamicid, menu);
		}
		catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Adds a dynamic menu item to this menubar.
	 *
	 * @param	dynamicid - of the dynamic menu
	 * @param	xmlSource - the xml stream
	 */
	public void addDynamicMenu (String dynamicid, String xmlSource) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenu(this, dynamicid, xmlSource);
			revalidate();
			repaint();
		}
		catch (Exception e) {
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Adds a dynamic menu item to this menubar in the specified position.
	 *
	 * @param	dynamicid - of the dynamic menu
	 * @param	menu - the menu
	 * @param	pos - position of the dynamic menu to be inserted 
	 */
	public void addDynamicMenu (String dynamicid, JMenu menu, int pos) throws XMLVisualRuntimeException {
		try {
			menuFactory.addDynamicMenu(this, dynamicid, menu, pos);
			revalidate();
			repaint();
		}
		catch (Exception e){
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Removes a dynamic menu.
	 *
	 * @param	dynamicid - of the menu item to remove
	 */
	public void removeDynamicMenu (String dynamicid) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenu(this, dynamicid);
			revalidate();
			repaint();
		}
		catch (Exception e){
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Removes a dynamic menu.
	 *
	 * @param	dynamicid - of the menu item to remove
	 * @param	the item (must be XMLMenuItem)
	 */
	public void removeDynamicMenu (String dynamicid, JComponent menuItem) throws XMLVisualRuntimeException {
		try {
			menuFactory.removeDynamicMenu(this, dynamicid, menuItem);
			revalidate();
		}
		catch (Exception e){
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	 * Returns the index position of a dynamic menu.
	 *
	 * @param	id of the dynamic menu
	 * @param	the menu to search for
	 */
	public int getDynamicMenuPos(String dynamicid, JComponent menuItem) {
		return menuFactory.getDynamicMenuPos(this, dynamicid, menuItem);
	}

    /**
     * Returns the list of all top level dynamic menuElements.
     */
    public ArrayList getDynamicMenuList() {
        // Returns the live list that this bar owns; nothing shown in this class fills it.
        return dynamicMenuList;
    }


	/**
	* Returns the menubar style.
	*/
	public int getMenubarStyle() {
		return menubarStyle;
	}

	/**
	* Returns the menu style.  This is included to make it compatible
	* with the XMLPopupMenu class.
	*/
	public int getMenuStyle(){
		// Returns the same value as getMenubarStyle, so code written for popup menus can read the
		// style the same way here.
		return menubarStyle;
	}

    /**
     * Not supported on a menubar; prints a message instead.
     */
    public void addSeparator(){
        // The call does nothing but print a message; no separator is added.
        System.out.println("addSeparator() not supported on an XMLMenuBar.");
    }

    /**
     * Not supported on a menubar; prints a message instead.
     */
    public void addMenuItem(Component mi){
        System.out.println("addMenuItem() not supported on an XMLMenuBar.");
    }

    /**
     * Append the specified menu to this menubar.
     */
    public void addMenu(JMenu m){
		add(m);
    }

    /**
     * Returns the list of all top level dynamic menu items.  Each menu defines
     * its own list, therefore this method will always
     * return an empty list in the XMLMenuBar object (only the XMLMenu
     * objects will have a list).
     */
    public ArrayList getDynamicMenuItemList(){
        // Always returns a new empty list; adding to it has no effect on this bar.
        System.out.println("getDynamicMenuItemList() not supported on XMLMenuBar.");
        return new ArrayList ();
    }
	
	/**
	 * Returns the component at the specified position in the menubar.
	 *
	 * @param	n - the position of the menu component.
	 */
	public Component getMenuComponentByIndex(int n) {
	   // Throws ArrayIndexOutOfBoundsException when n is outside 0 to getComponentCount() - 1.
	   return getComponent(n);
	}

        /**
         * Loads a class by name, rethrowing a missing class as
         * NoClassDefFoundError.
         */
         static Class classForName(String className) {
           try {
             return Class.forName(className);
           } catch(ClassNotFoundException e) {
             // Turns the checked ClassNotFoundException into an Error, so the lazy key lookups
             // need no try block, and keeps the original as the cause.
             throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
           }
         }
}
