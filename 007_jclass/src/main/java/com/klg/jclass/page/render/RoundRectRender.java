/*
 * Holds one rounded rectangle in two forms: origin plus bounds, which draw uses, and lowerLeft
 * plus upperRight corner points, which getPoints and the corner getters expose. The constructors,
 * setLocation and setSize recompute the corners from the origin and size so the two forms stay in
 * step. draw takes its color and stroke from the JCDrawStyle, converts every measure to points,
 * and then fills or outlines a Java2D RoundRectangle2D.
 */
package com.klg.jclass.page.render;

import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCUnit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

/**
 * object to render filled or unfilled round rectangle shape on page
 * uses minimal memory by not storing path of rectangle.
 *
 */
public class RoundRectRender extends Render implements Cloneable {

    /**
     * Half the arc size passed to RoundRectangle2D in draw. setCornerRadius rejects negative
     * values.
     */
    protected JCUnit.Measure radius;
    /**
     * The lower-left corner holds the minimum x and y, and the upper-right corner holds the
     * maximum x and y.
     */
    protected JCUnit.Point lowerLeft;
    protected JCUnit.Point upperRight;
    protected JCDrawStyle style;
    /**
     * Chooses between filling and outlining in draw, and whether the fill color or the line color
     * is used.
     */
    protected boolean fill;

    /**
     * The corner points stay null here until setLocation sets them, so getPoints and clone need
     * that call first. The style also starts null and must be set before draw.
     */
    public RoundRectRender() {
        this.bounds = new JCUnit.Dimension(JCUnit.POINTS);
        this.origin = new JCUnit.Point(JCUnit.POINTS);
        this.radius = new JCUnit.Measure(JCUnit.POINTS);
        this.style = null;
    }
    /**
     * create a round rectangle <CODE>Render</CODE> which can be drawn to the specified <CODE>JCPage</CODE>
     *
     */
    public RoundRectRender(JCUnit.Point point1, JCUnit.Point point2, JCDrawStyle style) {
        this.style = style;
        // The conversion writes into the caller's point2 object, so the caller sees point2
        // switched to point1's units afterward.
        if (point1.units != point2.units) {
            point2.x = JCUnit.getAs(point1.units, point2.units, point2.x);
            point2.y = JCUnit.getAs(point1.units, point2.units, point2.y);
            point2.units = point1.units;
        }
        double x1, y1, x2, y2;
        // Sorting x and y separately lets any two opposite corners be given. For example, (5,1)
        // and (2,4) give lowerLeft (2,1), upperRight (5,4), and bounds 3 by 3.
        if (point1.x > point2.x) {
            x1 = point2.x;
            x2 = point1.x;
        } else {
            x1 = point1.x;
            x2 = point2.x;
        }
        if (point1.y > point2.y) {
            y1 = point2.y;
            y2 = point1.y;
        } else {
            y1 = point1.y;
            y2 = point2.y;
        }
        this.lowerLeft = new JCUnit.Point(point1.units, x1, y1);
        this.upperRight = new JCUnit.Point(point1.units, x2, y2);
        this.origin = new JCUnit.Point(point1.units, x1, y1);
        this.bounds = new JCUnit.Dimension(point1.units, x2-x1, y2-y1);
        this.radius = new JCUnit.Measure();
    }


    /**
     * create a round rectangle <CODE>Render</CODE> which can be drawn to the specified <CODE>JCPage</CODE>
     *
     */
    public RoundRectRender(JCUnit.Point point1, JCUnit.Point point2, JCUnit.Measure radius, JCDrawStyle style) {
        this.style = style;
        if (point1.units != point2.units) {
            point2.x = JCUnit.getAs(point1.units, point2.units, point2.x);
            point2.y = JCUnit.getAs(point1.units, point2.units, point2.y);
            point2.units = point1.units;
        }
        double x1, y1, x2, y2;
        if (point1.x > point2.x) {
            x1 = point2.x;
            x2 = point1.x;
        } else {
            x1 = point1.x;
            x2 = point2.x;
        }
        if (point1.y > point2.y) {
            y1 = point2.y;
            y2 = point1.y;
        } else {
            y1 = point1.y;
            y2 = point2.y;
        }
        this.lowerLeft = new JCUnit.Point(point1.units, x1, y1);
        this.upperRight = new JCUnit.Point(point1.units, x2, y2);
        this.origin = new JCUnit.Point(point1.units, x1, y1);
        this.bounds = new JCUnit.Dimension(point1.units, x2-x1, y2-y1);
        // Apart from the cloned radius, this works the same as the constructor without a radius,
        // so later changes to the caller's measure do not reach this render.
        this.radius = (JCUnit.Measure)radius.clone();
    }


    /**
     * The location is taken as the lower-left corner, and the upper-right corner is derived by
     * adding width and height.
     */
    public RoundRectRender(JCUnit.Point location, JCUnit.Dimension bounds, JCDrawStyle style) {
        this.style = style;
        this.origin = (JCUnit.Point)location.clone();
        this.bounds = (JCUnit.Dimension)bounds.clone();
        this.radius = new JCUnit.Measure();
        lowerLeft = (JCUnit.Point)location.clone(); // origin is lower left, ht increases up
        // For example, origin (10,20) with bounds 30 by 40 gives upperRight (40,60) in the
        // origin's units.
        JCUnit.Measure newx = origin.getX();
        newx.add(bounds.getWidth());
        JCUnit.Measure newy = origin.getY();
        newy.add(bounds.getHeight());
        this.upperRight = new JCUnit.Point(origin.units, newx.distance, newy.distance);
    }

    public RoundRectRender(JCUnit.Point location, JCUnit.Dimension bounds, JCUnit.Measure radius, JCDrawStyle style) {
        this.style = style;
        this.origin = (JCUnit.Point)location.clone();
        this.bounds = (JCUnit.Dimension)bounds.clone();
        this.radius = (JCUnit.Measure)radius.clone();
        lowerLeft = (JCUnit.Point)location.clone(); // origin is lower left, ht increases up
        JCUnit.Measure newx = origin.getX();
        newx.add(bounds.getWidth());
        JCUnit.Measure newy = origin.getY();
        newy.add(bounds.getHeight());
        this.upperRight = new JCUnit.Point(origin.units, newx.distance, newy.distance);
    }


    /**
     * @return array containing corners of rectangle
     */
    public JCUnit.Point[] getPoints() {
        // Corners come back in the order lower-left, lower-right, upper-right, upper-left. Each is
        // a copy, so editing them leaves this render unchanged.
        JCUnit.Point[] points = new JCUnit.Point[4];
        points[0] = (JCUnit.Point)lowerLeft.clone();
        points[1] = (JCUnit.Point)lowerLeft.clone();
        points[1].setX(upperRight.getX());
        points[2] = (JCUnit.Point)upperRight.clone();
        points[3] = (JCUnit.Point)upperRight.clone();
        points[3].setX(lowerLeft.getX());
        return (points);
    }
    /**
     * Returns the stored point itself. Changing it alters what getPoints reports but not origin,
     * so draw is unaffected.
     */
    public JCUnit.Point getLowerLeft() {
        return (lowerLeft);
    }
    public JCUnit.Point getUpperRight() {
        return (upperRight);
    }

    /**
     * Set the location for this Render.
     *
     */
    public void setLocation(JCUnit.Point point) {
        // The given point is kept without copying while lowerLeft gets a copy. Bounds are
        // unchanged, so the rectangle moves without resizing.
        this.origin = point;
        lowerLeft = (JCUnit.Point)origin.clone();
        JCUnit.Measure newx = origin.getX();
        newx.add(bounds.getWidth());
        JCUnit.Measure newy = origin.getY();
        newy.add(bounds.getHeight());
        this.upperRight = new JCUnit.Point(origin.units, newx.distance, newy.distance);
    }

    /**
     * @see #RoundRectRender(JCUnit.Point, JCUnit.Dimension, JCDrawStyle)
     * @see #setLocation
     *
     */
    public void setSize(JCUnit.Dimension dimension) {
        // Only upperRight is recomputed, because the origin and lowerLeft stay where they are.
        this.bounds = dimension;
        JCUnit.Measure newx = origin.getX();
        newx.add(bounds.getWidth());
        JCUnit.Measure newy = origin.getY();
        newy.add(bounds.getHeight());
        this.upperRight = new JCUnit.Point(origin.units, newx.distance, newy.distance);
    }

    public JCUnit.Measure getCornerRadius() {
        return (radius);
    }
    public void setCornerRadius(JCUnit.Measure newRadius) {
        // Zero is allowed; RoundRectangle2D then draws ordinary square corners.
        if (newRadius.distance < 0.0) throw(new IllegalArgumentException("Corner radius must be non-negative"));
        this.radius = newRadius;
    }

    public JCDrawStyle getStyle() {
        return (style);
    }

    public void setStyle(JCDrawStyle style) {
        this.style = style;
    }

    public boolean isFilled() {
        return(fill);
    }
    public void setFilled(boolean fill) {
        this.fill = fill;
    }

    /**
     * An atomic render cannot be split across a page break.
     */
    public boolean isAtomic() { return (true); }

    public void draw(Graphics2D g) {
        Color color;
        // A filled shape uses the fill color and falls back to the line color when that is null.
        if (fill) { 
            color = style.getFillForegroundColor();
            if (color == null) // default to the line color
                color = style.getForegroundColor();
        } else {
            color = style.getForegroundColor();
        }
        if (color == null) return; // no line color - nothing to draw.
        
        g.setColor(color);
        
        /* Get attributes of line style */
        double lineWidth = style.getLineWidth().getAs(JCUnit.POINTS);
        int lineType = style.getLineType();
        BasicStroke stroke;
        // Type 3 uses equal dash and gap lengths, type 4 uses a widened stroke, and type 2 uses a
        // plain stroke.
        if (lineType == 3) {
            float dl = (float) style.getDashLength().getAs(JCUnit.POINTS);
            float[] dashes = new float[] {dl, dl};
            stroke = new BasicStroke((float)lineWidth, BasicStroke.CAP_SQUARE, 
                BasicStroke.JOIN_MITER, 10.0f, dashes, 0.0f);
        } else if (lineType == 4) {
            // For example, a line width of 1 point and a spacing of 2 points give a 4 point
            // stroke.
            double ds = lineWidth*2 + style.getLineSpacing().getAs(JCUnit.POINTS);
            stroke = new BasicStroke((float)ds, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
        } else {
            // This return also skips filled shapes, so a fill needs line type 2, 3 or 4 as well.
            if (lineType != 2) return; // no drawable line type
            stroke = new BasicStroke((float)lineWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
        }
        g.setStroke(stroke);
        double r = radius.getAs(JCUnit.POINTS);
        // RoundRectangle2D takes full arc width and height, so the radius is doubled; a 6 point
        // radius gives 12 point arcs.
        RoundRectangle2D.Double rr = new RoundRectangle2D.Double(
            JCUnit.getAsPoints(origin.units, origin.x), JCUnit.getAsPoints(origin.units, origin.y),
            JCUnit.getAsPoints(bounds.units, bounds.width), JCUnit.getAsPoints(bounds.units, bounds.height), r * 2, r * 2
        );
        if (fill) g.fill(rr);
        else g.draw(rr);
    }

    public Object clone() {
        // The radius and both corners get their own copies, so the clone does not share those
        // objects with this render.
        RoundRectRender obj = (RoundRectRender)super.clone();
        obj.radius = (JCUnit.Measure)radius.clone();
        obj.lowerLeft = (JCUnit.Point)lowerLeft.clone();
        obj.upperRight = (JCUnit.Point)upperRight.clone();
        return (obj);
    }

}
