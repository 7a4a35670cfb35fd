/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;

public interface IEnvelope extends IGeometry {
	double getXMin() throws IOException;
	double getXMax() throws IOException;
	double getYMin() throws IOException;
	double getYMax() throws IOException;
	void setXMin(double v) throws IOException;
	void setXMax(double v) throws IOException;
	void setYMin(double v) throws IOException;
	void setYMax(double v) throws IOException;
	double getWidth() throws IOException;
	double getHeight() throws IOException;
	void setUpperLeft(IPoint p) throws IOException;
	void setLowerRight(IPoint p) throws IOException;
	void centerAt(IPoint p) throws IOException;
	void expand(double dx, double dy, boolean asRatio) throws IOException;
	void offset(double dx, double dy) throws IOException;
	void setSpatialReferenceByRef(ISpatialReference spatialReference) throws IOException;
}
