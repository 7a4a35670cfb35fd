/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.system), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.system;

import java.io.IOException;

/**
 * The stand-in's own helper (not a vendor type): checks what a proxy or wrapper is given, and
 * builds the error thrown by calls that need the vendor's map engine.
 */
public final class StandIn {
	private StandIn() {
	}

	/** Returns obj, or the object it wraps through proxies, as type; refuses any other object. */
	public static <T> T as(Object obj, Class<T> type) throws IOException {
		Object o = obj;
		while (o != null) {
			if (type.isInstance(o))
				return type.cast(o);
			if (!(o instanceof ProxyTarget))
				break;
			o = ((ProxyTarget) o).getTarget();
		}
		throw new IOException((obj == null ? "null" : obj.getClass().getName())
				+ " is not a " + type.getName());
	}

	/** The error of a call that only the vendor's map engine or a map server can answer. */
	public static IOException engineUnavailable(String what) {
		return new IOException(what + " needs the GIS vendor's map engine, which is not part of this build");
	}
}
