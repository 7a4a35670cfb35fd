package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;

/**
 * Legend of an overlay chart's response variables or subgroups. Each entry is drawn in its mapped
 * color, in one of two ways:
 * <ul>
 * <li>as a marker entry: the entry's marker shape (when marks[n] is set) and a line across the cell
 * (when joins[n] is set), n being the entry's mapped number; the entry numbered segIndex is the
 * segmented-bar response and gets a filled box instead;</li>
 * <li>as a box entry: a filled square, as for subgroups of a segmented bar.</li>
 * </ul>
 */
class DiscreteColorLegend2 extends DiscreteColorLegend {

	/** Draw the entries as markers and lines. */
	protected boolean markerEntries;

	/** Draw the entries as filled boxes. */
	protected boolean boxEntries;

	/** Mapped number of the entry drawn as a box among marker entries; -1 for none. */
	protected int segIndex = -1;

	/** Per entry number: draw a joining line. */
	protected boolean[] joins;

	/** Per entry number: draw the marker. */
	protected boolean[] marks;

	/** Marker entries, one of them possibly a box (see segIndex). */
	public DiscreteColorLegend2(DiscreteColorMapper aMapper) {
		// Marker entries only, with no box entries.
		this(aMapper, true, false);
	}

	public DiscreteColorLegend2(DiscreteColorMapper aMapper, boolean markers, boolean boxes) {
		super(aMapper);
		markerEntries = markers;
		boxEntries = boxes;
	}

	/**
	 * A null array or an entry number outside it falls back to otherwise. Joins default to off and
	 * marks default to on.
	 */
	private static boolean flag(boolean[] flags, int n, boolean otherwise) {
		return (flags != null && n >= 0 && n < flags.length) ? flags[n] : otherwise;
	}

	protected void addGeometry(Channel ch) {
		// Also bounded by values.length, so intervals larger than the value list cannot index past
		// it.
		for (int i = 0; i < intervals && i < values.length; i++) {
			int mappedValue = (int) mapper.getMappedValue(values[i]);
			if (mappedValue < start || mappedValue >= end)
				continue;
			Vec3f c = new Vec3f(incrementVector);
			Vec3f step = new Vec3f(stepVector.x, -stepVector.y, stepVector.z);
			c.scale((mappedValue - start) % maxNumColumns);
			step.scale((mappedValue - start) / maxNumColumns);
			c.add(step);
			Color color = colorMapper.getMappedRGBColor(values[i]);
			// Box entries take precedence. segIndex is only checked for marker entries, and -1
			// matches no entry.
			if (boxEntries || (markerEntries && mappedValue == segIndex)) {
				addSwatch(ch, c, color);
				continue;
			}
			ch.glColor(color);
			if (flag(joins, mappedValue, false)) {
				ch.glBegin(1);
				// A horizontal line across the cell at half its height.
				ch.glVertex(c.x, c.y + valueHeight / 2, c.z);
				ch.glVertex(c.x + valueHeight, c.y + valueHeight / 2, c.z);
				ch.glEnd();
			}
			if (flag(marks, mappedValue, true))
				addMarker(ch, c, values[i], mappedValue);
		}
	}

	/** The entry's marker shape, centred in its cell. */
	protected void addMarker(Channel ch, Vec3f c, String value, int mappedValue) {
		// Without a marker mapper, shapes cycle 1 to 8 by entry number; entry 9 gets 9 % 8 + 1 =
		// 2. A shape with no case below draws nothing.
		int shape = (colorMapper instanceof DiscreteColorMarkerMapper)
			? ((DiscreteColorMarkerMapper) colorMapper).getMappedShape(value)
			: (mappedValue % 8) + 1;
		// The marker spans 0.7 of the cell, leaving a margin. Radius-based shapes take half of
		// that.
		double sz = 0.7 * valueHeight;
		double xo = c.x + valueHeight / 2.0, yo = c.y + valueHeight / 2.0, zo = c.z;
		switch (shape) {
		case MarkerType.SPHERE: ExtendedShapes.addSphere(ch, xo, yo, zo, sz / 2.0); break;
		case MarkerType.BOX: ExtendedShapes.addBox(ch, xo, yo, zo, sz, sz, sz); break;
		case MarkerType.CROSS: ExtendedShapes.addCross(ch, xo, yo, zo, sz, sz); break;
		case MarkerType.PYRAMID: ExtendedShapes.addPyramid(ch, xo, yo, zo, sz, sz); break;
		case MarkerType.STAR: ExtendedShapes.addStar(ch, xo, yo, zo, sz / 2.0, sz / 2.0); break;
		case MarkerType.CONE: ExtendedShapes.addVCone(ch, xo, yo, zo, sz / 2.0, sz); break;
		case MarkerType.CYLINDER: ExtendedShapes.addVCylinder(ch, xo, yo, zo, sz / 2.0, sz); break;
		case MarkerType.DIAMOND: ExtendedShapes.addDiamond(ch, xo, yo, zo, sz, sz); break;
		case MarkerType.CIRCLE: ExtendedShapes.addCircle(ch, xo, yo, zo, sz / 2.0); break;
		case MarkerType.TRIANGLE: ExtendedShapes.addTriangle(ch, true, xo, yo, zo, sz, sz); break;
		default: break; // no marker
		}
	}
}
