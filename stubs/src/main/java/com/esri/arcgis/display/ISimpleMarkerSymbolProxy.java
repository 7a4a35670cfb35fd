/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link ISimpleMarkerSymbol}, or a proxy around one; other objects are refused. */
public class ISimpleMarkerSymbolProxy implements ISimpleMarkerSymbol, ProxyTarget {
	private final ISimpleMarkerSymbol target;

	public ISimpleMarkerSymbolProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ISimpleMarkerSymbol.class);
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

	public void setStyle(int style) throws IOException {
		target.setStyle(style);
	}

	public void setOutline(boolean outline) throws IOException {
		target.setOutline(outline);
	}

	public void setOutlineColor(IColor color) throws IOException {
		target.setOutlineColor(color);
	}

	public void setOutlineSize(double size) throws IOException {
		target.setOutlineSize(size);
	}
}
