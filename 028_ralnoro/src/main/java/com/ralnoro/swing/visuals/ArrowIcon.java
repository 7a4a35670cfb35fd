package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * This is a simple class that implements the Icon interface that draws an arrow
 * of a given direction.
 *
 */
public class ArrowIcon implements Icon {

    // PROTECTED ATTRIBUTES
    /**
     * Used to tell which direction the arrow should face
     */
    protected int arrowDirection;
    
    /**
     * Used to tell if this icon is rendered as if it was pressed
     */
    protected boolean pressed;

    /**
     * Builds a SOUTH (downward facing) arrow
     */
    public ArrowIcon() {
        this(SwingConstants.SOUTH);
    }

    /**
     * Builds an arrow of the specified direction. The direction should be one of the
     * compass values NORTH, EAST, SOUTH or WEST from SwingConstants
     */
    public ArrowIcon(int direction) {
        this(direction, false);
    }

    /**
     * Builds a SOUTH arrow in the specified pressed state
     */
    public ArrowIcon(boolean pressed) {
        this(SwingConstants.SOUTH, pressed);
    }

    public ArrowIcon(int direction, boolean pressed) {
        this.arrowDirection = direction;
        this.pressed = pressed;
    }

    /**
     * Sets the direction to go in
     */
    public void setDirection(int direction) {
        this.arrowDirection = direction;
    }

    /**
     * Returns the direction
     */
    public int getDirection() {
        return arrowDirection;
    }

    /**
     * Sets the pressed state
     */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    /**
     * Returns the pressed state
     */
    public boolean isPressed() {
        return pressed;
    }

    // INHERITED METHODS
    /**
     * This is from the <code>Icon<code> interface.
     * Call this to have us paint an Icon for you.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        Rectangle r;
        
        // Layout is recomputed on every paint, so the arrow follows the component's current size
        // and insets.
        r = calculateArrowLayout(c);

        // A disabled component paints the arrow gray instead of black.
        paintArrow(g, r, c.isEnabled());
    }

    /**
     * This is from the <code>Icon<code> interface.
     * Our icons always return a value of 12.
     */
    public int getIconWidth() {
        // This is a fixed nominal size; the painted arrow is sized from the component, not from
        // these values.
        return 12;
    }

    /**
     * This is from the <code>Icon<code> interface.
     * Our icons always return a value of 12.
     */
    public int getIconHeight() {
        return 12;
    }

    // PRIVATE METHODS
    /**
     * Paints the arrow
     */
    private void paintArrow(Graphics g, Rectangle r, boolean isEnabled) {
        Polygon p;
        
        
        p = new Polygon();

        // A pressed arrow is drawn shifted by one pixel
        if (pressed) {
            r.translate(1, 1);
        }

        if (isEnabled) {
            g.setColor(Color.black);
        } else {
            g.setColor(Color.gray);
        }

        
        // Each case fills a triangle one scan line at a time, shrinking by one pixel per side per
        // line. Any direction other than the four compass values draws nothing.
        switch (arrowDirection) {
        case SwingConstants.NORTH:
            for (int i = 0; i < r.height; i++) {
                g.drawLine(r.x + r.width/2 - i,
                           r.y + i,
                           r.x + r.width/2 + i,
                           r.y + i);
            }

            break;

        case SwingConstants.EAST:
            for (int i = 0; i < r.width; i++) {
                g.drawLine(r.x + i,
                           r.y + i,
                           r.x + i,
                           r.y + r.height - i - 1);
            }

            break;

        case SwingConstants.WEST:
            for (int i = 0; i < r.width; i++) {
                g.drawLine(r.x + r.width - i,
                           r.y + i,
                           r.x + r.width - i,
                           r.y + r.height - i - 1);
            }

            break;

        case SwingConstants.SOUTH:
            for (int i = 0; i < r.height; i++) {
                g.drawLine(r.x + i,
                           r.y + i,
                           r.x + r.width - i - 1,
                           r.y + i);
                
            }

            break;
        }// End of switch

        // The translate is undone here, although the rectangle is created fresh for each paint.
        if (pressed) {
            r.translate(-1, -1);
        }
    }


        
    /**
     * Determines the layout of an arrow
     */
    private Rectangle calculateArrowLayout(Component c) {
        Rectangle arrowRegion;
        Dimension size;
        Insets insets;
        int width;
        int length;
        double wAdjustment;
        double lAdjustment;


        // Determine essential layout information
        arrowRegion = new Rectangle();
        size = c.getSize();

        if (c instanceof JComponent) {
            insets = ((JComponent)c).getInsets();
            size.width -= (insets.left + insets.right);
            size.height -= (insets.top + insets.bottom);
        } else if (c instanceof Container) {
            insets = ((Container)c).getInsets();
            size.width -= (insets.left + insets.right);
            size.height -= (insets.top + insets.bottom);
        }

        
        // Set the width and height padding adjustment factors
        wAdjustment = 0.5;
        lAdjustment = 2.0/3.0;
        
        if ((arrowDirection == SwingConstants.NORTH) ||
            (arrowDirection == SwingConstants.SOUTH)) {
            // Vertical Arrow...
            // If our region size is scanty revert back to our padding equation
            if ((size.width < 10) || ((size.height < 6))) {
                wAdjustment = 2.0/3.0;
                lAdjustment = 3.0/4.0;
            }
            

            // Width oscilates between the region width and length
            width = (int)(size.height * lAdjustment);
            // The base spans width*2-1 pixels so every row grows by one pixel on each side around
            // a single center column; for example a height of 9 gives width 6 and length 11.
            length = (width * 2) - 1;

            // When the base would overflow the fraction of the cross dimension, it is clamped and
            // forced odd so the tip stays on one center column; for example size.width 12 with
            // factor 0.5 gives 6, rounded up to 7, and width 4.
            if (length > (int)((size.width) * wAdjustment)) {
                length = (int)(wAdjustment * size.width);
                length = (length % 2 != 0) ? length: length+1;
                width = length/2 + 1;
            }
        
            // Centering uses the full component size rather than the inset-reduced size, so insets
            // only limit the arrow's extent and do not shift its center.
            arrowRegion.x = c.getSize().width/2 - (length/2 + 1);
            arrowRegion.y = c.getSize().height/2 - (width/2 + 1);

            arrowRegion.width = length;
            arrowRegion.height = width;
        } else {
            // Horizontal Arrow...
            // If our region size is scanty revert back to our padding equation
            if ((size.height < 10) || ((size.width < 6))) {
                wAdjustment = 2.0/3.0;
                lAdjustment = 3.0/4.0;
            }
            

            // Width oscilates between the region width and length
            width = (int)(size.width * lAdjustment);
            // This is the same sizing as the vertical case with the axes swapped: width runs along
            // x and length along y.
            length = (width * 2) - 1;

            if (length > (int)((size.height) * wAdjustment)) {
                length = (int)(wAdjustment * size.height);
                length = (length % 2 != 0) ? length: length+1;
                width = length/2 + 1;
            }
            
            
            // Here width and length are swapped relative to the vertical case, because the long
            // base of a horizontal arrow lies along y.
            arrowRegion.x = c.getSize().width/2 - (width/2 + 1);
            arrowRegion.y = c.getSize().height/2 - (length/2 + 1);

            arrowRegion.width = width;
            arrowRegion.height = length;
        }
        

        return arrowRegion;
    }
}
