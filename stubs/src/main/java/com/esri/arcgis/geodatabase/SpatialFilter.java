/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geodatabase), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geodatabase;

import com.esri.arcgis.geometry.IGeometry;

/** A query by where clause and by a geometry, the shape field and the spatial relation to it. */
public class SpatialFilter implements ISpatialFilter {
	private String whereClause;
	private IGeometry geometry;
	private String geometryField;
	private int spatialRel;

	public static String getClsid() {
		return SpatialFilter.class.getName();
	}

	public void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}

	public void setGeometryByRef(IGeometry geometry) {
		this.geometry = geometry;
	}

	public void setGeometryField(String field) {
		this.geometryField = field;
	}

	public void setSpatialRel(int spatialRel) {
		this.spatialRel = spatialRel;
	}
}
