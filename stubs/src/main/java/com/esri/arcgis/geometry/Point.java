/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;

/** A point with x and y map coordinates. */
public class Point implements IPoint {
	private double x;
	private double y;
	private ISpatialReference spatialReference;

	public static String getClsid() {
		return Point.class.getName();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public ISpatialReference getSpatialReference() {
		return spatialReference;
	}

	public IEnvelope getEnvelope() {
		Envelope env = new Envelope();
		env.union(x, y, x, y);
		env.setSpatialReferenceByRef(spatialReference);
		return env;
	}

	public void project(ISpatialReference newReferenceSystem) throws IOException {
		this.spatialReference = Geometries.project(this.spatialReference, newReferenceSystem);
	}
}
