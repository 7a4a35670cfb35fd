/*
 * Turns the page library's drawing calls into integer AWT Graphics calls, rounding every page
 * coordinate to the nearest int just before it is passed on. The transform and clip kept by the
 * base class are moved in step with the Graphics: translate shifts both, and the clip is held in
 * the coordinates current after it. Shapes, arcs and wide strokes are flattened by drawPath and
 * fillPath into polylines and polygons, while thin lines, rectangles and all fills of plain
 * rectangles go to the matching AWT primitive. A clone gets its own transform, clip and Graphics
 * from create(), so translating or clipping it leaves the original alone.
 */
package com.klg.jclass.page.awt;

import com.klg.jclass.page.Graphics2DBase;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.image.ImageObserver;

/**
 * The page library's Graphics2D over the plain Graphics of a JDK 1.1 PrintJob page
 * (JCAWT11Printer): each context draws on its own copy of that Graphics, translated and
 * clipped as the context is, with integer coordinates. Wide lines are drawn as filled
 * polygons, since the 1.1 Graphics only draws lines one pixel wide.
 */
public class Graphics2D11 extends Graphics2DBase implements Cloneable {

    /** The AWT graphics this context draws on. */
    protected Graphics g;

    public Graphics2D11(Graphics g) {
        // No output stream is given, since the AWT Graphics is the output; the Graphics is then
        // set to the color the base class reports.
        super(null);
        this.g = g;
        g.setColor(getColor());
    }

    public Object clone() {
        Graphics2D11 result;
        try {
            // super.clone copies fields shallowly, so the lines after it replace transform, clip
            // and g; without them both contexts would translate and clip the same objects.
            result = (Graphics2D11) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
        result.transform = new AffineTransform(transform);
        result.clip = (Rectangle2D) clip.clone();
        result.g = g.create();
        return result;
    }

    /** The AWT graphics drawn on. */
    public Graphics getGraphics() {
        return g;
    }

    public void translate(int x, int y) {
        // Goes through the double overload so transform, clip and Graphics all move together.
        translate((double) x, (double) y);
    }

    public void translate(double tx, double ty) {
        transform.translate(tx, ty);
        // The clip stays put on the page, so in the new coordinates it moves the other way: a clip
        // at (10,10) after translate(4,6) is at (6,4).
        clip.setRect(clip.getX() - tx, clip.getY() - ty, clip.getWidth(), clip.getHeight());
        // The AWT Graphics gets the rounded offset, while transform keeps the exact one.
        g.translate((int) Math.round(tx), (int) Math.round(ty));
    }

    public void clipRect(int x, int y, int width, int height) {
        Rectangle2D r = new Rectangle2D.Double(x, y, width, height);
        // Intersects only once a clip is set; Rectangle2D.intersect writes into r, and disjoint
        // rectangles give negative sizes: clip (0,0,10,10) with (20,20,5,5) gives (20,20,-10,-10),
        // clamped below to an empty (20,20,0,0).
        if (clipSet) Rectangle2D.intersect(clip, r, r);
        setClipPW(r.getX(), r.getY(), Math.max(0, r.getWidth()), Math.max(0, r.getHeight()));
    }

    public void setClipPW(double x, double y, double width, double height) {
        clip.setRect(x, y, width, height);
        clipSet = true;
        // Replaces, not intersects, the AWT clip.
        g.setClip(round(x), round(y), round(width), round(height));
    }

    /** The AWT graphics keeps each context's state itself. */
    public void startContext() {
    }

    public void endContext() {
    }

    public void setColor(Color color) {
        super.setColor(color);
        // A null color, or a g not yet assigned, only changes the base class's color.
        if (color != null && g != null) g.setColor(color);
    }

    public void setFont(Font font) {
        if (font == null) return;
        // Font11 is unwrapped so currentFont and the Graphics both hold the AWT font; a null font
        // keeps the current one.
        if (font instanceof Font11) font = ((Font11) font).getAWTFont();
        currentFont = font;
        fontChanged = true;
        g.setFont(font);
    }

    public FontMetrics getFontMetrics(Font font) {
        if (font instanceof Font11) font = ((Font11) font).getAWTFont();
        return new FontMetrics11(font, g.getFontMetrics(font));
    }

    public void drawString(String str, float x, float y) {
        if (str == null || str.length() == 0) return;
        // The font is set from getFont on each call, so the underline below is measured with the
        // font the text was drawn in.
        g.setFont(getFont());
        g.drawString(str, round(x), round(y));
        if (underline) {
            int w = g.getFontMetrics().stringWidth(str);
            // The underline is one pixel under the rounded baseline: "ab" 12 wide at (10.4,20.6)
            // is drawn at (10,21) and underlined from (10,22) to (22,22).
            g.drawLine(round(x), round(y) + 1, round(x) + w, round(y) + 1);
        }
    }

    protected float lineWidth() {
        // Strokes other than BasicStroke count as one pixel wide, so they are drawn thin.
        return currentStroke instanceof BasicStroke ? ((BasicStroke) currentStroke).getLineWidth() : 1f;
    }

    /** A shape's outline: thin lines directly, wider ones as the stroke's filled outline. */
    protected void stroke(Shape s) {
        // A width of 1 or 1.5 draws the path itself; 2 fills the outline createStrokedShape
        // builds.
        if (lineWidth() > 1.5f) fillPath(currentStroke.createStrokedShape(s));
        else drawPath(s);
    }

    protected void drawPath(Shape s) {
        // Curves are flattened to line segments no more than a quarter unit off the curve.
        PathIterator pi = s.getPathIterator(null, 0.25);
        double[] c = new double[6];
        Polygon poly = new Polygon();
        while (!pi.isDone()) {
            int type = pi.currentSegment(c);
            if (type == PathIterator.SEG_MOVETO) {
                // Each subpath is drawn when the next one starts or at the end; one lone point
                // draws nothing.
                if (poly.npoints > 1) g.drawPolyline(poly.xpoints, poly.ypoints, poly.npoints);
                poly = new Polygon();
                poly.addPoint(round(c[0]), round(c[1]));
            } else if (type == PathIterator.SEG_LINETO) {
                poly.addPoint(round(c[0]), round(c[1]));
            } else if (type == PathIterator.SEG_CLOSE && poly.npoints > 0) {
                // Closing repeats the first point so the polyline returns to its start.
                poly.addPoint(poly.xpoints[0], poly.ypoints[0]);
            }
            pi.next();
        }
        if (poly.npoints > 1) g.drawPolyline(poly.xpoints, poly.ypoints, poly.npoints);
    }

    protected void fillPath(Shape s) {
        PathIterator pi = s.getPathIterator(null, 0.25);
        double[] c = new double[6];
        Polygon poly = new Polygon();
        while (!pi.isDone()) {
            int type = pi.currentSegment(c);
            if (type == PathIterator.SEG_MOVETO) {
                if (poly.npoints > 2) g.fillPolygon(poly);
                poly = new Polygon();
            }
            // Close segments add no point because fillPolygon closes each polygon itself; fewer
            // than three points fill nothing.
            if (type != PathIterator.SEG_CLOSE) poly.addPoint(round(c[0]), round(c[1]));
            pi.next();
        }
        if (poly.npoints > 2) g.fillPolygon(poly);
    }

    public void draw(Shape s) {
        stroke(s);
    }

    public void fill(Shape s) {
        fillPath(s);
    }

    public void drawLinePW(double x1, double y1, double x2, double y2) {
        if (lineWidth() > 1.5f) stroke(new Line2D.Double(x1, y1, x2, y2));
        else g.drawLine(round(x1), round(y1), round(x2), round(y2));
    }

    public void drawRectPW(double x, double y, double width, double height) {
        if (lineWidth() > 1.5f) stroke(new Rectangle2D.Double(x, y, width, height));
        else g.drawRect(round(x), round(y), round(width), round(height));
    }

    public void fillRectPW(double x, double y, double width, double height) {
        g.fillRect(round(x), round(y), round(width), round(height));
    }

    public void drawRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) {
        if (lineWidth() > 1.5f) stroke(new java.awt.geom.RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
        else g.drawRoundRect(round(x), round(y), round(width), round(height), round(arcWidth), round(arcHeight));
    }

    public void fillRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) {
        g.fillRoundRect(round(x), round(y), round(width), round(height), round(arcWidth), round(arcHeight));
    }

    public void drawArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int arcType) {
        // Arcs always take the path route, since the AWT drawArc has no OPEN, CHORD or PIE type.
        stroke(new Arc2D.Double(x, y, width, height, startAngle, arcAngle, arcType));
    }

    public void fillArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int arcType) {
        fillPath(new Arc2D.Double(x, y, width, height, startAngle, arcAngle, arcType));
    }

    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        // Integer calls pass straight through, as g is already translated.
        g.drawPolyline(xPoints, yPoints, nPoints);
    }

    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        g.drawPolygon(xPoints, yPoints, nPoints);
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        g.fillPolygon(xPoints, yPoints, nPoints);
    }

    public void drawOval(int x, int y, int width, int height) {
        g.drawOval(x, y, width, height);
    }

    public void fillOval(int x, int y, int width, int height) {
        g.fillOval(x, y, width, height);
    }

    public boolean drawImage(Image img, int x, int y, int width, int height,
                             Color bgcolor, ImageObserver observer) {
        // A null background picks the drawImage overload that paints no background.
        return bgcolor == null ? g.drawImage(img, x, y, width, height, observer)
                               : g.drawImage(img, x, y, width, height, bgcolor, observer);
    }

    /** Ends this context; the page's root also ends its PrintJob page. */
    public void dispose() {
        // The base class ends the context before this context's Graphics is released.
        super.dispose();
        g.dispose();
    }

    private static int round(double d) {
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(d);
    }
}
