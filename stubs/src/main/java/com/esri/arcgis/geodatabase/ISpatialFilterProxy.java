/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geodatabase), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geodatabase;

import java.io.IOException;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link ISpatialFilter}, or a proxy around one; other objects are refused. */
public class ISpatialFilterProxy implements ISpatialFilter, ProxyTarget {
	private final ISpatialFilter target;

	public ISpatialFilterProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ISpatialFilter.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setWhereClause(String whereClause) throws IOException {
		target.setWhereClause(whereClause);
	}

	public void setGeometryByRef(IGeometry geometry) throws IOException {
		target.setGeometryByRef(geometry);
	}

	public void setGeometryField(String field) throws IOException {
		target.setGeometryField(field);
	}

	public void setSpatialRel(int spatialRel) throws IOException {
		target.setSpatialRel(spatialRel);
	}
}
