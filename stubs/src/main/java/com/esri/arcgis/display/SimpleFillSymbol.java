/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.StandIn;

/** A fill symbol: color, fill style, and the line symbol of its outline (a solid line at first). A wrapper made from another SimpleFillSymbol shares that one's values. */
public class SimpleFillSymbol implements ISimpleFillSymbol {
	private final SimpleFillSymbol s;
	private IColor color;
	private int style;
	private ILineSymbol outline = new SimpleLineSymbol();

	public SimpleFillSymbol() {
		s = this;
	}

	public SimpleFillSymbol(Object obj) throws IOException {
		s = StandIn.as(obj, SimpleFillSymbol.class).s;
	}

	public static String getClsid() {
		return SimpleFillSymbol.class.getName();
	}

	public void setColor(IColor color) {
		s.color = color;
	}

	public void setStyle(int style) {
		s.style = style;
	}

	public ILineSymbol getOutline() {
		return s.outline;
	}

	public void setOutline(ILineSymbol outline) {
		s.outline = outline;
	}
}
