package com.klg.jclass.page.render;

import com.klg.jclass.page.JCUnit;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Render is the superclass for all entities that render text and
 * image graphics. It is provided as a conceptual element.
 * <p>
 * Entities such as TextRender provide
 * not only text, but a wide variety of properties for the text.  Other
 * characteristics that could be specified are textbox characteristics such
 * as the border, fill pattern, and so on. While Render is a superclass
 * for conceptual classification, it does serve a crucial role: it specifies
 * the extents of the Render: origin and size, so the layout managers
 * can manipulate it.
 * <p>
 * A Render has a location (the origin). All sizes are expressed
 * using the JCUnit objects.
 *
 * @see JCUnit.Dimension
 * @see JCUnit.Point
 */

public abstract class Render implements Cloneable {
    protected JCUnit.Point origin; // location of lower left corner
    protected JCUnit.Dimension bounds; // width & height
    protected int layoutStatus;

    /**
     * Passes are ranked by value, from 1 to LAYOUT_COMPLETE = 4; setLayoutStatus and isLayoutLower
     * reject anything outside that range.
     */
    public static final int LAYOUT_PASS_0 = 1;
    public static final int LAYOUT_PASS_1 = 2;
    public static final int LAYOUT_PASS_2 = 3;
    public static final int LAYOUT_COMPLETE = 4;


    public Render() {
        origin = new JCUnit.Point();
        bounds = new JCUnit.Dimension();
        layoutStatus = LAYOUT_PASS_0;
    }

    public JCUnit.Point getLocation() {
        return origin;
    }

    public void setLocation(JCUnit.Point location) {
        // A copy is stored, so later changes to the caller's point do not move this render.
        // getLocation and getSize return the live objects.
        origin = (JCUnit.Point) location.clone();
    }

    public JCUnit.Dimension getSize() {
        return bounds;
    }

    public void setSize(JCUnit.Dimension size) {
        bounds = (JCUnit.Dimension) size.clone();
    }


    /** Get the layout algorithm status of this render.
     */
    public int getLayoutStatus() {
        return layoutStatus;
    }


    /** Set the status of the layout algorithm completion.
     */
    public void setLayoutStatus(int status) {
        if (status > 0 && status <= LAYOUT_COMPLETE) {
            layoutStatus = status;
        }
        else {
            throw new IllegalArgumentException("Layout status not valid");
        }
    }


    /**
     * Indicate back to the layout manager whether this render
     * is atomic and cannot be split while laying out.
     * @return boolean value for this render
     */
    public abstract boolean isAtomic();


    /** Make a defensive copy of this Render and return it.
     */
    public Object clone() {
        Render ret;

        try {
            ret = (Render) super.clone();
        }
        catch (CloneNotSupportedException e) {
            // Only reached if a subclass stops being Cloneable; callers then get null.
            return null;
        }

        // Deep copy of position and size, so moving a clone never moves the original. Other fields
        // are shared.
        ret.bounds = (JCUnit.Dimension) this.bounds.clone();
        ret.origin = (JCUnit.Point) this.origin.clone();
        return ret;
    }


    /** Is layout algorithm status ranked earlier than the check test ?
     */
    public static boolean isLayoutLower(int status, int check) {
        if (status <= 0 || status > LAYOUT_COMPLETE ||
                check <= 0 || check > LAYOUT_COMPLETE) {
            throw new IllegalArgumentException("Layout status not valid");
        }
        // Returns true when status is the higher number. Example: isLayoutLower(4, 2) is true,
        // isLayoutLower(2, 2) is false.
        if (status > check) { // Note: higher my lower ...
            return true;
        }
        else {
            return false;
        }
    }

    /** Draw a render.
     */
    public void draw(Graphics2D g) {
        double drawX = JCUnit.getAsPoints(this.origin.units, this.origin.x);
        double drawY = JCUnit.getAsPoints(this.origin.units, this.origin.y);
        double drawW = JCUnit.getAsPoints(this.bounds.units, this.bounds.width);
        double drawH = JCUnit.getAsPoints(this.bounds.units, this.bounds.height);
        Rectangle2D rect = new Rectangle2D.Double(drawX, drawY, drawW, drawH);

        // Default drawing is a gray placeholder box filled over the render's extent.
        g.setColor(Color.gray);
        g.fill(rect);
    }
}
