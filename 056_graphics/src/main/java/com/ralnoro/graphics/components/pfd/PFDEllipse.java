/*
 * Draws an ellipse filling its bounding box, with an optional shadow, brush fill and pen outline,
 * and does hit-testing against the true oval. The transient e2d frame is refreshed from bbox on
 * each render or overview render, and contains uses it. Because e2d is transient, writeObject and
 * readObject carry its four frame values by hand.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

// Ellipse
public class PFDEllipse extends PFDDrawablePrimitive {

    /**
     * Hit-testing uses this frame, which matches bbox only as of the last render, overview render
     * or readObject.
     */
    transient Ellipse2D.Double e2d = new Ellipse2D.Double();

    public PFDEllipse() {
    }

    public PFDEllipse(Point p, Dimension size) {
        super(p, size);
    }

    public PFDEllipse(Rectangle r) {
        super(r);
    }

    protected synchronized void render(Graphics2D g2d, PFDView v) {
        // Refreshing the frame here keeps contains in step with any move or resize made since the
        // previous paint.
        e2d.setFrame(bbox);

        // The shadow is painted first so the fill and outline cover it.
        if (shadowOn) {
            drawShadow(g2d, v);
        }

        if (pen.getStyle() == 0) {
            if (brush.getStyle() != 0) {
                brush.apply(g2d);
                g2d.fillOval(bbox.x, bbox.y, bbox.width, bbox.height);
            }
        }
        else {
            if (brush.getStyle() != 0) {
                brush.apply(g2d);
                // drawOval covers width+1 by height+1 pixels, so trimming by 1 keeps the outline
                // and matching fill inside bbox.
                g2d.fillOval(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
            }
            pen.apply(g2d);
            g2d.drawOval(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
        }
    }

    /**
     * The overview uses flat brush and pen colours instead of brush.apply and pen.apply, and skips
     * the shadow.
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
        if (!visible) {
            return;
        }

        e2d.setFrame(bbox);

        if (pen.getStyle() == 0) {
            if (brush.getStyle() != 0) {
                g2d.setColor(brush.getColor());
                g2d.fillOval(bbox.x, bbox.y, bbox.width, bbox.height);
            }
        }
        else {
            if (brush.getStyle() != 0) {
                g2d.setColor(brush.getColor());
                g2d.fillOval(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
            }
            g2d.setColor(pen.getColor());
            g2d.drawOval(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
        }
    }

    /**
     * The cheap rectangle test runs first, then the oval test rejects the bbox corners outside the
     * curve.
     */
    public boolean contains(int x, int y) {
        if (!super.contains(x, y)) {
            return false;
        }
        else {
            return e2d.contains(x, y);
        }
    }

    public Object cloneObject(Hashtable table) {
        PFDEllipse clone = new PFDEllipse();
        // The clone is mapped before copyObject runs, so the original-to-clone entry already
        // exists during copying.
        table.put(this, clone);
        copyObject(clone);
        return clone;
    }

    // Read/write

    private void writeObject(ObjectOutputStream out) throws IOException {
        // write default fields
        out.defaultWriteObject();
        // write ellipse frame fields
        out.writeDouble(e2d.x);
        out.writeDouble(e2d.y);
        out.writeDouble(e2d.width);
        out.writeDouble(e2d.height);
    }

    private void readObject(ObjectInputStream in) throws IOException,
        ClassNotFoundException {
        // read default fields
        in.defaultReadObject();
        // re-create ellipse object
        double x = in.readDouble();
        double y = in.readDouble();
        double w = in.readDouble();
        double h = in.readDouble();
        // A fresh frame is rebuilt because the transient field is not restored by
        // defaultReadObject.
        e2d = new java.awt.geom.Ellipse2D.Double(x, y, w, h);
    }
}
