/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.system), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.system;

import java.io.IOException;

public interface ILongArray {
	void add(int value) throws IOException;
	void insert(int index, int value) throws IOException;
}
