/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link ISimpleLineSymbol}, or a proxy around one; other objects are refused. */
public class ISimpleLineSymbolProxy implements ISimpleLineSymbol, ProxyTarget {
	private final ISimpleLineSymbol target;

	public ISimpleLineSymbolProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ISimpleLineSymbol.class);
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

	public void setStyle(int style) throws IOException {
		target.setStyle(style);
	}
}
