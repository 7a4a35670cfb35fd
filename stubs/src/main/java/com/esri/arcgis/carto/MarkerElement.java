/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.IMarkerSymbol;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.StandIn;

/** A graphic element drawn as a marker: its geometry and symbol. A wrapper made from another shares its values. */
public class MarkerElement implements IMarkerElement {
	private final MarkerElement s;
	private IGeometry geometry;
	private IMarkerSymbol symbol;

	public MarkerElement() {
		s = this;
	}

	public MarkerElement(Object obj) throws IOException {
		s = StandIn.as(obj, MarkerElement.class).s;
	}

	public static String getClsid() {
		return MarkerElement.class.getName();
	}

	public void setGeometry(IGeometry geometry) {
		s.geometry = geometry;
	}

	public void setSymbol(IMarkerSymbol symbol) {
		s.symbol = symbol;
	}
}
