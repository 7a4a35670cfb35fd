package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.HTMLConstantsInterface;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuItem;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents a single MenuItem for use within a Menu.
 * These are always contained in a Menu and a Menu is always
 * contained within a MenuBar.  MenuItems can be contained in
 * SubMenus also.
 * 
 */
public class MenuItem extends BaseMenuItem implements MenuBarStyleAreaKeysInterface, ComplexStyleInterface,
    HTMLConstantsInterface {

    private static final ImmutableStyleInfo MenuItemStyle = 
        new ImmutableStyleInfo("menuItem");
    private static final ImmutableStyleInfo MenuItemDisabledStyle = 
        new ImmutableStyleInfo("menuItemDisabled");

	private static final ImmutableStyleInfo MenuItemLinkStyle = 
			new ImmutableStyleInfo("menuItemLink");
	private static final ImmutableStyleInfo MenuItemLinkDisabledStyle = 
			new ImmutableStyleInfo("menuItemLinkDisabled");

	private static final ImmutableStyleInfo MenuItemContainerStyle = 
			new ImmutableStyleInfo("menuItemContainer");
	private static final ImmutableStyleInfo MenuItemDividerStyle = 
			new ImmutableStyleInfo("menuItemDivider");
	
	private static final ImmutableStyleInfo MenuItemArrowStyle = 
			new ImmutableStyleInfo("menuItemArrow");

    private Map componentStyleMap;

    /**
     * Shared by every MenuItem and filled lazily under the class lock; it is only ever written
     * inside setupDefaultStyleMap, so readers must call that method first.
     */
    private static final HashMap defaultStyleMap = new HashMap();
    private static synchronized void setupDefaultStyleMap() {
        // The size check makes setup run once; any entry added elsewhere before the first call
        // would stop the defaults from being filled.
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put("MENU_ITEM",MenuItemStyle);
            defaultStyleMap.put("MENU_ITEM_DISABLED",MenuItemDisabledStyle);
            defaultStyleMap.put("MENU_ITEM_LINK",MenuItemLinkStyle);
            defaultStyleMap.put("MENU_ITEM_LINK_DISABLED",MenuItemLinkDisabledStyle);
            defaultStyleMap.put("MENU_ITEM_CONTAINER",MenuItemContainerStyle);
            defaultStyleMap.put("MENU_ITEM_DIVIDER",MenuItemDividerStyle);
            defaultStyleMap.put("MENU_ITEM_ARROW",MenuItemArrowStyle);

        } 
    } 
    
    /**
     * Custom constructor for MenuItem.
     *
     */
    public MenuItem() {
        // All three fields start as null, so the item has no label, image or URL until they are
        // set.
        this(null, null, null);
    }

    /**
     * Custom constructor of a MenuItem with the given label, image and URL.
     * 
     * @param label   label for this MenuItem
     * @param image   image for this MenuItem
     * @param url     URL for this MenuItem
     */
    public MenuItem(String label, String image, String url) {
        super();
        setLabel(label);
        setImage(image);
        setURL(url);
        // Every item starts unwrapped, enabled, unselected, with an empty prefix and image
        // location, and is not a submenu.
        setWrap(false);
        setEnabled(true);
        setStyleClassPrefix("");
        setSelected(false);
        // A tab index of -1 keeps isAnchorNeeded from treating the item as focusable, since it
        // only counts values above zero.
        setTabIndex(-1);
        this.submenu = false;
        setDefaultURLSuppressed(false);
        setImageLocation("");
    }

    /**
     * Custom constructor of a MenuItem with the given label and image
     *
     * @param label   label for this MenuItem
     * @param image   image for this MenuItem
     */
    public MenuItem(String label, String image) {
        this(label, image, null);
    }

    public void write(PrintWriter out) throws IOException {
        // An invisible item writes nothing, but it still releases its resources.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        out.println("<tr>");
        // Simple menus write the item straight into the row; other menus wrap it in a cell, and
        // the matching close tag below is written on the same condition.
        if (!isSimpleMenu()) {
            out.println("   <td>");
        }
        // Built-in rendering is used only when neither a template object nor a template file is
        // set; otherwise the template path below is taken.
        if (getTemplate() == null && getTemplateFileName() == null) {
            String menuStyle = getMenuItemStyleClass();
            if (isDivider()) {
                // A divider is drawn with the menu's divider image, so getMenu() must not be null
                // here.
                HtmlUtilMenu.writeDivider(out, getMenu().getDividerImage(), this.getStyleClassPrefix(), this.getStyleMap(), null, this.isEnabled());
                out.println();
            } else {
                if (isSimpleMenu()) {
                    HtmlUtilMenu.writeItem(out, this, getDefaultComponentStyleMap(), getCurrentURL(), isAnchorNeeded());
                } else {
                    Button button = new Button();       
                    // Button type 4 is passed through unchanged; the style class worked out for
                    // this item then replaces the button's centre area style.
                    button.setButtonType(4);        
                    button.setRequest(getRequest());
                    button.setResponse(getResponse());    
                    button.setLocale(getLocale());
                    // setButtonProperties runs before the id, URL, image and label are set, so
                    // those values win over whatever it copied.
                    button = (Button)setButtonProperties(button);
                    button.setId(getId());
                    button.setURL(getCurrentURL());
                    button.setImage(getImage());
                    button.setImageLocation(getImageLocation());
                    button.setDisabledImage(getDisabledImage());
                    button.setLabel(getLabel());
                    button.getStyleMap().put("BUTTON_CENTER",new StyleInfo(menuStyle));
                    button.write(out);
                }
            }
        } else {
            // A dictionary the caller has supplied is kept; the default one is built only when
            // none is set.
            if ( getTemplateDictionary() == null ) {
                setTemplateDictionary(getDefaultTemplateDictionary());
            }
            TemplateSupport.writeTemplate(this, null, out);
            out.println();
        } 
        if (!isSimpleMenu()) {
            out.println("   </td>");
        }
        out.println("</tr>");
        // Resources are released after every write, including the template path.
        cleanUpResources();
    }

    /**
     * Get the default dictionary value values for this bean.
     * @return the default dictionary values for this bean.
     */
    protected HashMap getDefaultTemplateDictionary() {
        HashMap dictionary = new HashMap();
        
        dictionary.put("LABEL", this.getLabel());
        dictionary.put("URL", this.getCurrentURL());
        dictionary.put("IMAGE", this.getImage());
        dictionary.put("IMAGE_LOCATION", this.getImageLocation());
        dictionary.put("DISABLEDIMAGE", this.getDisabledImage());
        dictionary.put("ALTERNATETEXT", this.getAlternateText());
        dictionary.put("TITLE", this.getTitle());
        dictionary.put("TARGET", this.getTarget());
        dictionary.put("ACCESSKEY", this.getAccessKey());
        dictionary.put("TABINDEX", new Integer(this.getTabIndex()));
 
        // Each style area key maps to its class id, so templates can refer to styles by key, such
        // as MENU_ITEM.
        Map styleMap = getStyleMap();
        Iterator styleKeys = styleMap.keySet().iterator();
        while (styleKeys.hasNext()) {
            String nextKey = (String)styleKeys.next();
            dictionary.put(nextKey, ((StyleInfo)styleMap.get(nextKey)).getClassid());
        }
      
        StringBuffer sBuffer = new StringBuffer();
        // Both branches start with the same onMouseOver handler; only non-submenu items also get
        // the keyboard handler.
        if (submenu) {
            sBuffer.append("onMouseOver=\"MenuBar_showPop('" ).append(getId()).append("_sub'," ).append("'").append(getId()).append("',false,true,event);\"");
        } else {
            sBuffer.append("onMouseOver=\"MenuBar_showPop('" ).append(getId()).append("_sub'," ).append("'").append(getId()).append("',false,true,event);\"");
            sBuffer.append("onKeyDown=\"sas_MenuBar_navigateMenu(event,'" );
            // A missing neighbour leaves an empty string between the quotes, so the handler always
            // gets five arguments, for example ('a','','m1','m2','').
            if (getPreviousMenuItem() != null ) {
                sBuffer.append(getPreviousMenuItem().getId());
            }
            sBuffer.append("','" );
            if (getNextMenuItem() != null ) {
                sBuffer.append(getNextMenuItem().getId());
            }
            sBuffer.append("','" );
             if (getPreviousMenu() != null ) {
                sBuffer.append(getPreviousMenu().getId());
            }
            sBuffer.append("','" );
            if (getNextMenu() != null ) {
                sBuffer.append(getNextMenu().getId());
            }
            sBuffer.append("','')\"");
        }
        // Attributes are appended with no space between them; the id is written without quotes.
        sBuffer.append("id=" ).append(getId()); 
        dictionary.put("ACTION", sBuffer.toString());  
        return dictionary;
    }
    
    /**
     * Determines whether the item needs to be written with an anchor.
     * 
     * @return  true if the item is enabled and has a tab index, access key,
     *          URL, onClick or onKeyDown set.
     */
    private boolean isAnchorNeeded() {
        // A disabled item never gets an anchor, whatever its other settings.
        if (isEnabled() == false) {
            return false;
        }
        if ((getTabIndex()> 0 || getAccessKey() != null || getURL() != null 
        		|| getOnClick() != null || getOnKeyDown() != null)){    
        	return true; 
        }
        return false;
    }

    /**
     * Gets the style class for this button.
     * 
     * @return a string with the style class set for this button.
     */
    protected String getMenuItemStyleClass() {
    	StringBuffer sBuffer = new StringBuffer();
        // The prefix goes directly in front of the class id; for example, prefix "x" and an
        // enabled link item give "xmenuItemLink".
        sBuffer.append(getStyleClassPrefix());
        if (this.isEnabled() == false) {
        	// Whether an item counts as a link depends only on whether its URL is set, not on its
        	// onClick handler.
        	if (getURL() == null) {
           	 sBuffer.append(getStyle("MENU_ITEM_DISABLED").getClassid());
        	} else {
           	 sBuffer.append(getStyle("MENU_ITEM_LINK_DISABLED").getClassid());
        	}
        	return sBuffer.toString();
        }
        if (getURL() == null) {
           sBuffer.append(getStyle("MENU_ITEM").getClassid());
        } else {
          sBuffer.append(getStyle("MENU_ITEM_LINK").getClassid());
        }
        return sBuffer.toString();
    }

    /**
     * Gets the style map. If there is not one then a default is created.
     */
    public Map getStyleMap() {
        // The map is created on first use and falls back to the shared defaults for any key it
        // does not hold.
        if (this.componentStyleMap == null) {
            setupDefaultStyleMap();
            this.componentStyleMap = new MapWithDefaults(defaultStyleMap);
        }
        return this.componentStyleMap;
    }
    public void setStyleMap(Map styleMap) {
        this.componentStyleMap = styleMap;
    }
    
    /**
     *  Returns the Map used as the style map for this map object, 
     *   any items not in this menu item's style,
     *   get looked for in their source (the menu or menubar)
     */
    private Map getDefaultComponentStyleMap() {
       // When no map is set and the item is attached to a menu inside a menubar, the map falls
       // back to the menu's styles. When it is not attached, null is returned.
       if (this.componentStyleMap == null) {
           if ((getMenu() != null) && (getMenu().getMenuBar() != null)){
             this.componentStyleMap = new MapWithDefaults ( ((Menu)getMenu()).getStyleMap() );
          }
       }
       return this.componentStyleMap;
    }
    
    /**
     * getStyle returns the StyleInfo for the named area.  The 
     *   component style map is checked first, then the
     *   default style map.
     * @param areaKey - The area name to get the StyleInfo for.
     * @return  the styleInfo for the named area
     */
    public StyleInfo getStyle(String areaKey) {
        Map localStyleMap = getDefaultComponentStyleMap();
        // A key set to null in the local map also falls through to the shared defaults.
        if (localStyleMap != null && localStyleMap.get(areaKey) != null) {
           return (StyleInfo)localStyleMap.get(areaKey); 
        } else {
            setupDefaultStyleMap();
            return (StyleInfo)defaultStyleMap.get(areaKey);
        }
    }
}
