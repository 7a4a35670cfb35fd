/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.IFillSymbol;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.StandIn;

/** A graphic element drawn as a filled polygon: its geometry and symbol. A wrapper made from another shares its values. */
public class PolygonElement implements IPolygonElement {
	private final PolygonElement s;
	private IGeometry geometry;
	private IFillSymbol symbol;

	public PolygonElement() {
		s = this;
	}

	public PolygonElement(Object obj) throws IOException {
		s = StandIn.as(obj, PolygonElement.class).s;
	}

	public static String getClsid() {
		return PolygonElement.class.getName();
	}

	public void setGeometry(IGeometry geometry) {
		s.geometry = geometry;
	}

	public void setSymbol(IFillSymbol symbol) {
		s.symbol = symbol;
	}
}
