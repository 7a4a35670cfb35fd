/*
 * Builds the map toolbar as a menu bar from the actions available for support type
 * ESRIMAP_TOOLBAR_SUPPORT in area MAP_TOOLBAR_AREA. buildMenuBar hands a filter carrying the map's
 * geo string, the map itself and its unwrapped table model to the action provider.
 * ESRIMapMenuFactory then turns the returned actions into menus with JavaScript URLs for that map.
 * The map must be set with setMap before building, since the filter and factory read it.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.esrimap.ESRIMapTableDataModel;
import com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar;
import com.ralnoro.servlet.tbeans.graphics.ESRIMapMenuFactory;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuBar;
import com.ralnoro.servlet.tbeans.util.html.ActionUIFactory;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.ArrayList;

/**
 * This subclass of RelationalMenuBar is used to provide relational
 * menu support with the ESRIMapMenuFactory.
 * The image structure is designed to work with the menu bar render in html.
 * 
 */
public class ESRIMapMenu extends RelationalMenuBar {

	private ESRIMapChart map = null;

	/**
	 * Constructor for ESRIMapMenu.
	 */
	public ESRIMapMenu() {
		super();
		setActionSupportType("ESRIMAP_TOOLBAR_SUPPORT");
	}

	//  -----------------------------------------------------------------------------------

	/** 
	 * Set the map attributes for the Filter.<br>
	 * 
	 */
	protected void setFilterAttributes(ActionSupportFilter filter) {

		super.setFilterAttributes(filter);

		// need attributes for ESRIMap
		try {

			filter.setAttribute("geo", map.getGeoString());

			//Be able to query the viewer.
			filter.setAttribute("mapViewer", map);

			//Add the query dataModel
			Object dm = ((ESRIMapChart) getMap()).getDataModel();
			// The chart holds an ESRIMapTableDataModel wrapper; the filter gets the table model it
			// wraps.
			if (dm != null) {
				filter.setAttribute("model", ((ESRIMapTableDataModel) dm).getModel());
			}

		} catch (AttributeSetException e) {
			e.printStackTrace();
		}
	}

	public SelectorMenuBar buildMenuBar() {

		ActionSupportFilter menuBarFilter = getDefaultFilter(getActionSupportType(), "MAP_TOOLBAR_AREA");
		setFilterAttributes(menuBarFilter);

		HttpActionProvider actionProvider = getActionProvider();
		ActionList actions = getSelectorActions(menuBarFilter);
		if (actions == null) {
			return null;
		}

		// On the first build, when no menu bar exists yet, the ESRIMAP_TOOLBAR id set below is
		// replaced by this component's id plus "_mb"; later builds keep ESRIMAP_TOOLBAR.
		boolean setId = false;
		if (selectorMenubar == null) {
			setId = true;
		}

		ActionUIFactory uiFactory = new ESRIMapMenuFactory(map);
		selectorMenubar = (SelectorMenuBar) uiFactory.getMenuBar(actions, selectorMenubar);

		selectorMenubar.setId("ESRIMAP_TOOLBAR");

		if (setId) {
			String defaultId = getId() + "_" + "mb";
			selectorMenubar.setId(defaultId);
		}

		if (actionProvider != null) {
			// The action list goes back to the provider once the menus are built from it.
			actionProvider.returnActionList(actions);
		}

		if (selectorMenubar == null) {
			return null;
		}

		selectorMenubar.setCellSpacing(0);
		selectorMenubar.setUseSpan(false);

		String left = getLeftImage();
		String right = getRightImage();
		String imageLocation = null;

			// Image location comes from the action provider, falling back to the request's
			// ComponentPropertyManager setting.
			imageLocation = actionProvider.getImageLocation();
			if (imageLocation == null) {
				imageLocation = ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
			}

		ArrayList mymenus = selectorMenubar.getMenus(); //all the sub menus.

		// The left image goes on the first menu and the right image on the last, so a single-menu
		// bar gets both.
		Menu menu1 = (Menu) mymenus.get(0);
		if (left != null) {
			menu1.setLeftImage(imageLocation + left);
		}

		Menu lastmenu = (Menu) mymenus.get(mymenus.size() - 1);
		if (right != null) {
			lastmenu.setRightImage(imageLocation + right);
		}

		return selectorMenubar;
	}

	//-----------------------------------------------------------------------------

	public ESRIMapChart getMap() {
		return map;
	}

	public void setMap(ESRIMapChart map) {
		this.map = map;
	}

}
