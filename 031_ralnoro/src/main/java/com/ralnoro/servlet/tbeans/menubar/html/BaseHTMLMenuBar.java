/*
 * Renders a menu bar as HTML and links its menus and items into wrap-around previous and next
 * chains. The bar is drawn either as a one-row table or, for a horizontal bar in span mode, as a
 * span wrapper. writeHeader opens the table or span and emits the required script includes,
 * writeMenu writes each menu with separator cells between entries, and writeFooter closes what the
 * header opened. writeMenuItems writes the dropdowns separately. assignId, helped by the recursive
 * setMenuItemsId, gives every non-divider entry an id and its neighbours. Style lookups use a
 * per-instance map backed by a static default table that is filled once.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.menubar.BaseMenu;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuItem;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the span flag and a per-instance style map. Sizes, orientation, separators, templates,
 * menu type and tab settings are read through accessors this class inherits rather than declares.
 */
public abstract class BaseHTMLMenuBar
    extends BaseMenuBar
    implements MenuBarStyleAreaKeysInterface,ComplexStyleInterface
{

    /**
     * Takes effect only together with horizontal orientation. A vertical bar always uses table
     * rows, whatever this flag says.
     */
    private boolean useSpan;

    // The map contains all default style information for this component.
    private static final HashMap defaultStyleMap = new HashMap();

    // Style descriptions go here
    private static final ImmutableStyleInfo MenuBarContainerStyle   = new ImmutableStyleInfo("menuBar");

    /**
     * These entries are shared by every instance through defaultStyleMap. writeHeader prints the
     * prefix followed by the getClassid() of the MENUBAR entry.
     */
    private static final ImmutableStyleInfo MenuStyle               = new ImmutableStyleInfo("menu");
    private static final ImmutableStyleInfo MenuDisabledStyle       = new ImmutableStyleInfo("menuDisabled");
    private static final ImmutableStyleInfo MenuLinkStyle           = new ImmutableStyleInfo("menuLink");
    private static final ImmutableStyleInfo MenuLinkDisabledStyle   = new ImmutableStyleInfo("menuLinkDisabled");
    private static final ImmutableStyleInfo MenuDividerStyle        = new ImmutableStyleInfo("menuDivider");

    private static final ImmutableStyleInfo MenuItemStyle               = new ImmutableStyleInfo("menuItem");
    private static final ImmutableStyleInfo MenuItemDisabledStyle       = new ImmutableStyleInfo("menuItemDisabled");
    private static final ImmutableStyleInfo MenuItemLinkStyle           = new ImmutableStyleInfo("menuItemLink");
    private static final ImmutableStyleInfo MenuItemLinkDisabledStyle   = new ImmutableStyleInfo("menuItemLinkDisabled");
    private static final ImmutableStyleInfo MenuItemContainerStyle      = new ImmutableStyleInfo("menuItemContainer");
    private static final ImmutableStyleInfo MenuItemDividerStyle        = new ImmutableStyleInfo("menuItemDivider");
    private static final ImmutableStyleInfo MenuItemArrowStyle          = new ImmutableStyleInfo("menuItemArrow");

    // The map contains all effective style information for this component.
    private Map componentStyleMap;

    // Add mapping to default javascript files.
    static
    {
        // Registers the bar script under this class as key, resolved once through classForName and
        // cached, and the selector script under a string key. writeHeader asks for includes with
        // the same two keys, so changing a key here means changing it there too.
        JavaScriptIncludeHandler.addMapping( BaseHTMLMenuBar.baseHTMLMenuBarClass == null ? (baseHTMLMenuBarClass=classForName("com.ralnoro.servlet.tbeans.menubar.html.BaseHTMLMenuBar")): BaseHTMLMenuBar.baseHTMLMenuBarClass, "sas_menubar.js");
        JavaScriptIncludeHandler.addMapping("modalSelector", "sas_modalSelector.js");
    }

    protected int lastTabIndex;

    /**
     * Fills the shared map only while it is empty, so later constructions add nothing. The method
     * is synchronized on the class, so two first constructions running at once cannot both fill
     * it.
     */
    private static synchronized void setupDefaultStyleMap()
    {
        if( defaultStyleMap.size() == 0 )
        {
            defaultStyleMap.put("MENUBAR",               MenuBarContainerStyle);
            defaultStyleMap.put("MENU",                  MenuStyle);
            defaultStyleMap.put("MENU_DISABLED",         MenuDisabledStyle);
            defaultStyleMap.put("MENU_LINK",             MenuLinkStyle);
            defaultStyleMap.put("MENU_LINK_DISABLED",    MenuLinkDisabledStyle);
            defaultStyleMap.put("MENU_DIVIDER",          MenuDividerStyle);

            defaultStyleMap.put("MENU_ITEM",                  MenuItemStyle);
            defaultStyleMap.put("MENU_ITEM_DISABLED",         MenuItemDisabledStyle);
            defaultStyleMap.put("MENU_ITEM_LINK",             MenuItemLinkStyle);
            defaultStyleMap.put("MENU_ITEM_LINK_DISABLED",    MenuItemLinkDisabledStyle);
            defaultStyleMap.put("MENU_ITEM_CONTAINER",        MenuItemContainerStyle);
            defaultStyleMap.put("MENU_ITEM_DIVIDER",          MenuItemDividerStyle);
            defaultStyleMap.put("MENU_ITEM_ARROW",            MenuItemArrowStyle);
        }
    }

    /**
     * Class constructor
     **/
    public BaseHTMLMenuBar()
    {
        super();
        // The bar id built here becomes the prefix of every menu id that assignId generates.
        setId(Util.getName("mb"));
        // The defaults must exist before they are wrapped, because the instance map is built over
        // them on the next line.
        setupDefaultStyleMap();
        componentStyleMap = new MapWithDefaults(defaultStyleMap);

        // Zero sizes leave the table without width or height attributes, because writeHeader
        // writes each one only when it is above zero.
        setBorderWidth(0);
        setCellSpacing(0);
        setCellPadding(0);

        setWidthPercentage(0);
        setHeightPercentage(0);
        setWidth(0);
        setHeight(0);

        // With an empty separator and no image, writeMenu writes no cell between ordinary menus.
        // Only divider entries then get one.
        setSeparator("");
        setHorizontalOrientation(true);
        setStyleClassPrefix("");
        // A first tab index of zero makes writeMenu skip tab-index setup for every menu.
        setFirstTabIndex(0);
        menuCounter = 1;
        setUseSpan(false);
    }

    public boolean isUseSpan()          {   return useSpan; }

    public void setUseSpan(boolean useSpan)
    {
        this.useSpan = useSpan;
    }

    /*
     * This method is responsible for writing the text for the header of component
     * to the response output stream.
     *
     */
    protected void writeHeader(PrintWriter out)
        throws IOException
    {
        // Make sure required libraries are already referenced.
        JavaScriptIncludeHandler.writeIncludes(out, baseHTMLMenuBarClass == null ? ( baseHTMLMenuBarClass=classForName("com.ralnoro.servlet.tbeans.menubar.html.BaseHTMLMenuBar")):baseHTMLMenuBarClass, getRequest());
        JavaScriptIncludeHandler.writeIncludes(out, "modalSelector", getRequest());

        // This test must match the one in writeFooter so that the closing tag pairs with the
        // opening one.
        if( isUseSpan() && getHorizontalOrientation() )
        {
            HtmlUtilMenu.writeTopLevelSpanStart( out, getStyleClassPrefix(),getStyleMap() );
        }
        else
        {
            out.print("<table id=\"");
            out.print(getId());
            out.print("\" border=\"");
            out.print(getBorderWidth());

            // The width and height attributes are appended inside the open border attribute's
            // quoting. Each piece starts with a closing quote, which keeps the markup balanced.
            if( getWidth() > 0  )
            {
                out.print("\" width=\"");
                out.print(getWidth());
            }
            if( getWidthPercentage() > 0  )
            {
                out.print("\" width=\"");
                out.print(getWidthPercentage());
                out.print("%");
            }

            if( getHeight() > 0  )
            {
                out.print("\" height=\"");
                out.print(getHeight());
            }

            if( getHeightPercentage() > 0  )
            {
                out.print("\" height=\"");
                out.print(getHeightPercentage());
                out.print("%");
            }


            out.print("\" cellspacing=\"");
            out.print(getCellSpacing());
            out.print("\" cellpadding=\"");
            out.print(getCellPadding());
            out.print("\"");
            // Write style information.
            out.print(" class=\"");
            out.print(getStyleClassPrefix());
            out.print(getStyle("MENUBAR").getClassid());
            out.print("\"");

            // The row is left open. Menus are written as cells in it, and writeFooter closes both
            // the row and the table.
            out.println("><tr>");
        }
    }

    /*
     * This method should write any closing bracket tags required
     * for the component.
     */
    protected void writeFooter(PrintWriter out)
    {
        if( isUseSpan() && getHorizontalOrientation() )
            out.println("</span>");
        else
            out.println("</tr></table>");
    }

    /*
     * This method is responsible for rendering the component to the response output
     * stream.
     *
     */
    protected void writeMenu(PrintWriter out) throws IOException
    {
        // Settles the menu type before any menu is written. See setDefaultMenuType.
        setDefaultMenuType();
        // iMenu is 1-based and counts every entry, dividers included. Because of that, the first
        // entry never gets a separator before it.
        int iMenu = 1;
        boolean bWriteDivider;

        // Tab indices are handed out in list order starting here. Zero disables the whole tab
        // block below.
        int tabIndex = getFirstTabIndex();

        ArrayList menus = getMenus();
        for( int idx=0; idx < menus.size(); idx++ )
        {
            bWriteDivider = false;
            Menu menu = (Menu)menus.get(idx);

            // Each menu gets the bar's request, response and locale before it writes. Target and
            // style prefix are copied from the bar only when the menu has none.
            menu.setRequest(getRequest());
            menu.setResponse(getResponse());
            menu.setLocale(getLocale());

            if( menu.getTarget() == null )
                menu.setTarget(getTarget());

            if( menu.getStyleClassPrefix() == null || menu.getStyleClassPrefix().length() < 1)
                menu.setStyleClassPrefix(getStyleClassPrefix());

            if( menu.isDivider() )
            {
                bWriteDivider = true;
            }

            if( iMenu > 1 )
            {
                // Picking the divider text: a divider entry uses its custom attributes, or else a
                // non-breaking space. An ordinary menu uses an image tag when a separator image is
                // set, or else the separator string.
                String divider = null;

                if( bWriteDivider && menu.getCustomAttributes() != null )
                {
                    divider = menu.getCustomAttributes();
                }
                else if( bWriteDivider )
                {
                    divider = "&nbsp;";
                }
                else if( getSeparatorImage() != null )
                    divider = new StringBuffer().append("<img src='").append(getSeparatorImage()).append("'></img>").toString();
                else
                    divider = getSeparator();

                // A cell is always written before a divider entry. Before an ordinary menu, a cell
                // is written only when a separator string or image exists. In vertical mode that
                // cell sits in its own row.
                if( (bWriteDivider) || (getSeparator() != null && getSeparator().length() > 0) || getSeparatorImage() != null )
                {
                    if( !getHorizontalOrientation() )
                    {
                        out.println("<tr>");
                    }

                    if( isUseSpan() && getHorizontalOrientation() )
                    {
                        HtmlUtilMenu.writeSpanDivider( out, getStyleClassPrefix(), getStyleMap(), divider);
                    }
                    else
                    {
                        HtmlUtilMenu.writeTDDivider( out, getStyleClassPrefix(), getStyleMap(), divider);
                    }

                    if( !getHorizontalOrientation() )
                    {
                        out.println("</tr>");
                    }
                }
            }

            // Divider entries end here. They appear only as the cell above and are never written
            // as a menu.
            if( !bWriteDivider )
            {
                // Bar-level template settings fill only the gaps a menu leaves and never override
                // the menu's own.
                if( menu.getTemplate()           == null && getTemplate() != null )
                    menu.setTemplate( getTemplate() );

                if( menu.getTemplateFileName()   == null && getTemplateFileName() != null )
                    menu.setTemplateFileName( getTemplateFileName() );

                if( menu.getTemplateDictionary() == null && getTemplateDictionary() != null )
                    menu.setTemplateDictionary( getTemplateDictionary() );

                menu.setMenuBar(this);

                // In a vertical bar the header already opened the first row, so later menus open
                // their own. Every entry except the last closes its row, and the footer closes the
                // final one.
                if( !getHorizontalOrientation() && iMenu > 1 )
                     out.println("<tr>");

                // Setup previous and next tabIndices.
                if( tabIndex > 0 )
                {
                    menu.setTabIndex(tabIndex);
                    tabIndex++;
                    int next = getFirstTabIndex();
                    if( menus.size() > idx+1 )
                        next = tabIndex;
                    int prev = 0;
                    if( menus.size() > idx-1 && idx > 0 )
                        prev = tabIndex - 2;
                    menu.nextTabIndex = next;
                    menu.previousTabIndex = prev;
                }

                menu.write(out);

                if( !getHorizontalOrientation() && menus.size() > iMenu )
                     out.println("</tr>");
            }

            iMenu ++;
        }
    }

    protected void writeMenuItems(PrintWriter out) throws IOException
    {
        ArrayList menus = getMenus();
        for( int idx = 0; idx < menus.size(); idx++ )
        {
            Menu menu = (Menu)menus.get(idx);
            // Only enabled menus of type 5 or 1 produce dropdown markup. All others write nothing
            // here.
            if( (menu.getMenuType() == 5 || menu.getMenuType() == 1) && menu.isEnabled() )
            {
                menu.setRequest(getRequest());
                menu.writeDropdown(out);
            }
        }
    }

    /**
     * Nested counterpart of the item loop in assignId. Ids become the sub-menu id plus "_mi" and
     * the count of non-divider items so far, so the third real item of "bar_m1_mi2" becomes
     * "bar_m1_mi2_mi3". Items point back to the sub-menu as their previous menu. Their next menu
     * is the sub-menu's next menu as it stood before this call.
     */
    protected void setMenuItemsId(BaseMenu menu)
    {
        BaseMenuItem firstValidMenuItem = null;
        int circularIdx = 0;

        int count = menu.count();

        // Start circular unless there are no menu items.
        if( count > 0 )
        {
            ArrayList menuItems = menu.getMenuItems();

            for( int idxMI = 0; idxMI < count; idxMI++ )
            {
                BaseMenuItem menuItem = (BaseMenuItem)menuItems.get(idxMI);

                if( !menuItem.isDivider() )
                {
                    circularIdx++;
                    // Assign an id for each menu item (if not already assigned).
                    if( menuItem.getId() == null || menuItem.getId().length() == 0 )
                    {
                        menuItem.setId(new StringBuffer().append(menu.getId()).append("_").append("mi").append(circularIdx).toString());
                        menuCounter ++;
                    }
                    // The first item is recorded only when it sits at index zero. If that entry is
                    // a divider, the sub-menu's next menu becomes null.
                    if( idxMI == 0 )
                        firstValidMenuItem = menuItem;
                    menuItem.setPreviousMenu(menu);
                    menuItem.setNextMenu(menu.getNextMenu());
                    menuItem.setPreviousMenuItem(getPreviousValidMenuItem(menuItems,idxMI-1, 0));
                    menuItem.setNextMenuItem(getNextValidMenuItem(menuItems, idxMI+1, count));
                }
                // Recursion goes one level deeper for each nested menu. Dividers are recursed into
                // as well, since this check does not test isDivider.
                if( menuItem instanceof BaseMenu )
                {
                    BaseMenu menuChild = (BaseMenu)menuItem;
                    menuChild.setMenuBar(this);
                    setMenuItemsId(menuChild);
                }
            }
            // This runs after the loop, so the items above have already read the sub-menu's
            // earlier next menu before it is replaced here by the first item.
            menu.setNextMenu(firstValidMenuItem);
        }
    }

    /**
     * Establishes circular references to and from each menu/menu item etc.
     */
    protected void assignId()
    {
        BaseMenuItem firstValidMenuItem;
        BaseMenuItem lastValidMenuItem;

        int circularIdx = 0;

        ArrayList menus = getMenus();
        // getMenus may return null here, and then nothing is linked.
        if( menus == null ) return;
        int count = menus.size();

        // Start circular unless there are no menus.
        if( count > 0 )
        {
            for( int idx = 0; idx < count; idx++ )
            {
                Menu menu = (Menu)menus.get(idx);

                if( ! menu.isDivider() )
                {
                    circularIdx++;
                    // Assign an id for each menu (if not already assigned).
                    if( menu.getId() == null || menu.getId().length() == 0 )
                    {
                        // Example: on a bar with id "bar", the second non-divider menu becomes
                        // "bar_m2". The count skips dividers, so ids stay consecutive.
                        menu.setId(new StringBuffer().append(getId()).append("_").append("m").append(circularIdx).toString());
                        menuCounter ++;
                    }
                    // Menu neighbours wrap around: the first entry's previous is the last list
                    // entry, and the last entry's next is the first. Both come from the raw list,
                    // dividers included.
                    if( idx == 0 )
                        menu.setPreviousMenu((Menu)menus.get(count-1));
                    else
                        menu.setPreviousMenu((Menu)menus.get(idx-1));
                    if( idx == count - 1 )
                        menu.setNextMenu((Menu)menus.get(0));
                    else
                        menu.setNextMenu((Menu)menus.get(idx+1));

                    // These are reset for each menu. They end up as the first and last non-divider
                    // items and become the menu's next and previous item after the loop.
                    firstValidMenuItem = null;
                    lastValidMenuItem = null;
                    int childCircularIdx = 0;

                    ArrayList menuItems = menu.getMenuItems();
                    if( menuItems != null && menuItems.size() > 0 )
                    {
                        int childCount = menuItems.size();
                        // Start circular unless there are no menu items.
                        if( childCount > 0 )
                        {
                            for( int idxMI = 0; idxMI < childCount; idxMI++ )
                            {
                                // Entries that are not BaseMenuItem instances are skipped
                                // entirely: they get no id, no request and no links.
                                if( menuItems.get(idxMI) instanceof BaseMenuItem )
                                {
                                    BaseMenuItem menuItem = (BaseMenuItem)menuItems.get(idxMI);
                                    // Every item, dividers included, gets the bar's request,
                                    // response and locale.
                                    menuItem.setRequest(getRequest());
                                    menuItem.setResponse(getResponse());
                                    menuItem.setLocale(getLocale());

                                    if( !menuItem.isDivider() )
                                    {
                                        childCircularIdx++;
                                        // Assign an id for each menu item (if not already assigned).
                                        if( menuItem.getId() == null || menuItem.getId().length() == 0 )
                                        {
                                            menuItem.setId(new StringBuffer().append(menu.getId()).append("_").append("mi").append(childCircularIdx).toString());
                                            menuCounter ++;
                                        }

                                        // Items share their parent's neighbouring menus, so every
                                        // item in a menu points at the same previous and next
                                        // top-level menus.
                                        menuItem.setPreviousMenu(menu.getPreviousMenu());
                                        menuItem.setNextMenu(menu.getNextMenu());

                                        // Item links skip dividers and wrap. With items [A,
                                        // divider, B], A gets previous B and next B, and B gets
                                        // previous A and next A.
                                        menuItem.setPreviousMenuItem(getPreviousValidMenuItem(menuItems,idxMI-1, 0));
                                        menuItem.setNextMenuItem(getNextValidMenuItem(menuItems, idxMI+1, childCount));

                                        if( firstValidMenuItem == null )
                                            firstValidMenuItem = menuItem;
                                        lastValidMenuItem = menuItem;
                                    }
                                    // Nested menus get this bar as owner and their own ids and
                                    // links through setMenuItemsId.
                                    if( menuItem instanceof BaseMenu )
                                    {
                                        BaseMenu menuChild = (BaseMenu)menuItem;
                                        menuChild.setMenuBar(this);
                                        setMenuItemsId(menuChild);
                                    }
                                }
                            }
                        }
                    }
                    // For a menu with no real items, both links are set to null.
                    menu.setNextMenuItem(firstValidMenuItem);
                    menu.setPreviousMenuItem(lastValidMenuItem);
                }
            }
        }
    }

    public void addSeparator()
    {
        // Appends a bare Menu to the bar's list. writeMenu and assignId handle any entry whose
        // isDivider is true as a divider rather than a menu.
        Menu dmenu = new Menu();
        ArrayList dmenuItems = getMenus();
        if( dmenuItems == null )
            dmenuItems = new ArrayList();
        dmenuItems.add(dmenu);
    }

    public void addSeparator(String custom)
    {
        Menu dmenu = new Menu();
        // The custom text is written by writeMenu as this divider's content in place of the
        // non-breaking space.
        dmenu.setCustomAttributes(custom);
        ArrayList dmenuItems = getMenus();
        if( dmenuItems == null )
            dmenuItems = new ArrayList();
        dmenuItems.add(dmenu);
    }

    /**
     * Types 4 and 3 are kept as set. Otherwise, if any top-level menu has items, a type of 5 or 1
     * is kept and any other becomes 1. If no menu has items, the type becomes 2. Example: type 2
     * with one menu holding three items becomes 1.
     */
    protected void setDefaultMenuType()
    {
        ArrayList menus = getMenus();

        // check the explicit settings.
        if( getMenuType() == 4 || getMenuType() == 3 )
            return;

        // check if no menus are defined
        if( menus == null )
            return;

        // check if top menus have children.
        for( int idx = 0; idx < menus.size(); idx++ )
        {
            if( ((Menu)menus.get(idx)).count() > 0 )
            {
                if( getMenuType() == 5 || getMenuType() == 1  )
                    return;
                setMenuType(1);
                return;
            }
        }
        setMenuType(2);
    }



    /**
     * <p>
     * This method gets the style map for this component.  The style
     * map contains all of the style information of this component.
     * It is the effective style map.  Any updates to the style
     * map will have an effect on the look and feel of the component.
     * </p>
     * @return the component style map for this component.
     **/
    public Map getStyleMap()
    {
        return componentStyleMap;
    }

    /**
     * This method sets the component style map with the provided
     * one.
     * @param componentStyleMap new style map for this component.
     * @keywords style
     **/
    public void setStyleMap( Map componentStyleMap )
    {
        // Replaces the whole instance map. getStyle still falls back to the shared defaults for
        // names the new map lacks.
        this.componentStyleMap = componentStyleMap;
    }

    /**
    * Method is responsible for getting style information for given style
    * definition.
    *
    * @param styleName one of the valid style definitions.
    * @return style information for corresponding style
    * @see com.ralnoro.servlet.tbeans.StyleInfo#setClassid
    * @see com.ralnoro.servlet.tbeans.ComplexStyleInterface
    */
    private StyleInfo getStyle(String styleName)
    {
        // Get style map of current component instance.
        Map styleMap = getStyleMap();

        // Initialize style info instance.
        StyleInfo styleInfo;

        // Check if current component instance's style map contains style description.
        if( styleMap.get( styleName ) != null )
        {
            styleInfo = (StyleInfo)styleMap.get( styleName );
        }
        else
        {
            // Retrieve immutable style from defaultStyleMap.
            styleInfo = (StyleInfo)defaultStyleMap.get( styleName );
        }
        // Returns null only when neither the instance map nor the defaults hold the name.
        return styleInfo;
    }


    /**
     * Searches from "from" inclusive to "to" exclusive for the first non-divider BaseMenuItem. If
     * it finds none and "from" was not zero, it searches [0, from) once more, so the search wraps
     * once. Example: for the last of three items, "from" is 3, the first pass is empty, and the
     * second scans 0 to 2. A sole real item finds itself.
     */
    private BaseMenuItem getNextValidMenuItem(ArrayList menuItems, int from, int to)
    {
        BaseMenuItem returnMenuItem = null;
        Object menuItem;
        for( int idx = from; idx < to; idx++ )
        {
            menuItem = menuItems.get(idx);
            if( menuItem instanceof BaseMenuItem )
            {
                BaseMenuItem cMenuItem = (BaseMenuItem)menuItem;
                if( !cMenuItem.isDivider() )
                {
                    returnMenuItem = cMenuItem;
                    break;
                }
            }
        }

        // Wrap around to the start of the list.
        if( returnMenuItem == null && from != 0 )
            return getNextValidMenuItem(menuItems, 0, from);
        else
            return returnMenuItem;
    }


    /**
     * Searches downward from "from" to "to" inclusive. If it finds nothing and "from" was not the
     * last index, it scans again from the last index down to from+1. Example: for the first item
     * "from" is -1, so the first pass is empty and the second covers the whole list.
     */
    private BaseMenuItem getPreviousValidMenuItem(ArrayList menuItems, int from, int to)
    {
        BaseMenuItem returnMenuItem = null;
        Object menuItem;

        for( int idx = from; idx >= to; idx-- )
        {
            menuItem = menuItems.get(idx);
            if( menuItem instanceof BaseMenuItem )
            {
                BaseMenuItem cMenuItem = (BaseMenuItem)menuItem;
                if( !cMenuItem.isDivider() )
                {
                    returnMenuItem = cMenuItem;
                    break;
                }
            }
        }

        // Wrap around to the end of the list.
        if( returnMenuItem == null && from != menuItems.size()-1 )
            return getPreviousValidMenuItem(menuItems, menuItems.size()-1, from+1);
        else
            return returnMenuItem;
    }





    /* Resolves a class by name, rethrowing a failed lookup as NoClassDefFoundError. */
    static Class classForName(String name)
        {
        try {  return(Class.forName(name));
          }
        catch (ClassNotFoundException e)
          { throw new NoClassDefFoundError(e.getMessage());}
        }

    /**
     * Has no initializer, so the value set by the static block above is kept. Later callers reuse
     * it instead of calling classForName again.
     */
    static Class baseHTMLMenuBarClass;
}
