package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * Base for cone elements; the defaults are radius 1, height 2, 16 points and origin at the centre.
 */
public abstract class ACone extends Element {
	/** bottom radius */
	public final NumericProperty bottomRadius = new NumericProperty(this, true);
	/** height */
	public final NumericProperty height = new NumericProperty(this, true);
	/** color */
	public final ColorProperty color = new ColorProperty(this, true);
	/** edge color */
	public final ColorProperty edgeColor = new ColorProperty(this, true);
	/** edge visible */
	public final BooleanProperty edgeOn = new BooleanProperty(this, true);
	/** fill on */
	public final BooleanProperty fillOn = new BooleanProperty(this, true);
	/** side visible */
	public final BooleanProperty sideVisible = new BooleanProperty(this, true);
	/** bottom visible */
	public final BooleanProperty bottomVisible = new BooleanProperty(this, true);
	/** number of discrete points used to draw the cone */
	public final IntegerProperty precision = new IntegerProperty(this, true);
	/** which point on the cone is to be drawn at the origin */
	public final IntegerProperty origin = new IntegerProperty(this, true);

	public static final int ORIGIN_CENTER = 0;
	public static final int ORIGIN_CENTER_LEFT = 1;
	public static final int ORIGIN_CENTER_RIGHT = 2;
	public static final int ORIGIN_CENTER_BOTTOM = 3;
	public static final int ORIGIN_CENTER_TOP = 4;

	protected static double[] x = null, z = null;

	protected ACone(ATransform transform) {
		super(transform);
		fillOn.setValue(true);
		edgeOn.setValue(false);
		precision.setValue(16);
		bottomRadius.setValue(1.0);
		height.setValue(2.0);
		sideVisible.setValue(true);
		bottomVisible.setValue(true);
		origin.setValue(0);
	}

	/**
	 * Computes the center of the cone.
	 */
	protected static void computeCenter(double radius, double height,
			int origin, Vec3d center) {
		double thgt = height / 2.0;
		double bhgt = -1.0 * thgt;

		switch (origin) {
		case ORIGIN_CENTER_LEFT:
			center.set(radius, 0.0, 0.0);
			break;
		case ORIGIN_CENTER_RIGHT:
			center.set(-radius, 0.0, 0.0);
			break;
		case ORIGIN_CENTER_BOTTOM:
			center.set(0.0, thgt, 0.0);
			break;
		case ORIGIN_CENTER_TOP:
			center.set(0.0, bhgt, 0.0);
			break;

		default:
			center.set(0.0, 0.0, 0.0);
			break;
		}
	}

	/**
	 * Fills a unit circle with precision + 1 points, where the last point repeats the first (angle
	 * 2π) so the outline closes. With 4 points, x is 1,0,-1,0,1. The z values are negated sines.
	 * The arrays are static and shared by every cone, and a precision of 0 divides 0 by 0, which
	 * gives NaN.
	 */
	protected static void calculatePoints(int precision) {
		x = new double[precision + 1];
		z = new double[precision + 1];

		double angle = 0.0;

		for (int i = 0; i <= precision; i++) {
			angle = i / (double) precision * 2.0 * Math.PI;
			x[i] = Math.cos(angle);
			z[i] = -Math.sin(angle);
		}
	}

	/**
	 * Static precision of the last point set, starting at -1 so the first use never matches.
	 */
	protected static int lastPrecision = -1;

	/**
	 * This method adds the bounds of this element to the element bounding box.
	 * 
	 * @param bBoxAction
	 *            the compute bounding box action that collects the bounds.
	 */
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
		int index = bBoxAction.getValueIndex();
		Vec3d size = bBoxAction.pt1;
		Vec3d center = bBoxAction.pt2;
		double radius = bottomRadius.getValue(index);
		double hgt = height.getValue(index);

		// The cone's base is a circle in the x-z plane, so both x and z are the diameter, and y is
		// the height.
		size.x = size.z = radius * 2.0;
		size.y = hgt;

		computeCenter(radius, hgt, origin.getValue(index), center);
		BoundingBox box = bBoxAction.getElementBoundingBox();
		box.union(center, size);
	}

}
