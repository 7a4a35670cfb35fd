/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;

public interface IAlgorithmicColorRamp extends IColorRamp {
	void setAlgorithm(int algorithm) throws IOException;
	void setFromColor(IColor color) throws IOException;
	void setToColor(IColor color) throws IOException;
}
