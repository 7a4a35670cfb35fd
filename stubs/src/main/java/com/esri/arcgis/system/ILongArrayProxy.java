/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.system), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.system;

import java.io.IOException;

/** Wraps an object that implements {@link ILongArray}, or a proxy around one; other objects are refused. */
public class ILongArrayProxy implements ILongArray, ProxyTarget {
	private final ILongArray target;

	public ILongArrayProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ILongArray.class);
	}

	public Object getTarget() {
		return target;
	}

	public void add(int value) throws IOException {
		target.add(value);
	}

	public void insert(int index, int value) throws IOException {
		target.insert(index, value);
	}
}
