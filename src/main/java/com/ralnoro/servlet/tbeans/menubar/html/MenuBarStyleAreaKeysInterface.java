package com.ralnoro.servlet.tbeans.menubar.html;

/**
 * The style keys of the areas of a menu bar, its menus and menu items (plain, disabled, link, divider).
 */
public interface MenuBarStyleAreaKeysInterface {

    /** The key MENUBAR. */
    public static final String MENUBAR = "MENUBAR";

    /** The key MENU. */
    public static final String MENU = "MENU";

    /** The key MENU_DISABLED. */
    public static final String MENU_DISABLED = "MENU_DISABLED";

    /** The key MENU_LINK. */
    public static final String MENU_LINK = "MENU_LINK";

    /** The key MENU_LINK_DISABLED. */
    public static final String MENU_LINK_DISABLED = "MENU_LINK_DISABLED";

    /** The key MENU_DIVIDER. */
    public static final String MENU_DIVIDER = "MENU_DIVIDER";

    /** The key MENU_ITEM. */
    public static final String MENU_ITEM = "MENU_ITEM";

    /** The key MENU_ITEM_CONTAINER. */
    public static final String MENU_ITEM_CONTAINER = "MENU_ITEM_CONTAINER";

    /** The key MENU_ITEM_DISABLED. */
    public static final String MENU_ITEM_DISABLED = "MENU_ITEM_DISABLED";

    /** The key MENU_ITEM_LINK. */
    public static final String MENU_ITEM_LINK = "MENU_ITEM_LINK";

    /** The key MENU_ITEM_LINK_DISABLED. */
    public static final String MENU_ITEM_LINK_DISABLED = "MENU_ITEM_LINK_DISABLED";

    /** The key MENU_ITEM_DIVIDER. */
    public static final String MENU_ITEM_DIVIDER = "MENU_ITEM_DIVIDER";

    /** The key MENU_ITEM_ARROW. */
    public static final String MENU_ITEM_ARROW = "MENU_ITEM_ARROW";
}
