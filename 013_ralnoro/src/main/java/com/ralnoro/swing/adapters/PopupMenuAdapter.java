package com.ralnoro.swing.adapters;

import com.ralnoro.beans.Util;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.lang.BooleanDataInterface;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandDispatcher;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.ContextCommandsConsumerInterface;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.MenuCommand;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * PopupMenuAdapter is an adapter which will show a popup menu for any component
 * when the user triggers a popup-event.  It works by mouse-listening to the 
 * component, then examining an Object obtained by calling the getContext()
 * method.  From this Object it obtains a list of Command objects.  The Commands
 * are then added to a popup menu and the popup menu is displayed.
 * <p>This class handles all of the necessary operations to listen for popup
 * menu trigger events (mouse pressed, mouse released).  It also handles
 * creation and population of the popup menu.  The ways of obtaining
 * Command Objects are easily extended by calling the
 * addContextCommandsProducer() method repeatedly to add
 * 'ContextCommandsProducer's to examine the context Object for Commands.
 * Any Object which supports the functionality of getContextCommands() can
 * be added.
 * <p>Commands are displayed in menu-wide order.  In other words, if there are
 * three Command Producers (A, B, and C), Command Producer B will not be able
 * to show any menu items before A or after C.
 * @see ContextCommandsInterface#getContextCommands(Object, int, int)
 * @see ContextCommandsInterface
 * @see CommandManager
 */
public class PopupMenuAdapter implements MouseListener, SupportsGenericErrorHandlerInterface,
	ContextCommandsConsumerInterface, ContextCommandsInterface, Serializable 
{
	static final long serialVersionUID = -2043108492555610492L;
	/**
	 * Stored reference to the Component this adapter listens to.
	 */
	protected Component component;

	/**
	 * Explicit Object to be used as context when creating Commands.
	 */
	protected Object context;

	/**
	 * Internal instance variable to determine if Popup menu is enabled.
	 */
	protected boolean popupMenuEnabled;

	/**
	 * Flag indicating if separators are added between groups of command sets.
	 */
	protected boolean separatorsAdded;

	/**
	 * Internal instance variable used to hold a GenericErrorHandlerInterface
	 * Object.
	 */
	protected GenericErrorHandlerInterface errHandler;

	/**
	 * Container object for command items shown in popup menu.
	 */
	protected JPopupMenu popupMenu;

	/**
	 * Internal instance variable to hold reference to a 'list' Object which
	 * contains ContextCommandsProducer Objects.  This collection is used
	 * when retrieving Commands to place in the popup menu.
	 */
	protected OrderedCollectionInterface commandProducers;

	/**
	 * Public constructor for empty PopupMenuAdapter.
	 */
	public PopupMenuAdapter() 
	{
		// Defaults are set here so every constructor, which all chain to this one, starts with
		// separators on and popups enabled.
		super();
		setDefaultValues();
	}

	/**
	 * Public constructor taking in target Component parameter.
	 * @param comp Component to monitor for popup menu triggering.
	 */
	public PopupMenuAdapter(Component comp) 
	{
		// Chaining to the no-argument constructor first keeps the defaults from being overwritten
		// after the component is wired up.
		this();
		setComponent(comp);
	}

	/**
	 * Public constructor taking in target Component and optional list of
	 * ContextCommandsProducers.  The resulting PopupMenuAdapter can display
	 * a popup menu when appropriate event occurs in target Component.  
	 * @param comp Component which will display a popup menu when appropriate 
	 * event occurs.
	 * @param producers Object which is to be queried for available commands
	 * when populating popup menu.
	 */
	public PopupMenuAdapter(Component comp, ContextCommandsInterface[] producers) 
	{
		this();
		setComponent(comp);
		// A null producer array is allowed and leaves the adapter with no producers; null entries
		// inside the array are still added as they stand.
		if (producers != null)
			for (int i = 0; i < producers.length; i++)
				addContextCommandsProducer(producers[i]);
	}

	/**
	 * Method sets instance variables to default values.
	 */
	public void setDefaultValues()
	{
		separatorsAdded = true;
		popupMenuEnabled = true;
	}

	/**
	 * Makes a new PopupMenuAdapter with the same context commands producers
	 * as this one and no component.
	 * @return a clone of this PopupMenuAdapter
	 * @exception CloneNotSupportedException declared for compatibility
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// The clone gets a null component, so it registers no mouse listener until setComponent is
		// called on it. It shares the producer objects themselves, not copies of them.
		PopupMenuAdapter clone = new PopupMenuAdapter(null, getContextCommandsProducers());
		return clone;
	}

	/**
	 * Answer the list of context command producers. 
	 * @return an array of ContextCommandsInterface, empty if none were added.
	 */
	public ContextCommandsInterface[] getContextCommandsProducers() 
	{
		// The list is created lazily, so a null list means no producer was ever added. An empty
		// array is returned so callers never need to test for null.
		if (commandProducers == null)
			return CommandManager.getEmptyContextCommandsInterfaceArray();

		int count = commandProducers.count();
		ContextCommandsInterface[] producerArray = new ContextCommandsInterface[count];
		Enumeration producerEnum = commandProducers.getItems(); 
		// Both bounds are checked so the loop stops safely if the enumeration yields fewer items
		// than count() reported.
		for (int i = 0; i < count && producerEnum.hasMoreElements(); i++)
			producerArray[i] = (ContextCommandsInterface) producerEnum.nextElement();
		return producerArray;
	}

	/**
	 * Add an item to the list of producers for context commands.
	 * @param ccp producer of context commands.
	 */
	public void addContextCommandsProducer(ContextCommandsInterface ccp) 
	{ 
		// The list is created on the first add, so adapters that never add a producer never
		// allocate one.
		if (commandProducers == null)
			commandProducers = newCommandProducerList();
		commandProducers.add(ccp); 
	}

	/**
	 * Remove an item from the list of context command producers.
	 * @param ccp producer of context commands.
	 */
	public void removeContextCommandsProducer(ContextCommandsInterface ccp) 
	{ 
		if (commandProducers != null)
			commandProducers.remove(ccp);
	}

	/**
	 * Implementation of ContextCommandsInterface used to populate menu
	 * for displaying to user when a popup-trigger event occurs.
	 * @param context Object from which Commands are desired. 
	 * @return Array of Commands from all producers
	 * @see ContextCommandsInterface#getContextCommands(Object, int, int)
	 */
	public Command[] getContextCommands(Object context, int x, int y)
	{
		// Producers are asked in the order they were added, and each one's commands stay together
		// as one group. For example, if A returns 2 commands, B returns none and C returns 1, the
		// result is A1, A2, separator, C1.
		Command[] cmds;
		ContextCommandsInterface[] ccp = getContextCommandsProducers();

		// Build the commands into a single array.
		Vector workVector = new Vector();
		for (int i = 0; i < ccp.length; i++)
		{
			cmds = ccp[i].getContextCommands(context, x, y);
			// Null or empty results are skipped, so a producer with nothing to offer never causes
			// a stray or doubled separator.
			if (cmds != null && cmds.length != 0)
			{
				// Insert a separator between command sets if necessary.
				if (workVector.size() != 0 && isSeparatorsAdded())
					workVector.addElement(MenuSeparatorCommand.instance());
				
				// Add the different commands from this producer.
				for (int j = 0; j < cmds.length; j++)
					workVector.addElement(cmds[j]);
			}
		}

		// Make an array from the vector, or an empty array if none found.
		if (workVector.size() == 0)
			cmds = CommandManager.getEmptyCommandArray();
		else
		{
			// A Command[] is built here because populateMenu walks a plain array.
			cmds = new Command[workVector.size()];
			workVector.copyInto(cmds);
		}
		
		return cmds;
	}

	/**
	 * Check to see if separators are added between different command sets.
	 * @return true if separators are added between command sets.
	 */
	public boolean isSeparatorsAdded()
		{ return separatorsAdded; }

	/**
	 * Set whether separators are added between different command sets.
	 */
	public void setSeparatorsAdded(boolean b) 
		{ separatorsAdded = b; }

	/*
	 * Filler method to comply with MouseListener interface.
	 * @param event java.awt.event.MouseEvent
	 */
	public void mouseClicked(MouseEvent event) { }

	/*
	 * Filler method to comply with MouseListener interface.
	 * @param event java.awt.event.MouseEvent
	 */
	public void mouseEntered(MouseEvent event) { }

	/*
	 * Filler method to comply with MouseListener interface.
	 * @param event java.awt.event.MouseEvent
	 */
	public void mouseExited(MouseEvent event) { }

	/*
	 * Mouse event is handled here.  The adapter tests if this was a popup
	 * event.
	 * @param event java.awt.event.MouseEvent
	 */
	public void mouseReleased(MouseEvent event) 
	{
		// Both press and release are checked because which of the two counts as the popup trigger
		// depends on the platform.
		if (event.isPopupTrigger())
			showPopupMenu(event.getX(), event.getY());
	}

	/*
	 * Mouse event is handled here.  The adapter tests if this was a popup
	 * event.
	 * @param event java.awt.event.MouseEvent
	 */
	public void mousePressed(MouseEvent event) 
	{
		if (event.isPopupTrigger())
			showPopupMenu(event.getX(), event.getY());
	}

	/**
	 * Get the Component whose events are watched for showing popup menu.
	 * @return Component
	 */
	public Component getComponent() 
		{ return component; }

	/**
	 * Set reference to the Component whose popup events will be listened to
	 * by this adapter.
	 * @param comp java.awt.Component to become new target.
	 */
	public void setComponent(Component comp) 
	{
		// Returning on the same component avoids tearing down and re-adding the listener for no
		// change.
		if (comp == component)
			return;
		if (component != null)
			component.removeMouseListener(this);
		component = comp;
		connectPopupToComponent();
	}

	/**
	 * Prepare the PopupMenuAdapter to show popup menus for new component.
	 */
	protected void connectPopupToComponent()
	{
		// At design time no listener is attached, so the builder tool is never shown a live popup.
		if (Util.isDesignTime())
			return;

		// If the menu is still parented somewhere, it is detached first and this adapter stops
		// listening to that parent.
		JPopupMenu popMenu = getPopupMenu();
		Container popParent = popMenu.getParent();
		if (popParent != null)
		{
			popParent.remove(popMenu);
			if (popParent instanceof Component)
				popParent.removeMouseListener(this);
		}
		Component comp = getComponent();
		if (comp != null)
		{
			// Removing the listener before adding it keeps it registered only once, even if this
			// method runs again for the same component.
			comp.removeMouseListener(this);
			comp.addMouseListener(this);
		}
	}

	/**
	 * Popup a menu for for the user to choose from.
	 * @param x int edge of requested popup menu
	 * @param y int top of requested popup menu
	 * @see #populatePopupMenu(JPopupMenu, int, int);
	 * @see #isPopupMenuEnabled();
	 * @see #getComponent();
	 */
	public void showPopupMenu(int x, int y)
	{
		Component comp = getComponent();
		// With no component there is nothing to anchor the menu to, so the call does nothing.
		if (comp == null || !isPopupMenuEnabled())
			return;

		// Rebuild the menu from the current commands.
		JPopupMenu popupMenu = getPopupMenu();
		// The menu is cleared and rebuilt on every trigger so it reflects the commands valid for
		// this context and position.
		popupMenu.removeAll();
		populatePopupMenu(popupMenu, x, y);
		int subElementCount = popupMenu.getSubElements().length;
		// An empty menu is never shown, so a context with no commands produces no visible popup.
		if (subElementCount != 0)
		{
			// Size and location are computed with the component so the menu can be moved to fit
			// rather than being placed at the raw click point.
			Dimension menuSize = com.ralnoro.swing.visuals.util.Util.computePopupMenuSize(popupMenu, comp);
			Point popupLoc = com.ralnoro.swing.visuals.util.Util.computePopupMenuLocation(x, y, menuSize.width, menuSize.height, comp);				
			popupMenu.show(comp, popupLoc.x, popupLoc.y);
		}
	}

	/**
	 * Set whether to take popup menu action when popup trigger is noticed.
	 */
	public void setPopupMenuEnabled(boolean enable) 
		{ popupMenuEnabled = enable; }

	/**
	 * Check whether to take popup menu action when popup-trigger is noticed. 
	 * @return true if popup menus are desired.
	 */
	public boolean isPopupMenuEnabled() 
		{ return popupMenuEnabled; }

	/**
	 * Answer context Object which is sent to ContextCommandsProducers when
	 * building popup menu.
	 * @return Object.  This may either be the explicitly set context Object,
	 * or the receiver's Component attached with this class.  The stored 
	 * context object over-rides the receiver's component.
	 * @see #setContext(Object);
	 * @see #getComponent();
	 */
	public Object getContext()
	{
		// An explicitly set context takes precedence, and the component is the fallback. If both
		// are null, producers receive null.
		if (context != null)
			return context;
		else
			return getComponent();
	}

	/**
	 * Set the Object which will be queried for commands and passed to
	 * ContextCommandsProducers.
	 * @param cntxt Object which may be queried for commands.
	 * @see #getContext();
	 */
	public void setContext(Object cntxt) 
		{ context = cntxt; }

	/**
	 * Fill the popup menu with the commands available for the current context.
	 * @param popupMenu JPopupMenu to fill.
	 * @param x int horizontal position of the popup trigger
	 * @param y int vertical position of the popup trigger
	 */
	protected void populatePopupMenu(JPopupMenu popupMenu, int x, int y)
	{
		// The trigger coordinates are passed through so producers can offer commands for the point
		// that was clicked.
		Command[] cmds = getContextCommands(getContext(), x, y);
		populateMenu(popupMenu, cmds);
	}

	/**
	 * Recursive method to populate a menu with Command objects.  This method
	 * is used for JPopupMenu as well as submenus for Command objects which
	 * implement CommandsInterface.  This method recurses into itself as new
	 * submenus are located.
	 * @param menu JComponent which may be JPopupMenu or JMenu.
	 * @param cmds Command[] which represent menu items.
	 */
	protected void populateMenu(JComponent menu, Command[] cmds)
	{
		JMenuItem menuItem;
		// Every non-null item gets exactly one listener type: a submenu is recursed into instead,
		// checkbox and radio items get item listeners, and all others get action listeners.
		for (int i = 0; i < cmds.length; i++)
		{
			menuItem = newPopupMenuItem(cmds[i]);
			if (menuItem != null)
			{
				// The recursion stops once a command has no subcommands, because newPopupMenuItem
				// returns a JMenu only when there are any.
				if (menuItem instanceof JMenu && cmds[i] instanceof CommandsInterface)
					populateMenu((JMenu) menuItem, ((CommandsInterface) cmds[i]).getCommands());
				else if (menuItem instanceof JCheckBoxMenuItem)
					((JCheckBoxMenuItem) menuItem).addItemListener(newCommandDispatcher(cmds[i]));
				else if (menuItem instanceof JRadioButtonMenuItem)
					((JRadioButtonMenuItem) menuItem).addItemListener(newCommandDispatcher(cmds[i]));
				else
					menuItem.addActionListener(newCommandDispatcher(cmds[i]));

				// Add the item to the menu passed in.
				if (menu instanceof JPopupMenu)
					((JPopupMenu) menu).add(menuItem);
				else if (menu instanceof JMenu)
					((JMenu) menu).add(menuItem);
			}
			else
			{
				// Add a separator to the menu passed in.
				if (menu instanceof JPopupMenu)
					((JPopupMenu) menu).addSeparator();
				else if (menu instanceof JMenu)
					((JMenu) menu).addSeparator();
			}
		}
	}

	/**
	 * Return the popup menu, possibly creating first if necessary.
	 */
	protected JPopupMenu getPopupMenu()
	{
		// One popup instance is created lazily and reused, and showPopupMenu rebuilds its contents
		// each time.
		if (popupMenu == null)
			popupMenu = newPopupMenu();
		return popupMenu;
	}

	/**
	 * Create and return a new JPopupMenu.
	 */
	protected JPopupMenu newPopupMenu()
		{ return new JPopupMenu(); }

	/**
	 * Create and return a CommandDispatcher to wrap command and listen for
	 * associated JMenuItem activation (as opposed to JPopupMenu activation.)
	 * @param Command invoking command
	 * @return ActionListener listening for command
	 */
	protected CommandDispatcher newCommandDispatcher(Command command)
	{
		// The dispatcher is given the context as it stands when the menu is built, not when the
		// item is later chosen.
		CommandDispatcher cmdDispatcher = new CommandDispatcher(command, getContext());
		cmdDispatcher.setGenericErrorHandler(getGenericErrorHandler());
		return cmdDispatcher;
	}

	/**
	 * Create and return a new OrderedCollection for use tracking the list
	 * of Command producers.
	 */
	protected OrderedCollectionInterface newCommandProducerList()
		{ return new OrderedCollection(); }

	/**
	 * Create and return a new JMenuItem for the command: a JMenu for commands
	 * with subcommands, a JCheckBoxMenuItem for boolean commands, or null
	 * for separators.
	 */
	protected JMenuItem newPopupMenuItem(Command command) 
	{
		// A null return means a separator; populateMenu relies on this to call addSeparator
		// instead of adding an item.
		String name = command.getText();
		JMenuItem menuItem = null;
		if (command instanceof CommandsInterface && 
			((CommandsInterface) command).getCommands() != null &&
			((CommandsInterface) command).getCommands().length > 0)
			menuItem = new JMenu(name);
		else if (command instanceof BooleanDataInterface)
			menuItem = new JCheckBoxMenuItem(name, ((BooleanDataInterface) command).getBooleanData());
		else if (command instanceof MenuCommand && ((MenuCommand) command).isSeparator())
			return null;
		else
			menuItem = new JMenuItem(name);
		// Items are always created, even when disabled, so commands that cannot run still appear
		// greyed out.
		menuItem.setEnabled(command.isExecutable());
		return menuItem;
	}

	/**
	 * Set the GenericErrorHandlerInterface Object to be notified of Exception
	 * events during the processing of Commands.
	 * @param errorHandler GenericErrorHandler to set
	 */
	public void setGenericErrorHandler(GenericErrorHandlerInterface errorHandler)
		{ errHandler = errorHandler; }

	/**
	 * Returns a GenericErrorHandlerInterface Object to be used in processing 
	 * Commands and handling their Exception events.
	 * @return GenericErrorHandler set by setGenericErrorHandler()
	 * @see com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface#setGenericErrorHandler(GenericErrorHandlerInterface)
	 * @see com.ralnoro.util.CommandDispatcher
	 * @see com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface
	 */
	public GenericErrorHandlerInterface getGenericErrorHandler() 
		{ return errHandler; }
}
