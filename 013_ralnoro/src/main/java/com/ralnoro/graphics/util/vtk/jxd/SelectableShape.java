package com.ralnoro.graphics.util.vtk.jxd;

import java.awt.Polygon;
import java.awt.Shape;
import java.util.Vector;

/**
 * Pairing shape and hit detection information together.
 * 
 * @see SelectResult
 */
public class SelectableShape {
    private SelectResult selectResult;
    private Shape shape;

    /**
     * Constructor
     * 
     * @param selectResult the hit detection information for the shape
     * @param shape a {@link Shape} representing part of the area of a rendered element
     */
    public SelectableShape(SelectResult selectResult, Shape shape) {
        this.selectResult = selectResult;
        this.shape = shape;
    }

    /**
     * Gets the {@link SelectResult}.
     * 
     * @return the {@link SelectResult}.
     */
    public SelectResult getSelectResult() {
        return selectResult;
    }

    /**
     * Gets the {@link Shape} for the element.
     * 
     * @return the {@link Shape}
     */
    public Shape getShape() {
        return shape;
    }

    /**
     * Translates the {@link Shape} by the given offsets if it is a {@link Polygon}.
     * 
     * @param x the x
     * @param y the y
     */
    public void translate(int x, int y) {
        // Only Polygon shapes are moved, in place through their point arrays; other shapes are
        // left unchanged. Polygon's cached bounds are not invalidated.
        if (shape != null && shape instanceof Polygon) {
            Polygon p = (Polygon) shape;
            for (int i = 0; i < p.npoints; i++) {
                p.xpoints[i] += x;
                p.ypoints[i] += y;
            }
        }
    }

    /**
     * The vector must contain only SelectableShape instances, or the cast fails.
     */
    public static void translate(Vector selectableShapes, int x, int y) {
        int n = selectableShapes.size();
        for (int i = 0; i < n; i++) {
            SelectableShape ss = (SelectableShape) selectableShapes.elementAt(i);
            ss.translate(x, y);
        }
    }
}
