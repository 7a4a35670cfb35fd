package com.ralnoro.servlet.tbeans.menus.model;

import java.util.List;

/**
 * An item of a menu bar (SimpleMenuBar); with a sub menu, choosing it opens the sub menu's
 * PopupMenuItems instead of running its own action.
 */
public class MenuBarItem extends BaseMenuItem
{
    private List subMenu;

    /** The PopupMenuItems of the item's menu, or null for an item that acts by itself. */
    public List getSubMenu() { return subMenu; }
    /**
     * Null and empty both make the item act by itself; the list is kept, not copied.
     */
    public void setSubMenu(List subMenu) { this.subMenu = subMenu; }
}
