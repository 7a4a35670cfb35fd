/*
 * Writes a menu bar of menu type 3 as HTML. Once it passes the visibility and menu-list checks, it
 * assigns ids and writes the header, menus and footer. It then writes the selector item of each
 * type-3 menu, then the menu items.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Contains Menus for the page.
 * 
 */
public class SelectorMenuBar extends BaseHTMLMenuBar {
    
    /**
     * Custom Constructor for MenuBar.
     */
    public SelectorMenuBar() {
       super();
       setId(Util.getName("mb"));
       setMenuType(3);
    }
    
    public void write(PrintWriter writer) throws IOException {
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        // Returns before writing anything when there is no menu list.
        if (getMenus() == null) {
            return;
        }
        assignId();
        writeHeader(writer);
        writeMenu(writer);
        writeFooter(writer);
        writeSelectorMenuItems(writer);
        writeMenuItems(writer);
        cleanUpResources();
    }

    
    protected void writeSelectorMenuItems(PrintWriter writer)
            throws IOException {
    	int i = 1;
    	ArrayList menus = getMenus();
        Menu menu;
        for (int ii = 0; ii < menus.size(); ii++) {
            menu = (Menu) menus.get(ii);   
            if (menu.getMenuType() == 3) {
                // The menu is attached to this bar first, so the selector item can reach the bar
                // through its menu.
                menu.setMenuBar(this);  
                SelectorMenuItem selMI = (SelectorMenuItem)menu.getSelectorMenuItem();
                
                // With no explicit selector item, the menu's first item is used only if it is a
                // SelectorMenuItem. An empty menu writes nothing here.
                if (selMI == null && menu.count() > 0) {
                	if (menu.getMenuItems().get(0) instanceof SelectorMenuItem) {
                		selMI = (SelectorMenuItem)menu.getMenuItems().get(0);
                	}
                }
                if (selMI != null) {
                    // The bar's request, response and locale are copied onto the item, because its
                    // write passes them on to its selector.
                    selMI.setRequest(this.getRequest());
                    selMI.setResponse(this.getResponse());
                    selMI.setLocale(this.getLocale());
                    selMI.setMenu(menu);
                    selMI.write(writer);
                }
            }
            i++;
        }
    }
  

}
