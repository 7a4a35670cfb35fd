/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geodatabase), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geodatabase;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IQueryFilter}, or a proxy around one; other objects are refused. */
public class IQueryFilterProxy implements IQueryFilter, ProxyTarget {
	private final IQueryFilter target;

	public IQueryFilterProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IQueryFilter.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setWhereClause(String whereClause) throws IOException {
		target.setWhereClause(whereClause);
	}
}
