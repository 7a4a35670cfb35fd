/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.esri.arcgis.geometry.Envelope;
import com.esri.arcgis.geometry.IEnvelope;
import com.esri.arcgis.system.StandIn;

/**
 * A layer that holds other layers. Wrapping any other kind of layer is refused with an
 * IOException.
 */
public class GroupLayer implements ILayer {
	private final GroupLayer s;
	private String name;
	private boolean visible = true;
	private final List<ILayer> layers = new ArrayList<ILayer>();

	public GroupLayer() {
		s = this;
	}

	public GroupLayer(Object obj) throws IOException {
		s = StandIn.as(obj, GroupLayer.class).s;
	}

	public int getCount() {
		return s.layers.size();
	}

	public ILayer getLayer(int index) throws IOException {
		if (index < 0 || index >= s.layers.size())
			throw new IOException("no layer " + index);
		return s.layers.get(index);
	}

	public String getName() {
		return s.name;
	}

	public boolean isVisible() {
		return s.visible;
	}

	/** The envelope that holds the areas of all its layers. */
	public IEnvelope getAreaOfInterest() throws IOException {
		Envelope env = null;
		for (int i = 0; i < s.layers.size(); i++) {
			IEnvelope e = s.layers.get(i).getAreaOfInterest();
			if (env == null) {
				env = new Envelope();
				env.setSpatialReferenceByRef(e.getSpatialReference());
				env.setXMin(e.getXMin());
				env.setXMax(e.getXMax());
				env.setYMin(e.getYMin());
				env.setYMax(e.getYMax());
			} else {
				env.setXMin(Math.min(env.getXMin(), e.getXMin()));
				env.setXMax(Math.max(env.getXMax(), e.getXMax()));
				env.setYMin(Math.min(env.getYMin(), e.getYMin()));
				env.setYMax(Math.max(env.getYMax(), e.getYMax()));
			}
		}
		return env;
	}
}
