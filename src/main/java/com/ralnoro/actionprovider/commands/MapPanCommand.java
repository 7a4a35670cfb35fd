package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import javax.servlet.http.HttpServletRequest;

/**
 * Pans the map so that the clicked point becomes the center of the image of the given width and
 * height; the result is marked for redraw.
 */
public class MapPanCommand extends MapBaseCommand {

	private int clickX;
	private int clickY;
	/**
	 * Width and height of the map image in pixels. Zero gives a center of 0, 0.
	 */
	private int width;
	private int height;
	private Object mapViewer;

	public MapPanCommand(String name) {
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
		// The center is half the size in whole pixels: 640 by 480 gives 320, 240, and an odd width
		// of 641 also gives 320.
		try {
			// The view moves from the image center to the click, so the clicked point ends up in
			// the middle.
			esriMap.pan(this.clickX, this.clickY, this.width / 2, this.height / 2);
			map.setAutoZoom(false);
			map.setMode(BaseESRIMapChart.PAN);
			esriMap.resetMapDescription();
			map.resetToMap(esriMap);
			// The extents are read back after the pan, so the viewer keeps the moved extent.
			map.setMapExtents(esriMap.getMapExtents());
			map.setRedrawMap(true);

			this.contentsChanged = true;
			this.eventInfo.clear();
			this.eventInfo.put("ESRIMAP", "PAN"); //$NON-NLS-1$ //$NON-NLS-2$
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

	public int getWidth() {
		return this.width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return this.height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
