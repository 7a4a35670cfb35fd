/*
 * Zooms an ESRI map out around a clicked point and pushes the new view back to the map chart. The
 * caller first sets the viewer with setMapViewer and the click point with setClickX and setClickY.
 * The caller also supplies a "request" attribute. Then execute runs. execute asks the ESRIMap for
 * a zoom-out by a factor of 2.0 and refreshes the chart's extents. It then records a ZOOMOUT
 * event. Last, it disconnects the map whether or not the zoom steps succeeded.
 */
package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import javax.servlet.http.HttpServletRequest;

public class MapZoomOutCommand extends MapBaseCommand {

	/**
	 * Click position passed straight to zoomOut; it stays 0 if the setters were never called.
	 */
	private int clickX;
	private int clickY;
	private int width;
	private int height;
	/**
	 * Held as Object, but execute casts it to BaseESRIMapChart outside any try, so any other
	 * non-null type throws ClassCastException.
	 */
	private Object mapViewer;

	public MapZoomOutCommand(String name) {
		super(name);
	}

	public void execute(Object event) {

		BaseESRIMapChart map = (BaseESRIMapChart) this.getMapViewer();
		// With no viewer nothing is changed: contentsChanged, eventInfo and the event source keep
		// their previous values.
		if (map == null) {
			return;
		}
		map.setRequest((HttpServletRequest) this.getAttribute("request"));

		ESRIMap esriMap = map.getESRIMap();
		try {

			// If zoomOut or any later step throws, the rest of this block is skipped. The change
			// flags and event info are then never set, so callers see no change.
			esriMap.zoomOut(this.clickX, this.clickY, 2.0);
			map.setAutoZoom(false);
			map.setMode(3);
			// The chart is refreshed from esriMap only after zoomOut has moved it, so the extents
			// copied next are the zoomed-out ones.
			esriMap.resetMapDescription();
			map.resetToMap(esriMap);
			map.setMapExtents(esriMap.getMapExtents());
			map.setRedrawMap(true);

			// setup for returning changes
			this.contentsChanged = true;
			// Cleared first so the event carries only the ZOOMOUT entry, not leftovers from an
			// earlier execution.
			this.eventInfo.clear();
			this.eventInfo.put("ESRIMAP", "ZOOMOUT"); //$NON-NLS-1$ //$NON-NLS-2$
			this.setEventSource(map);

		} catch (Exception e) {
			// caught errors from ESRIMap
		}

		// Runs after the zoom block in every path, including when zooming failed.
		try {
			esriMap.disconnect();
			esriMap = null;
		} catch (Exception e) {
			// caught disconnect error
		}

	}

	/**
	 * Reports support for every filter.
	 */
	public boolean isSupported(ActionSupportFilter actionFilter) {
		return true;
	}

	/**
	 * Returns 0 for any filter.
	 */
	public int getCommandStatus(ActionSupportFilter filter) {
		return 0;
	}

	public Object getMapViewer() {
		return mapViewer;
	}

	public void setMapViewer(Object map) {
		mapViewer = map;
	}

	/**
	 * @return Returns the clickX.
	 */
	public int getClickX() {
		return this.clickX;
	}

	/**
	 * @param clickX
	 *            The clickX to set.
	 */
	public void setClickX(int clickX) {
		this.clickX = clickX;
	}

	/**
	 * @return Returns the clickY.
	 */
	public int getClickY() {
		return this.clickY;
	}

	/**
	 * @param clickY
	 *            The clickY to set.
	 */
	public void setClickY(int clickY) {
		this.clickY = clickY;
	}

	public int getHeight() {
		return this.height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return this.width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
