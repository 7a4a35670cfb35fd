/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.ILineSymbol;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.StandIn;

/** A graphic element drawn as a line: its geometry and symbol. A wrapper made from another shares its values. */
public class LineElement implements ILineElement {
	private final LineElement s;
	private IGeometry geometry;
	private ILineSymbol symbol;

	public LineElement() {
		s = this;
	}

	public LineElement(Object obj) throws IOException {
		s = StandIn.as(obj, LineElement.class).s;
	}

	public static String getClsid() {
		return LineElement.class.getName();
	}

	public void setGeometry(IGeometry geometry) {
		s.geometry = geometry;
	}

	public void setSymbol(ILineSymbol symbol) {
		s.symbol = symbol;
	}
}
