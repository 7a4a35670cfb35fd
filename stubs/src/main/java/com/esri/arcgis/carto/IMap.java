/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.geometry.IPoint;
import com.esri.arcgis.geometry.ISpatialReference;

public interface IMap {
	int getLayerCount() throws IOException;
	ILayer getLayer(int index) throws IOException;
	ISpatialReference getSpatialReference() throws IOException;
	double computeDistance(IPoint p1, IPoint p2) throws IOException;
}
