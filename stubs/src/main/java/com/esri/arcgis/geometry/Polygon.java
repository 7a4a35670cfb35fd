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

/** A polygon made of rings; a wrapper made from another Polygon shares that one's rings. */
public class Polygon implements IPolygon {
	private final Polygon s;
	private final List<IGeometry> parts = new ArrayList<IGeometry>();
	private ISpatialReference spatialReference;

	public Polygon() {
		s = this;
	}

	public Polygon(Object obj) throws IOException {
		s = StandIn.as(obj, Polygon.class).s;
	}

	public static String getClsid() {
		return Polygon.class.getName();
	}

	public void addGeometry(IGeometry geometry, Object before, Object after) throws IOException {
		Geometries.insert(s.parts, geometry, before, after);
	}

	public ISpatialReference getSpatialReference() {
		return s.spatialReference;
	}

	public IEnvelope getEnvelope() throws IOException {
		return Geometries.envelopeOfParts(s.parts, s.spatialReference);
	}

	public void project(ISpatialReference newReferenceSystem) throws IOException {
		s.spatialReference = Geometries.project(s.spatialReference, newReferenceSystem);
	}
}
