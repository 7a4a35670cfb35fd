package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;


/**
 * Gives the map viewer the size the user dragged it to. resizedColumns holds the new width and
 * height in pixels, two whole numbers apart (for example "640,480"); other values are ignored.
 */
public class MapResizeCommand extends MapBaseCommand {

	private String resizedColumns;
	private Object mapViewer;

	/**
	 * The command name is always "resize".
	 */
	public MapResizeCommand() {
		super("resize");
	}

	public void execute(Object event) {
		BaseESRIMapChart map = (BaseESRIMapChart) this.getMapViewer();
		if (map == null || this.resizedColumns == null) {
			return;
		}
		// Any run of non-digits separates: "640,480" and "640 x 480" both give {"640","480"}.
		// Trailing non-digits drop out.
		String[] size = this.resizedColumns.trim().split("\\D+");
		// A leading non-digit leaves an empty first entry, so ",480" gives {"", "480"} and is
		// rejected.
		if (size.length != 2 || size[0].length() == 0) {
			return;
		}
		int width;
		int height;
		try {
			width = Integer.parseInt(size[0]);
			height = Integer.parseInt(size[1]);
		} catch (NumberFormatException e) {
			return;
		}
		// A zero size, such as "0,480", is ignored.
		if (width <= 0 || height <= 0) {
			return;
		}
		map.setSize(width, height);
		map.setRedrawMap(true);

		this.contentsChanged = true;
		this.eventInfo.clear();
		this.eventInfo.put("ESRIMAP", "RESIZE"); //$NON-NLS-1$ //$NON-NLS-2$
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

	public String getResizedColumns() {
		return this.resizedColumns;
	}

	public void setResizedColumns(String resizedColumns) {
		this.resizedColumns = resizedColumns;
	}
}
