/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IRing}, or a proxy around one; other objects are refused. */
public class IRingProxy implements IRing, ProxyTarget {
	private final IRing target;

	public IRingProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IRing.class);
	}

	public Object getTarget() {
		return target;
	}

	public ISpatialReference getSpatialReference() throws IOException {
		return target.getSpatialReference();
	}

	public IEnvelope getEnvelope() throws IOException {
		return target.getEnvelope();
	}

	public void project(ISpatialReference newReferenceSystem) throws IOException {
		target.project(newReferenceSystem);
	}

	public int getPointCount() throws IOException {
		return target.getPointCount();
	}

	public IPoint getPoint(int index) throws IOException {
		return target.getPoint(index);
	}

	public void addPoint(IPoint point, Object before, Object after) throws IOException {
		target.addPoint(point, before, after);
	}
}
