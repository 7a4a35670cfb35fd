package com.ralnoro.servlet.tbeans.util;

import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.SelectorActionInterface;
import com.ralnoro.servlet.tbeans.menubar.BaseMenu;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuItem;
import com.ralnoro.servlet.tbeans.menubar.html.BaseHTMLMenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.util.Strings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Creates menu objects from Action and ActionList objects.
 */
public abstract class ActionUIFactory {

	/**
	 * <p>
	 * Returns the value of cachingEnabled.
	 * </p>
	 * 
	 * @return The value of cachingEnabled.
	 */
	public boolean isCachingEnabled() {
		return cachingEnabled;
	}

	/**
	 * <p>
	 * Sets the value of cachingEnabled.
	 * </p>
	 * 
	 * @param enabled The value to assign cachingEnabled.
	 */
	public void setCachingEnabled(boolean enabled) {
		cachingEnabled = enabled;
	}

	/**
	 * Creates a menubar object based on an ActionList object. Action and
	 * ActionList objects in the ActionList are translated into Menu objects.
	 * 
	 * @param list The ActionList used as a base to create the menubar.
	 * @param bar A menubar to be populated with the objects defined by "list".
	 * @return A menubar object based on the ActionList list.
	 */
	public BaseMenuBar getMenuBar(ActionList list, BaseMenuBar bar) {
		return getMenuBar(list, bar, true);
	}

	/**
	 * Creates a menubar object based on an ActionList object. Action and
	 * ActionList objects in the ActionList are translated into Menu objects.
	 * 
	 * @param list The ActionList used as a base to create the menubar.
	 * @param bar A menubar to be populated with the objects defined by "list".
	 * @param escapeXml If true, given xml characters in the action values will
	 *        be escaped.
	 * @return A menubar object based on the ActionList list.
	 */
	public BaseMenuBar getMenuBar(ActionList list, BaseMenuBar bar, boolean escapeXml) {
		if (list == null) {
			return null;
		}
		// The cache is keyed by the ActionList itself, so a cached hit returns the earlier bar and
		// ignores both the passed-in bar and escapeXml.
		if (_menuBars != null && _menuBars.containsKey(list)) {
			return (BaseMenuBar) _menuBars.get(list);
		}

		if (bar == null) {
			bar = newMenuBar();
		} else {
			// A caller-supplied bar is reused, so its old menus are cleared first; without this,
			// repeated calls would append duplicates.
			bar.getMenus().clear();
		}

		bar.setMenuType(5);
		populateMenuBar(bar, list, escapeXml);

		// Caching happens before setCellSpacing, but the same bar object is stored, so later
		// callers still see the spacing.
		if (isCachingEnabled()) {
			if (_menuBars == null) {
				_menuBars = new HashMap();
			}
			_menuBars.put(list, bar);
		}
		bar.setCellSpacing(3);

		return bar;
	}

	/**
	 * Creates a menubar object based on an ActionList object. Action and
	 * ActionList objects in the ActionList are translated into Menu objects.
	 * 
	 * @param list The ActionList used as a base to create the menubar.
	 * @param escapeXml If true, given xml characters in the action values will
	 *        be escaped.
	 * @return A menubar object based on the ActionList list.
	 */
	public BaseMenuBar getMenuBar(ActionList list, boolean escapeXml) {
		return getMenuBar(list, (BaseMenuBar) null, escapeXml);
	}

	/**
	 * Creates a menubar object based on an ActionList object. Action and
	 * ActionList objects in the ActionList are translated into Menu objects.
	 * 
	 * @param list the ActionList used as a base to create the menubar.
	 * @return a menubar object based on the ActionList list.
	 */
	public BaseMenuBar getMenuBar(ActionList list) {
		return getMenuBar(list, (BaseMenuBar) null, true);
	}

	// Recursively converts actions within an ActionList to menu items/menus
	// and adds them to a menu bar.
	//
	// @param bar Menubar to add the menus to.
	// @param list List containing actions to be turned into menus.
	public void populateMenuBar(BaseMenuBar bar, ActionList list) {
		populateMenuBar(bar, list, true);
	}

	// Recursively converts actions within an ActionList to menu items/menus
	// and adds them to a menu bar.
	//
	// @param bar Menubar to add the menus to.
	// @param list List containing actions to be turned into menus.
	// @param escapeXml If true, given xml characters in the action values will
	// be escaped.
	public void populateMenuBar(BaseMenuBar bar, ActionList list, boolean escapeXml) {
		if (list == null) {
			return;
		}

		List actions = list.getActions();

		int i;
		int last;
		int first;

		// Walk back over trailing SEPARATOR entries so the bar never ends with a separator; an
		// empty or all-separator list leaves last at -1 and adds nothing.
		for (last = actions.size() - 1; (last >= 0) && (actions.get(last) == ActionList.SEPARATOR); last--) {
			// empty
		}

		// Skip leading separators, bounded by last, so a list of only separators never reads past
		// the end.
		for (first = 0; (first <= last) && (actions.get(first) == ActionList.SEPARATOR); first++) {
			// empty
		}

		Object prev = null;

		for (i = first; i <= last; i++) {
			Object current = actions.get(i);

			if (current instanceof ActionList) {
				bar.add(getMenu((ActionList) current, escapeXml));
			} else if (current instanceof Action) {
				bar.add(getMenu((Action) current, escapeXml));
			} else if (current == ActionList.SEPARATOR && prev != ActionList.SEPARATOR) {
				if (bar instanceof BaseHTMLMenuBar) {
					((BaseHTMLMenuBar) bar).addSeparator("|");
				}
			}

			prev = current;
		}

		if (bar instanceof BaseHTMLMenuBar) {
			Map styleMap = (Map) list.getValue("StyleMap");
			if (styleMap != null) {
				((BaseHTMLMenuBar) bar).setStyleMap(styleMap);
			}
		}
	}

	/**
	 * Creates a menu object based on an ActionList object. An Action object in
	 * the ActionList is translated into a MenuItem. An ActionList object in the
	 * ActionList is translated into a Menu object.
	 * 
	 * @param list the ActionList used as a base to create the menu.
	 * @return a menu object based on the ActionList list.
	 */
	public BaseMenu getMenu(ActionList list) {
		return getMenu(list, true);
	}

	/**
	 * Creates a menu object based on an ActionList object. An Action object in
	 * the ActionList is translated into a MenuItem. An ActionList object in the
	 * ActionList is translated into a Menu object.
	 * 
	 * @param list The ActionList used as a base to create the menu.
	 * @param escapeXml If true, given xml characters in the action values will
	 *        be escaped.
	 * @return A menu object based on ActionList list.
	 */
	public BaseMenu getMenu(ActionList list, boolean escapeXml) {
		if (list == null) {
			return null;
		}
		// Menus for ActionLists and for Actions share the one _menus map, keyed by object identity
		// of the list or action.
		if (_menus != null && _menus.containsKey(list)) {
			return (BaseMenu) _menus.get(list);
		}

		// The cast to Menu requires newMenu() to return a Menu; a subclass returning another
		// BaseMenu fails here with ClassCastException.
		Menu menu = (Menu) newMenu();

		// An ActionList is passed where an Action is expected, so a list's Label, icons and URL
		// become the menu's own header attributes.
		moveAttributes(list, menu, escapeXml);
		Map styleMap = (Map) list.getValue("StyleMap");
		if (styleMap != null) {
			menu.setStyleMap(styleMap);
		}

		BaseMenu subMenu;

		List<?> actions = list.getActions();

		int i;
		int last;
		int first;

		// Same trimming as in populateMenuBar: leading and trailing separators are dropped and
		// only first..last is walked.
		for (last = actions.size() - 1; (last >= 0) && (actions.get(last) == ActionList.SEPARATOR); last--) {
			// empty
		}

		for (first = 0; (first <= last) && (actions.get(first) == ActionList.SEPARATOR); first++) {
			// empty
		}

		Object prev = null;

		for (i = first; i <= last; i++) {
			Object current = actions.get(i);

			if (current instanceof ActionList) {
				subMenu = getMenu((ActionList) current, escapeXml);
				// Nested lists become submenus through getMenu, so deep nesting recurses once per
				// level and each nested list can hit the cache on its own.
				menu.add((Menu) subMenu);
			} else if (current instanceof Action) {
				BaseMenuItem mi = getMenuItem((Action) current, escapeXml);
				menu.add(mi);
			} else if (current == ActionList.SEPARATOR) {
				if (prev != ActionList.SEPARATOR) {
					menu.addSeparator();
				}
			} else {
				// Invalid action
				throw new IllegalStateException();
			}

			prev = current;
		}

		// The menu is cached only after all children are added, so a failure partway leaves
		// nothing cached.
		if (isCachingEnabled()) {
			if (_menus == null) {
				_menus = new HashMap();
			}
			_menus.put(list, menu);
		}

		return menu;
	}

	/**
	 * Creates a menu object based on an ActionList object, as getMenu(list) does.
	 * 
	 * @param list The ActionList used as a base to create the menu.
	 * @param showImages If false, the labelled items of the menu show no images.
	 * @param useActionIDs If true, each item's id is the action type of its action.
	 * @return A menu object based on ActionList list.
	 */
	public BaseMenu getMenu(ActionList list, boolean showImages, boolean useActionIDs) {
		BaseMenu menu = getMenu(list, true);
		if (menu != null) {
			setMenuOptions(menu, list, showImages, useActionIDs);
		}
		return menu;
	}

	// Applies the options of getMenu(ActionList, boolean, boolean) to an item and, for a menu, to
	// its items, which stand in order for the actions and lists of the list (separators, kept as
	// empty lists in the menu, are skipped on both sides).
	private void setMenuOptions(BaseMenuItem item, Action action, boolean showImages, boolean useActionIDs) {
		// An item with neither label nor image is a divider, so only labelled items lose theirs.
		if (!showImages && item.getLabel() != null) {
			item.setImage(null);
			item.setRolloverImage(null);
			item.setDisabledImage(null);
		}
		if (useActionIDs && action instanceof com.ralnoro.actionprovider.BaseAction) {
			String type = ((com.ralnoro.actionprovider.BaseAction) action).getActionType();
			if (type != null) {
				item.setId(type);
			}
		}
		if (item instanceof BaseMenu && action instanceof ActionList && ((BaseMenu) item).getMenuItems() != null) {
			Iterator items = ((BaseMenu) item).getMenuItems().iterator();
			for (Iterator iter = ((ActionList) action).getActions().iterator(); iter.hasNext();) {
				Object current = iter.next();
				if (current instanceof Action) {
					Object menuItem = items.hasNext() ? items.next() : null;
					while (menuItem != null && !(menuItem instanceof BaseMenuItem)) {
						menuItem = items.hasNext() ? items.next() : null;
					}
					if (menuItem == null) {
						return;
					}
					setMenuOptions((BaseMenuItem) menuItem, (Action) current, showImages, useActionIDs);
				}
			}
		}
	}

	/**
	 * Creates a menu object based on an Action object. For selector actions,
	 * a selector menu item is attached to the menu.
	 * 
	 * @param action An Action object being converted.
	 * @return A Menu object based on the input Action.
	 */
	public BaseMenu getMenu(Action action) {
		return getMenu(action, true);
	}

	/**
	 * Creates a menu object based on an Action object. For selector actions,
	 * a selector menu item is attached to the menu.
	 * 
	 * @param action An Action object being converted.
	 * @param escapeXml If true, given xml characters in the action values will
	 *        be escaped.
	 * @return A Menu object based on the input Action.
	 */
	public BaseMenu getMenu(Action action, boolean escapeXml) {
		// No null check here: a null action misses the cache, then fails the instanceof test and
		// throws IllegalStateException.
		if (_menus != null && _menus.containsKey(action)) {
			return (BaseMenu) _menus.get(action);
		}

		Menu menu = (Menu) newMenu();

		if (action instanceof Action) {
			if (action instanceof SelectorActionInterface) {
				// The selector item comes from newMenuItem(action), which yields a
				// SelectorMenuItem only for selectors without Type "boolean"; otherwise this cast
				// fails.
				menu.setSelectorMenuItem((SelectorMenuItem) newMenuItem(action));
				// The selector type is read only from a SelectorAction; other selector
				// implementations keep the default menu type.
				if (action instanceof SelectorAction) {
					menu.setMenuType(((SelectorAction) action).getSelectorType());
					 menu.setDefaultURLSuppressed(((SelectorAction) action).isDefaultURLSuppressed());
				}
			}

			moveAttributes(action, menu, escapeXml);
			Map styleMap = (Map) action.getValue("StyleMap");
			if (styleMap != null) {
				menu.setStyleMap(styleMap);
			}

			if (isCachingEnabled()) {
				if (_menus == null) {
					_menus = new HashMap();
				}
				_menus.put(action, menu);
			}

			return menu;
		} else {
			// Invalid action
			throw new IllegalStateException();
		}
	}

	// Copies parameters from an Action object to a BaseMenuItem object
	private void moveAttributes(Action action, BaseMenuItem item, boolean escapeXml) {
		// Label wins over Name; both may be null, and then the item gets a null label.
		String name = (String) action.getValue("Label");
		if (name == null) {
			name = (String) action.getValue("Name");
		}
		// "&nbsp;" is left as-is so an intended non-breaking space is not turned into literal text
		// by XML quoting.
		if (escapeXml && (name != null) && !name.equals("&nbsp;")) {
			name = Strings.quoteForXML(name);
		}
		item.setLabel(name);

		String smallIconName = (String) action.getValue("SmallIconName");
		if (smallIconName != null) {
			item.setImage(smallIconName);
		}

		String rolloverIconName = (String) action.getValue("RolloverIconName");
		// A rollover image is set only alongside a small icon; a rollover name alone is ignored.
		if (rolloverIconName != null && smallIconName != null) {
			item.setRolloverImage(rolloverIconName);
		}

		// Title uses the enabled or disabled description to match the current state, falling back
		// to an empty string rather than null.
		if (action.isEnabled()) {
			String descrip = (String) action.getValue("ShortDescription");
			item.setTitle((descrip != null) ? descrip : "");
			item.setEnabled(true);
		} else {
			String descrip = (String) action.getValue("ShortDisabledDescription");
			item.setTitle((descrip != null) ? descrip : "");
			item.setEnabled(false);
		}

		item.setDisabledImage((String) action.getValue("SmallDisabledIconName"));

		String text = (String) action.getValue("AlternateText");

		// Without AlternateText, the alternate text falls back to the same state-dependent
		// description as the title, then to "".
		if (text == null) {
			text = (action.isEnabled()) ? (String) action.getValue("ShortDescription")
					: (String) action.getValue("ShortDisabledDescription");

			if (text == null) {
				text = "";
			}
		}

		item.setAlternateText(text);

		// check to see if the text should be before or after the icon
		String align = (String) action.getValue("TextAlignment");
		// Only the exact strings "SwingConstants.LEFT" or "SwingConstants.LEADING" select 4096;
		// any other value, including null, gives 512.
		if ((align != null) && (align.equals("SwingConstants.LEFT") || align.equals("SwingConstants.LEADING"))) {
			item.setImagePosition(4096);
		} else {
			item.setImagePosition(512);
		}

		item.setTarget((String) action.getValue("Target"));
		item.setURL((String) action.getValue("URL"));

	}

	/**
	 * Creates a menu item given an action.
	 * 
	 * @param action An Action that needs to be represented by a MenuItem.
	 * @return A MenuItem created from the Action passed into the method.
	 */
	public BaseMenuItem getMenuItem(Action action) {
		return getMenuItem(action, true);
	}

	/**
	 * Creates a menu item given an action.
	 * 
	 * @param action An Action that needs to be represented by a MenuItem.
	 * @param escapeXml If true, given xml characters in the action values will
	 *        be escaped.
	 * @return A MenuItem created from the Action passed into the method.
	 */
	public BaseMenuItem getMenuItem(Action action, boolean escapeXml) {
		// Items are cached by Action identity; a hit returns the earlier item even if escapeXml
		// differs from the first call.
		if (_menuItems != null && _menuItems.containsKey(action)) {
			return (BaseMenuItem) _menuItems.get(action);
		}

		BaseMenuItem item = newMenuItem(action);

		moveAttributes(action, item, escapeXml);
		if (item instanceof MenuItem) {
			Map styleMap = (Map) action.getValue("StyleMap");
			if (styleMap != null) {
				((MenuItem) item).setStyleMap(styleMap);
			}
		}

		if (isCachingEnabled()) {
			if (_menuItems == null) {
				_menuItems = new HashMap();
			}
			_menuItems.put(action, item);
		}

		return item;
	}

	/**
	 * Returns an ActionList, given the associated MenuBar object.
	 * 
	 * @param mi The menubar associated with the desired ActionList.
	 * @return An ActionList associated with the MenuBar object sent into this
	 *         method, or null if an association does not exist.
	 */
	public ActionList getActionList(BaseMenuBar mi) {
		return (ActionList) getKeyFromValue(_menuBars, mi);
	}

	/**
	 * Returns an ActionList, given the associated BaseMenu object.
	 * 
	 * @param menu The BaseMenu item associated with a ActionList.
	 * @return The ActionList associated with the BaseMenu object sent into this
	 *         method, or null if an association does not exist.
	 */
	public ActionList getActionList(BaseMenu menu) {
		Object key = getKeyFromValue(_menus, menu);
		return (key instanceof ActionList) ? (ActionList) key : null;
	}

	/**
	 * Returns an Action, given its associated MenuItem object.
	 * 
	 * @param mi A menu item associated with an Action.
	 * @return The Action object associated with the MenuItem passed into the
	 *         method, or null if an association does not exist.
	 */
	public Action getAction(BaseMenuItem mi) {
		return (Action) getKeyFromValue(_menuItems, mi);
	}

	/**
	 * Retrieves a menubar based on the children defined by an action list.
	 * 
	 * @return A menubar usable with the children defined by an action list.
	 */
	protected abstract BaseMenuBar newMenuBar();

	/**
	 * Retrieves a menu based on the children defined by an action list.
	 * 
	 * @return A menu usable with the children defined by an action list.
	 */
	protected abstract BaseMenu newMenu();

	/**
	 * Retrieves a menu item based on the action passed in. The action's type,
	 * group name and selector support define which specific menu item type
	 * should be returned.
	 * 
	 * @param action The action the menu item is created for.
	 * @return A menu item usable with action passed in.
	 */
	protected BaseMenuItem newMenuItem(Action action) {
		BaseMenuItem menuItem = null;

		String type = (String) action.getValue("Type");

		// A "boolean" Type takes priority over selector support: with no GroupName it is a
		// checkbox, with one a radio button.
		if ("boolean".equals(type)) {
			if (action.getValue("GroupName") == null) {
				menuItem = newCheckBoxMenuItem();
			} else {
				menuItem = newRadioButtonMenuItem();
			}
		} else if (action instanceof SelectorActionInterface) {
			menuItem = newSelectorMenuItem();
			((SelectorMenuItem) menuItem).setSelector(((SelectorActionInterface) action).getSelector());
			if (action instanceof SelectorAction) {
				((SelectorMenuItem) menuItem).setDefaultURLSuppressed(((SelectorAction) action).isDefaultURLSuppressed());
				((SelectorMenuItem) menuItem).setSelectorWidth(((SelectorAction) action).getSelectorWidth());
				((SelectorMenuItem) menuItem).setSelectorHeight(((SelectorAction) action).getSelectorHeight());
				((SelectorMenuItem) menuItem).setModal(((SelectorAction) action).isModal());
			}
		} else {
			menuItem = newMenuItem();
		}
		return menuItem;
	}

	/**
	 * Retrieves a menu item based on the children defined by an action list.
	 * 
	 * @return A menu item usable with the children defined by an action list.
	 */
	protected abstract BaseMenuItem newMenuItem();

	/**
	 * Retrieves a menu item that represents a selector menu item based on the
	 * children defined by an action list.
	 * 
	 * @return A selector menu item usable with the children defined by an
	 *         action list.
	 */
	protected abstract BaseMenuItem newSelectorMenuItem();

	/**
	 * Retrieves a menu item that represents a checkbox menu item based on the
	 * children defined by an action list. By default, this method calls
	 * newMenuItem().
	 * 
	 * @return A checkbox menu item usable with the children defined by an
	 *         action list.
	 */
	protected BaseMenuItem newCheckBoxMenuItem() {
		return newMenuItem();
	}

	/**
	 * Retrieves a menu item that represents a radiobutton menu item based on
	 * the children defined by an action list. By default, this method calls
	 * newMenuItem().
	 * 
	 * @return A radiobutton menu item usable with the children defined by an
	 *         action list.
	 */
	protected BaseMenuItem newRadioButtonMenuItem() {
		return newMenuItem();
	}

	/**
	 * Reverse lookup by identity (==) over all keys, so it costs O(n) per call; if one object is
	 * cached under several keys, whichever key iteration meets first is returned.
	 */
	private Object getKeyFromValue(HashMap hm, Object value) {
		if (hm == null) {
			return null;
		}

		for (Iterator i = hm.keySet().iterator(); i.hasNext();) {
			Object o = i.next();
			// Identity rather than equals, so only the exact cached instance matches.
			if (hm.get(o) == value) {
				return o;
			}
		}
		return null;
	}

	private HashMap _menuBars;
	private HashMap _menus;
	private HashMap _menuItems;
	/**
	 * Caching is off by default, so the maps stay null and the reverse lookups return null until
	 * it is enabled.
	 */
	private boolean cachingEnabled;
}
