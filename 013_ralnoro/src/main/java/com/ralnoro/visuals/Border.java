package com.ralnoro.visuals;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.Color;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
A Border is used to define boundaries around component objects.
Examples of existing border subclasses are <b>EmptyBorder</b>,
which defines a margin around a component to separate it from
other components, and <b>Windows95Border</b>,
which defines a three-dimensional appearence of a decorative border.
A Border has a drawInRect() method for
drawing the border in response to a component changing its look.
A Border may also report the width it needs to draw the border with getInsets().<p>
NOTE: Any non-public methods in this class may exist in subclasses,
but these methods are not available to clients.
<p>
<b>Properties</b>
<p>
<table border=1 width=400>
<tr>
<td width=100>
<center>PROPERTIES</center>
</td>
<td width=50>
TYPE
</td>
<td width=250>
DESCRIPTION
</td>
</tr>
<tr>
<td>
<center><b>baseColor</b></center>
</td>
<td>
java.awt.Color
</td>
<td>
The border's base color.
</td>
</tr>
<tr>
<td>
<center><b>borderWidth</b></center>
</td>
<td>
int
</td>
<td>
The width of the border, in pixels.
Use setBorderWidth() to change the width of the border.
</td>
</tr>
<tr>
<td>
<center><b>lightSource</b></center>
</td>
<td>
int
</td>
<td>
The border's light source,
used when drawing bullet buttons and other three-dimensional objects.
Use setLightSource() to change the light source.
</td>
</tr>
<tr>
<td>
<center><b>style</b></center>
</td>
<td>
int
</td>
<td>
The border's window style, such as raised, lowered, plain, or embossed.
Use setStyle() to change the window style.
</td>
</tr>
</table>
*/
public abstract class Border extends Component implements PublicClonable, BorderInterface
{
    static final long serialVersionUID = 2553712793328927313L;

    public static final String RB_KEY = "Border.";

    protected int borderWidth;
    /**
     * Superseded by baseColorJ; readObject moves any deserialized value into baseColorJ and clears
     * this field, so the getters and setters never read it.
     */
    protected Color baseColor; //@deprecated - jdk11 serialization kludge
    protected java.awt.Color baseColorJ;
    /**
     * Default light source is 5 and default style is 0 until a setter changes them.
     */
    protected int lightSource = 5;
    protected int style = 0;

    /**
     * Get the ExtendedBeanInfo for this component class.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        // Each entry pairs a property name with its localized description, looked up under the
        // "Border." key prefix.
        String[][][] propertyMetadata = {
                    { { "Name", "style" }, { "Description", RB.getStringResource(RB_KEY,"style.pd.txt") } },
                    { { "Name", "lightSource" }, { "Description", RB.getStringResource(RB_KEY,"lightSource.pd.txt") } },
                    { { "Name", "borderWidth" }, { "Description", RB.getStringResource(RB_KEY,"borderWidth.pd.txt") } }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "style";
        ebi.defaultOutputPropertyName = "style";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
     * Delegates with a null component, so the four-argument abstract form must accept a null
     * component.
     */
    public void drawInRect(Graphics g,Rectangle rect)
    {
       drawInRect(null,g,rect.x,rect.y,rect.width,rect.height);
    }

    /**
     * Swaps the light source in only for the duration of one draw and then restores it. If the
     * draw throws, the old value is not restored, because there is no finally block.
     */
    public void drawInRect(Graphics g,Rectangle rect,int lSource)
    {
        int oldLightSource = lightSource;
        lightSource = lSource;
        drawInRect(g,rect);
        lightSource = oldLightSource;
    }

    /**
     * Uses the same null-component delegation as the Rectangle overload.
     */
    public void drawInRect(Graphics g,int x,int y,int width,int height)
    {
       drawInRect(null,g,x,y,width,height);
    }

    public abstract void drawInRect(java.awt.Component component,Graphics g,int x,int y,int width,int height);

    /**
    	Gets the base color
    */
    public java.awt.Color getBaseColor()
    {
        return(baseColorJ);
    }

    /**
    	Gets the width of the border.
    */
    public int getBorderWidth()
    {
        return(borderWidth);
    }

    public Insets getInsets()
    {
      return(getInsets(null));
    }
    /**
        Return the margins this border uses to figure out where the
        contained component goes.
    */
    public abstract Insets getInsets(java.awt.Component component);

    /**
    	Returns a Rectangle representing the interior bounds of the Border,
    	Given an exterior bounds rectangle.
    	@param exterior The bounding rectangle.
    */
    public Rectangle getInteriorBounds(Rectangle exterior)
    {
    	// Reads the fields of the exterior rectangle, so a null rectangle throws
    	// NullPointerException.
    	return(getInteriorBounds(exterior.x, exterior.y, exterior.width, exterior.height));
    }

    /**
    	Returns a Rectangle representing the interior bounds of the Border.
    	@param x The x origin of the bounding rectangle.
    	@param y The y origin of the bounding rectangle.
    	@param width The width of the bounding rectangle.
    	@param height The height of the bounding rectangle.
    */
    public Rectangle getInteriorBounds(int x,int y, int width, int height)
    {
    	// The insets come from getInsets() with a null component. If the insets exceed the
    	// exterior size, the width or height goes negative; nothing clamps it. For example, width
    	// 10 with left and right insets of 6 gives -2.
    	Rectangle rect = new Rectangle();
    	Insets insets = getInsets();
      rect.x = x + insets.left;
      rect.y = y + insets.top;
      rect.width  = width - insets.left - insets.right;
      rect.height = height - insets.top - insets.bottom;
    	return(rect);
    }

    /**
    	Gets the light source.
    */
    public int getLightSource()
    {
        return(lightSource);
    }

    /**
    	Gets the window style.
    */
    public int getStyle()
    {
        return(style);
    }

    /**
    Get the left margin.
    <p>
    @return The left margin.
    */
    public int getLeftMargin()
    {
        // All four margin getters call getInsets() afresh, so each call recomputes the insets in
        // the subclass.
        return(getInsets().left);
    }

    /**
    Get the bottom margin.
    <p>
    @return The bottom margin.
    */
    public int getBottomMargin()
    {
        return(getInsets().bottom);
    }

    /**
    Get the right margin.
    <p>
    @return The right margin.
    */
    public int getRightMargin()
    {
        return(getInsets().right);
    }

    /**
    Get the top margin.
    <p>
    @return The top margin.
    */
    public int getTopMargin()
    {
        return(getInsets().top);
    }

    /**
    	Sets the base color.
    	@param c the base color
    */
    public void setBaseColor(java.awt.Color c)
    {
        // A property change fires only on a real change. Util.equal is used so that a null old or
        // new color can be compared.
        if (!Util.equal(c,baseColorJ))
        {
            java.awt.Color oldColor = baseColorJ;
            baseColorJ = c;
            firePropertyChange("baseColor", oldColor, baseColorJ);
        }
    }

    /**
    	Sets the border width.
    	@param width the width
    */
    public void setBorderWidth(int width)
    {
        // Fires only when the value differs, so setting the same width twice notifies listeners
        // once.
        if (borderWidth != width)
        {
            int oldWidth = borderWidth;
            borderWidth = width;
            // Old and new values are boxed because firePropertyChange takes objects.
            firePropertyChange("borderWidth", new Integer(oldWidth), new Integer(width));
        }
    }

    /**
    	Sets the window style.
    	@param s the style
    */
    public void setStyle(int s)
    {
        // Same change-only rule as setBorderWidth; getStyle() supplies the old value before the
        // field is overwritten.
        if (style != s)
        {
            int oldStyle = getStyle();
            style = s;
            firePropertyChange("style", new Integer(oldStyle), new Integer(s));
        }
    }

    /**
    	Sets the light source.
    	@param ltSrc the source
    */
    public void setLightSource(int ltSrc)
    {
        // The old value is captured before assignment so listeners get both the prior and the new
        // light source.
        if (lightSource != ltSrc)
        {
            int oldType = getLightSource();
            lightSource = ltSrc;
            firePropertyChange("lightSource", new Integer(oldType), new Integer(ltSrc));
        }
    }

    /**
    	Returns a string representing the state of this <code>Border</code>.
    	This method is intended to be used only for debugging purposes, and the
    	content and format of the returned string may vary between
    	implementations. The returned string may be empty but may not be
    	<code>null</code>.
    */
    protected String paramString()
    {
        // The output depends on the subclass getInsets() with a null component.
        return("Insets=" + getInsets());
    }

    /**
    	Returns a string representing the state of this <code>Border</code>.  This
    	method is intended to be used only for debugging purposes, and the
    	content and format of the returned string may vary between
    	implementations. The returned string may be empty but may not be
    	<code>null</code>.
    */
    public String toString()
    {
        return(getClass().getName() + "[" + paramString() + "]");
    }

    // Moves a deserialized com.ralnoro.awt.Color into the java.awt.Color field.
    private void readObject(ObjectInputStream s)
        throws ClassNotFoundException, IOException
    {
        // Default fields must be read first so that a legacy baseColor value is present to move.
        s.defaultReadObject();

        // convert to java color
        if (baseColor != null)
        {
          // Copies the deserialized value into baseColorJ, then nulls the field so only baseColorJ
          // holds the color afterwards.
          baseColorJ = baseColor;
          baseColor = null;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Returns super.clone() unchanged, so the color reference is shared between the original
        // and the clone.
        Object obj = super.clone();
        return obj;
    }

    /**
    Get a hash code for this border.
    <p>
    @return A hash code for this border.
    */
    public int hashCode()
    {
        // Sums exactly the fields that equals compares, so equal borders get equal hash codes. A
        // null color contributes 0.
        int code = 0;
        if (getBaseColor() != null) code += getBaseColor().hashCode();
        code += getLightSource();
        code += getStyle();
        code += getBorderWidth();
        return(code);
    }

    /**
    Returns true if this Border is equal to another Border.
    */
    public boolean equals(Object object)
    {
    // instanceof already rejects null, so the later null test never fails. Subclass type is not
    // compared: two different Border subclasses with equal fields count as equal.
    if (object instanceof Border)
    {
            Border border = (Border)object;
            if ((border != null)
                && (getLightSource() == border.getLightSource())
                && (getStyle() == border.getStyle())
                && (getBorderWidth() == border.getBorderWidth())
                && (Util.equal(getBaseColor(), border.getBaseColor())))
            {
                return(true);
            }
        }
        return(false);
    }

}
