package com.ralnoro.swing.visuals.util;

import com.ralnoro.net.ResourceLocatorInterface;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.visuals.ImageIconResource;
import com.ralnoro.swing.visuals.ImageView;

import java.awt.Cursor;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * A class that produces swing menus, tool bars and controls from an ActionList object.
 */
public class ActionUIFactory implements LayoutConstants, SwingConstants {


	/**
	 * Caches keyed by ActionList, filled lazily by getMenuBar, getPopupMenu and getToolBar. A
	 * second request for the same list returns the same component, and the getActionList lookups
	 * search these maps by value.
	 */
	private HashMap _menuBars;
	private HashMap _popupMenus;
	private HashMap _toolBars;

	private ResourceLocatorInterface _resourceLocator;
	private IconMap _iconMap;

	/**
	 * Creates a collection of JMenuItem and JMenu objects based on an ActionList.
	 * 
	 * @param aMenuBar
	 *            Menu bar to be populated
	 * @param aActionList
	 *            List of actions Menu bar to be populated
	 */
	public void populateMenuBar(JMenuBar aMenuBar, ActionList aActionList) {
		
		// Null arguments are ignored, so an empty menu bar is left as it is rather than raising an
		// exception.
		if (aActionList == null || aMenuBar == null)
			return;
		
		List actions = aActionList.getActions();
		int count = actions.size();
		for (int i = 0; i < count; i++) {
			Object item = actions.get(i);
			// Nested ActionLists become submenus and plain Actions become top-level menus. Any
			// other element, SEPARATOR included, is skipped here without error.
			if (item instanceof ActionList)
				aMenuBar.add(this.getMenu((ActionList) item));
			else if (item instanceof Action)
				aMenuBar.add(this.getMenu((Action) item));
		}

	}

	/**
	 * Creates a Menu bar based on an ActionList.
	 * 
	 * @param aActionList
	 *            List of actions to be added to the menu bar
	 */
	public JMenuBar getMenuBar(ActionList aActionList) {

		JMenuBar menuBar;
		/* See if it has already been created */
		if (_menuBars != null && _menuBars.containsKey(aActionList))
			return (JMenuBar) _menuBars.get(aActionList);

		/* Create the menu bar */
		menuBar = this.newMenuBar();
		// The bar is populated before it is cached. A null list still yields an empty bar, and
		// that bar is cached under the null key.
		this.populateMenuBar(menuBar, aActionList);
		/* Save a reference to the menu bar */
		if (_menuBars == null)
			_menuBars = new HashMap();
		_menuBars.put(aActionList, menuBar);

		return menuBar;
	}

	/**
	 * Creates a menu based on an ActionList.
	 * 
	 * @param aActionList
	 *            List of actions to be added.
	 */
	public JMenu getMenu(ActionList aActionList) {
		// A small state machine: a SEPARATOR entry only marks a pending separator, which is
		// emitted before the next real item. This drops separators that lead or trail the list,
		// and turns repeated separators into one.
		final int NEW_ITEM = 0;
		final int SEPARATOR = 1;
		final int SUBMENU = 2;
		JMenu menu;
		JMenuItem item;
		Object listItem;
		Action action;
		List list;
		int count;
		int i;
		ButtonGroup buttonGroup = null;
		String currGroup = null;
		String group;
		int state_fl = NEW_ITEM;
		/* A separator is only added after at least one item has been added */
		boolean hasItems = false;

		/* Create a top-level menu, based on the ActionList */
		menu = this.getMenu((Action) aActionList);

		/* Add each ActionList element to the menu */
		if (aActionList != null) {
			list = aActionList.getActions();
			for (i = 0, count = list.size(); i < count; i++) {

				listItem = list.get(i);

				if (listItem instanceof ActionList) {
					if (state_fl == SEPARATOR && hasItems)
						menu.addSeparator();
					// Submenus are built fresh through this method and are not cached, unlike
					// top-level menu bars.
					menu.add(this.getMenu((ActionList) listItem));
					state_fl = SUBMENU;
					hasItems = true;
				} else if (listItem instanceof Action) {
					if (state_fl == SEPARATOR && hasItems)
						menu.addSeparator();
					action = (Action) listItem;
					item = this.getMenuItem(action);

					/* Add the menu item action to a group */
					group = (String) action.getValue("GroupName");
					if (group != null) {
						// A ButtonGroup is shared only by consecutive actions with the same
						// GroupName. For groups "a","a","b","a" the last "a" starts a new group,
						// separate from the first two.
						if (!group.equals(currGroup)) {
							currGroup = group;
							buttonGroup = new ButtonGroup();
						}
						buttonGroup.add(item);
					}

					menu.add(item);
					state_fl = NEW_ITEM;
					hasItems = true;
				} else if (listItem == ActionList.SEPARATOR) {
					state_fl = SEPARATOR;
				} else
					throw new IllegalStateException();

			}
		}

		return menu;
	}

	/**
	 * Creates a JMenu object from an Action.
	 * 
	 * @param aAction
	 *            Action the menu is based on
	 */
	public JMenu getMenu(Action aAction) {

		JMenu menu;

		menu = this.newMenu();
		// Icons are resolved before setAction so the menu picks them up from the action's
		// properties.
		this.loadActionResources(aAction);
		menu.setAction(aAction);
		Integer mnem;
		// The optional "MnemonicIndex" value picks which occurrence of the mnemonic character is
		// underlined. It must be an Integer, or the cast fails.
		if ((mnem = (Integer) aAction.getValue("MnemonicIndex")) != null)
			menu.setDisplayedMnemonicIndex(mnem);

		return menu;
	}

	/**
	 * Creates a collection of JMenuItem and JMenu objects based on an ActionList.
	 * 
	 * @param aPopupMenu
	 *            Popup menu to be populated
	 * @param aActionList
	 *            List of actions the popup menu is populated with
	 */
	public void populatePopupMenu(JPopupMenu aPopupMenu, ActionList aActionList) {

		// This uses the same separator rules as getMenu, but popup items are never put into button
		// groups.
		if (aActionList == null || aPopupMenu == null)
			return;
		
		final int NEW_ITEM = 0;
		final int SEPARATOR = 1;
		final int SUBMENU = 2;
		Object listItem;
		int i;
		int count;
		int state_fl = NEW_ITEM;
		/* A separator is only added after at least one item has been added */
		boolean hasItems = false;

		List actions = aActionList.getActions();
		for (i = 0, count = actions.size(); i < count; i++) {
			listItem = actions.get(i);
			if (listItem instanceof ActionList) {
				if (state_fl == SEPARATOR && hasItems)
					aPopupMenu.addSeparator();
				aPopupMenu.add(this.getMenu((ActionList) listItem));
				state_fl = SUBMENU;
				hasItems = true;
			} else if (listItem instanceof Action) {
				if (state_fl == SEPARATOR && hasItems)
					aPopupMenu.addSeparator();
				aPopupMenu.add(this.getMenuItem((Action) listItem));
				state_fl = NEW_ITEM;
				hasItems = true;
			} else if (listItem == ActionList.SEPARATOR) {
				state_fl = SEPARATOR;
			} else
				throw new IllegalStateException();

		}

	}

	/**
	 * Creates a JPopupMenu based on an ActionList.
	 * 
	 * @param aActionList
	 *            List of actions to be added.
	 */
	public JPopupMenu getPopupMenu(ActionList aActionList) {

		JPopupMenu popupMenu;

		/* See if this one has already been created */
		if (_popupMenus != null && _popupMenus.containsKey(aActionList))
			return (JPopupMenu) _popupMenus.get(aActionList);

		/* Create the PopupMenu and populate it */
		popupMenu = this.newPopupMenu();
		// This follows the same cache-after-populate rule as getMenuBar, so repeated calls share
		// one popup instance.
		this.populatePopupMenu(popupMenu, aActionList);

		/* Remember it for later */
		if (_popupMenus == null)
			_popupMenus = new HashMap();
		_popupMenus.put(aActionList, popupMenu);

		return popupMenu;
	}

	/**
	 * Creates a JMenuItem based on an Action.
	 * 
	 * @param aAction
	 *            Action to be added.
	 */
	public JMenuItem getMenuItem(Action aAction) {

		JMenuItem menuItem;

		this.loadActionResources(aAction);
		menuItem = this.newMenuItem(aAction);

		return menuItem;
	}

	/**
	 * Populates a tool bar with AbstractButtons based on an ActionList. Add any needed separators between groups of AbstractButton controls.
	 * 
	 * @param aToolBar
	 *            JToolBar object to be populated with JButton objects.
	 * @param aActionList
	 *            ActionList object that contains the Actions to be added to the JToolBar object.
	 */
	public void populateToolBar(JToolBar aToolBar, ActionList aActionList) {

		/* Null arguments are ignored */
		if (aActionList == null || aToolBar == null)
			return;

		final int NEW_ITEM = 0;
		final int SEPARATOR = 1;
		final int SUBMENU = 2;
		List actions;
		Object listItem;
		int i;
		int count;
		AbstractButton button;
		Action action;
		ButtonGroup buttonGroup = null;
		String currGroup = null;
		String group;
		int state_fl = NEW_ITEM;
		/* A separator is only added after at least one item has been added */
		boolean hasItems = false;

		actions = aActionList.getActions();
		for (i = 0, count = actions.size(); i < count; i++) {
			listItem = actions.get(i);
			// A nested list becomes a whole nested JToolBar, taken from the cache through
			// getToolBar, and not a submenu.
			if (listItem instanceof ActionList) {
				if (state_fl == SEPARATOR && hasItems)
					aToolBar.addSeparator();
				aToolBar.add(this.getToolBar((ActionList) listItem));
				state_fl = SUBMENU;
				hasItems = true;
			} else if (listItem instanceof Action) {
				if (state_fl == SEPARATOR && hasItems)
					aToolBar.addSeparator();

				action = (Action) listItem;

				/* Create and add a AbstractButton object based on this Action object */
				button = getToolItem(action);

				/* Add the button to a group */
				group = (String) action.getValue("GroupName");
				if (group != null) {
					// As in getMenu, only consecutive actions with the same GroupName share one
					// ButtonGroup.
					if (!group.equals(currGroup)) {
						currGroup = group;
						buttonGroup = new ButtonGroup();
					}
					buttonGroup.add(button);
				}

				aToolBar.add(button);
				state_fl = NEW_ITEM;
				hasItems = true;
			} else if (listItem == ActionList.SEPARATOR) {
				state_fl = SEPARATOR;
			} else
				throw new IllegalStateException();

		}
	}

	/**
	 * Creates a tool bar given an ActionList object.
	 * 
	 * @param aActionList
	 *            List of actions for this tool bar
	 */
	public JToolBar getToolBar(ActionList aActionList) {

		JToolBar toolBar;
		/* Check if the tool bar has already been created */
		if (_toolBars != null && _toolBars.containsKey(aActionList))
			return (JToolBar) _toolBars.get(aActionList);

		/* The tool bar needs to be created */
		toolBar = this.newToolBar();
		this.populateToolBar(toolBar, aActionList);
		/* Save a reference to the tool bar */
		if (_toolBars == null)
			_toolBars = new HashMap();
		_toolBars.put(aActionList, toolBar);

		return toolBar;
	}

	/**
	 * Creates a button control given an Action object.
	 * 
	 * @param aAction
	 *            Action object with the button control's information
	 */
	public AbstractButton getButton(Action aAction) {
		loadActionResources(aAction);
		return this.newButton(aAction);
	}

	/**
	 * Creates a AbstractButton control for a tool bar given an Action object.
	 * 
	 * @param aAction
	 *            Action object with the tool bar control's information
	 */
	public AbstractButton getToolItem(Action aAction) {

		loadActionResources(aAction);
		return this.newToolItem(aAction);
	}

	/**
	 * Creates a task AbstractButton control from an Action.
	 */
	public AbstractButton getTaskItem(Action aAction) {
		loadActionResources(aAction);
		return newTaskItem(aAction);
	}

	/**
	 * Shortcut items keep the larger icon layout unless shrinkIcon is requested.
	 */
	public AbstractButton getShortcutItem(Action aAction) {
		return getShortcutItem(aAction, false);
	}

	public AbstractButton getShortcutItem(Action aAction, boolean shrinkIcon) {
		loadActionResources(aAction);
		return newShortcutItem(aAction, shrinkIcon);
	}

	/**
	 * Given a JMenuBar object, return its associated ActionList
	 * 
	 * @param aMenuBar
	 *            Associated JMenuBar
	 */
	public ActionList getActionList(JMenuBar aMenuBar) {
		// Returns null when this bar was not created through getMenuBar.
		return (ActionList) this.getKeyFromValue(_menuBars, aMenuBar);
	}

	/**
	 * Given a JPopupMenu object, return its associated ActionList
	 * 
	 * @param aPopupMenu
	 *            Associated JPopupMenu
	 */
	public ActionList getActionList(JPopupMenu aPopupMenu) {
		return (ActionList) this.getKeyFromValue(_popupMenus, aPopupMenu);
	}
	
	/**
	 * Given a JMenu object, return its associated ActionList
	 * 
	 * @param aMenu
	 *            Associated JMenu
	 */
	public ActionList getActionList(JMenu aMenu) {
		// Throws ClassCastException if the menu was built from a plain Action and not from an
		// ActionList.
		return (ActionList)aMenu.getAction();
	}

	/**
	 * Given a JMenuItem object, return its associated Action
	 * 
	 * @param aMenuItem
	 *            Associated JMenuItem
	 */
	public Action getAction(JMenuItem aMenuItem) {
		return (Action)aMenuItem.getAction();
	}

	/**
	 * Given a JToolBar object, return its associated ActionList
	 * 
	 * @param aToolBar
	 *            Associated JToolBar
	 */
	public ActionList getActionList(JToolBar aToolBar) {
		return (ActionList) this.getKeyFromValue(_toolBars, aToolBar);
	}

	/**
	 * Given a AbstractButton object, return its associated Action Object
	 * 
	 * @param aButton
	 *            Associated AbstractButton
	 */
	public Action getAction(AbstractButton aButton) {
		return (Action)aButton.getAction();
	}

	/* ------- Constructor ---------------------------------------- */
	public ActionUIFactory() {

	}

	/* ------- Accessors ---------------------------------------- */
	public ResourceLocatorInterface getResourceLocator() {
		return _resourceLocator;
	}

	public IconMap getIconMap() {
		return _iconMap;
	}

	public void setIconMap(IconMap aIconMap) {
		this._iconMap = aIconMap;
	}

	public void setResourceLocator(ResourceLocatorInterface aResourceLocator) {
		this._resourceLocator = aResourceLocator;
	}

	/* ------- Delegates ---------------------------------------- */
	protected JMenuBar newMenuBar() {
		return new JMenuBar();
	}

	protected JPopupMenu newPopupMenu() {
		return new JPopupMenu();
	}

	protected JMenu newMenu() {
		return new JMenu();
	}

	protected JMenuItem newMenuItem(Action aAction) {
		JMenuItem menuItem = null;
		// A "Type" of "boolean" makes a selectable item. A GroupName makes it a radio item, and
		// without one it is a check box.
		if ("boolean".equals((String) aAction.getValue("Type"))) {
			if (aAction.getValue("GroupName") != null)
				menuItem = this.newRadioButtonMenuItem();
			else
				menuItem = this.newCheckBoxMenuItem();

			// A missing or non-Boolean "state" leaves the item unselected.
			Object state = aAction.getValue("state");
			if (state != null && (state instanceof Boolean))
				menuItem.setSelected(((Boolean) state).booleanValue());
			else
				menuItem.setSelected(false);

			/* Add a listener for state change */
			aAction.addPropertyChangeListener(new ButtonStateListener(menuItem, aAction));
		} else {
			menuItem = this.newMenuItem();
		}

		// This repeats the call made in getMenuItem. loadIcon only fills in icons that are still
		// absent, so the second call changes nothing.
		this.loadActionResources(aAction);

		menuItem.setAction(aAction);
		Integer mnem;
		if ((mnem = (Integer) aAction.getValue("MnemonicIndex")) != null)
			menuItem.setDisplayedMnemonicIndex(mnem);
		// A null accelerator clears any shortcut the item had.
		menuItem.setAccelerator((KeyStroke) aAction.getValue(Action.ACCELERATOR_KEY));
		return menuItem;

	}

	protected JMenuItem newMenuItem() {
		return new JMenuItem();
	}

	protected JMenuItem newCheckBoxMenuItem() {
		return new JCheckBoxMenuItem();
	}

	protected JMenuItem newRadioButtonMenuItem() {
		return new JRadioButtonMenuItem();
	}

	protected JToolBar newToolBar() {
		JToolBar toolBar;
		toolBar = new JToolBar();
		// Toolbars are fixed in place and show rollover borders.
		toolBar.setFloatable(false);
		toolBar.setRollover(true);
		return toolBar;
	}

	protected AbstractButton newTaskItem(Action aAction) {
		AbstractButton button;
		String text;

		button = this.newToolItem(aAction);
		// Task items prefer "LongName" and fall back to NAME for their label.
		if ((text = (String) aAction.getValue("LongName")) != null)
			button.setText(text);
		else
			button.setText((String) aAction.getValue(Action.NAME));
		button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		button.setHorizontalAlignment(AbstractButton.LEFT);
		button.setBorder(null);
		// A zero mnemonic removes the keyboard mnemonic that setAction may have installed from the
		// action.
		button.setMnemonic(0);
		button.setMargin(new Insets(0, 5, 0, 5));

		return button;
	}

	protected AbstractButton newToolItem(Action aAction) {

		AbstractButton button;

		if ("boolean".equals((String) aAction.getValue("Type"))) {
			if (aAction.getValue("GroupName") != null)
				button = this.newRadioButton();
			else
				button = this.newCheckBox();

			/* Set the initial state */
			Object state = aAction.getValue("state");
			// Unlike menu items, a missing "state" leaves the control's default selection in
			// place.
			if (state != null && (state instanceof Boolean))
				button.setSelected(((Boolean) state).booleanValue());

			/* Add a listener for state change */
			aAction.addPropertyChangeListener(new ButtonStateListener(button, aAction));
		} else {
			button = this.newButton();
		}
		/* Take care of layout */
		button.setMargin(LayoutConstants.EMPTY_INSETS);
		button.setRolloverEnabled(true);
		button.setAction(aAction);
		Integer mnem;
		if ((mnem = (Integer) aAction.getValue("MnemonicIndex")) != null)
			button.setDisplayedMnemonicIndex(mnem);
		return button;
	}

	protected AbstractButton newButton(Action aAction) {
		AbstractButton button;

		if ("boolean".equals((String) aAction.getValue("Type"))) {
			button = this.newToggleButton();
			/* Set the initial state */
			Object state = aAction.getValue("state");
			if (state != null && (state instanceof Boolean))
				button.setSelected(((Boolean) state).booleanValue());

			/* Add a listener for state change */
			aAction.addPropertyChangeListener(new ButtonStateListener(button, aAction));
		} else {
			button = this.newButton();
		}

		(button).setAction(aAction);
		Integer mnem;
		if ((mnem = (Integer) aAction.getValue("MnemonicIndex")) != null)
			button.setDisplayedMnemonicIndex(mnem);
		return button;
	}

	protected AbstractButton newButton() {
		return new JButton();
	}

	protected AbstractButton newCheckBox() {
		return new JCheckBox();
	}

	protected AbstractButton newRadioButton() {
		return new JRadioButton();
	}

	protected AbstractButton newToggleButton() {
		return new JToggleButton();
	}

	protected AbstractButton newShortcutItem(Action aAction) {
		return newShortcutItem(aAction, false);
	}

	protected AbstractButton newShortcutItem(Action aAction, boolean shrinkIcon) {
		AbstractButton button;

		button = this.newButton();
		button.setMargin(LayoutConstants.EMPTY_INSETS);
		button.setAction(aAction);
		button.setMnemonic(0);
		button.setRolloverEnabled(true);
		if (!shrinkIcon) {
			// Text is centred below the icon, and the "LargeIcon" value, when present, replaces
			// the small icon that setAction installed.
			button.setHorizontalTextPosition(CENTER);
			button.setVerticalTextPosition(BOTTOM);
			button.setMargin(new Insets(0, 3, 0, 3));

			/* Take care of larger icons */
			Object icon = aAction.getValue("LargeIcon");
			if (icon != null)
				button.setIcon((Icon) icon);
		}

		return button;
	}

	/* ------- Helpers ---------------------------------------- */
	private Object getKeyFromValue(HashMap aMap, Object aValue) {
		// This is a linear search that compares values by identity, not equals. It returns the
		// first matching key, or null.
		Iterator iter;
		Object key;

		/* Nothing has been created yet */
		if (aMap == null)
			return null;

		/*
		 * Look through each entry in the map to find the corresponding key. Not very efficient but it shouldn't be used in a high performance situation.
		 */
		for (iter = aMap.keySet().iterator(); iter.hasNext();) {
			key = iter.next();
			if (aMap.get(key) == aValue)
				return key;
		}
		return null;
	}

	/**
	 * Given an Action object. This will transfer any specified small or large icons to the UI object so it can be displayed.
	 * 
	 * @param aAction
	 *            Action object that optionally specifies a small and/or large icon
	 */
	public void loadActionResources(Action aAction) {

		/* Load the small icon if necessary */
		loadIcon(aAction, Action.SMALL_ICON, "SmallIconName");

		/* Load the large icon if necessary */
		loadIcon(aAction, "LargeIcon", "LargeIconName");
	}




	private void loadIcon(Action aAction, String iconKey, String iconNameKey) {
		String iconName;

		// An icon the action already has is never replaced. Only a named icon that has no icon yet
		// is loaded.
		if (aAction.getValue(iconKey) == null) {

			iconName = (String) aAction.getValue(iconNameKey);
			if (iconName != null) {

				// The icon map takes precedence over the resource locator, which takes precedence
				// over a plain ImageView.
				if (getIconMap() != null) {

					/* Use a icon map */
					aAction.putValue(iconKey, getIconMap().getIcon(iconName));

				} else if (getResourceLocator() != null) {

					/* Use a resource locator */
					ResourceLocatorInterface rl = getResourceLocator();
					// The shared locator is changed in place by setting its resource name before
					// it is wrapped.
					rl.setResourceName(iconName);
					aAction.putValue(iconKey, new ImageIconResource(rl));

				} else {

					/* Plain image that does not use a resource locator */
					aAction.putValue(iconKey, new ImageView(iconName));
				}
			}
		}
	}

	/**
	 * A listener class for listening to state changes. It ties togheter a AbstractButton and the Action object that will change the state of the button.
	 */
	class ButtonStateListener implements PropertyChangeListener {

		/** keeps and eye on the AbstractButton to make sure it is alive */
		private WeakReference _target;
		private Action _action;

		/**
		 * Constructor
		 * 
		 * @param aTarget
		 *            AbstractButton that will have its state changed at runtime by an Action object
		 * @param aAction
		 *            Action object that will change the state of the aTarget AbstractButton
		 */
		public ButtonStateListener(AbstractButton aTarget, Action aAction) {
			super();
			setTarget(aTarget);
			_action = aAction;
		}

		/**
		 * Define the target object for this Object
		 * 
		 * @param aTarget
		 *            AbstractButton that will have its state changed at runtime by an Action object
		 */
		public void setTarget(AbstractButton aTarget) {

			// The queue is static and created lazily, so it is shared by every factory and every
			// listener.
			if (REFERENCE_QUEUE == null)
				REFERENCE_QUEUE = new ReferenceQueue();

			/* Clean up old references */
			Object cleanedUp;
			OwnedWeakReference ref;
			ButtonStateListener listener;
			// Each new listener first removes listeners whose buttons have been garbage-collected,
			// so actions do not keep dead listeners. Cleanup runs only when another listener is
			// created.
			while ((ref = (OwnedWeakReference) REFERENCE_QUEUE.poll()) != null) {
				listener = (ButtonStateListener) ref.getOwner();
				Action a = listener.getAction();
				if (a != null)
					a.removePropertyChangeListener(listener);
			}
			cleanedUp = aTarget;
			// The reference names this listener as its owner, so the cleanup loop can find the
			// listener once the button is gone.
			_target = new OwnedWeakReference(ActionUIFactory.this, cleanedUp, REFERENCE_QUEUE, this);
		}

		public AbstractButton getTarget() {
			return (AbstractButton) _target.get();
		}

		public Action getAction() {
			return _action;
		}

		/**
		 * Changes the selected state of the target button
		 * 
		 * @param aEvent
		 *            PropertyChangeEvent describing the state change
		 */
		public void propertyChange(PropertyChangeEvent aEvent) {

			/* Make sure the object is still alive */
			AbstractButton target = getTarget();
			if (target == null)
				return;

			if ("state".equals(aEvent.getPropertyName())) {
				Boolean b = (Boolean) aEvent.getNewValue();
				/* Don't change the state if a null value has been sent */
				if (b != null)
					target.setSelected(((Boolean) aEvent.getNewValue()).booleanValue());
			}

		}

	} /* ButtonStateListener */


	private static ReferenceQueue REFERENCE_QUEUE = null;
	/*
	 * Reference objects for the above variables, notifies of their being garbage collected.
	 */
	static class OwnedWeakReference extends WeakReference {

		/** Owner of the referent. */
		private Object _owner;
		/**
		 * The factory is held strongly here, which keeps the factory alive while the reference
		 * itself is reachable.
		 */
		private final ActionUIFactory factory;


		/**
		 * Constructor
		 * 
		 * @param aFactory
		 *            Factory that created the owner
		 * @param aRefent
		 *            Object that is <it>referenced</it>
		 * @param aQueue
		 *            The reference queue that will contain all the reference objects
		 * @param aOwner
		 *            Owner of the referent
		 */
		public OwnedWeakReference(ActionUIFactory aFactory, Object aRefent, ReferenceQueue aQueue, Object aOwner) {
			super(aRefent, aQueue);
			factory=aFactory;
			_owner = aOwner;
		}


		/** Return the <em>owner</em> of the referent */
		public Object getOwner() {
			return _owner;
		}
	} /* OwnedWeakReference */

}
