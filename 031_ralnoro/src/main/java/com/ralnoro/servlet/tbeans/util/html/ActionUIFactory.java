package com.ralnoro.servlet.tbeans.util.html;

import com.ralnoro.servlet.tbeans.menubar.BaseMenu;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuItem;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem;

/**
 * HTML flavour of the factory: supplies the concrete menubar, menu and item types that the base
 * class builds and casts to.
 */
public class ActionUIFactory extends com.ralnoro.servlet.tbeans.util.ActionUIFactory {

	/**
	 * Retrieves a menubar based on the children defined by an action list
	 * 
	 * @return A selector menubar usable with the children defined by an action
	 *         list
	 */
	protected BaseMenuBar newMenuBar() {
		BaseMenuBar bar = new SelectorMenuBar();
		((SelectorMenuBar)bar).setUseSpan(true);
		return bar;
	}

	/**
	 * Retrieves a menu based on the children defined by an action list
	 * 
	 * @return A menu usable with the children defined by an action list
	 */
	protected BaseMenu newMenu() {
		// Must stay a Menu, since the base class casts newMenu()'s result to Menu.
		return new Menu();
	}

	/**
	 * Retrieves a menu item based on the children defined by an action list
	 * 
	 * @return A menu item usable with the children defined by an action list
	 */
	protected BaseMenuItem newMenuItem() {
		return new MenuItem();
	}

	/**
	 * Retrieves a selector menu item based on the children defined by an action
	 * list
	 * 
	 * @return A selector menu item usable with the children defined by an
	 *         action list
	 */
	protected BaseMenuItem newSelectorMenuItem() {
		// Must stay a SelectorMenuItem, since the base class casts this result to
		// SelectorMenuItem.
		return new SelectorMenuItem();
	}
}
