/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;
import com.esri.arcgis.system.StandIn;

/** Builds geometries; it holds no state of its own. */
public class GeometryEnvironment {
	public GeometryEnvironment() {
	}

	public GeometryEnvironment(Object obj) throws IOException {
		StandIn.as(obj, GeometryEnvironment.class);
	}

	public static String getClsid() {
		return GeometryEnvironment.class.getName();
	}

	/** A collection of every geometry the enumerator gives, in the first one's spatial reference. */
	public IGeometry createGeometryFromEnumerator(IEnumGeometry geometries) throws IOException {
		GeometryBag bag = new GeometryBag();
		geometries.reset();
		for (IGeometry g = geometries.next(); g != null; g = geometries.next()) {
			if (bag.getSpatialReference() == null)
				bag.project(g.getSpatialReference());
			bag.addGeometry(g, null, null);
		}
		return bag;
	}
}
