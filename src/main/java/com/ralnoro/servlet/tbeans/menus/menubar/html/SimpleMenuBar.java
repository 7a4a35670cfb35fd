package com.ralnoro.servlet.tbeans.menus.menubar.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.menus.model.BaseMenuItem;
import com.ralnoro.servlet.tbeans.menus.model.MenuBarItem;
import com.ralnoro.servlet.tbeans.menus.popupmenu.html.PopupMenu;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A one-row HTML menu bar of MenuBarItems; an item with a sub menu opens it (a popup menu of
 * PopupMenuItems, see PopupMenu) below it. Style map keys: "MENUBAR" (the bar), "SEPARATOR" (a
 * separator item of the bar), "MENU_ITEM_CONTAINER", "MENUITEM_HIGHLIGHT", "MENU_LINK", "MENU"
 * and "MENU_DIVIDER" (as in PopupMenu).
 */
public class SimpleMenuBar extends BaseTransformation
{
    private List model;
    private final Map styleMap = new HashMap();

    /** A bar with a generated id. */
    public SimpleMenuBar()
    {
        this(Util.getName("smb"));
    }

    /** @param id the id of the bar's element; item i's menu gets the id <code>id + "_" + i + "_menu"</code> */
    public SimpleMenuBar(String id)
    {
        setId(id);
    }

    /** The MenuBarItems of the bar, in order; callers may change the list before writing. */
    public List getModel() { return model; }
    public void setModel(List model) { this.model = model; }

    /** The StyleInfo of each part of the bar, by the keys above. */
    public Map getStyleMap() { return styleMap; }

    /** Writes the bar as a table row, one cell an item; nothing without items. */
    public void write(PrintWriter out) throws IOException
    {
        // An unset or empty model writes nothing at all, not even the table.
        if (model == null || model.isEmpty())
            return;
        out.print("<table id=\"" + Strings.quoteForXMLComplete(getId()) + "\" cellspacing=\"0\" cellpadding=\"0\""
            + PopupMenu.styleAttributes(styleMap, "MENUBAR", null) + "><tr>");
        // The index counts separators too, so a menu id follows the item's place in the list: in
        // bar "bar" the third item's menu is "bar_2_menu".
        for (int i = 0; i < model.size(); i++) {
            // Every element must be a BaseMenuItem, or the cast throws ClassCastException.
            BaseMenuItem item = (BaseMenuItem) model.get(i);
            if (item.isSeparator()) {
                out.print("<td" + PopupMenu.styleAttributes(styleMap, "SEPARATOR", null) + ">&nbsp;</td>");
                continue;
            }
            // Only a MenuBarItem can open a menu; other items, or a null or empty sub menu, act as
            // plain links.
            List subMenu = item instanceof MenuBarItem ? ((MenuBarItem) item).getSubMenu() : null;
            String menuId = subMenu == null || subMenu.isEmpty() ? null : getId() + "_" + i + "_menu";
            // position:relative only on cells with a menu, so the absolutely placed menu div opens
            // at that cell.
            out.print("<td" + PopupMenu.styleAttributes(styleMap, "MENU_ITEM_CONTAINER", menuId == null ? null : "position:relative")
                + PopupMenu.highlightHandlers(styleMap, "MENU_ITEM_CONTAINER") + ">");
            PopupMenu.writeItemLink(out, item, menuId, styleMap);
            // The menu div is written inside the cell it belongs to.
            if (menuId != null)
                PopupMenu.writeMenu(out, menuId, subMenu, styleMap);
            out.print("</td>");
        }
        out.println("</tr></table>");
    }
}
