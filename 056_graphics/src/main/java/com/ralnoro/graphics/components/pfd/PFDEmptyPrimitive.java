package com.ralnoro.graphics.components.pfd;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 *  Example of PFDPrimitive extension.
 *  Implements shape storage and additional contains()
 *  functionality for hot points detection.
 *
 *  @see #contains
 */
public class PFDEmptyPrimitive extends PFDPrimitive {

    private static final long serialVersionUID = -8461425183444681525L;
	/** shape containing all hot/active regions */
    private transient Shape shape = null;

    public PFDEmptyPrimitive() {
    }

    protected synchronized void render(Graphics2D g, PFDView v) {
    }

    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
    }

    /**
     *  Sets shape containing all desired hot regions.
     */
	public void setShape(Shape shape) {
		// Only the reference is compared, so an equal but distinct shape still replaces the old
		// one.
		if (this.shape == shape) {
			return;
		}
        
		this.shape = shape;
	}

    /**
     *  Returns current shape.
     */
	public Shape getShape() {
		return shape;
	}

    /**
     *  Test whether object contains the point (x,y)
     *  within all the desired hot/active regions.
     *
     */
	public boolean contains(int x, int y) {

		boolean contains = super.contains(x,y);
		if(shape != null) {
			// The shape uses coordinates relative to bbox, so the point is shifted by its origin;
			// when set, the shape alone decides, even for points outside bbox.
			contains = shape.contains(x - bbox.x, y - bbox.y);
		}

		return contains;
	}
}
