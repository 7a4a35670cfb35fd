/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import com.esri.arcgis.geometry.IEnvelope;

/** A map area given by an envelope. */
public class MapExtent implements IMapExtent {
	private IEnvelope extent;

	public static String getClsid() {
		return MapExtent.class.getName();
	}

	public IEnvelope getExtent() {
		return extent;
	}

	public void setExtent(IEnvelope extent) {
		this.extent = extent;
	}
}
