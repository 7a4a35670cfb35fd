package com.ralnoro.graphics.components.pfd.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.Serializable;

import javax.swing.Icon;

/**
 * The PFDChickletIcon class provides an implementation of
 * the Icon interface which contains a small square with
 * a given outline and fill color.
 *
 */
public class PFDChickletIcon implements Icon, Serializable {

    private int width;
    private int height;
    private Color fillColor;
    private Color outlineColor;
    protected static final BasicStroke stroke = new BasicStroke( 1.0f );

    /**
     * Create an icon from a fill color, an outline color and dimension sizes.
     */
    public PFDChickletIcon( Color newFill, Color outline, int w, int h ) {
        fillColor = newFill;
        outlineColor = outline;
        width = w;
        height = h;
    }
    
    /**
     * Create an icon from a fill color, and dimension sizes. The outline
     * color defaults to Black.
     */
    public PFDChickletIcon( Color newFill, int w, int h ) {
        this( newFill, Color.black, w, h );
    }

    /**
     * getIconHeight - get the intrinsic height
     */
    public int getIconHeight() {
        return height;
    }

    /**
     * getIconWidth - get the intrinsic width
     */
    public int getIconWidth() {
        return width;
    }

    /**
     * paintIcon - paint this icon
     */
    public void paintIcon( Component c, Graphics g, int x, int y ) {
        g.setColor( fillColor );
        // The fill covers the full width by height area, for example 16 by 16 pixels from (x, y)
        // to (x+15, y+15).
        g.fillRect( x, y, width, height );

        // set up the BasicStroke, and draw the outline of
        // the rectangle
        ((Graphics2D)g).setStroke( stroke );
        g.setColor( outlineColor );
        // drawRect spans width+1 pixels, so width-1 keeps the outline inside the filled area: with
        // a width of 16 it runs from x to x+15.
        g.drawRect( x, y, width-1, height-1 );
    }
}
