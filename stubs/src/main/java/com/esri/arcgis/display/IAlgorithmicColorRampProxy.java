/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IAlgorithmicColorRamp}, or a proxy around one; other objects are refused. */
public class IAlgorithmicColorRampProxy implements IAlgorithmicColorRamp, ProxyTarget {
	private final IAlgorithmicColorRamp target;

	public IAlgorithmicColorRampProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IAlgorithmicColorRamp.class);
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

	public void setAlgorithm(int algorithm) throws IOException {
		target.setAlgorithm(algorithm);
	}

	public void setFromColor(IColor color) throws IOException {
		target.setFromColor(color);
	}

	public void setToColor(IColor color) throws IOException {
		target.setToColor(color);
	}
}
