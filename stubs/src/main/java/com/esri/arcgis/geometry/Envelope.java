/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;

/** A rectangle of map coordinates, xmin to xmax and ymin to ymax. */
public class Envelope implements IEnvelope {
	private double xMin;
	private double xMax;
	private double yMin;
	private double yMax;
	private boolean empty = true;
	private ISpatialReference spatialReference;

	public static String getClsid() {
		return Envelope.class.getName();
	}

	boolean isEmpty() {
		return empty;
	}

	/** Grows the envelope to hold the rectangle given; an empty envelope becomes that rectangle. */
	void union(double x1, double y1, double x2, double y2) {
		if (empty) {
			xMin = x1; yMin = y1; xMax = x2; yMax = y2;
			empty = false;
			return;
		}
		xMin = Math.min(xMin, x1);
		yMin = Math.min(yMin, y1);
		xMax = Math.max(xMax, x2);
		yMax = Math.max(yMax, y2);
	}

	public double getXMin() {
		return xMin;
	}

	public double getXMax() {
		return xMax;
	}

	public double getYMin() {
		return yMin;
	}

	public double getYMax() {
		return yMax;
	}

	public void setXMin(double v) {
		xMin = v;
		empty = false;
	}

	public void setXMax(double v) {
		xMax = v;
		empty = false;
	}

	public void setYMin(double v) {
		yMin = v;
		empty = false;
	}

	public void setYMax(double v) {
		yMax = v;
		empty = false;
	}

	public double getWidth() {
		return xMax - xMin;
	}

	public double getHeight() {
		return yMax - yMin;
	}

	public void setUpperLeft(IPoint p) throws IOException {
		setXMin(p.getX());
		setYMax(p.getY());
	}

	public void setLowerRight(IPoint p) throws IOException {
		setXMax(p.getX());
		setYMin(p.getY());
	}

	/** Moves the envelope, keeping its width and height, so that its center is p. */
	public void centerAt(IPoint p) throws IOException {
		if (p == null)
			throw new IOException("centerAt needs a point");
		offset(p.getX() - (xMin + xMax) / 2, p.getY() - (yMin + yMax) / 2);
	}

	/** Scales the width and height by dx and dy about the center, or widens each side by dx and dy. */
	public void expand(double dx, double dy, boolean asRatio) {
		double halfW = asRatio ? getWidth() * dx / 2 : getWidth() / 2 + dx;
		double halfH = asRatio ? getHeight() * dy / 2 : getHeight() / 2 + dy;
		double cx = (xMin + xMax) / 2;
		double cy = (yMin + yMax) / 2;
		xMin = cx - halfW;
		xMax = cx + halfW;
		yMin = cy - halfH;
		yMax = cy + halfH;
	}

	public void offset(double dx, double dy) {
		xMin += dx;
		xMax += dx;
		yMin += dy;
		yMax += dy;
	}

	public void setSpatialReferenceByRef(ISpatialReference spatialReference) {
		this.spatialReference = spatialReference;
	}

	public ISpatialReference getSpatialReference() {
		return spatialReference;
	}

	public IEnvelope getEnvelope() {
		Envelope env = new Envelope();
		env.xMin = xMin; env.xMax = xMax; env.yMin = yMin; env.yMax = yMax;
		env.empty = empty;
		env.spatialReference = spatialReference;
		return env;
	}

	public void project(ISpatialReference newReferenceSystem) throws IOException {
		this.spatialReference = Geometries.project(this.spatialReference, newReferenceSystem);
	}
}
