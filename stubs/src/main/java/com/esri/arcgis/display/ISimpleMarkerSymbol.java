/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;

public interface ISimpleMarkerSymbol extends IMarkerSymbol {
	void setStyle(int style) throws IOException;
	void setOutline(boolean outline) throws IOException;
	void setOutlineColor(IColor color) throws IOException;
	void setOutlineSize(double size) throws IOException;
}
