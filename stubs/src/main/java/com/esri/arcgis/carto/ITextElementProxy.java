/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link ITextElement}, or a proxy around one; other objects are refused. */
public class ITextElementProxy implements ITextElement, ProxyTarget {
	private final ITextElement target;

	public ITextElementProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, ITextElement.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setGeometry(IGeometry geometry) throws IOException {
		target.setGeometry(geometry);
	}

	public void setText(String text) throws IOException {
		target.setText(text);
	}
}
