/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IImageDisplay}, or a proxy around one; other objects are refused. */
public class IImageDisplayProxy implements IImageDisplay, ProxyTarget {
	private final IImageDisplay target;

	public IImageDisplayProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IImageDisplay.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setWidth(int width) throws IOException {
		target.setWidth(width);
	}

	public void setHeight(int height) throws IOException {
		target.setHeight(height);
	}

	public void setDeviceResolution(double dpi) throws IOException {
		target.setDeviceResolution(dpi);
	}
}
