/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;

import java.io.IOException;
import java.util.List;
import com.esri.arcgis.system.StandIn;

/** The stand-in's own helper (not a vendor type) for its geometry classes. */
final class Geometries {
	private Geometries() {
	}

	/** Adds item before the index "before", after the index "after", or at the end when both are null. */
	static <T> void insert(List<T> list, T item, Object before, Object after) throws IOException {
		int at = list.size();
		if (before != null)
			at = ((Number) before).intValue();
		else if (after != null)
			at = ((Number) after).intValue() + 1;
		if (at < 0 || at > list.size())
			throw new IOException("index " + at + " outside 0.." + list.size());
		list.add(at, item);
	}

	/** The spatial reference a geometry takes on project: projecting between two references needs the engine. */
	static ISpatialReference project(ISpatialReference current, ISpatialReference target) throws IOException {
		// Two different non-null references throw here, while the vendor's engine would reproject
		// the coordinates; otherwise only the reference is taken.
		if (current != null && target != null && current != target)
			throw StandIn.engineUnavailable("Projecting between spatial references");
		return target != null ? target : current;
	}

	/** The envelope that holds all the points. */
	static IEnvelope envelopeOf(List<IPoint> points, ISpatialReference ref) throws IOException {
		Envelope env = new Envelope();
		env.setSpatialReferenceByRef(ref);
		for (int i = 0; i < points.size(); i++) {
			IPoint p = points.get(i);
			env.union(p.getX(), p.getY(), p.getX(), p.getY());
		}
		return env;
	}

	/** The envelope that holds all the geometries. */
	static IEnvelope envelopeOfParts(List<IGeometry> parts, ISpatialReference ref) throws IOException {
		Envelope env = new Envelope();
		env.setSpatialReferenceByRef(ref);
		for (int i = 0; i < parts.size(); i++) {
			IEnvelope e = parts.get(i).getEnvelope();
			if (!(e instanceof Envelope) || !((Envelope) e).isEmpty())
				env.union(e.getXMin(), e.getYMin(), e.getXMax(), e.getYMax());
		}
		return env;
	}
}
