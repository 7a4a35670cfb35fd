/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.esri.arcgis.system.StandIn;

/**
 * A ramp of colors running from one color to another. createRamp spreads the colors evenly
 * between the two, channel by channel.
 */
public class AlgorithmicColorRamp implements IAlgorithmicColorRamp {
	private final AlgorithmicColorRamp s;
	private int algorithm;
	private IColor fromColor;
	private IColor toColor;
	private int size;
	private List<IColor> colors = new ArrayList<IColor>();

	public AlgorithmicColorRamp() {
		s = this;
	}

	public AlgorithmicColorRamp(Object obj) throws IOException {
		s = StandIn.as(obj, AlgorithmicColorRamp.class).s;
	}

	public static String getClsid() {
		return AlgorithmicColorRamp.class.getName();
	}

	public void setAlgorithm(int algorithm) {
		s.algorithm = algorithm;
	}

	public void setFromColor(IColor color) {
		s.fromColor = color;
	}

	public void setToColor(IColor color) {
		s.toColor = color;
	}

	public void setSize(int size) {
		s.size = size;
	}

	/** ok[0] tells whether the ramp was made: it needs both end colors and a size of zero or more. */
	public void createRamp(boolean[] ok) throws IOException {
		ok[0] = false;
		if (s.fromColor == null || s.toColor == null || s.size < 0)
			return;
		int from = s.fromColor.getRGB();
		int to = s.toColor.getRGB();
		List<IColor> list = new ArrayList<IColor>();
		for (int i = 0; i < s.size; i++) {
			double t = s.size == 1 ? 0 : (double) i / (s.size - 1);
			RgbColor c = new RgbColor();
			// Ignores the algorithm, mixing RGB channels linearly, unlike the vendor's ramp, which
			// blends in the color space it names.
			c.setRed(mix(from, to, 0, t));
			c.setGreen(mix(from, to, 8, t));
			c.setBlue(mix(from, to, 16, t));
			list.add(c);
		}
		s.colors = list;
		ok[0] = true;
	}

	private static int mix(int from, int to, int shift, double t) {
		int a = (from >> shift) & 0xff;
		int b = (to >> shift) & 0xff;
		return (int) Math.round(a + (b - a) * t);
	}

	public IEnumColors getColors() {
		return new ColorList(s.colors);
	}
}
