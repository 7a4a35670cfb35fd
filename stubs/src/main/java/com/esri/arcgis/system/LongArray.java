/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.system), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.system;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A list of integers. */
public class LongArray implements ILongArray {
	private final List<Integer> values = new ArrayList<Integer>();

	public static String getClsid() {
		return LongArray.class.getName();
	}

	public void add(int value) {
		values.add(value);
	}

	public void insert(int index, int value) throws IOException {
		if (index < 0 || index > values.size())
			throw new IOException("index " + index + " outside 0.." + values.size());
		values.add(index, value);
	}
}
