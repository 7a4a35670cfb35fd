/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IRgbColor}, or a proxy around one; other objects are refused. */
public class IRgbColorProxy implements IRgbColor, ProxyTarget {
	private final IRgbColor target;

	public IRgbColorProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IRgbColor.class);
	}

	public Object getTarget() {
		return target;
	}

	public int getRGB() throws IOException {
		return target.getRGB();
	}

	public void setRed(int red) throws IOException {
		target.setRed(red);
	}

	public void setGreen(int green) throws IOException {
		target.setGreen(green);
	}

	public void setBlue(int blue) throws IOException {
		target.setBlue(blue);
	}
}
