/*
 * Draws a straight line from anchor to secondary with an arrowhead at the secondary end.
 * setInternalVariables and setLineWidth rebuild the head path from the current screen endpoints
 * and pen width. drawShape strokes a slightly shortened line and then fills the head. resetPoint
 * with control held moves only the anchor, optionally snapping to 15-degree steps, and reattaches
 * the element to the graph under the new anchor.
 */
package com.ralnoro.graphics.sganno;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.w3c.dom.Element;

class ArrowLineElement extends LineElement {

    GeneralPath arrow;

    final static int DEFAULT_ARROW_SHAPE = 0;

    final static int TRIANGLE_ARROW_SHAPE = 1;

    int arrowShape = DEFAULT_ARROW_SHAPE;

    /**
     * Returns the direction from 'from' to 'to' in radians, in screen coordinates, so positive
     * angles point down. Results run from -PI/2 up to below 3PI/2, and coincident points give 0.
     * For example, dx=-1 and dy=1 take the dx<0, dy>0 branch: PI - atan(1) = 3PI/4.
     */
    static double calculateDir(AnnotatePoint from, AnnotatePoint to) {
        double dx = to.screen.getX() - from.screen.getX();
        double dy = to.screen.getY() - from.screen.getY();
        double ang = 0;
        if (dx == 0) {
            if (dy > 0) {
                ang = Math.PI / 2;
            } else if (dy < 0) {
                ang = -Math.PI / 2;
            }
        } else if (dy == 0) {
            if (dx > 0) {
                ang = 0;
            } else if (dx < 0) {
                ang = Math.PI;
            }
        } else if (dx > 0 && dy > 0 || dx > 0 && dy < 0) {
            ang = Math.atan(dy / dx);
        } else if (dx < 0 && dy > 0) {
            ang = Math.PI - Math.atan(-dy / dx);
        } else {
            ang = Math.PI + Math.atan(dy / dx);
        }
        return ang;
    }

    ArrowLineElement(Annotate annotate,
                     BaseAnnotatable graph,
                     Point x, Element node, String parent) {
        super(annotate, graph, x, null, parent);
        init(node, parent);
    }

    ArrowLineElement(Annotate annotate,
                     BaseAnnotatable graph,
                     Point x1, Point x2, Element node, String parent) {
        super(annotate, graph, x1, x2, null, parent);
        init(node, parent);
    }

    private void init(Element node, String parent) {
        // Superclass constructors get a null node, so the XML element is created here under the
        // ArrowLineElement tag, recording Parent when one is given.
        if (node != null) {
            this.elem = node.getOwnerDocument().createElement("ArrowLineElement");
            node.appendChild(elem);
            if (parent != null) {
                this.elem.setAttribute("Parent", parent);
            }
        }
    }

    ArrowLineElement(Annotate annotate,
                     Annotatable graph,
                     Object[] x, Element node, String parent) {
        super(annotate, graph, x, null, parent);
        init(node, parent);
    }

    ArrowLineElement(Annotate annotate,
                     Annotatable graph,
                     Object[] x1, Object[] x2, Element node, String parent) {
        super(annotate, graph, x1, x2, null, parent);
        init(node, parent);
        // Of the constructors here, only this data-pair, two-point one writes the node's contents
        // right after creation.
        if (node != null) {
            updateXMLNode();
        }
    }

    @Override
    void setInternalVariables() {
        // The head is rebuilt after the superclass recomputes its state, so it follows moved
        // endpoints.
        super.setInternalVariables();
        _setArrow();
    }

    private void _setArrow() {
        // Sizes scale with pen width, taken as 2 when there is no stroke: width 2 gives arrowBase
        // 5 and arrowLength 7.5.
        float penWidth = this.stroke == null ? 2 : this.stroke.getLineWidth();
        float arrowBase = 2f * penWidth + 1f;
        float arrowLength = arrowBase * 3f / 2f;

        float fx = (float)this.anchor.screen.getX();
        float fy = (float)this.anchor.screen.getY();
        float x = (float)this.secondary.screen.getX();
        float y = (float)this.secondary.screen.getY();

        // Endpoints less than 1 pixel apart in summed x and y distance give no usable direction,
        // so no head is built.
        if (Math.abs(fx - x) + Math.abs(fy - y) < 1f) {
            this.arrow = null;
            return;
        }

        float aw = 0;
        float al = 0;
        switch (this.arrowShape) {

            case TRIANGLE_ARROW_SHAPE:
                        aw = arrowBase;
                        al = arrowLength;
                        break;
            case DEFAULT_ARROW_SHAPE:
            default:
                        // For the default head, width 2 gives aw 9 and al 9.75; the triangle head
                        // uses aw 5 and al 7.5.
                        aw = 2f * penWidth + arrowBase;
                        al = aw / 4f + arrowLength;
                        break;
        }

        this.arrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);
        double rot = Math.PI + calculateDir(anchor, secondary);

        switch (this.arrowShape) {
            case TRIANGLE_ARROW_SHAPE:
                            // The head is built with its body extending toward +x from the tip at
                            // secondary. Rotating by PI plus the line direction about the tip
                            // swings that body back toward the anchor.
                            this.arrow.moveTo(x, y);
                            this.arrow.lineTo(x + al, y - aw / 2f);
                            this.arrow.lineTo(x + al, y + aw / 2f);
                            this.arrow.closePath();
                            break;
            case DEFAULT_ARROW_SHAPE:
            default:
                            this.arrow.moveTo(x, y);
                            this.arrow.lineTo(x + al, y - aw / 2f);
                            // The default shape adds a notch at three quarters of the length,
                            // giving a barbed head instead of a plain triangle.
                            this.arrow.lineTo(x + 0.75f * al, y);
                            this.arrow.lineTo(x + al, y + aw / 2f);
                            this.arrow.closePath();
                            break;
        }

        AffineTransform r = AffineTransform.getRotateInstance(rot, x, y);
        this.arrow.transform(r);
    }

    @Override
    protected void drawShape(Graphics2D gc) {
        float penWidth = this.stroke == null ? 2 : this.stroke.getLineWidth();
        // The line stops halfLength short of secondary, moving back toward the anchor (3.75 pixels
        // for width 2), so its stroke end stays under the head rather than past the tip.
        float halfLength = 0.75f * (2f * penWidth + 1f);

        double rot = Math.PI + calculateDir(anchor, secondary);

        Shape line = new Line2D.Double(this.anchor.screen.getX(), this.anchor.screen.getY(),
                                       this.secondary.screen.getX() + halfLength * Math.cos(rot),
                                       this.secondary.screen.getY() + halfLength * Math.sin(rot));

        gc.draw(line);
        if (this.arrow == null) {
            return;
        }
        // The head is filled and outlined with a default 1-pixel stroke, not the line width.
        gc.setStroke(new BasicStroke());
        gc.fill(this.arrow);
        gc.draw(this.arrow);
    }

    @Override
    void load(Element aElem, boolean loadOnly) {
        super.load(aElem, loadOnly);
    }

    @Override
    protected Element _undo(Element savedElem) {
        Element saved = super._undo(savedElem);
        return saved;
    }

    @Override
    public void setLineWidth(int thickness) {
        // The head's size depends on pen width, so it is rebuilt after the width changes.
        super.setLineWidth(thickness);
        // Update the arrow
        _setArrow();
    }

    @Override
    void resetPoint(Point p) {
        // Without control held, the superclass moves the point.
        if (!this.controlOn) {
            super.resetPoint(p);
            return;
        }

        // Only move the anchor end of the arrow
        double x1 = this.secondary.screen.getX();
        double y1 = this.secondary.screen.getY();
        this.anchor.setPoint(p);
        // Keeps the distance to secondary and rounds the angle to the nearest 15 degrees, for
        // example 37 to 30. The anchor is then placed back from secondary along that angle.
        if (shiftOn) {
            // constrain to nearest 15 degrees
            double dist = anchor.screen.distance(x1, y1);
            double angle = Math.toDegrees(Math.atan2(y1 - this.anchor.screen.getY(),
                                                     x1 - this.anchor.screen.getX()));
            double modangle = (Math.round(angle / 15) * 15);
            double xo = dist * Math.cos(Math.toRadians(modangle));
            double yo = dist * Math.sin(Math.toRadians(modangle));
            this.anchor.screen.setLocation(x1 - xo, y1 - yo);
        }

        if (this.anGraph != null) {

            // The element is reassigned to whichever graph lies under the rounded new anchor
            // position.
            int sx = (int)Math.round(this.anchor.screen.getX());
            int sy = (int)Math.round(this.anchor.screen.getY());
            this.parentID = this.anGraph.getGraphIDAt(sx, sy);
        }
        // Geometry, including the head, is recomputed before listeners hear of the move.
        setInternalVariables();

        // Update any listeners with the change, if any
        int lsize = this.listeners.size();
        if (lsize > 0) {

            PropertyChangeEvent pce =
            new PropertyChangeEvent(this, "move", null, null);
            for (int i = 0; i < lsize; i++) {
                ((PropertyChangeListener)this.listeners.get(i)).propertyChange(pce);
            }
        }
    }
}
