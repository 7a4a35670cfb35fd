/*
 * Holds one map service's file name, the table name it is looked up by, and its layer-to-field
 * map.
 */
package com.ralnoro.util.config;

import java.util.Map;

public class ESRIMapService {

	private String name;
	private Map layerToFieldMap;
	/**
	 * Compared case-insensitively when the metadata reader looks up a service.
	 */
	private String uniqueMapServiceName;
	
	public Map getLayerToFieldMap() {
		return layerToFieldMap;
	}

	public void setLayerToFieldMap(Map layerToFieldMap) {
		this.layerToFieldMap = layerToFieldMap;
	}

	public String getName() {
		return name;
	}

	public void setName(String mapServiceName) {
		this.name = mapServiceName;
	}

	public String getUniqueMapServiceName() {
		return uniqueMapServiceName;
	}

	public void setUniqueMapServiceName(String uniqueMapServiceName) {
		this.uniqueMapServiceName = uniqueMapServiceName;
	}

}
