/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IMapServerObjects}, or a proxy around one; other objects are refused. */
public class IMapServerObjectsProxy implements IMapServerObjects, ProxyTarget {
	private final IMapServerObjects target;

	public IMapServerObjectsProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IMapServerObjects.class);
	}

	public Object getTarget() {
		return target;
	}

	public IMap getMap(String mapName) throws IOException {
		return target.getMap(mapName);
	}
}
