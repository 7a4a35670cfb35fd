/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geodatabase), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geodatabase;

import java.io.IOException;
import com.esri.arcgis.geometry.IEnumGeometry;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.StandIn;

/**
 * The shapes of the features of a selection. Reading a feature's shape needs the vendor's
 * engine, so reset and next throw once a source is bound.
 */
public class EnumFeatureGeometry implements IEnumGeometry {
	private final EnumFeatureGeometry s;
	private IFeatureCursor cursor;
	private ISelectionSet selection;

	public EnumFeatureGeometry() {
		s = this;
	}

	public EnumFeatureGeometry(Object obj) throws IOException {
		s = StandIn.as(obj, EnumFeatureGeometry.class).s;
	}

	public static String getClsid() {
		return EnumFeatureGeometry.class.getName();
	}

	public void bindGeometrySource(IFeatureCursor cursor, ISelectionSet selection) {
		s.cursor = cursor;
		s.selection = selection;
	}

	public void reset() throws IOException {
		if (s.cursor == null && s.selection == null)
			throw new IOException("no geometry source bound");
	}

	public IGeometry next() throws IOException {
		reset();
		throw StandIn.engineUnavailable("Reading feature shapes");
	}
}
