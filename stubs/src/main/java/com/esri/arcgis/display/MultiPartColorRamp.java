/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.display), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.display;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A ramp made of other ramps one after the other; its colors are theirs in order. */
public class MultiPartColorRamp implements IMultiPartColorRamp {
	private final List<IColorRamp> ramps = new ArrayList<IColorRamp>();
	private int size;
	private List<IColor> colors = new ArrayList<IColor>();

	public static String getClsid() {
		return MultiPartColorRamp.class.getName();
	}

	public void addRamp(IColorRamp ramp) {
		ramps.add(ramp);
	}

	public void setSize(int size) {
		this.size = size;
	}

	/** ok[0] is false when a part ramp cannot be made. */
	public void createRamp(boolean[] ok) throws IOException {
		ok[0] = false;
		// Size only refuses negatives here; the vendor's ramp divides it among the parts.
		if (size < 0)
			return;
		List<IColor> list = new ArrayList<IColor>();
		for (int i = 0; i < ramps.size(); i++) {
			IColorRamp ramp = ramps.get(i);
			boolean[] partOk = {false};
			ramp.createRamp(partOk);
			if (!partOk[0])
				return;
			IEnumColors e = ramp.getColors();
			e.reset();
			for (IColor c = e.next(); c != null; c = e.next())
				list.add(c);
		}
		colors = list;
		ok[0] = true;
	}

	public IEnumColors getColors() {
		return new ColorList(colors);
	}
}
