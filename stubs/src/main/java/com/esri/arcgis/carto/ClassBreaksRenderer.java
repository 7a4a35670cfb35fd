/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.esri.arcgis.display.ISymbol;
import com.esri.arcgis.system.StandIn;

/** A renderer with one symbol per class break; a wrapper made from another shares its breaks. */
public class ClassBreaksRenderer implements IClassBreaksRenderer {
	private final ClassBreaksRenderer s;
	private final List<ISymbol> symbols = new ArrayList<ISymbol>();

	public ClassBreaksRenderer() {
		s = this;
	}

	public ClassBreaksRenderer(Object obj) throws IOException {
		s = StandIn.as(obj, ClassBreaksRenderer.class).s;
	}

	/**
	 * Nothing here adds breaks, so the count is always 0.
	 */
	public int getBreakCount() {
		return s.symbols.size();
	}

	public ISymbol getSymbol(int index) throws IOException {
		if (index < 0 || index >= s.symbols.size())
			throw new IOException("no class break " + index);
		return s.symbols.get(index);
	}
}
