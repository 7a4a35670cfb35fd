/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.util.ArrayList;
import java.util.List;

/** A list of graphic elements drawn over the map. */
public class GraphicElements implements IGraphicElements {
	private final List<IGraphicElement> elements = new ArrayList<IGraphicElement>();

	/**
	 * Here this gives the Java class name, not the vendor's CLSID.
	 */
	public static String getClsid() {
		return GraphicElements.class.getName();
	}

	public void add(IGraphicElement element) {
		elements.add(element);
	}
}
