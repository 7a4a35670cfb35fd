/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;

public interface IRgbColor extends IColor {
	void setRed(int red) throws IOException;
	void setGreen(int green) throws IOException;
	void setBlue(int blue) throws IOException;
}
