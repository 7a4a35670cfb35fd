package com.ralnoro.servlet.tbeans.menus.model;

import java.util.List;

/**
 * An item of a popup menu (a menu bar item's sub menu, or a PopupMenu); with a cascading menu,
 * it opens a further menu of PopupMenuItems.
 */
public class PopupMenuItem extends BaseMenuItem
{
    private List cascadingMenu;

    /** The PopupMenuItems of the item's further menu, or null. */
    public List getCascadingMenu() { return cascadingMenu; }
    /**
     * Null and empty both mean no further menu, so the item runs its own script or URL.
     */
    public void setCascadingMenu(List cascadingMenu) { this.cascadingMenu = cascadingMenu; }
    /** Names the item for the page's scripts: the handle becomes the id of the item's element. */
    public void setHandle(String handle) { setId(handle); }
}
