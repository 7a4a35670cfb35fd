/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link ILineSymbol}, or a proxy around one; other objects are refused. */
public class ILineSymbolProxy implements ILineSymbol, ProxyTarget {
	private final ILineSymbol target;

	public ILineSymbolProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ILineSymbol.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setColor(IColor color) throws IOException {
		target.setColor(color);
	}

	public double getWidth() throws IOException {
		return target.getWidth();
	}

	public void setWidth(double width) throws IOException {
		target.setWidth(width);
	}
}
