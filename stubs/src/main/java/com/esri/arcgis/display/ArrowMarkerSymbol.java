/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;


/** An arrow marker: color, size, angle, length and width. */
public class ArrowMarkerSymbol implements IArrowMarkerSymbol {
	private IColor color;
	private double size = 8.0;
	private double angle;
	private double length;
	private double width;

	public static String getClsid() {
		return ArrowMarkerSymbol.class.getName();
	}

	public void setColor(IColor color) {
		this.color = color;
	}

	public double getSize() {
		return size;
	}

	public void setSize(double size) {
		this.size = size;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public void setLength(double length) {
		this.length = length;
	}

	public void setWidth(double width) {
		this.width = width;
	}
}
