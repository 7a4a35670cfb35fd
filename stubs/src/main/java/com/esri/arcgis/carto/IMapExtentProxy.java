/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.geometry.IEnvelope;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IMapExtent}, or a proxy around one; other objects are refused. */
public class IMapExtentProxy implements IMapExtent, ProxyTarget {
	private final IMapExtent target;

	public IMapExtentProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IMapExtent.class);
	}

	public Object getTarget() {
		return target;
	}

	public IEnvelope getExtent() throws IOException {
		return target.getExtent();
	}

	public void setExtent(IEnvelope extent) throws IOException {
		target.setExtent(extent);
	}
}
