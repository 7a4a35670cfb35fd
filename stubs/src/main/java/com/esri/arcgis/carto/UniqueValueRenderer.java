/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import com.esri.arcgis.display.ISymbol;

/** A renderer that draws features with the symbol given for their field value. */
public class UniqueValueRenderer implements IUniqueValueRenderer {
	private String[] fields = new String[0];
	private final Map<String, ISymbol> symbols = new LinkedHashMap<String, ISymbol>();
	private final Map<String, String> headings = new LinkedHashMap<String, String>();

	public static String getClsid() {
		return UniqueValueRenderer.class.getName();
	}

	public void setFieldCount(int count) {
		String[] f = new String[count];
		System.arraycopy(fields, 0, f, 0, Math.min(count, fields.length));
		fields = f;
	}

	public void setField(int index, String field) throws IOException {
		if (index < 0 || index >= fields.length)
			throw new IOException("no field " + index + " of " + fields.length);
		fields[index] = field;
	}

	public void addValue(String value, String heading, ISymbol symbol) {
		symbols.put(value, symbol);
		headings.put(value, heading);
	}
}
