package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapTableDataModel;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.HashMap;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

/**
 * Finds the map region under the click for report linking: the layer and the region value read
 * from that layer's field (see linkedLayer and linkedValue). Both are null when no region of a
 * known layer is under the click.
 */
public class MapReportLinkingCommand extends MapBaseCommand {

	private int clickX;
	private int clickY;
	private String linkedLayer;
	private String linkedValue;
	private Object mapViewer;

	public MapReportLinkingCommand(String name) {
		super(name);
	}

	public void execute(Object event) {
		BaseESRIMapChart map = (BaseESRIMapChart) this.getMapViewer();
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
			// Cleared first, so a click on no region, or a failed query, leaves both null rather
			// than the last click's values.
			this.linkedLayer = null;
			this.linkedValue = null;
			// region[0] is the layer and region[1] the value. It is null when no region of a known
			// layer is under the click.
			String[] region = esriMap.selectLayerAndField(this.clickX, this.clickY, layerToFieldMap(map));
			map.setAutoZoom(false);
			map.setMode(BaseESRIMapChart.REPORTLINKING);
			// With no region the mode is still REPORTLINKING, but no event is raised.
			if (region != null) {
				this.linkedLayer = region[0];
				this.linkedValue = region[1];
				this.contentsChanged = true;
				this.eventInfo.clear();
				this.eventInfo.put("ESRIMAP", "REPORTLINKING"); //$NON-NLS-1$ //$NON-NLS-2$
				this.eventInfo.put("VALUE", this.linkedValue); //$NON-NLS-1$
				this.setEventSource(map);
			}
		} catch (Exception e) {
			// caught errors from ESRIMap
		}

		// The connection is released whether or not the work above succeeded.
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
	 * The layers the map regions can come from, each lower-case layer name mapped to the field
	 * holding the region value: the OLAP model's map, or the table model's one layer and field.
	 */
	private static Map layerToFieldMap(BaseESRIMapChart map) {
		// Any other data model gives an empty map, so no layer can be found.
		if (map.getDataModel() instanceof ESRIMapOLAPDataModel)
			return ((ESRIMapOLAPDataModel) map.getDataModel()).getLayerToFieldMap();
		Map fields = new HashMap();
		if (map.getDataModel() instanceof ESRIMapTableDataModel) {
			ESRIMapTableDataModel model = (ESRIMapTableDataModel) map.getDataModel();
			if (model.getLayerName() != null)
				fields.put(model.getLayerName().toLowerCase(), model.getFieldName());
		}
		return fields;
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

	/**
	 * Set only by execute; null until a region is found.
	 */
	public String getLinkedLayer() {
		return this.linkedLayer;
	}

	public String getLinkedValue() {
		return this.linkedValue;
	}
}
