/*
 * Carries the state of a bounding-box pass: scratch vectors and a 16-entry matrix for elements to
 * reuse, an element box, a network box and an optional 2D projected rectangle. apply sets the
 * value index to 0 before the element computes its bounds, and subclasses define unionProjection.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.geom.Rectangle2D;

public abstract class AComputeBoundingBoxAction extends Action {
	private BoundingBox elementBox, networkBox;

	/**
	 * Shapes write their size into pt1 and their center into pt2 just before a union, so the
	 * contents only hold between calls.
	 */
	public Vec3d pt1, pt2;
	public double[] matrix;
	/**
	 * Null until the first non-null rectangle arrives, so null means nothing has been projected.
	 */
	private Rectangle2D projectedBounds = null;

	protected AComputeBoundingBoxAction(AResetAction ra, Object graphicsContext) {
		super(graphicsContext, ra);
		pt1 = new Vec3d();
		pt2 = new Vec3d();
		matrix = new double[16];

		elementBox = new BoundingBox();
		networkBox = new BoundingBox();
	}

	/**
	 * Compute the bounding box of the element, starting at value index 0.
	 * @param element
	 *            the element
	 */
	public void apply(Element element) {
		setValueIndex(0);
		element.computeBoundingBox(this);
	}

	public BoundingBox getElementBoundingBox() {
		return elementBox;
	}

	public void setElementBoundingBox(BoundingBox bbox) {
		this.elementBox = bbox;
	}

	public BoundingBox getNetworkBoundingBox() {
		return networkBox;
	}

	public void setNetworkBoundingBox(BoundingBox bbox) {
		this.networkBox = bbox;
	}

	abstract public void unionProjection(BoundingBox bb) ;
	
	public Rectangle2D getProjectedBounds() {
		return projectedBounds;
	}

	public void clearProjection() {
		projectedBounds = null;
	}

	public void unionRectangle(Rectangle2D r)
	{
		// A null rectangle is skipped. The first one is copied into a new rectangle, so later
		// unions never change the caller's object.
		if (r != null) {
			if (projectedBounds == null) {
				projectedBounds = new Rectangle2D.Double();
				projectedBounds.setFrame(r);
			}
			else {
				Rectangle2D.union(r, projectedBounds, projectedBounds);
			}
		}
	}

}
