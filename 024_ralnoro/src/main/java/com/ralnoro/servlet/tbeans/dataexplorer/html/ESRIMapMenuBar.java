/*
 * Builds the HTML toolbar for an ESRI map view from the action provider's selector actions.
 * buildMenuBar fetches the actions that pass the map toolbar filter. It turns each separator
 * marker into an image-only divider action and passes every other HttpAction through updateAction,
 * which sets icon URIs or a localized label by action type. ESRIMapMenuFactory renders the list
 * into the inherited selectorMenubar field, which is passed back in on the next build, and the
 * list is returned to the provider before styling.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.RB;
import com.ralnoro.servlet.tbeans.graphics.ESRIMapMenuFactory;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuBar;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapMenu;
import com.ralnoro.servlet.tbeans.util.html.ActionUIFactory;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.List;

public class ESRIMapMenuBar extends OLAPESRIMapMenu {

	/**
	 * Prefix for the resource lookup that localizes the property sheet action's label.
	 */
	protected static final String RB_KEY = "MenuUtil.";
    /**
     * Static, so every menu bar built by any instance of this class gets the same StyleInfo
     * object.
     */
    private static StyleInfo toolbarStyle =
        new StyleInfo("visualDataExplorerESRIToolbar");

    /**
     * Resolved against the provider's image location to give each divider's icon URI.
     */
    private static String dividerImage =
        "Menu_Divider"; //$NON-NLS-1$

    /**
     * Builds a selector menu bar based on a set of filter properties.
     * @return the menu bar
     */
    public SelectorMenuBar buildMenuBar() {
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());

		// Get filter for this viewer type and cell type
        ActionSupportFilter menuBarFilter= getDefaultFilter(getActionSupportType(), "MAP_TOOLBAR_AREA");

		// Add any custom filter properties
        setFilterAttributes(menuBarFilter);

        // Get image location
        String imageLocation = getActionProvider().getImageLocation();

		// Get action list
        HttpActionProvider actionProvider = getActionProvider();
        // A null list means there is nothing to render, so the method returns null before touching
        // the pool or the cached menu bar.
        ActionList selectorActions = getSelectorActions(menuBarFilter);

		// Set attributes on selector actions and replace ActionList.SEPARATOR objects with HttpActions
        if (selectorActions == null) {
            return null;
        }
        List actions = selectorActions.getActions();
        int size = actions.size();
        for (int i=0; i<size; i++){
            Object action = actions.get(i);
            // Identity comparison with the shared separator marker; each one becomes a non-link
            // action with a null name and the divider icon, so the factory renders separators as
            // ordinary actions.
            if (action == ActionList.SEPARATOR){
            	HttpAction ha = new HttpAction();
            	ha.setActionType("IMAGE_SEPARATOR_ACTION");
            	ha.setLink(false);
            	ha.putValue("Name", null);
            	ha.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
            	ha.putValue("SmallIconName", cpm.getImageURI(dividerImage,imageLocation));
                // Replaces the entry in the list returned by getActions, so that list must accept
                // set.
                actions.set(i, ha);
            } else if (action instanceof HttpAction){        
                HttpAction axn = (HttpAction)action;
                updateAction(axn, imageLocation);
            }
        }

        // Render menu bar UI
        if (selectorActions == null) {
            return null;
        }

        // Records whether this is the first build before the field is overwritten below.
        boolean setId = false;
        if (selectorMenubar == null)
            setId = true;

        ActionUIFactory uiFactory = new ESRIMapMenuFactory(getMap());

        selectorMenubar = (SelectorMenuBar)uiFactory.getMenuBar(selectorActions, selectorMenubar);
		if (selectorMenubar != null)
			selectorMenubar.setId("ESRIMAP_TOOLBAR");
        // The first build ends with the id getId() + "_mb", e.g. "viewer1_mb" for id "viewer1";
        // later builds keep "ESRIMAP_TOOLBAR".
        if (setId && selectorMenubar != null) {
            String defaultId = new StringBuffer().append(getId()).append("_").append("mb").toString();  //$NON-NLS-1$ //$NON-NLS-2$
            selectorMenubar.setId(defaultId);
        }

 		// Return the action list to the pool
        if (actionProvider != null) {
            // Comes after getMenuBar, so the list is released only once the factory has read it.
            actionProvider.returnActionList(selectorActions);
        }

        // A null result also leaves the field null, so the next call counts as a first build
        // again.
        if (selectorMenubar == null) {
            return null;
        }

        selectorMenubar.setCellSpacing(2);
        selectorMenubar.setCellPadding(2);
        selectorMenubar.setUseSpan(false);


        selectorMenubar.getStyleMap().put("MENUBAR",toolbarStyle);
        return selectorMenubar;
	}

  	/**
  	 * Maps the action type to enabled and disabled icon names, resolves each under imageLocation,
  	 * and writes them over the action's icon values. Zoom, pan, full extents and identify use one
  	 * image for both states; the other map actions have separate disabled images.
  	 */
  	protected void updateAction(HttpAction action, String imageLocation) {
  		ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());
  		  			
  		String actionKey = action.getActionType();

  		if(action == null) {
  			return;
  		}
	
  		String imageName = null;
  		String disabledImage = null;
  		
  		// This action only gets a localized name; like any unmatched type, it keeps null image
  		// names, so its icon values are set to null.
  		if(actionKey.equals("SHOWPROPERTYSHEET_ACTION")) {
  			action.putValue("Name", RB.getStringResource(RB_KEY, "properties.txt", getLocale())); //$NON-NLS-1$
  		} else if(actionKey.equals("ZOOMINMODE_ACTION")) {
  			imageName     = "Zoom_In";
  			disabledImage = "Zoom_In";
  		} else if(actionKey.equals("ZOOMOUTMODE_ACTION")) {
  			imageName     = "Zoom_Out";
  			disabledImage = "Zoom_Out";
  		} else if(actionKey.equals("FULLEXTENTS_ACTION")) {
  			imageName     = "map_full_extents";
  			disabledImage = "map_full_extents";
  		} else if(actionKey.equals("PANMODE_ACTION")) {
  			imageName     = "Pan";
  			disabledImage = "Pan";
  		} else if(actionKey.equals("IDENTIFYMODE_ACTION")) {
  			imageName     = "Info";
  			disabledImage = "Info";
  		} else if(actionKey.equals("DRILLDOWNMODE_ACTION")) {
  			imageName     = "Map_Drill_Down";
  			disabledImage = "Map_Drill_Down_disabled";
  		} else if(actionKey.equals("DRILLUP_ACTION")) {
  			imageName     = "Map_Drill_Up";
  			disabledImage = "Map_Drill_Up_disabled";
  		} else if(actionKey.equals("EXPANDMODE_ACTION")) {
  			imageName     = "Map_Expand";
  			disabledImage = "Map_Expand_disabled";
  		} else if(actionKey.equals("COLLAPSEMODE_ACTION")) {
  			imageName     = "Map_Collapse";
  			disabledImage = "Map_Collapse_disabled";
  		} else if(actionKey.equals("SELECTMODE_ACTION")) {
  			imageName     = "Map_Filter_Select";
  			disabledImage = "Map_Filter_Select_disabled";
  		} else if(actionKey.equals("RECTANGULARSELECTMODE_ACTION")) {
  			imageName     = "Map_Filter_Rectangular_Select";
  			disabledImage = "Map_Filter_Rectangular_Select_disabled";
  		} else if(actionKey.equals("FILTERSELECTIONS_ACTION")) {
  			imageName     = "Filter";
  			disabledImage = "Filter_disabled";
  		} else if(actionKey.equals("CLEARSELECTIONS_ACTION")) {
  			imageName     = "Clear_Selection";
  			disabledImage = "Clear_Selection_disabled";
  		} 
  		
  		// Null names skip resolution and are stored as null, clearing any earlier icon.
  		if(imageName != null) {
  			imageName = cpm.getImageURI(imageName,imageLocation);
  		}
  		if(disabledImage != null) {
  			disabledImage = cpm.getImageURI(disabledImage,imageLocation);
  		}
  		
  		action.putValue("SmallIconName",imageName);
  		action.putValue("SmallDisabledIconName",disabledImage);
  		// Rollover icons are cleared for every action type.
  		action.putValue("RolloverIconName",null);
  	}  
}
