/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.StandIn;

/** A line symbol: color, width and line style. A wrapper made from another SimpleLineSymbol shares that one's values. */
public class SimpleLineSymbol implements ISimpleLineSymbol {
	private final SimpleLineSymbol s;
	private IColor color;
	private double width = 1.0;
	private int style;

	public SimpleLineSymbol() {
		s = this;
	}

	public SimpleLineSymbol(Object obj) throws IOException {
		s = StandIn.as(obj, SimpleLineSymbol.class).s;
	}

	public static String getClsid() {
		return SimpleLineSymbol.class.getName();
	}

	public void setColor(IColor color) {
		s.color = color;
	}

	public double getWidth() {
		return s.width;
	}

	public void setWidth(double width) {
		s.width = width;
	}

	public void setStyle(int style) {
		s.style = style;
	}
}
