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

/** A collection of geometries, as built by GeometryEnvironment. */
public class GeometryBag implements IGeometry, IGeometryCollection {
	private final GeometryBag s;
	private final List<IGeometry> parts = new ArrayList<IGeometry>();
	private ISpatialReference spatialReference;

	public GeometryBag() {
		s = this;
	}

	public GeometryBag(Object obj) throws IOException {
		s = StandIn.as(obj, GeometryBag.class).s;
	}

	public static String getClsid() {
		return GeometryBag.class.getName();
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
