/*
 * Holds a cylinder's per-value properties and their defaults, and adds its extent to a
 * bounding-box action. The box is 2r wide and deep and as tall as the height, and computeCenter
 * moves its center according to which point of the cylinder is chosen as the origin. The x and z
 * point tables and lastPrecision are static, so all cylinders share them, and calculatePoints
 * replaces the tables on each call.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * This is a cylinder.
 */
abstract public class ACylinder extends Element {
	/** radius of the cylinder */
	public final NumericProperty radius = new NumericProperty(this, true);
	/** height of the cylinder */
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
	/** side edges visible */
	public final BooleanProperty sideEdgesVisible = new BooleanProperty(this,
			true);
	/** top visible */
	public final BooleanProperty topVisible = new BooleanProperty(this, true);
	/** bottom visible */
	public final BooleanProperty bottomVisible = new BooleanProperty(this, true);
	/** number of discrete points used to draw the clyinder */
	public final IntegerProperty precision = new IntegerProperty(this, true);
	/** which point on the cylinder is to be drawn at the origin */
	public final IntegerProperty origin = new IntegerProperty(this, true);

	public static final int ORIGIN_CENTER = 0;
	public static final int ORIGIN_CENTER_LEFT = 1;
	public static final int ORIGIN_CENTER_RIGHT = 2;
	public static final int ORIGIN_CENTER_BOTTOM = 3;
	public static final int ORIGIN_CENTER_TOP = 4;

	protected static double[] x = null, z = null;

	/**
	 * Construct a cylinder according to the arguments specified.
	 */
	protected ACylinder(ATransform transform) {
		super(transform);
		radius.setValue(1.0);
		height.setValue(2.0);
		precision.setValue(16);
		sideVisible.setValue(true);
		sideEdgesVisible.setValue(false);
		topVisible.setValue(true);
		bottomVisible.setValue(true);
		origin.setValue(0);
		edgeOn.setValue(false);
		fillOn.setValue(true);
	}

	/**
	 * Reads radius, height and origin at the action's current value index and fills the action's
	 * scratch vectors pt1 (size) and pt2 (center) before the union.
	 */
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
		int index = bBoxAction.getValueIndex();
		Vec3d size = bBoxAction.pt1;
		Vec3d center = bBoxAction.pt2;
		double rad = radius.getValue(index);
		double hgt = height.getValue(index);


		// The defaults, radius 1.0 and height 2.0, give a size of (2, 2, 2).
		size.set(rad * 2.0, hgt, rad * 2.0);
		computeCenter(rad, hgt, origin.getValue(index), center);

		BoundingBox box = bBoxAction.getElementBoundingBox();
		box.union(center, size);
	}

	/**
	 * Offsets the center from the origin point. For ORIGIN_CENTER_BOTTOM with height 2.0 the
	 * center is (0, 1, 0). For ORIGIN_CENTER_LEFT with radius 1.0 it is (1, 0, 0). Any origin
	 * value outside 1 to 4 leaves the center at (0, 0, 0).
	 */
	public static void computeCenter(double radius, double height, int origin,
			Vec3d center) {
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
	 * Samples precision + 1 angles from 0 to 2π, so the last point repeats the first and closes
	 * the ring. With precision 4, x is about 1, 0, -1, 0, 1 and z is about 0, -1, 0, 1, 0.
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
	 * Starts at -1 before any points have been calculated.
	 */
	protected static int lastPrecision = -1;

}
