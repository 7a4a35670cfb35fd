/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link ISymbol}, or a proxy around one; other objects are refused. */
public class ISymbolProxy implements ISymbol, ProxyTarget {
	private final ISymbol target;

	public ISymbolProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ISymbol.class);
	}

	public Object getTarget() {
		return target;
	}
}
