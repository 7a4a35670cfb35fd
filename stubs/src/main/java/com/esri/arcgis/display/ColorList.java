/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.util.List;

/** The stand-in's own list of colors handed back by a color ramp (not a vendor type). */
class ColorList implements IEnumColors {
	private final List<IColor> colors;
	private int next;

	ColorList(List<IColor> colors) {
		this.colors = colors;
	}

	public void reset() {
		next = 0;
	}

	/** The next color, or null after the last. */
	public IColor next() {
		return next < colors.size() ? colors.get(next++) : null;
	}
}
