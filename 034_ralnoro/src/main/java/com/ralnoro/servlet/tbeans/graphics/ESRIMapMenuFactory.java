/*
 * Turns an action list into the entries of a map toolbar menu bar. populateMenuBar trims
 * separators at both ends and adds nested action lists as submenus. Each map action whose type it
 * recognizes gets a JavaScript URL that calls the client-side object named by the map's id plus
 * "ESRIMap". An HTML menu bar finally takes a style map whose four menu keys all hold the map's
 * MAPCOMPONENT_MENUSTYLE entry.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.tbeans.StyleMap;
import com.ralnoro.servlet.tbeans.menubar.BaseMenu;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.BaseHTMLMenuBar;
import com.ralnoro.servlet.tbeans.util.html.ActionUIFactory;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.util.List;
import java.util.Map;

public class ESRIMapMenuFactory extends ActionUIFactory {

    /**
     * The chart whose id and style map populateMenuBar reads; the no-argument constructor leaves
     * it unset, so it must be supplied before menus are built.
     */
    BaseESRIMapChart map;

    public ESRIMapMenuFactory(BaseESRIMapChart map) {
        this.map = map;
    }
    
    public ESRIMapMenuFactory() {
    }

    
    /**
     * Builds entries in list order. Example: [SEP, A, SEP, SEP, B, SEP] trims to indexes 1..4, and
     * the separator at index 3 is dropped because the one before it was also a separator, giving A
     * | B.
     */
    public void populateMenuBar(BaseMenuBar menuBar, ActionList srcList, boolean showImages, boolean useActionIDs) {
        if (srcList == null) {
            return;
        }

        List l = srcList.getActions();

        // skip leading and trailing separators
        int end = l.size() - 1;
        while ((end >= 0) && (l.get(end) == ActionList.SEPARATOR)) {
            end--;
        }

        int start = 0;
        while ((start <= end) && (l.get(start) == ActionList.SEPARATOR)) {
            start++;
        }
        
        Object previous = null;

        for (int ndx = start; ndx <= end; ndx++) {
            
            Object ui = l.get(ndx);
            if (ui instanceof ActionList) {
                menuBar.add(getMenu((ActionList) ui, showImages, useActionIDs));
            } else if (ui instanceof Action) {
                BaseAction action = (BaseAction) ui;

                // Actions whose type is null are not added to the menu bar at all; known types get
                // a URL calling setMode with a fixed number, or setFullExtents, while other types
                // keep whatever URL they had.
                String eId = action.getActionType();
                if (eId != null) {
                    if (eId.equals("DRILLDOWNMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(0);");
                    } else if (eId.equals("IDENTIFYMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(6);");
                    } else if (eId.equals("ZOOMINMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(2);");
                    } else if (eId.equals("ZOOMOUTMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(3);");
                    } else if (eId.equals("FULLEXTENTS_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setFullExtents();");
                    } else if (eId.equals("PANMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(4);");
                    } else if (eId.equals("EXPANDMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(7);");
                    } else if (eId.equals("COLLAPSEMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(8);");
                    } else if (eId.equals("SELECTMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(9);");
                    } else if (eId.equals("RECTANGULARSELECTMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(13);");
                    } else if (eId.equals("REPORTLINKINGMODE_ACTION")) {
                        action.putValue("URL", "javascript:" + map.getId() + "ESRIMap" + ".setMode(12);");
                    }
                    BaseMenu myMenu = getMenu((Action) ui, showImages);
                    // The id joins the map id and the action's "actionType" value, e.g. map id
                    // "m1" with "ZOOMINMODE_ACTION" gives "m1ZOOMINMODE_ACTION", so the same
                    // action on maps with different ids gets different menu ids.
                    myMenu.setId(map.getId() + (String) ((Action) ui).getValue("actionType"));
                    menuBar.add(myMenu);
                }

            } else if ((ui == ActionList.SEPARATOR) && (previous != ActionList.SEPARATOR)) {
                // Separators are rendered only by HTML menu bars, as a "|" text separator; other
                // menu bar types skip them.
                if (menuBar instanceof BaseHTMLMenuBar) {
                    ((BaseHTMLMenuBar)menuBar).addSeparator("|");
                }
            }
            previous = ui;
        }

        if (menuBar instanceof BaseHTMLMenuBar) {

            // Uses the list's own StyleMap when it has one, otherwise a new StyleMap.
            Map sm = (Map) srcList.getValue("StyleMap");
            if (sm == null) {
                sm = new StyleMap();
            }
            sm.put("MENU", map.getStyleMap().get("MAPCOMPONENT_MENUSTYLE"));
            sm.put("MENU_LINK", map.getStyleMap().get("MAPCOMPONENT_MENUSTYLE"));
            sm.put("MENU_DISABLED", map.getStyleMap().get("MAPCOMPONENT_MENUSTYLE"));
            sm.put("MENU_LINK_DISABLED", map.getStyleMap().get("MAPCOMPONENT_MENUSTYLE"));
            if (sm != null) {
                ((BaseHTMLMenuBar) menuBar).setStyleMap(sm);
            }

        }
    }
}
