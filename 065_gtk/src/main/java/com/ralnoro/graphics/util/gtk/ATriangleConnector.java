package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;

public abstract class ATriangleConnector extends Element {

	public final BooleanProperty edgeOn = new BooleanProperty(this, true);
	public final BooleanProperty fillOn = new BooleanProperty(this, true);

	public final ColorProperty edgeColor = new ColorProperty(this, false);
	public final ColorProperty color = new ColorProperty(this, false);

	public final NumericProperty pointX = new NumericProperty(this, false);
	public final NumericProperty pointY = new NumericProperty(this, false);
	public final NumericProperty pointZ = new NumericProperty(this, false);

	/**
	 * The count of major ticks to connect; 0 when minor ticks are used.
	 */
	protected int width = 0; // For connecting major ticks

	public ATriangleConnector(ATransform transform) {
		super(transform);
		
		// Default fill is red, with edges off.
		color.setValue(Color.red);
		edgeOn.setValue(false);
		fillOn.setValue(true);
	}

	/**
	 *   Sets the number of major tick marks.
	 *   @param width the number of major tick marks
	 *   Can be 0 if minor tick marks are being used.
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	/**
	 *   Sets the number of major tick marks.
	 *   @param count the number of major tick marks
	 *   Can be 0 if minor tick marks are being used.
	 */
	public void setMajorGridCount(int count) {
		setWidth(count);
	}

	public int getMajorGridCount() {
		return getWidth();
	}

	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
		int index = bBoxAction.getValueIndex();
		Vec3d point = bBoxAction.pt1;
		// A missing coordinate for this index leaves the box unchanged; the point may be partly
		// overwritten.
		try {
			point.x = pointX.getValue(index);
			point.y = pointY.getValue(index);
			point.z = pointZ.getValue(index);
			BoundingBox box = bBoxAction.getElementBoundingBox();
			// Only a single point is added, so the triangle extent comes from the points of all
			// indexes together.
			box.union(point);
		}
		catch (MissingValueException mve) {
		}
	}

}
