/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The stand-in's own list of layer descriptions (not a vendor type). */
class LayerDescriptionList implements ILayerDescriptions {
	private final List<ILayerDescription> descriptions = new ArrayList<ILayerDescription>();

	public int getCount() {
		return descriptions.size();
	}

	public ILayerDescription getElement(int index) throws IOException {
		if (index < 0 || index >= descriptions.size())
			throw new IOException("no layer description " + index);
		return descriptions.get(index);
	}
}
