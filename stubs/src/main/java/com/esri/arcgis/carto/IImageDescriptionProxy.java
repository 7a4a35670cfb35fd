/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IImageDescription}, or a proxy around one; other objects are refused. */
public class IImageDescriptionProxy implements IImageDescription, ProxyTarget {
	private final IImageDescription target;

	public IImageDescriptionProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IImageDescription.class);
	}

	public Object getTarget() {
		return target;
	}

	public IImageDisplay getDisplay() throws IOException {
		return target.getDisplay();
	}

	public void setDisplay(IImageDisplay display) throws IOException {
		target.setDisplay(display);
	}

	public IImageType getType() throws IOException {
		return target.getType();
	}

	public void setType(IImageType type) throws IOException {
		target.setType(type);
	}
}
