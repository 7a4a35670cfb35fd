/*
 * Builds polygon vertex lists for flowchart shapes, each scaled to fit a bounding rectangle. Every
 * method is a stateless static factory that returns a new Vector of Points, ordered around the
 * outline so it can be joined into a polygon. Halves and quarters use integer division, so odd
 * sizes round toward bbox.x and bbox.y.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

class PFDFlowChartShapes {
	public static Vector createDiamond(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// The diamond starts at the left middle and goes clockwise, touching the midpoint of each
		// side.
		v.addElement(new Point(bbox.x, bbox.y + bbox.height / 2));
		v.addElement(new Point(bbox.x + bbox.width / 2, bbox.y));
		v.addElement(new Point(bbox.x + bbox.width, bbox.y + bbox.height / 2));
		v.addElement(
			new Point(bbox.x + bbox.width / 2, bbox.y + bbox.height));
		return v;
	}

	public static Vector createRightTriangle(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// This triangle spans only the upper half: its apex is at the top centre and its base lies
		// along the horizontal midline.
		v.addElement(new Point(bbox.x, bbox.y + bbox.height / 2));
		v.addElement(new Point(bbox.x + bbox.width / 2, bbox.y));
		v.addElement(
			new Point(bbox.x + bbox.width, bbox.y + bbox.height / 2));
		return v;
	}

	public static Vector createLeftTriangle(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// The apex is at the left middle and the right edge is the full height.
		v.addElement(new Point(bbox.x, bbox.y + bbox.height / 2));
		v.addElement(new Point(bbox.x + bbox.width, bbox.y));
		v.addElement(new Point(bbox.x + bbox.width, bbox.y + bbox.height));
		return v;
	}

	public static Vector createTopTriangle(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// The apex is at the top centre and the base is the bottom edge.
		v.addElement(new Point(bbox.x + bbox.width / 2, bbox.y));
		v.addElement(
			new Point(bbox.x + bbox.width, bbox.y + bbox.height));
		v.addElement(new Point(bbox.x, bbox.y + bbox.height));
		return v;
	}

	public static Vector createBottomTriangle(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// The top edge is the base and the apex is at the bottom centre.
		v.addElement(new Point(bbox.x, bbox.y));
		v.addElement(new Point(bbox.x + bbox.width, bbox.y));
		v.addElement(new Point(bbox.x + bbox.width / 2, bbox.y + bbox.height));
		return v;
	}

	public static Vector createParallelogram(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// The shape leans right. For width 100, the top runs from 25 to 100 and the bottom from 0
		// to 75.
		v.addElement(new Point(bbox.x, bbox.y + bbox.height));
		v.addElement(new Point(bbox.x + bbox.width / 4, bbox.y));
		v.addElement(new Point(bbox.x + bbox.width, bbox.y));
		v.addElement(
			new Point(bbox.x + 3 * bbox.width / 4, bbox.y + bbox.height));
		return v;
	}

	/**
	 * The top edge spans from a quarter to three quarters of the width; the bottom edge spans the full width.
	 */
	public static Vector createTrapezoid(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		v.addElement(new Point(bbox.x, bbox.y + bbox.height));
		v.addElement(new Point(bbox.x + bbox.width / 4, bbox.y));
		v.addElement(new Point(bbox.x + 3 * bbox.width / 4, bbox.y));
		v.addElement(
			new Point(bbox.x + bbox.width, bbox.y + bbox.height));
		return v;
	}

	public static Vector createHexagon(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// The left and right points sit at mid-height, and the top and bottom edges run from a
		// quarter to three quarters of the width.
		v.addElement(new Point(bbox.x, bbox.y + bbox.height / 2));
		v.addElement(new Point(bbox.x + bbox.width / 4, bbox.y));
		v.addElement(new Point(bbox.x + 3 * bbox.width / 4, bbox.y));
		v.addElement(
			new Point(bbox.x + bbox.width, bbox.y + bbox.height / 2));
		v.addElement(
			new Point(bbox.x + 3 * bbox.width / 4, bbox.y + bbox.height));
		v.addElement(new Point(bbox.x + bbox.width / 4, bbox.y + bbox.height));
		return v;
	}

	public static Vector createRightPentagon(Rectangle bbox) {
		Vector v = new Vector(); // vertices
		// The left edge is straight and full height, and the right side narrows to a point at the
		// right middle.
		v.addElement(new Point(bbox.x, bbox.y));
		v.addElement(new Point(bbox.x + bbox.width / 2, bbox.y));
		v.addElement(
			new Point(bbox.x + bbox.width, bbox.y + bbox.height / 2));
		v.addElement(
			new Point(bbox.x + bbox.width / 2, bbox.y + bbox.height));
		v.addElement(new Point(bbox.x, bbox.y + bbox.height));
		return v;
	}
    
    public static Vector createOctagon(Rectangle bbox) {
        // ss is the shorter side divided by about 1+√2, and each corner is cut by ss times about
        // 1/√2. For a 100x100 box, ss is about 41.4 and the cut is 29, so the edges run from 29 to
        // 71.
        double ss = Math.min(bbox.width, bbox.height) / 2.414; // straight side
        Vector v = new Vector(); // vertices
        // The cut is truncated to an int, so all eight vertices stay on whole pixels and inside
        // bbox.
        v.addElement(new Point(bbox.x, bbox.y + (int) (0.707 * ss)));
        v.addElement(new Point(bbox.x + (int) (0.707 * ss), bbox.y));
        v.addElement(new Point(bbox.x + bbox.width - (int) (0.707 * ss), bbox.y));
        v.addElement(new Point(bbox.x + bbox.width, bbox.y + (int) (0.707 * ss)));
        v.addElement(new Point(bbox.x + bbox.width, bbox.y + bbox.height - (int) (0.707 * ss)));
        v.addElement(new Point(bbox.x + bbox.width - (int) (0.707 * ss), bbox.y + bbox.height));
        v.addElement(new Point(bbox.x + (int) (0.707 * ss), bbox.y + bbox.height));
        v.addElement(new Point(bbox.x, bbox.y + bbox.height- (int) (0.707 * ss)));
        return v;
    }
}
