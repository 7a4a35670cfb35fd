package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows another measure on the OLAP map: the measure member (its unique name, as listed by the
 * viewer's getMeasureList) takes the place of the measure in the viewer's crossing, or is added
 * when the crossing has none. The map keeps its extents and is redrawn.
 */
public class MapSetMeasureCommand extends MapBaseCommand {

	private String measure;
	private Object mapViewer;

	public MapSetMeasureCommand(String name) {
		super(name);
	}

	public void execute(Object event) {
		OLAPESRIMapChart map = (OLAPESRIMapChart) this.getMapViewer();
		if (map == null || this.measure == null || this.measure.length() == 0) {
			return;
		}
		// No map connection is opened here; only the viewer's crossing changes.
		try {
			// For example, {"G","Measures.A","Measures.B"} with measure "Measures.C" becomes
			// {"G","Measures.C"}.
			String[] crossing = map.getCrossing();
			// Sized for every entry plus one appended measure.
			List names = new ArrayList(crossing.length + 1);
			boolean replaced = false;
			// Crossing entries naming a measure contain "Measure"; the first is replaced and any
			// other measure entry is dropped, so one measure remains.
			for (int i = 0; i < crossing.length; i++) {
				// The match is case sensitive, and null entries are kept as they are.
				if (crossing[i] != null && crossing[i].indexOf("Measure") >= 0) {
					if (!replaced)
						names.add(this.measure);
					replaced = true;
				} else {
					names.add(crossing[i]);
				}
			}
			// A crossing with no measure gets the new one appended at the end.
			if (!replaced)
				names.add(this.measure);
			map.setCrossing((String[]) names.toArray(new String[0]));
			map.setAutoZoom(false);

			this.contentsChanged = true;
			this.eventInfo.clear();
			this.eventInfo.put("ESRIMAP", "SETMEASURE"); //$NON-NLS-1$ //$NON-NLS-2$
			this.setEventSource(map);
		} catch (Exception e) {
			// the crossing could not be read or set; the map is left as it was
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

	public String getMeasure() {
		return this.measure;
	}

	public void setMeasure(String measure) {
		this.measure = measure;
	}
}
