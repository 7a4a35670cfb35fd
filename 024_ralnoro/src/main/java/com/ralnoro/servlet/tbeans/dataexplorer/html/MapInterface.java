package com.ralnoro.servlet.tbeans.dataexplorer.html;

import java.util.Map;

/**
 * Settings for an ESRI map view: connection, service, layer mapping and rendering.
 */
public interface MapInterface {
	public boolean isMapEnabled();
	/**
	 * The returned boolean's meaning is set by implementations.
	 */
	public boolean setMapEnabled(boolean b);
	/**
	 * Set connection properties
	 * @param hostName
	 * @param port
	 * @param connectionType
	 * @param imageService
	 */
	void setConnectionProperties(String hostName, String port, String connectionType, String imageService);
	/**
	 * Set the map service name
	 * @param mapService
	 */
	void setMapService(String mapService);
	/**
	 * Sets the level to layer map objects
	 * @param levelToLayerMaps
	 */
	void setLevelToLayerMap(Map levelToLayerMaps);
	/**
	 * Sets the layer to field map objects
	 * @param layerToFieldsMaps
	 */
	void setLayerToFieldMap(Map layerToFieldsMaps);
	/**
	 * Set the render algorithm
	 * @param renderAlgorithm
	 */
	void setRenderAlgorithm(String renderAlgorithm);
	/**
	 * Set the number of breaks for quantile breaks rendering
	 * @param numBreaks
	 */
	void setNumberBreaks(int numBreaks);
	/**
	 * Set the color scheme name
	 * @param colorSchemeName
	 */
	void setColorScheme(String colorSchemeName);
}
