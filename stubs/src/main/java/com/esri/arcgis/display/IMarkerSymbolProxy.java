/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IMarkerSymbol}, or a proxy around one; other objects are refused. */
public class IMarkerSymbolProxy implements IMarkerSymbol, ProxyTarget {
	private final IMarkerSymbol target;

	public IMarkerSymbolProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IMarkerSymbol.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setColor(IColor color) throws IOException {
		target.setColor(color);
	}

	public double getSize() throws IOException {
		return target.getSize();
	}

	public void setSize(double size) throws IOException {
		target.setSize(size);
	}

	public void setAngle(double angle) throws IOException {
		target.setAngle(angle);
	}
}
