/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geodatabase), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geodatabase;

import java.io.IOException;

public interface IFIDSet {
	void reset() throws IOException;
	void next(int[] id) throws IOException;
	void find(int id, boolean[] found) throws IOException;
	void add(int id) throws IOException;
	void delete(int id) throws IOException;
	int count() throws IOException;
	void setEmpty() throws IOException;
}
