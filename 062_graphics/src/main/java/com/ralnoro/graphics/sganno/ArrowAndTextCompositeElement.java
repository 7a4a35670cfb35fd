/*
 * Combines an arrow line with a text box. Arrow geometry and endpoint editing come from
 * ArrowLineElement, and this class adds two grab handles, hit testing of the text area held in
 * outside, and its own XML element. Each constructor passes a null node to the superclass, so only
 * init here creates an element, tagged ArrowAndTextCompositeElement.
 */
package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.TextInterface;

import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.w3c.dom.Element;

final class ArrowAndTextCompositeElement extends ArrowLineElement implements TextInterface {

    int valign;
    Rectangle2D oldOutside = new Rectangle2D.Double();

    ArrowAndTextCompositeElement(Annotate annotate,
                                 BaseAnnotatable graph,
                                 Point x, Element node, String parent, Font font) {
        super(annotate, graph, x, null, parent);
        init(node, parent);
        this.caretOn = true;
    }

    ArrowAndTextCompositeElement(Annotate annotate,
                                 BaseAnnotatable graph,
                                 Point x1, Point x2, Element node, String parent, Font font) {
        super(annotate, graph, x1, x2, null, parent);
        init(node, parent);
    }

    private void init(Element node, String parent) {
        this.secondaryParent = parent;
        if (node != null) {

            this.elem = node.getOwnerDocument().createElement("ArrowAndTextCompositeElement");
            node.appendChild(elem);
            if (parent != null) {
                this.elem.setAttribute("Parent", parent);
            }
        }
        this.textPosition = 10;
    }

    ArrowAndTextCompositeElement(Annotate annotate,
                                 Annotatable graph,
                                 Object[] x, Element node, String parent, Font font) {
        super(annotate, graph, x, null, parent);
        init(node, parent);
    }

    ArrowAndTextCompositeElement(Annotate annotate,
                                 Annotatable graph,
                                 Object[] x1, Object[] x2, Element node, String parent, Font font) {
        super(annotate, graph, x1, x2, null, parent);
        init(node, parent);
    }

    @Override
    void createHandles() {
        double ax = this.anchor.screen.getX();
        double ay = this.anchor.screen.getY();
        double sx = this.secondary.screen.getX();
        double sy = this.secondary.screen.getY();
        // Handles are placed outward from the midpoint along the line: dist is half the line
        // length and angle points toward secondary.
        double xo = (ax + sx) / 2;
        double yo = (ay + sy) / 2;
        double dist = this.secondary.screen.distance(xo, yo);
        double angle = Math.atan2(sy - yo, sx - xo);

        if (this.handles == null) {
            this.handles = new Shape[2];
            this.handles[0] = new Ellipse2D.Double();
            this.handles[1] = new Ellipse2D.Double();
        }

        // Handle 0 sits 4 pixels in from the anchor; a center plus a corner 4 pixels off on each
        // axis gives an 8x8 circle. For anchor (0,0) and secondary (100,0), the midpoint is (50,0)
        // and dist is 50, so handle 0 is centered at (4,0).
        double delx = (dist - 4) * Math.cos(angle);
        double dely = (dist - 4) * Math.sin(angle);
        ((Ellipse2D)this.handles[0]).setFrameFromCenter(xo - delx, yo - dely, xo - delx - 4, yo - dely - 4);

        // Handle 1 sits 11 pixels back from the secondary tip, which is (89,0) in the same
        // example.
        delx = (dist - 7 - 4) * Math.cos(angle);
        dely = (dist - 7 - 4) * Math.sin(angle);
        ((Ellipse2D)this.handles[1]).setFrameFromCenter(xo + delx, yo + dely, xo + delx + 4, yo + dely + 4);
    }

    @Override
    int getHandleAt(int x, int y) {
        if (this.handles == null) {
            createHandles();
        }

        // Return codes are 0 for the anchor handle, 4 for the secondary handle, 10 for on the
        // line, 9 for inside the text box and -1 for nothing. Handles are tested first, so near
        // the ends they win over the line.
        if (this.handles[0].contains(x, y)) {
            return 0;
        }

        if (this.handles[1].contains(x, y)) {
            return 4;
        }

        // shape must be a Line2D here; ptLineDist measures to the line extended through its
        // endpoints.
        if (((Line2D)this.shape).ptLineDist(x, y) < 2) {
            return 10;
        }

        // The text box is inset 2 pixels on each side, so clicks on its border do not count as
        // inside.
        Rectangle inside = new Rectangle((int) this.outside.getX() + 2, (int) this.outside.getY() + 2,
                                         (int) this.outside.getWidth() - 4, (int) this.outside.getHeight() - 4);
        if (inside.contains(x, y)) {
            return 9;
        }
        return -1;
    }

    @Override
    public boolean isSelected(int x, int y) {
        if (super.isSelected(x, y)) return true; //Line end points

        // When the superclass does not select the line ends, the same 2-pixel-inset text box is
        // tested.
        Rectangle inside = new Rectangle((int) this.outside.getX() + 2, (int) this.outside.getY() + 2,
                                         (int) this.outside.getWidth() - 4, (int) this.outside.getHeight() - 4);
        return inside.contains(x, y); //Entire text
    }
}
