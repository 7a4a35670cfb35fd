/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IMapDescription}, or a proxy around one; other objects are refused. */
public class IMapDescriptionProxy implements IMapDescription, ProxyTarget {
	private final IMapDescription target;

	public IMapDescriptionProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IMapDescription.class);
	}

	public Object getTarget() {
		return target;
	}

	public String getName() throws IOException {
		return target.getName();
	}

	public IMapArea getMapArea() throws IOException {
		return target.getMapArea();
	}

	public void setMapArea(IMapArea mapArea) throws IOException {
		target.setMapArea(mapArea);
	}

	public ILayerDescriptions getLayerDescriptions() throws IOException {
		return target.getLayerDescriptions();
	}

	public void setCustomGraphics(IGraphicElements graphics) throws IOException {
		target.setCustomGraphics(graphics);
	}
}
