/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.util.ArrayList;
import java.util.List;

/** A fill symbol made of fill symbols drawn one over the other, first added at the bottom. */
public class MultiLayerFillSymbol implements IMultiLayerFillSymbol {
	private final List<IFillSymbol> layers = new ArrayList<IFillSymbol>();
	private IColor color;
	private ILineSymbol outline = new SimpleLineSymbol();

	public static String getClsid() {
		return MultiLayerFillSymbol.class.getName();
	}

	public void addLayer(IFillSymbol layer) {
		layers.add(layer);
	}

	public void setColor(IColor color) {
		this.color = color;
	}

	public ILineSymbol getOutline() {
		return outline;
	}

	public void setOutline(ILineSymbol outline) {
		this.outline = outline;
	}
}
