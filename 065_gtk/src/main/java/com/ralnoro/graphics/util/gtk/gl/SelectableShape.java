package com.ralnoro.graphics.util.gtk.gl;

import java.awt.Polygon;
import java.awt.Shape;
import java.util.Vector;

/**
 * Associates a SelectResult with an AWT Shape and provides
 * support to translate.
 */
public class SelectableShape {

    private SelectResult selectResult;
    private Shape shape;


    /**
     * Constructor, associates a SelectResult with an AWT Shape.
     *
     * @param selectResult The SelectResult
     * @param shape The AWT Shape
     */
    public SelectableShape(SelectResult selectResult, Shape shape) {
        this.selectResult = selectResult;
        this.shape = shape;
    }

    /**
     * Get the SelectResult.
     */
    public SelectResult getSelectResult() {
        return selectResult;
    }

    /**
     * Get the shape.
     */
    public Shape getShape() {
        return shape;
    }

    /**
     * Set the shape.
     */
    public void setShape(Shape shape) {
        this.shape = shape;
    }

    /**
     * Translate the shape if it is a POLYGON, all
     * other shapes are unaffected.
     */
    public void translate(int x, int y) {
    	// Polygon points are changed in place, so anything else holding this polygon sees the
    	// move.
    	if (shape != null && shape instanceof java.awt.Polygon) {
	    Polygon p = (Polygon)shape;
	    for (int i = 0; i < p.npoints; i++) {
		p.xpoints[i] += x;
		p.ypoints[i] += y;
	    }
	}
    }

    /**
     * Translate a vector of selectable shapes.
     */
    public static void translate(Vector selectableShapes, int x, int y) {
    	// Every element must be a SelectableShape or the cast fails.
    	int n = selectableShapes.size();
	for (int i = 0; i < n ; i++) {
	    SelectableShape ss = (SelectableShape)selectableShapes.elementAt(i);
	    ss.translate(x, y);
	}
    }
}
