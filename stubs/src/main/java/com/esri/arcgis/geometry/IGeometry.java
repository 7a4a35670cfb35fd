/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;

public interface IGeometry {
	ISpatialReference getSpatialReference() throws IOException;
	IEnvelope getEnvelope() throws IOException;
	void project(ISpatialReference newReferenceSystem) throws IOException;
}
