package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapTableDataModel;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

/**
 * Restricts the map to the selected regions: each layer with selected features is subset to the
 * selected values of its region field, and the selections are cleared. The values are reported in
 * the event under "VALUES". The command is enabled only while the viewer shows the filter controls
 * (setFilterEnabled).
 */
public class MapFilterSelectionsCommand extends MapBaseCommand implements CommandStatusInterface {

	/**
	 * Held as Object; execute casts it to BaseESRIMapChart.
	 */
	private Object mapViewer;
	/**
	 * Off until setFilterEnabled(true) is called, and read only by getCommandStatus.
	 */
	protected boolean filterEnabled = false;

	public MapFilterSelectionsCommand(String name) {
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
			Map fields = layerToFieldMap(map);
			// getSelectList gives layer and value pairs, one pair per selected feature.
			String[] pairs = esriMap.getSelectList(fields);
			Map valuesByLayer = new HashMap();
			List allValues = new ArrayList();
			// Stepping by two pairs each layer with its value, and an odd trailing entry is
			// skipped. For example, {"A","x","A","y"} gives A -> [x, y].
			for (int i = 0; i + 1 < pairs.length; i += 2) {
				List values = (List) valuesByLayer.get(pairs[i]);
				if (values == null) {
					values = new ArrayList();
					valuesByLayer.put(pairs[i], values);
				}
				values.add(pairs[i + 1]);
				allValues.add(pairs[i + 1]);
			}
			// With no selection, the map is left as it is and no event is raised.
			if (!valuesByLayer.isEmpty()) {
				Object[] layers = valuesByLayer.keySet().toArray();
				for (int i = 0; i < layers.length; i++) {
					String layer = (String) layers[i];
					List values = (List) valuesByLayer.get(layer);
					// The field map is keyed by lower-case layer names, so the layer is lowered
					// before its field is looked up.
					esriMap.subset(layer, (String) fields.get(layer.toLowerCase()),
							(String[]) values.toArray(new String[0]));
				}
				// Selections are cleared only after every layer has been subset.
				map.clearSelections(esriMap);
				map.setAutoZoom(false);
				map.setMode(BaseESRIMapChart.SELECT);
				esriMap.resetMapDescription();
				map.resetToMap(esriMap);
				map.setRedrawMap(true);

				this.contentsChanged = true;
				this.eventInfo.clear();
				this.eventInfo.put("ESRIMAP", "FILTERSELECTIONS"); //$NON-NLS-1$ //$NON-NLS-2$
				// Holds the values of all layers in one array, in the order getSelectList gave
				// them.
				this.eventInfo.put("VALUES", allValues.toArray(new String[0])); //$NON-NLS-1$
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

	/**
	 * 0 (enabled) while the viewer shows the filter controls, otherwise 16 (disabled).
	 */
	public int getCommandStatus(ActionSupportFilter filter) {
		return filterEnabled ? 0 : 16;
	}

	/**
	 * Sets whether or not this command is enabled.
	 *
	 * @param filterEnabled - If true, this command is enabled.
	 */
	public void setFilterEnabled(boolean filterEnabled) {
		this.filterEnabled = filterEnabled;
	}

	/**
	 * The layers the map regions can come from, each lower-case layer name mapped to the field
	 * holding the region value: the OLAP model's map, or the table model's one layer and field.
	 */
	private static Map layerToFieldMap(BaseESRIMapChart map) {
		// Any other data model gives an empty map, so no layer has a field.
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
}
