package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.menubar.BaseSelectorMenuItem;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Represents a single MenuItem for use within a Menu.
 * These are always contained in a Menu and a Menu is always
 * contained within a MenuBar.  MenuItems can be contained in
 * SubMenus also.  
 * 
 * A SelectorMenuItem is a type of menuitem that contains a selector.
 * 
 */
public class SelectorMenuItem extends BaseSelectorMenuItem implements MenuBarStyleAreaKeysInterface, ComplexStyleInterface {

    /**
     * These areas and class names match MenuItem, so both kinds of item share the same stylesheet
     * classes.
     */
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
     * Shared by every SelectorMenuItem and filled once by setupDefaultStyleMap; read it only after
     * that method has run.
     */
    private static final HashMap defaultStyleMap = new HashMap();
    private static synchronized void setupDefaultStyleMap() {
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
     * Custom constructor of a SelectorMenuItem
     */
    public SelectorMenuItem() {
        this(null, null);
    }

    /**
     * Custom constructor of a SelectorMenuItem with an HttpServletRequest
     */
    public SelectorMenuItem(HttpServletRequest req) {
        this(null, req);
    }
    
    /**
     * Custom constructor of a SelectorMenuItem with a selector
     */
    public SelectorMenuItem(BaseTransformation selector) {
        this(selector, null);
    }
    
    /**
     * Custom constructor of a SelectorMenuItem
     * @param selector  the selector written by this item
     * @param req       the HttpServletRequest
     */
    public SelectorMenuItem(BaseTransformation selector, HttpServletRequest req) {
        super();
        setRequest(req);
        setSelector(selector);
        // The selector size defaults to 600 by 450.
        setSelectorWidth(600);
        setSelectorHeight(450);
        setTabIndex(-1);
        setEnabled(true);
        setDefaultURLSuppressed(false);
    }


    public void write(PrintWriter out) throws IOException {
    	BaseTransformation selector = getSelector();
        if (selector != null) {
        	// The selector keeps a request or response it already has; only missing ones are
        	// filled from this item. The locale, however, is always overwritten.
        	if (selector.getRequest() == null) {
        		selector.setRequest(getRequest());
        	}
        	if (selector.getResponse() == null) {
            	selector.setResponse(getResponse());
        	}
    		selector.setLocale(this.getLocale());
    	} 
        // Type 3 selectors are written inside a div whose id comes from the menu id, so getMenu()
        // must not be null.
        if (selector != null && getMenuType() == 3) {
             if (getMenuType() == 3) {
                // A data selector is always shown, whatever visibility was set before.
                if (selector instanceof DataSelectorInterface) {
                    setVisible(true);
                }
                if (isVisible() == false) {
                    out.println("<div id=\"selectorobject" + getMenu().getId() + "\" style=\"display: none\">");
                } else {
                    out.println("<div id=\"selectorobject" + getMenu().getId() + "\" style=\"display: block\">");
                }
            }
            selector.write(out);
            if (getMenuType() == 3) {
                out.println("</div>");
            }
        } else {
            // Without a selector, or outside type 3, the item is written as an ordinary row,
            // unless it is invisible.
            if (!isVisible()) {
                cleanUpResources();
                return;
            }
            out.println("<tr>");
            if (isDefaultURLSuppressed() == false) {
                this.setOnClick(this.getOnClick());
            } else {
            	setOnClick(null);
            }

            // The URL is passed only when the default URL is suppressed; otherwise null is passed.
            HtmlUtilMenu.writeItem(out, this, getDefaultComponentStyleMap(), isDefaultURLSuppressed() ? getURL() : null,isAnchorNeeded());

            out.println("</tr>");
        }
        cleanUpResources();
    }
    
    public String getTarget() {
    	// The target always comes from the owning menubar and is null while the item is detached.
    	if ((getMenu() != null) && (getMenu().getMenuBar() != null)) {
    		return getMenu().getMenuBar().getTarget();
    	} else {
    		return null;
    	}
    }
    
    /**
     * Gets the style map. If there is not one then a default is created.
     */
    public Map getStyleMap() {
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
       // The menu's style map is used as the fallback only while no map is set and the item is
       // attached to a menubar; otherwise null is returned.
       if (this.componentStyleMap == null) {
           if ((getMenu() != null) && (getMenu().getMenuBar() != null)){
             this.componentStyleMap = new MapWithDefaults ( ((Menu)getMenu()).getStyleMap() );
          }
       }
       return this.componentStyleMap;
    }
    
    /**
     * Determines if the anchor is needed.
     * @return true if the item is enabled and has a tab index, access key,
     *         URL, onClick or onKeyDown set.
     */        
   private boolean isAnchorNeeded() {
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
     * getStyle returns the StyleInfo for the named area.  The 
     *   component style map is checked first, then the
     *   default style map.
     * @param areaKey - The area name to get the StyleInfo for.
     * @return  the styleInfo for the named area
     */
    public StyleInfo getStyle(String areaKey) {
        Map localStyleMap = getDefaultComponentStyleMap();
        // A missing or null entry falls back to the shared defaults, which are filled first if
        // needed.
        if (localStyleMap != null && localStyleMap.get(areaKey) != null) {
           return (StyleInfo)localStyleMap.get(areaKey); 
        } else {
            setupDefaultStyleMap();
            return (StyleInfo)defaultStyleMap.get(areaKey);
        }
    }
}
