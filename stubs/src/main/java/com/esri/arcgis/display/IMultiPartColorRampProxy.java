/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IMultiPartColorRamp}, or a proxy around one; other objects are refused. */
public class IMultiPartColorRampProxy implements IMultiPartColorRamp, ProxyTarget {
	private final IMultiPartColorRamp target;

	public IMultiPartColorRampProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IMultiPartColorRamp.class);
	}

	public Object getTarget() {
		return target;
	}

	public void setSize(int size) throws IOException {
		target.setSize(size);
	}

	public void createRamp(boolean[] ok) throws IOException {
		target.createRamp(ok);
	}

	public IEnumColors getColors() throws IOException {
		return target.getColors();
	}

	public void addRamp(IColorRamp ramp) throws IOException {
		target.addRamp(ramp);
	}
}
