/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geodatabase), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geodatabase;


/** A query: the where clause that features must meet. */
public class QueryFilter implements IQueryFilter {
	private String whereClause;

	public static String getClsid() {
		return QueryFilter.class.getName();
	}

	public void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}
}
