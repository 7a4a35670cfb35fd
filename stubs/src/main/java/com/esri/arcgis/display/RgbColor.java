/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import com.esri.arcgis.system.StandIn;

/** A red, green, blue color; a wrapper made from another RgbColor shares that one's values. */
public class RgbColor implements IRgbColor {
	private final RgbColor s;
	private int red;
	private int green;
	private int blue;

	public RgbColor() {
		s = this;
	}

	public RgbColor(Object obj) throws IOException {
		s = StandIn.as(obj, RgbColor.class).s;
	}

	public static String getClsid() {
		return RgbColor.class.getName();
	}

	public void setRed(int red) {
		s.red = red;
	}

	public void setGreen(int green) {
		s.green = green;
	}

	public void setBlue(int blue) {
		s.blue = blue;
	}

	/** The color packed with red in the low byte, then green, then blue. */
	public int getRGB() {
		return (s.red & 0xff) | (s.green & 0xff) << 8 | (s.blue & 0xff) << 16;
	}
}
