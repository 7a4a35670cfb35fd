/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.geodatabase.IFIDSet;
import com.esri.arcgis.geodatabase.IQueryFilter;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.geometry.IPointCollection;
import com.esri.arcgis.system.ILongArray;

public interface IMapServer {
	String getDefaultMapName() throws IOException;
	IMapServerInfo getServerInfo(String mapName) throws IOException;
	IPointCollection toMapPoints(IMapDescription mapDescription, IImageDisplay display, ILongArray screenXValues, ILongArray screenYValues) throws IOException;
	IMapServerIdentifyResults identify(IMapDescription mapDescription, IImageDisplay display, IGeometry searchShape, int tolerance, int option, ILongArray layerIDs) throws IOException;
	IFIDSet queryFeatureIDs(String mapName, int layerID, IQueryFilter queryFilter) throws IOException;
	IMapImage exportMapImage(IMapDescription mapDescription, IImageDescription imageDescription) throws IOException;
}
