package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar;
import com.ralnoro.servlet.tbeans.graphics.ESRIMapMenuFactory;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuBar;
import com.ralnoro.servlet.tbeans.util.html.ActionUIFactory;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.storage.olap.OLAPException;

import java.util.ArrayList;

/**
 * <p>
 * The toolbar menu bar of the OLAP ESRI map.
 * </p>
 * 
 */
public class OLAPESRIMapMenu extends OLAPMenuBar {

	private OLAPESRIMapChart map = null;

	/**
	 * Create an OLAPESRIMapMenu with the map toolbar action support type
	 */
	public OLAPESRIMapMenu() {
		setActionSupportType("ESRIMAP_TOOLBAR_SUPPORT");
	}

	protected void setFilterAttributes(ActionSupportFilter toolbarSupportFilter) {
		super.setFilterAttributes(toolbarSupportFilter);

		// The crossing is copied so the filter cannot change the chart's array; map must be set
		// before this runs.
		try {
			String[] crossing = map.getCrossing();
			if (crossing != null)
				toolbarSupportFilter.setAttribute("crossing", crossing.clone());
			toolbarSupportFilter.setAttribute("geo", map.getGeoString());
			toolbarSupportFilter.setAttribute("mapViewer", map);

			
			Object components = getMap().getDataModel();
			if (components != null) {
				// The filter gets the OLAP model wrapped by the chart's data model, not the
				// wrapper itself.
				toolbarSupportFilter.setAttribute("model", ((ESRIMapOLAPDataModel) components).getModel());
			}
			
		} catch (AttributeSetException e) {
			// An OLAP failure drops only the remaining attributes; the ones already set stay on
			// the filter.
			e.printStackTrace();
		} catch (OLAPException ex) {
		}
	}

	/**
	 * build and return a SelectorMenuBar to be inserted into the composite view
	 */
	public SelectorMenuBar buildMenuBar() {
		ActionSupportFilter menuBarFilter = getDefaultFilter(getActionSupportType(),
				"MAP_TOOLBAR_AREA");
		setFilterAttributes(menuBarFilter);

		// get the menu action list from ActionProvider
		HttpActionProvider provider = getActionProvider();
		ActionList menuList = getSelectorActions(menuBarFilter);
		if (menuList == null) {
			return null;
		}

		boolean setId = false;
		ActionUIFactory factory = new ESRIMapMenuFactory(map);
		// The current menu bar is passed in so the factory can reuse it, and a null result means
		// the menu is empty.
		selectorMenubar = (SelectorMenuBar) factory.getMenuBar(menuList, selectorMenubar);

		// need to add _mb to the id because we use the
		// component id to identify elements in the javascript
		String id = getId() + "_" + "mb";

		if (selectorMenubar != null)
			selectorMenubar.setId(id);
		// The action list goes back to the provider once the menu bar is built from it.
		if (provider != null)
			provider.returnActionList(menuList);

		// If the menu is empty...
		if (selectorMenubar == null) return null;

		// No cell spacing
		selectorMenubar.setCellSpacing(0);

		// turn off spans
		selectorMenubar.setUseSpan(false);

		String left = getLeftImage();
		String right = getRightImage();
		String loc = null;
		// need image location
		if (provider != null) loc = provider.getImageLocation();
		// Image paths come from the provider first and from the request's component properties
		// otherwise.
		if (loc == null) loc = ComponentPropertyManager.getInstance(getRequest()).getImageLocation();

		// get menus from menubar
		ArrayList mymenus = selectorMenubar.getMenus();
		// get the first(left) menu on the menubar and set the leftImage
		Menu menu1 = (Menu) mymenus.get(0);
		// Assumes at least one menu; the left image goes on the first menu and the right image on
		// the last, which are the same menu when there is only one.
		if (left != null) menu1.setLeftImage(loc + left);

		// get the lastmenu (the one on the far right of the menubar) and set the
		// rightImage
		Menu lastmenu = (Menu) mymenus.get(mymenus.size() - 1);
		if (right != null) lastmenu.setRightImage(loc + right);

		return selectorMenubar;
	}

	/**
	 * @return Returns the map.
	 */
	public OLAPESRIMapChart getMap() {
		return map;
	}

	/**
	 * @param map The map to set.
	 */
	public void setMap(OLAPESRIMapChart map) {
		this.map = map;
	}

}
