/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;


/** The size in pixels and the resolution of a map image. */
public class ImageDisplay implements IImageDisplay {
	private int width;
	private int height;
	private double deviceResolution;

	public static String getClsid() {
		return ImageDisplay.class.getName();
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setDeviceResolution(double dpi) {
		this.deviceResolution = dpi;
	}
}
