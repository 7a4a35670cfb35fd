/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IArrowMarkerSymbol}, or a proxy around one; other objects are refused. */
public class IArrowMarkerSymbolProxy implements IArrowMarkerSymbol, ProxyTarget {
	private final IArrowMarkerSymbol target;

	public IArrowMarkerSymbolProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IArrowMarkerSymbol.class);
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

	public void setLength(double length) throws IOException {
		target.setLength(length);
	}

	public void setWidth(double width) throws IOException {
		target.setWidth(width);
	}
}
