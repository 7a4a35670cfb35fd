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
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IMapServer}, or a proxy around one; other objects are refused. */
public class IMapServerProxy implements IMapServer, ProxyTarget {
	private final IMapServer target;

	public IMapServerProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IMapServer.class);
	}

	public Object getTarget() {
		return target;
	}

	public String getDefaultMapName() throws IOException {
		return target.getDefaultMapName();
	}

	public IMapServerInfo getServerInfo(String mapName) throws IOException {
		return target.getServerInfo(mapName);
	}

	public IPointCollection toMapPoints(IMapDescription mapDescription, IImageDisplay display, ILongArray screenXValues, ILongArray screenYValues) throws IOException {
		return target.toMapPoints(mapDescription, display, screenXValues, screenYValues);
	}

	public IMapServerIdentifyResults identify(IMapDescription mapDescription, IImageDisplay display, IGeometry searchShape, int tolerance, int option, ILongArray layerIDs) throws IOException {
		return target.identify(mapDescription, display, searchShape, tolerance, option, layerIDs);
	}

	public IFIDSet queryFeatureIDs(String mapName, int layerID, IQueryFilter queryFilter) throws IOException {
		return target.queryFeatureIDs(mapName, layerID, queryFilter);
	}

	public IMapImage exportMapImage(IMapDescription mapDescription, IImageDescription imageDescription) throws IOException {
		return target.exportMapImage(mapDescription, imageDescription);
	}
}
