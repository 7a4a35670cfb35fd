/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;
import com.esri.arcgis.system.ProxyTarget;
import com.esri.arcgis.system.StandIn;

/** Wraps an object that implements {@link IEnvelope}, or a proxy around one; other objects are refused. */
public class IEnvelopeProxy implements IEnvelope, ProxyTarget {
	private final IEnvelope target;

	public IEnvelopeProxy(Object obj) throws IOException {
		this.target = StandIn.as(obj, IEnvelope.class);
	}

	public Object getTarget() {
		return target;
	}

	public ISpatialReference getSpatialReference() throws IOException {
		return target.getSpatialReference();
	}

	public IEnvelope getEnvelope() throws IOException {
		return target.getEnvelope();
	}

	public void project(ISpatialReference newReferenceSystem) throws IOException {
		target.project(newReferenceSystem);
	}

	public double getXMin() throws IOException {
		return target.getXMin();
	}

	public double getXMax() throws IOException {
		return target.getXMax();
	}

	public double getYMin() throws IOException {
		return target.getYMin();
	}

	public double getYMax() throws IOException {
		return target.getYMax();
	}

	public void setXMin(double v) throws IOException {
		target.setXMin(v);
	}

	public void setXMax(double v) throws IOException {
		target.setXMax(v);
	}

	public void setYMin(double v) throws IOException {
		target.setYMin(v);
	}

	public void setYMax(double v) throws IOException {
		target.setYMax(v);
	}

	public double getWidth() throws IOException {
		return target.getWidth();
	}

	public double getHeight() throws IOException {
		return target.getHeight();
	}

	public void setUpperLeft(IPoint p) throws IOException {
		target.setUpperLeft(p);
	}

	public void setLowerRight(IPoint p) throws IOException {
		target.setLowerRight(p);
	}

	public void centerAt(IPoint p) throws IOException {
		target.centerAt(p);
	}

	public void expand(double dx, double dy, boolean asRatio) throws IOException {
		target.expand(dx, dy, asRatio);
	}

	public void offset(double dx, double dy) throws IOException {
		target.offset(dx, dy);
	}

	public void setSpatialReferenceByRef(ISpatialReference spatialReference) throws IOException {
		target.setSpatialReferenceByRef(spatialReference);
	}
}
