/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link ISimpleFillSymbol}, or a proxy around one; other objects are refused. */
public class ISimpleFillSymbolProxy implements ISimpleFillSymbol, ProxyTarget {
	private final ISimpleFillSymbol target;

	public ISimpleFillSymbolProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ISimpleFillSymbol.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setColor(IColor color) throws IOException {
		target.setColor(color);
	}

	public ILineSymbol getOutline() throws IOException {
		return target.getOutline();
	}

	public void setOutline(ILineSymbol outline) throws IOException {
		target.setOutline(outline);
	}

	public void setStyle(int style) throws IOException {
		target.setStyle(style);
	}
}
