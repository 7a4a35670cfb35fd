/*
 * Supplies the shared drawing support for filled and outlined shapes: optional drop shadows,
 * pen-aware visual bounds and small rectangle, ellipse, line and diamond helpers for subclasses.
 * Each constructor, and every later setPen call, keeps this object registered as a listener on its
 * current pen. A change to the pen's lineWidth or stroke, or to the shadow flag, recomputes
 * visualBBox. Subclass render methods call drawShadow before painting themselves, so the shadow
 * lands underneath. drawShadow paints the shape offscreen, blurs it with ShadowRenderer and blits
 * it back.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.util.ShadowRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Base class for all drawable shapes
 */
public abstract class PFDDrawablePrimitive extends PFDPrimitive
     implements PropertyChangeListener {

    // predefined shape constants
    public static final int NONE = 0;
    /**
     * Shape codes are plain ints that run in sequence from NONE at 0 to OCTAGON at 10.
     */
    public static final int CUSTOM = 1;
    public static final int RECTANGLE = 2;
    public static final int ROUND_RECTANGLE = 3;
    public static final int TRIANGLE = 4;
    public static final int ELLIPSE = 5;
    public static final int DIAMOND = 6;
    public static final int HEXAGON = 7;
    public static final int PARALLELOGRAM = 8;
    public static final int PENTAGON = 9;
    public static final int OCTAGON = 10;

    /**
     * drawShadow and updateVisualBBox both read these shadow values, so the drawn shadow and the
     * reported visual bounds use the same size and shift.
     */
    protected boolean shadowOn = false;
    protected int shadowSize = 3; // shadow size in pixels
    protected int shadowShift = 4; // shadow x,y offset in pixels
    protected float shadowOpacity = 0.117F;

    /**
     * Registering on the pen lets lineWidth and stroke changes reach propertyChange and widen or
     * shrink visualBBox.
     */
    public PFDDrawablePrimitive() {
        pen.addPropertyChangeListener(this);
    }

    public PFDDrawablePrimitive(Point p, Dimension size) {
        super(p, size);
        pen.addPropertyChangeListener(this);
    }

    public PFDDrawablePrimitive(Rectangle r) {
        super(r);
        pen.addPropertyChangeListener(this);
    }

    public boolean isShadowOn() {
        return shadowOn;
    }

    public void setShadowOn(boolean b) {
        // Returning early on an unchanged value avoids a redundant bounds update and a spurious
        // shadowOn event.
        if (shadowOn == b) {
            return;
        }

        shadowOn = b;
        // The bounds are updated before the event fires, so listeners already see the extent that
        // includes or drops the shadow.
        updateVisualBBox();
        firePropertyChange("shadowOn");
    }

    protected void drawShadow(Graphics2D g2d, PFDView v) {
        // The offscreen image is only bbox-sized, and bbox is translated to its origin, so the
        // shape fills the image exactly.
        BufferedImage primitiveImage = PFDUtil.createCompatibleImage(bbox.width, bbox.height, Transparency.TRANSLUCENT);
        Graphics2D primitiveGraphics = primitiveImage.createGraphics();
        // paint the primitive itself, without shadow, into the offscreen image
        shadowOn = false;

        primitiveGraphics.translate(-bbox.x, -bbox.y);
        // With shadowOn false, a render that checks the flag (as PFDEllipse does) skips
        // drawShadow, so painting the offscreen copy does not recurse into another shadow.
        paint(primitiveGraphics);
        // The field is set directly rather than through setShadowOn, so no visualBBox update or
        // property event fires in the middle of painting.
        shadowOn = true;
        primitiveGraphics.dispose();

        BufferedImage shadowImage = ShadowRenderer.createShadow(primitiveImage, shadowSize, shadowOpacity, Color.BLACK, 0);
        // The shadow image is offset by shift minus size. For example, with bbox at (10,10),
        // shadowSize 3 and shadowShift 4, it is drawn at (11,11).
        g2d.drawImage(shadowImage, bbox.x - shadowSize + shadowShift, bbox.y - shadowSize + shadowShift, null);
    }

    protected void drawRect(Graphics2D g2d, Rectangle r) {
        g2d.drawRect(r.x, r.y, r.width, r.height);
    }

    protected void drawRect(Graphics2D g2d, int x, int y, int w, int h) {
        g2d.drawRect(x, y, w, h);
    }

    protected void fillRect(Graphics2D g2d, Rectangle r) {
        g2d.fillRect(r.x, r.y, r.width, r.height);
    }

    protected void fillRect(Graphics2D g2d, int x, int y, int w, int h) {
        g2d.fillRect(x, y, w, h);
    }

    protected void fillEllipse(Graphics2D g2d, Rectangle r) {
        g2d.fillOval(r.x, r.y, r.width, r.height);
    }

    protected void drawEllipse(Graphics2D g2d, Rectangle r) {
        g2d.drawOval(r.x, r.y, r.width, r.height);
    }

    protected void drawLine(Graphics2D g2d, Point a, Point b) {
        g2d.drawLine(a.x, a.y, b.x, b.y);
    }

    protected void drawLine(Graphics2D g2d, int x1, int y1, int x2, int y2) {
        g2d.drawLine(x1, y1, x2, y2);
    }

    /**
     * The vertices run top-centre, right-middle, bottom-centre, left-middle. For r=(0,0,10,6) they
     * are (5,0),(10,3),(5,6),(0,3), and odd sizes round the midpoints down.
     */
    protected void fillDiamond(Graphics2D g2d, Rectangle r) {
        int[] x = new int[4];
        int[] y = new int[4];
        x[0] = r.x + (r.width / 2);
        y[0] = r.y;
        x[1] = r.x + r.width;
        y[1] = r.y + (r.height / 2);
        x[2] = x[0];
        y[2] = r.y + r.height;
        x[3] = r.x;
        y[3] = y[1];
        g2d.fillPolygon(x, y, 4);
    }

    protected void drawDiamond(Graphics2D g2d, Rectangle r) {
        int[] x = new int[4];
        int[] y = new int[4];
        x[0] = r.x + (r.width / 2);
        y[0] = r.y;
        x[1] = r.x + r.width;
        y[1] = r.y + (r.height / 2);
        x[2] = x[0];
        y[2] = r.y + r.height;
        x[3] = r.x;
        y[3] = y[1];
        g2d.drawPolygon(x, y, 4);
    }

    public void copyObject(PFDDrawablePrimitive toObject) {
        super.copyObject(toObject);
        // The setter is used so the target's visualBBox and listeners follow the copied shadow
        // state.
        toObject.setShadowOn(isShadowOn());
    }

    protected void updateVisualBBox() {
        super.updateVisualBBox();

        // Half the line width, floored, is added on every side. A width of 3 grows each side by 1
        // and the size by 2, while a width of 1 adds nothing.
        if (pen.getStyle() != 0) {
            float lineWidth = pen.getLineWidth();
            int pw = (int) Math.floor(lineWidth / 2.0);
            visualBBox.x -= pw; 
            visualBBox.y -= pw; 
            visualBBox.width += 2 * pw; 
            visualBBox.height += 2 * pw;
        }

        // The shadow area is unioned in. For example, bbox (10,10,100,50) with size 3 and shift 4
        // yields shadowBBox (11,11,106,56).
        if (this.shadowOn) {
            Rectangle shadowBBox = new Rectangle(this.bbox);
            shadowBBox.x += (this.shadowShift - this.shadowSize);
            shadowBBox.y += (this.shadowShift - this.shadowSize);
            shadowBBox.width += 2 * this.shadowSize;
            shadowBBox.height += 2 * this.shadowSize;
            this.visualBBox.add(shadowBBox);
        }
    }

    /**
     * Invoked when a bound property is changing.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the pen's geometry-changing properties matter here; other events, such as colour
        // changes, leave the bounds alone.
        if (evt.getSource() == this.pen) {
            if (evt.getPropertyName().equals("lineWidth") || evt.getPropertyName().equals("stroke")) {
                updateVisualBBox();
            }
        }
    }


    /**
     *  Assigns new pen to the object.
     *
     *  @see PFDPen
     */
    public void setPen(PFDPen pen) {
        PFDPen oldPen = this.pen;
        super.setPen(pen);
        // Moving the listener from the old pen to the new one stops a discarded pen from still
        // driving this object's bounds.
        if (oldPen != pen) {
            if (oldPen != null) {
                oldPen.removePropertyChangeListener(this);
            }
            if (pen != null) {
                pen.addPropertyChangeListener(this);
            }
        }
    }

}
