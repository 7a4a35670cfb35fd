/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.IFillSymbol;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IPolygonElement}, or a proxy around one; other objects are refused. */
public class IPolygonElementProxy implements IPolygonElement, ProxyTarget {
	private final IPolygonElement target;

	public IPolygonElementProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IPolygonElement.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setGeometry(IGeometry geometry) throws IOException {
		target.setGeometry(geometry);
	}

	public void setSymbol(IFillSymbol symbol) throws IOException {
		target.setSymbol(symbol);
	}
}
