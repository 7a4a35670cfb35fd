package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import javax.servlet.http.HttpServletRequest;

/**
 * Shows the whole map (the map service's full extent); the interaction mode is kept.
 */
public class MapFullExtentsCommand extends MapBaseCommand {

	private Object mapViewer;

	public MapFullExtentsCommand(String name) {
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
			// Only the extent changes. No setMode call is made, so the viewer keeps its
			// interaction mode.
			esriMap.zoomFullExtent();
			map.setAutoZoom(false);
			esriMap.resetMapDescription();
			map.resetToMap(esriMap);
			// The extents are read back after the zoom, so the viewer keeps the full extent it now
			// shows.
			map.setMapExtents(esriMap.getMapExtents());
			map.setRedrawMap(true);

			this.contentsChanged = true;
			this.eventInfo.clear();
			this.eventInfo.put("ESRIMAP", "FULLEXTENTS"); //$NON-NLS-1$ //$NON-NLS-2$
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
}
