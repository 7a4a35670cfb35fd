/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.system), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.system;

import java.io.IOException;

/** Wraps an object that implements {@link IXMLSerialize}, or a proxy around one; other objects are refused. */
public class IXMLSerializeProxy implements IXMLSerialize, ProxyTarget {
	private final IXMLSerialize target;

	public IXMLSerializeProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IXMLSerialize.class);
	}

	public Object getTarget() {
		return target;
	}
}
