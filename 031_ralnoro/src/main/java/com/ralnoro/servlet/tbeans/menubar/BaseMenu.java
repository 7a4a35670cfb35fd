package com.ralnoro.servlet.tbeans.menubar;

import java.util.ArrayList;

/**
 * <p>BaseMenu is the base class for all menu transformations for the MenuBar
 * script component.</p>
 *
 */
public abstract class BaseMenu extends BaseMenuItem {

    private ArrayList menuItems;

    private BaseMenuBar menubar;  // menu bar to which this menu belongs
    private String dividerImage;  // value of <b>DividerImage</b> attribute
    private String subMenuImage;  // value of <b>SubMenuImage</b> attribute

    // parameters that are used internally
    private int menuType;  // type of the menu (drop hover, navigation, drop select, etc.)
    private BaseSelectorMenuItem selectorItem;  // reference to selector menu item
    private BaseMenu menu;  // most recently added sub menu
    public int nextTabIndex;  // next tab index
    public int previousTabIndex;  // previous tab index

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * Adds a sub menu object to the list
     * @param menu the menu object to be added to the list
     */
    public void add(BaseMenu menu) {
        // Remembers the most recently added sub menu.
        this.menu = menu;

        if (menuItems == null) {
            menuItems = new ArrayList();
        }

        // set the reference to the parent menu
        menu.setMenu(this);

        menuItems.add(menu);
    }


    /**
     * Adds a menu object to the list
     * @param item the menu object to be added to the list
     */
    public void add(BaseMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList();
        }

        // set the reference to the menu
        item.setMenu(this);

        menuItems.add(item);
    }


    /**
     * Adds a separator entry (an empty list) to the menu
     */
    public void addSeparator() {
        if (menuItems == null) {
            menuItems = new ArrayList();
        }
        // A separator is stored as an empty ArrayList instead of a menu item, so code that walks
        // getMenuItems must allow for both kinds.
        menuItems.add(new ArrayList());
    }


    /**
     * Returns the number of menu items in the menu
     */
    public int count() {
        // The item list is created lazily, so a menu that never had anything added counts 0.
        if (this.menuItems == null) {
            return 0;
        }

        return this.menuItems.size();
    }

    
    /**
     * This method returns the URL for this menu.<br>
     * Returns <code>null</code> if the menu is disabled, or if its menu type is
     * <code>SELECTOR_EXTERNAL</code> and the default URL is not suppressed.
     * If the menu has no URL but contains menu items, a Javascript no-op anchor
     * is returned, otherwise the URL.
     * @return <b>URL</b> of the menu bean or Javascript anchor or NULL.
     */
    protected String getCurrentURL() {
    
        // A disabled menu has no URL. A SELECTOR_EXTERNAL menu also has none unless its default
        // URL is suppressed.
        if (!isEnabled() || (!isDefaultURLSuppressed() && getMenuType() == BaseMenuBar.SELECTOR_EXTERNAL)) {
            return null;
        }

        // if the menu has no URL but has items then
        // return the Javascript anchor, otherwise return the URL
        if (getURL() == null && count() > 0) {
            // A no-op link still lets a menu with no URL but with items be focused and opened.
            return "javascript: void(0)";
        } else {
            return getURL();
        }
    }

    /**
     * Returns the default menu type.
     * If menu bar is set: returns the menu type of the menu bar.
     * otherwise returns the value of BaseMenuBar.DROP_HOVER.
     * @return the default menu type.
     */
    protected int getDefaultMenuType() {
        if (getMenuBar() != null) {
            return getMenuBar().getMenuType();
        } else {
            return BaseMenuBar.DROP_HOVER;
        }
    }


    /**
     * Returns the <code>DividerImage</code>.
     * @return DividerImage
     */
    public String getDividerImage() {
        return this.dividerImage;
    }


    /**
     * Returns the menu bar reference to which this menu belongs.
     * @return menu bar.
     */
    public BaseMenuBar getMenuBar() {
        return this.menubar;
    }


    /**
     * Returns the name of the menu bar to which this menu belongs,
     * or the name of this menu if no menu bar is set.
     * @return menu bar name.
     */
    protected String getMenuBarName() {
        if (getMenuBar() != null) {
            return getMenuBar().getName();
        } else {
            return getName();
        }
    }


    /**
     * Returns an array list of all menu items.
     * @return menu items
     */
    public ArrayList getMenuItems() {
        return this.menuItems;
    }


    /**
     * Returns the <code>MenuType</code> of this menu.
     * @return the <code>MenuType</code>.
     */
    public int getMenuType() {
        // Values below 1 mean unset, and the menu bar's type, or DROP_HOVER, is used instead.
        if (this.menuType < 1) {
            return getDefaultMenuType();
        } else {
            return this.menuType;
        }
    }


    /**
     * Returns the reference to the selector menu item that this menu will load
     * its other menu items into.
     * @return the reference to the selector menu item.
     */
    public BaseSelectorMenuItem getSelectorMenuItem() {
        return this.selectorItem;
    }


    /**
     * Returns the <code>SubMenuImage</code>.
     * @return SubMenuImage
     */
    public String getSubMenuImage() {
        return this.subMenuImage;
    }


    /**
     * Returns a flag indicating whether or not this menu contains any
     * submenus.
     * @return true if this menu contains any submenus, false, otherwise.
     */
    public boolean hasSubMenus() {
        ArrayList items = getMenuItems();

        if (items == null) {
            return false;
        }

        for (int i = 0; i < items.size(); i++) {
            // Only direct children count; separators and plain items are not BaseMenu.
            if (items.get(i) instanceof BaseMenu) {
                return true;
            }
        }

        return false;
    }


    /**
     * Sets the <code>DividerImage</code>.
     * @param dividerImage image to represent the divider
     */
    public void setDividerImage(String dividerImage) {
        this.dividerImage = dividerImage;
    }


    /**
     * Sets the menu bar to which this menu belongs.
     * @param menubar the menu bar to which this menu belongs.
     */
    public void setMenuBar(BaseMenuBar menubar) {
        this.menubar = menubar;
    }


    /**
     * Sets the <code>MenuType</code>.
     * @param menuType the <code>MenuType</code>
     */
    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }


    /**
     * Sets the selector menu item that this menu will load its other menu items into.
     * @param selectorItem the selector menu item.
     */
    public void setSelectorMenuItem(BaseSelectorMenuItem selectorItem) {
        // link the selector item back to this menu
        selectorItem.setMenu(this);
        this.selectorItem = selectorItem;
    }


    /**
     * Sets the <code>SubMenuImage</code>.
     * @param subMenuImage image to represent the triangle for the sub menu
     */
    public void setSubMenuImage(String subMenuImage) {
        this.subMenuImage = subMenuImage;
    }
}
