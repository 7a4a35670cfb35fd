/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.system), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.system;


/** Implemented by the stand-in's proxies: gives the object a proxy wraps. */
public interface ProxyTarget {
	Object getTarget();
}
