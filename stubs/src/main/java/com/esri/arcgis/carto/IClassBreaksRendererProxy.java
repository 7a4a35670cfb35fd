/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.ISymbol;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IClassBreaksRenderer}, or a proxy around one; other objects are refused. */
public class IClassBreaksRendererProxy implements IClassBreaksRenderer, ProxyTarget {
	private final IClassBreaksRenderer target;

	public IClassBreaksRendererProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IClassBreaksRenderer.class);
	}

	public Object getTarget() {
		return target;
	}

	public int getBreakCount() throws IOException {
		return target.getBreakCount();
	}

	public ISymbol getSymbol(int index) throws IOException {
		return target.getSymbol(index);
	}
}
