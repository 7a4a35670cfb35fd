package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * A generic description of a right triangle.
 */
public abstract class ATriangle extends Element {

	/** The triangle base length */
	public final NumericProperty base = new NumericProperty(this, true);

	/** The triangle height */
	public final NumericProperty height = new NumericProperty(this, true);

	/**
	 * The Color in which to draw the triangle.
	 */
	public final ColorProperty color = new ColorProperty(this, true);

	/**
	 * The Color in which to draw the edges of the triangle.
	 */
	public final ColorProperty edgeColor = new ColorProperty(this, true);

	/**
	 * Flag indicating if the edge should be rendered
	 * Set to false by default
	 */
	public final BooleanProperty edgeOn = new BooleanProperty(this, true);

	/**
	 * Flag indicating if the interior area should be rendered.
	 * Set to true by default
	 */
	public final BooleanProperty fillOn = new BooleanProperty(this, true);

	/** The origin coordinate for the element */
	public final IntegerProperty origin = new IntegerProperty(this, true);

	/**
	 * Origin codes for computeCenter; any other value is treated as ORIGIN_CENTER.
	 */
	public static final int ORIGIN_CENTER = 0;
	public static final int ORIGIN_CENTER_LEFT = 1;
	public static final int ORIGIN_CENTER_RIGHT = 2;
	public static final int ORIGIN_CENTER_BOTTOM = 3;
	public static final int ORIGIN_CENTER_TOP = 4;

	public ATriangle(ATransform transform)
	{
		super(transform);

		// Defaults: filled, no edge, base 0.5 and height 1.0 centered on the origin.
		edgeOn.setValue(false);
		fillOn.setValue(true);

		height.setValue(1.0);
		base.setValue(0.5);
		origin.setValue(ORIGIN_CENTER);
	}

	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
	{
		int index = bBoxAction.getValueIndex();
		// pt1 and pt2 are scratch vectors owned by the action and are overwritten here.
		Vec3d size = bBoxAction.pt1;
		Vec3d center = bBoxAction.pt2;
		double hgt = height.getValue(index);
		double bse = base.getValue(index);
		// The box is the full base and height about the center that computeCenter derives from
		// the origin setting.
		size.set(bse, hgt, 0);
		computeCenter(bse, hgt, origin.getValue(index), center);

		BoundingBox box = bBoxAction.getElementBoundingBox();
		box.union(center, size);
	}

	/**
	 * Returns the offset from the origin point to the triangle center. For base 0.5 and
	 * ORIGIN_CENTER_LEFT the center is (0.25, 0, 0); for height 1.0 and ORIGIN_CENTER_TOP it is
	 * (0, -0.5, 0).
	 */
	protected static void computeCenter(double base, double height, int origin, Vec3d center) {
		double halfHeight = height / 2;
		double halfBase = base / 2;
		switch (origin) {
			case ORIGIN_CENTER_LEFT:
				center.set(halfBase, 0, 0);
				break;
			case ORIGIN_CENTER_RIGHT:
				center.set(-halfBase, 0, 0);
				break;
			case ORIGIN_CENTER_BOTTOM:
				center.set(0, halfHeight, 0);
				break;
			case ORIGIN_CENTER_TOP:
				center.set(0, -halfHeight, 0);
				break;
			default :
				center.set(0, 0, 0);
		}
	}

}
