/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.ISymbol;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IUniqueValueRenderer}, or a proxy around one; other objects are refused. */
public class IUniqueValueRendererProxy implements IUniqueValueRenderer, ProxyTarget {
	private final IUniqueValueRenderer target;

	public IUniqueValueRendererProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IUniqueValueRenderer.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setFieldCount(int count) throws IOException {
		target.setFieldCount(count);
	}

	public void setField(int index, String field) throws IOException {
		target.setField(index, field);
	}

	public void addValue(String value, String heading, ISymbol symbol) throws IOException {
		target.addValue(value, heading, symbol);
	}
}
