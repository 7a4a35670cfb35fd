/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.geometry.IPoint;
import com.esri.arcgis.geometry.ISpatialReference;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IMap}, or a proxy around one; other objects are refused. */
public class IMapProxy implements IMap, ProxyTarget {
	private final IMap target;

	public IMapProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IMap.class);
	}

	public Object getTarget() {
		return target;
	}

	public int getLayerCount() throws IOException {
		return target.getLayerCount();
	}

	public ILayer getLayer(int index) throws IOException {
		return target.getLayer(index);
	}

	public ISpatialReference getSpatialReference() throws IOException {
		return target.getSpatialReference();
	}

	public double computeDistance(IPoint p1, IPoint p2) throws IOException {
		return target.computeDistance(p1, p2);
	}
}
