/*
 * Holds one configured cube: its name and OLAP server, the map service it uses, the server
 * credentials, and maps from levels to layers and from layers to fields. ESRIMapConfig matches
 * cubes by name and OLAP server, ignoring case, and compares dimensionName exactly against a data
 * item's dimension.
 */
package com.ralnoro.util.config;

import java.util.Map;

public class ESRIMapCube {
	private String name;
	private String mapService;
	private String olapServer;
	/**
	 * Keyed by level name, sometimes shortened from three bracketed parts to two by the parser,
	 * with layer names as values.
	 */
	private Map levelToLayerMap;
	/**
	 * ESRIMapConfigParser never sets this field; it sets the layer-to-field map on ESRIMapService
	 * instead.
	 */
	private Map layerToFieldMap;
	/**
	 * A null value makes isGeographic return false for every item.
	 */
	private String dimensionName;
	/**
	 * ESRIMapConfigParser sets neither this field nor dimensionName.
	 */
	private String uniqueMapServiceName;
	private String server;
	private String domain;
	private String userid;
	private String password;

	public String getName() {
		return this.name;
	}

	public void setName(String cubeName) {
		this.name = cubeName;
	}

	public Map getLevelToLayerMap() {
		return this.levelToLayerMap;
	}

	public void setLevelToLayerMap(Map levelToLayerMap) {
		this.levelToLayerMap = levelToLayerMap;
	}

	public Map getLayerToFieldMap() {
		return this.layerToFieldMap;
	}

	public void setLayerToFieldMap(Map layerToFieldMap) {
		this.layerToFieldMap = layerToFieldMap;
	}

	public String getMapService() {
		return this.mapService;
	}

	public void setMapService(String mapService) {
		this.mapService = mapService;
	}

	public String getOlapServer() {
		return this.olapServer;
	}

	public void setOlapServer(String olapServer) {
		this.olapServer = olapServer;
	}

	public String getDimensionName() {
		return this.dimensionName;
	}

	public void setDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
	}

	public String getDomain() {
		return this.domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getServer() {
		return this.server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUniqueMapServiceName() {
		return this.uniqueMapServiceName;
	}

	public void setUniqueMapServiceName(String uniqueMapServiceName) {
		this.uniqueMapServiceName = uniqueMapServiceName;
	}
}
