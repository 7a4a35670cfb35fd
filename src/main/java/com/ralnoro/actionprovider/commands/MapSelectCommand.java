package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.graphics.components.esrimap.ESRIMapTableDataModel;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import javax.servlet.http.HttpServletRequest;

/**
 * Selects the feature of the classified layer at the click point; with control pressed, a click
 * on a selected feature unselects it. The filter controls are shown while features are selected.
 */
public class MapSelectCommand extends MapBaseCommand {

	private int clickX;
	private int clickY;
	private boolean controlPressed;
	private Object mapViewer;

	public MapSelectCommand(String name) {
		super(name);
	}

	public void execute(Object event) {

		BaseESRIMapChart map = (BaseESRIMapChart) this.getMapViewer();
		// Without a viewer there is nothing to change, so no event is raised and no connection is
		// opened.
		if (map == null) {
			return;
		}
		map.setRequest((HttpServletRequest) this.getAttribute("request"));

		ESRIMap esriMap = map.getESRIMap();
		// getESRIMap has already recorded the message when the map server cannot be reached.
		if (esriMap == null) {
			return;
		}
		try {
			// Without a classified layer nothing is selected and count is 0, yet the map is still
			// reset and the event raised.
			String layer = classifiedLayer(map);
			int count = layer == null ? 0 : esriMap.select(this.clickX, this.clickY, this.controlPressed, layer);
			// The filter controls follow the count, so zero selected hides them.
			map.setShowFilter(count > 0);
			map.setAutoZoom(false);
			map.setMode(BaseESRIMapChart.SELECT);
			esriMap.resetMapDescription();
			map.resetToMap(esriMap);
			// The extents are read back after the select, so the viewer keeps the map as it now
			// stands.
			map.setMapExtents(esriMap.getMapExtents());
			map.setRedrawMap(true);

			this.contentsChanged = true;
			this.eventInfo.clear();
			this.eventInfo.put("ESRIMAP", "SELECT"); //$NON-NLS-1$ //$NON-NLS-2$
			this.setEventSource(map);

		} catch (Exception e) {
			// caught errors from ESRIMap
		}

		// The connection is released whether or not the change worked.
		try {
			esriMap.disconnect();
			esriMap = null;
		} catch (Exception e) {
			// caught disconnect error
		}

	}

	public boolean isSupported(ActionSupportFilter actionFilter) {
		return true;
	}

	public int getCommandStatus(ActionSupportFilter filter) {
		return 0;
	}

	/**
	 * The layer the map is classified on, or null: the table data model's layer. Other models do
	 * not name one layer, so nothing is selected for them.
	 */
	private static String classifiedLayer(BaseESRIMapChart map) {
		if (map.getDataModel() instanceof ESRIMapTableDataModel)
			return ((ESRIMapTableDataModel) map.getDataModel()).getLayerName();
		return null;
	}

	public Object getMapViewer() {
		return mapViewer;
	}

	public void setMapViewer(Object map) {
		mapViewer = map;
	}

	public int getClickX() {
		return this.clickX;
	}

	public void setClickX(int clickX) {
		this.clickX = clickX;
	}

	public int getClickY() {
		return this.clickY;
	}

	public void setClickY(int clickY) {
		this.clickY = clickY;
	}

	public boolean isControlPressed() {
		return this.controlPressed;
	}

	public void setControlPressed(boolean controlPressed) {
		this.controlPressed = controlPressed;
	}
}
