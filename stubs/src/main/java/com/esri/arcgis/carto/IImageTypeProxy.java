/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IImageType}, or a proxy around one; other objects are refused. */
public class IImageTypeProxy implements IImageType, ProxyTarget {
	private final IImageType target;

	public IImageTypeProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IImageType.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setFormat(int format) throws IOException {
		target.setFormat(format);
	}

	public void setReturnType(int returnType) throws IOException {
		target.setReturnType(returnType);
	}
}
