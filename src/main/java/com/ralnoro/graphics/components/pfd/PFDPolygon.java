package com.ralnoro.graphics.components.pfd;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A closed polygon primitive (diamond, hexagon, parallelogram and other flow chart shapes). Its
 * vertices are given in diagram coordinates; when the primitive is moved or resized afterwards
 * the outline is mapped from the bounds of the vertices onto the new bounds.
 */
public class PFDPolygon extends PFDDrawablePrimitive {

    private static final long serialVersionUID = 1L;

    /** The vertices as last set. */
    protected Polygon vertices = new Polygon();

    public PFDPolygon() {
    }

    /**
     * Sets the vertices, a Vector of java.awt.Point, and makes their bounds the primitive's
     * bounds.
     */
    public void setVertices(Vector points) {
        Polygon p = new Polygon();
        for (int i = 0; i < points.size(); i++) {
            Point pt = (Point) points.elementAt(i);
            p.addPoint(pt.x, pt.y);
        }
        vertices = p;
        // An empty vertex list leaves the bounds as they were.
        if (p.npoints > 0) {
            Rectangle r = p.getBounds();
            setBBox(r.x, r.y, r.width, r.height);
        }
    }

    /** The vertices as a Vector of java.awt.Point in their current position. */
    public Vector getVertices() {
        Polygon p = currentPolygon();
        Vector v = new Vector();
        for (int i = 0; i < p.npoints; i++) {
            v.addElement(new Point(p.xpoints[i], p.ypoints[i]));
        }
        return v;
    }

    /** The outline mapped from the vertices' bounds onto the current bounds. */
    protected Polygon currentPolygon() {
        Rectangle from = vertices.getBounds();
        // With unchanged bounds the stored polygon itself is returned, not a copy, so callers must
        // not modify it.
        if (vertices.npoints == 0 || from.equals(bbox)) {
            return vertices;
        }
        // A flat side (zero width or height) keeps scale 1 to avoid dividing by zero. Vertices
        // spanning x 0..10, mapped onto bounds 40 wide at x 100, put vertex 5 at 100 + 5*4 = 120.
        double sx = from.width == 0 ? 1 : (double) bbox.width / from.width;
        double sy = from.height == 0 ? 1 : (double) bbox.height / from.height;
        Polygon p = new Polygon();
        for (int i = 0; i < vertices.npoints; i++) {
            p.addPoint(bbox.x + (int) Math.round((vertices.xpoints[i] - from.x) * sx),
                    bbox.y + (int) Math.round((vertices.ypoints[i] - from.y) * sy));
        }
        return p;
    }

    protected synchronized void render(Graphics2D g2d, PFDView v) {
        if (shadowOn) {
            drawShadow(g2d, v);
        }
        Polygon p = currentPolygon();
        // style 0 means no fill / no outline
        if (brush.getStyle() != 0) {
            brush.apply(g2d);
            g2d.fillPolygon(p);
        }
        if (pen.getStyle() != 0) {
            pen.apply(g2d);
            g2d.drawPolygon(p);
        }
    }

    public boolean contains(int x, int y) {
        // The point must be inside the bounds and inside the outline, so clicks in the corners of
        // a diamond miss.
        return super.contains(x, y) && currentPolygon().contains(x, y);
    }

    public Object cloneObject(Hashtable table) {
        PFDPolygon clone = new PFDPolygon();
        // The original is put in the table before copying, so references back to it reuse this
        // clone.
        table.put(this, clone);
        copyObject(clone);
        // The vertices are copied, not shared, so the clone and the original can be reshaped
        // independently.
        clone.vertices = new Polygon(vertices.xpoints, vertices.ypoints, vertices.npoints);
        return clone;
    }
}
