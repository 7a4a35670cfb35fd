/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;

public interface IMarkerSymbol extends ISymbol {
	void setColor(IColor color) throws IOException;
	double getSize() throws IOException;
	void setSize(double size) throws IOException;
	void setAngle(double angle) throws IOException;
}
