/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IPoint}, or a proxy around one; other objects are refused. */
public class IPointProxy implements IPoint, ProxyTarget {
	private final IPoint target;

	public IPointProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IPoint.class);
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

	public double getX() throws IOException {
		return target.getX();
	}

	public double getY() throws IOException {
		return target.getY();
	}

	public void setX(double x) throws IOException {
		target.setX(x);
	}

	public void setY(double y) throws IOException {
		target.setY(y);
	}
}
