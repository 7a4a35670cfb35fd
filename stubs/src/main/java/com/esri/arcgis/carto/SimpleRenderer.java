/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import com.esri.arcgis.display.ISymbol;

/** A renderer that draws every feature with one symbol. */
public class SimpleRenderer implements ISimpleRenderer {
	private ISymbol symbol;

	public static String getClsid() {
		return SimpleRenderer.class.getName();
	}

	public ISymbol getSymbol() {
		return symbol;
	}

	public void setSymbolByRef(ISymbol symbol) {
		this.symbol = symbol;
	}
}
