/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import com.esri.arcgis.system.IXMLSerialize;

/**
 * What a map image shows: the map area, the layers' descriptions and custom graphics. Layer
 * descriptions come from the map server, so one made here has none.
 */
public class MapDescription implements IMapDescription, IXMLSerialize {
	private String name;
	private IMapArea mapArea;
	private final ILayerDescriptions layerDescriptions = new LayerDescriptionList();
	private IGraphicElements customGraphics;

	public static String getClsid() {
		return MapDescription.class.getName();
	}

	public String getName() {
		return name;
	}

	public IMapArea getMapArea() {
		return mapArea;
	}

	public void setMapArea(IMapArea mapArea) {
		this.mapArea = mapArea;
	}

	public ILayerDescriptions getLayerDescriptions() {
		return layerDescriptions;
	}

	public void setCustomGraphics(IGraphicElements graphics) {
		this.customGraphics = graphics;
	}
}
