/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.esri.arcgis.system.StandIn;

/** A path of points; a wrapper made from another Ring shares that one's points. */
public class Ring implements IRing {
	private final Ring s;
	private final List<IPoint> points = new ArrayList<IPoint>();
	private ISpatialReference spatialReference;

	public Ring() {
		s = this;
	}

	public Ring(Object obj) throws IOException {
		s = StandIn.as(obj, Ring.class).s;
	}

	public static String getClsid() {
		return Ring.class.getName();
	}

	public void addPoint(IPoint point, Object before, Object after) throws IOException {
		Geometries.insert(s.points, point, before, after);
	}

	public int getPointCount() {
		return s.points.size();
	}

	public IPoint getPoint(int index) throws IOException {
		if (index < 0 || index >= s.points.size())
			throw new IOException("no point " + index);
		return s.points.get(index);
	}

	public ISpatialReference getSpatialReference() {
		return s.spatialReference;
	}

	public IEnvelope getEnvelope() throws IOException {
		return Geometries.envelopeOf(s.points, s.spatialReference);
	}

	public void project(ISpatialReference newReferenceSystem) throws IOException {
		s.spatialReference = Geometries.project(s.spatialReference, newReferenceSystem);
	}
}
