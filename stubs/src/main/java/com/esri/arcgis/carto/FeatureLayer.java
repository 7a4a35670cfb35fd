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
import com.esri.arcgis.geodatabase.ISelectionSet;
import com.esri.arcgis.geometry.IEnvelope;
import com.esri.arcgis.system.StandIn;

/**
 * A layer of features with its renderer. Its features live in the map server's data, so reading
 * or selecting them needs the vendor's engine and throws.
 */
public class FeatureLayer implements IGeoFeatureLayer {
	private final FeatureLayer s;
	private String name;
	private boolean visible = true;
	private IFeatureRenderer renderer;

	public FeatureLayer() {
		s = this;
	}

	public FeatureLayer(Object obj) throws IOException {
		s = StandIn.as(obj, FeatureLayer.class).s;
	}

	public String getName() {
		return s.name;
	}

	public boolean isVisible() {
		return s.visible;
	}

	public IFeatureRenderer getRenderer() {
		return s.renderer;
	}

	public void setRendererByRef(IFeatureRenderer renderer) {
		s.renderer = renderer;
	}

	/**
	 * This stub throws, whereas the vendor's layer returns its extent and its feature class.
	 */
	public IEnvelope getAreaOfInterest() throws IOException {
		throw StandIn.engineUnavailable("The extent of layer " + s.name);
	}

	public IFeatureClass getFeatureClass() throws IOException {
		throw StandIn.engineUnavailable("The feature class of layer " + s.name);
	}

	public IFeatureClass getDisplayFeatureClass() throws IOException {
		throw StandIn.engineUnavailable("The feature class of layer " + s.name);
	}

	public IFeatureCursor search(IQueryFilter queryFilter, boolean recycling) throws IOException {
		throw StandIn.engineUnavailable("Searching layer " + s.name);
	}

	public ISelectionSet select(IQueryFilter queryFilter, int selectionType, int selectionOption, Object workspace)
			throws IOException {
		throw StandIn.engineUnavailable("Selecting in layer " + s.name);
	}
}
