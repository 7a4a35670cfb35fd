/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.StandIn;

/** A marker symbol: color, size, marker style, angle and outline. A wrapper made from another SimpleMarkerSymbol shares that one's values. */
public class SimpleMarkerSymbol implements ISimpleMarkerSymbol {
	private final SimpleMarkerSymbol s;
	private IColor color;
	private double size = 8.0;
	private int style;
	private double angle;
	private boolean outline;
	private IColor outlineColor;
	private double outlineSize;

	public SimpleMarkerSymbol() {
		s = this;
	}

	public SimpleMarkerSymbol(Object obj) throws IOException {
		s = StandIn.as(obj, SimpleMarkerSymbol.class).s;
	}

	public static String getClsid() {
		return SimpleMarkerSymbol.class.getName();
	}

	public void setColor(IColor color) {
		s.color = color;
	}

	public double getSize() {
		return s.size;
	}

	public void setSize(double size) {
		s.size = size;
	}

	public void setAngle(double angle) {
		s.angle = angle;
	}

	public void setStyle(int style) {
		s.style = style;
	}

	public void setOutline(boolean outline) {
		s.outline = outline;
	}

	public void setOutlineColor(IColor color) {
		s.outlineColor = color;
	}

	public void setOutlineSize(double size) {
		s.outlineSize = size;
	}
}
