/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IGraphicElements}, or a proxy around one; other objects are refused. */
public class IGraphicElementsProxy implements IGraphicElements, ProxyTarget {
	private final IGraphicElements target;

	public IGraphicElementsProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IGraphicElements.class);
	}

	public Object getTarget() {
		return target;
	}

	public void add(IGraphicElement element) throws IOException {
		target.add(element);
	}
}
