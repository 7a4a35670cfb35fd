package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import javax.servlet.http.HttpServletRequest;

/**
 * Puts the map in identify mode for a click. The identify window itself is written when it is
 * requested (the viewer's writeIdentify, reached through getMapViewer), so the map contents do not
 * change here.
 */
public class MapIdentifyCommand extends MapBaseCommand {

	/**
	 * The click is only stored for the getters; execute does not read it.
	 */
	private int clickX;
	private int clickY;
	private Object mapViewer;

	public MapIdentifyCommand(String name) {
		super(name);
	}

	public void execute(Object event) {
		BaseESRIMapChart map = (BaseESRIMapChart) this.getMapViewer();
		if (map == null) {
			return;
		}
		// No map connection is opened here; only the viewer's mode changes.
		map.setRequest((HttpServletRequest) this.getAttribute("request"));
		map.setAutoZoom(false);
		map.setMode(BaseESRIMapChart.IDENTIFY);
		// No event info is set, since the map contents stay the same.
		this.contentsChanged = false;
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
}
