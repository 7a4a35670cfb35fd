/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.geodatabase.IFeatureClass;
import com.esri.arcgis.geodatabase.IFeatureCursor;
import com.esri.arcgis.geodatabase.IQueryFilter;
import com.esri.arcgis.geometry.IEnvelope;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IFeatureLayer}, or a proxy around one; other objects are refused. */
public class IFeatureLayerProxy implements IFeatureLayer, ProxyTarget {
	private final IFeatureLayer target;

	public IFeatureLayerProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IFeatureLayer.class);
	}

	public Object getTarget() {
		return target;
	}

	public String getName() throws IOException {
		return target.getName();
	}

	public boolean isVisible() throws IOException {
		return target.isVisible();
	}

	public IEnvelope getAreaOfInterest() throws IOException {
		return target.getAreaOfInterest();
	}

	public IFeatureClass getFeatureClass() throws IOException {
		return target.getFeatureClass();
	}

	public IFeatureCursor search(IQueryFilter queryFilter, boolean recycling) throws IOException {
		return target.search(queryFilter, recycling);
	}
}
