package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.io.Serializable;

/**
 * The PFDBrush class duplicates a brush as defined in a style. 
 * A brush determines how an object is filled with color. The brush stores
 * a color and a paint object. The color is used in GUI components such 
 * as PFDBrushCustomizerPanel.
 *
 * <p>Currently, Brush supports these fill styles:
 * <ul>
 * <li>NONE
 * <i>Use brush style NONE</i> to indicate that an object has no visible fill. Use <i>PFDBrush.NONE</i> to set this.
 * <li>SOLID
 * <i>Use a brush style of SOLID</i> to indicate that the object is filled with a solid color. Use <i>PFDBrush.SOLID</i> to set this.
 * <li>CUSTOM
 * <i>Use brush style CUSTOM</i> to specify that the image is filled with a custom paint object. Use <i>PFDBrush.CUSTOM</i> to set this.
 * </ul>
 * 
 */
public class PFDBrush extends PFDPropertyChangeSupport implements Serializable
{
    /**
     * Resource bundle key for brush strings
     */
    public static final String RB_KEY = "PFDBrush.";
    
    /**
     * Invisible brush
     */
    public static final int NONE = 0;
    /**
     * Custom Brush
     */
    public static final int CUSTOM = 1;
    /**
     * Solid color brush
     */
    public static final int SOLID = 2;
    
    /**
     * Brush style
     */
    protected int style = SOLID;
    
    /**
     * Brush color
     */
    protected Color color = new Color (102, 153, 204); // default color 
    /**
     * Brush Paint
     */
    protected transient Paint paint = null; 
    
    /**
     * Color for transparency. Used when brush style is NONE.
     */
    public static final Color transparentColor = new Color (0,0,0,0);
    
    /**
     * Returns the brush's style.
     *
     * @return Returns the brush's style.
     *
     * @see PFDBrush#setStyle(int)
     */
    public int getStyle() { return style; }

    /**
     * Sets the brush's style.
     *
     * @param style Integer that identifies the brush's style. Choose from the following styles:
     * <ul>
     * <li>PFDBrush.NONE
     * <li>PFDBrush.SOLID
     * <li>PFDBrush.CUSTOM
     *</ul>
     *
     * @throws IllegalArgumentException if style is not a valid style.
     *
     * @see PFDBrush#getStyle()
     */     
    public void setStyle(int style) {

        // The same style returns early, so no event fires; an invalid style is rejected before any
        // change is made.
        if (this.style == style)
            return;
        
        checkStyle(style);
        
        this.style = style;
        
        // Old and new values are null, so listeners must query the brush for its state.
        firePropertyChange("style", null, null);
    }

    private void checkStyle(int style){

        switch (style){
        case PFDBrush.NONE:
        case PFDBrush.CUSTOM:
        case PFDBrush.SOLID:
            return;
        default:
            throw new IllegalArgumentException(RB.getStringResource(PFDBrush.RB_KEY, "style.ex.txt"));
        }
    }
    
    /**
     * Returns the brush's color.
     *
     * @return The brush's color.
     *
     * @see PFDBrush#setColor(Color)
     */
    public Color getColor() { return color; }

    /**
     * Sets the brush's color.
     *
     * @param color The brush's color.
     *
     * @see PFDBrush#getColor()
     */
    public void setColor(Color color) { 

        // Null is accepted, and the event fires even when the color is unchanged.
        this.color = color;

        firePropertyChange("color",null,null);
    }

    /**
     * Returns the paint for the brush.
     *
     * @return The paint for the brush.
     *
     * @see PFDBrush#setPaint(Paint)
     */
    public Paint getPaint() {
        return paint;
    }

    /**
     * Sets the paint for the brush. 
     *
     * @param paint The paint for the brush.
     *
     * @see PFDBrush#getPaint()
     */
    public void setPaint(Paint paint) {

        this.paint = paint;

        firePropertyChange("paint",null,null);
    }

    /**
     * Applies this brush to a Java 2D graphics object.
     *
     * @param g2d Java 2D graphics object.
     */

    public void apply(Graphics2D g2d){


        // For SOLID and NONE, apply overwrites the stored paint, so a paint set earlier is lost if
        // the style later becomes CUSTOM; a CUSTOM brush with a null paint passes null to
        // setPaint.
        if (style == SOLID) 
        {
            paint = color;
        }
        
        if (style == NONE) 
        {
            // Fully transparent black, so the fill draws nothing.
            paint = transparentColor;
        }
        
        g2d.setPaint(paint);
       
        
    }
    
    /**
     * Copies this PFDBrush object into another PFDBrush object
     *
     * @param  toObject object to copy data into
     */

    public void copyObject (PFDBrush toObject) {
        // Style is copied before paint; paint is transient and is not kept by serialization,
        // although copyObject does pass it across.
        toObject.setStyle (getStyle());
        toObject.setColor (getColor());
        toObject.setPaint (getPaint());
    }
}
