package com.klg.jclass.page.render;

import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCUnit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * LineRender is an object that rendered a line between a set of points given
 * for the line. The point objects provided to it must be valid.
 */

public class LineRender extends Render implements Cloneable {
    /** The points describing this line render.
     */
    protected JCUnit.Point[] points;

    /** The line styling.
     */
    protected JCDrawStyle style;

    /** If true, fill the line to the first point.
     */
    protected boolean fill;


    /** Construct a LineRender.
     */
    public LineRender() {
        // Units start in points; setPoints later replaces them with INTERNAL values.
        bounds = new JCUnit.Dimension(JCUnit.POINTS);
        origin = new JCUnit.Point(JCUnit.POINTS);
        points = null;
        style = null;
    }


    /** Construct a LineRender given two points and a style to draw the line.
     */
    public LineRender(JCUnit.Point pt1, JCUnit.Point pt2, JCDrawStyle line) {
        // Used by the two-point constructor.
        JCUnit.Point pts[] = new JCUnit.Point[2];

        style = line;
        pts[0] = pt1;
        pts[1] = pt2;
        setPoints(pts);
    }


    /** Construct a LineRender given an array of points and a style
     * to draw the line.
     */
    public LineRender(JCUnit.Point pts[], JCDrawStyle line) {
        style = line;
        setPoints(pts);
    }


    /** Return the set of points used to draw this line.
     */
    public JCUnit.Point[] getPoints() {
        return points;
    }


    /** Set the points for this line. Each Point object is copied.
     */
    public void setPoints(JCUnit.Point[] pts) {
        double pt_x, pt_y, minx, miny, maxx, maxy;
        // Starting bounds assume coordinates between 0 and 100000: a line entirely at negative
        // coordinates keeps maxx at 0, and one beyond 100000 keeps minx at 100000.
        minx = miny = 100000;
        maxx = maxy = 0;

        // copy points
        points = new JCUnit.Point[pts.length];
        for (int i = 0; i < pts.length; i++) {
            JCUnit.Point pt = pts[i];

            // Bounds use whole-number coordinates, so the box can be up to one unit off the exact
            // points.
            pt_x = pt.xInt();
            pt_y = pt.yInt();
            if (pt_x < minx) {
                minx = pt_x;
            }
            if (pt_y < miny) {
                miny = pt_y;
            }
            if (pt_x > maxx) {
                maxx = pt_x;
            }
            if (pt_y > maxy) {
                maxy = pt_y;
            }
            // Each point is cloned, so later changes to the caller's array do not move this line.
            points[i] = (JCUnit.Point) pt.clone();
        }
        this.origin = new JCUnit.Point(JCUnit.INTERNAL, minx, miny);
        this.bounds = new JCUnit.Dimension(JCUnit.INTERNAL,
                                           maxx - minx, maxy - miny);
    }


    /** Return the line style.
     */
    public JCDrawStyle getStyle() { return this.style; }


    /** Set the line style.
     */
    public void setStyle(JCDrawStyle line) {
        this.style = line;
    }


    /** Return whether the line render fills to the first point.
     */
    public boolean isFilled() {
        return fill;
    }


    /** If true, fill the line to the first point.
     */
    public void setFilled(boolean set) {
        fill = set;
    }


    /** LineRender is atomic -- can't draw part of it.
     */
    public boolean isAtomic() {
        return true;
    }


    /** Draw the line.
     */
    public void draw(Graphics2D g) {
        int i;

        Color fpaint;
        // A fill uses the fill colour and falls back to the foreground colour; no usable colour
        // means nothing is drawn.
        if (fill) {
            fpaint = style.getFillForegroundColor();
            if (fpaint == null) {
                fpaint = style.getForegroundColor();
            }
        }
        else {
            fpaint = style.getForegroundColor();
        }
        if (fpaint == null) {
            return;
        }
        g.setColor(fpaint);

        // Throws NullPointerException when no style has been set.
        double lineWidth = style.getLineWidth().getAs(JCUnit.POINTS);
        BasicStroke stroke = null;
        int type = style.getLineType();

        if (type == 3) {
            // dashed line
            double dlen = style.getDashLength().getAs(JCUnit.POINTS);
            // Equal on and off runs. Example: a 3 point dash length gives 3 on, 3 off.
            float dasharray[] = {(float)dlen, (float)dlen};
            stroke = new BasicStroke((float)lineWidth,
                                     BasicStroke.CAP_BUTT,
                                     BasicStroke.JOIN_MITER, 10.0f,
                                     dasharray, 0.0f);
        }
        else if (type == 4) {
            // double line
            double spacing = style.getLineSpacing().getAs(JCUnit.POINTS);

            /*
             * This only makes sense if it's a simple horizontal or
             * vertical line.  If the line starts and ends at different
             * values, just draw a thicker line.
             */
            if (points.length != 2 ||
                    !(points[0].getX().equals(points[1].getX()) ||
                      points[0].getY().equals(points[1].getY()))) {
                // Any other shape gets one stroke as wide as both lines and the gap. Example:
                // width 1, spacing 2 gives 1 + 1 + 2 = 4.
                stroke = new BasicStroke((float)(2 * lineWidth + spacing),
                                         BasicStroke.CAP_BUTT,
                                         BasicStroke.JOIN_MITER);
            }
            else {
                double fcx = 0.0;
                double fcy = 0.0;

                // Each copy is moved half of width plus spacing off the centre line. Example:
                // width 1, spacing 2 moves each by 1.5, 3 apart centre to centre.
                if (points[0].getY().equals(points[1].getY())) {
                    // horizontal line
                    fcy = (lineWidth + spacing)/2.0;
                }
                else {
                    // vertical line
                    fcx = (lineWidth + spacing)/2.0;
                }
                double p1x = JCUnit.getAsPoints(points[0].units,
                                            points[0].x);
                double p1y = JCUnit.getAsPoints(points[0].units,
                                            points[0].y);
                double p2x = JCUnit.getAsPoints(points[1].units,
                                            points[1].x);
                double p2y = JCUnit.getAsPoints(points[1].units,
                                            points[1].y);

                stroke = new BasicStroke((float)lineWidth,
                                         BasicStroke.CAP_BUTT,
                                         BasicStroke.JOIN_MITER);
                g.setStroke(stroke);

                GeneralPath path = new GeneralPath(style.getFillRule(), 2);
                path.moveTo((float)(p1x + fcx), (float)(p1y + fcy));
                path.lineTo((float)(p2x + fcx), (float)(p2y + fcy));
                g.draw(path);
                path.reset();
                path.moveTo((float)(p1x - fcx), (float)(p1y - fcy));
                path.lineTo((float)(p2x - fcx), (float)(p2y - fcy));
                g.draw(path);

		// Both lines are already drawn; the fill flag has no effect on a double line.
		return;
            }
        }
        else if (type == 2 ||
		    type == 2) {
            stroke = new BasicStroke((float)lineWidth,
                                     BasicStroke.CAP_BUTT,
                                     BasicStroke.JOIN_MITER);
        }
        else {
            // other line types are not drawn
            return;
        }
        // A null or empty points array throws here.
        GeneralPath path = new GeneralPath(style.getFillRule(), points.length);

        path.moveTo((float)JCUnit.getAsPoints(points[0].units, points[0].x),
                    (float)JCUnit.getAsPoints(points[0].units, points[0].y));

        for (i = 1; i < points.length; i++) {
            path.lineTo((float)JCUnit.getAsPoints(points[i].units, points[i].x),
                        (float)JCUnit.getAsPoints(points[i].units, points[i].y));
        }
        if (fill) {
            g.fill(path);
        }
        else {
            // When filling, the path is filled and never stroked, so the line type only decides
            // whether anything is drawn.
            g.setStroke(stroke);
            g.draw(path);
        }
    }


    /** Create a duplicate of this LineRender and return it.
     */
    public Object clone() {
        LineRender ret = (LineRender) super.clone();
        // Only the array is copied: the clone shares the same Point objects with this line. The
        // style is also shared.
        ret.points = new JCUnit.Point[this.points.length];
        System.arraycopy(this.points, 0, ret.points, 0, this.points.length);
        return ret;
    }
}
