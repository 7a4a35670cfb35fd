package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;


/**
 * Carries the values of the map property sheet (model, crossing, geo and mode). In "SHOW" mode the
 * sheet is only being shown and nothing changes; in any other mode the properties were applied, so
 * the map viewer is redrawn.
 */
public class MapPropertyCommand extends MapBaseCommand {

	/**
	 * Model, crossing and geo are only carried for the sheet; execute reads only the mode.
	 */
	private Object model;
	private String crossing;
	private String geo;
	private String mode;
	private Object mapViewer;

	public MapPropertyCommand(String name) {
		super(name);
	}

	public void execute(Object event) {
		BaseESRIMapChart map = (BaseESRIMapChart) this.getMapViewer();
		// A null mode counts as "SHOW", and the match ignores case, so "show" also changes
		// nothing.
		if (map == null || this.mode == null || "SHOW".equalsIgnoreCase(this.mode)) {
			this.contentsChanged = false;
			return;
		}
		// Only a redraw is requested; no map connection is opened.
		map.setRedrawMap(true);

		this.contentsChanged = true;
		this.eventInfo.clear();
		this.eventInfo.put("ESRIMAP", "PROPERTIES"); //$NON-NLS-1$ //$NON-NLS-2$
		this.setEventSource(map);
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

	public Object getModel() {
		return this.model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public String getCrossing() {
		return this.crossing;
	}

	public void setCrossing(String crossing) {
		this.crossing = crossing;
	}

	public String getGeo() {
		return this.geo;
	}

	public void setGeo(String geo) {
		this.geo = geo;
	}

	public String getMode() {
		return this.mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
