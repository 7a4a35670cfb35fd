package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;
import com.ralnoro.graphics.util.Markers;

import java.awt.Color;

import org.w3c.dom.Element;

/**
 * An instance of a data style element. Datastyle elements generally consist of
 * fill colors, line widths, line colors, line styles, marker types, and marker
 * sizes for datasets. Each getter falls back to a default when the
 * corresponding attribute is not set.
 * 
 */
public class DataStyleElement extends StyleElement implements AttributeNames
{	
	/**
	 * Constructs a DataStyleElement from the given XML element.
	 * @param styleElement
	 */
	public DataStyleElement(Element styleElement)
    {
        super(styleElement);
    }
    
    /* *********************************************************************
     * Defaults used for fill, contrast (complement to fill), line color,
     * marker symbol, etc. when the attribute is not set.
     ***********************************************************************/

    /** default color for fill, color context. */
    public final static Color defaultFillColor = new Color(210, 210, 210);
    /** Returns the fill color. */
    public Color getDefaultColor()  { return getFillColor(); }
    /** default complement to fill. */
    public final static Color defaultContrastColor = new Color(0, 0, 0); 
    /** default color for rendering lines and stroking. */
    public final static Color defaultLineColor = Color.BLACK;
    /** The default fill type. */
    public final static int defaultFillType = 0;
    
    /** The default line thickness. */
    public final static Size defaultLineThickness = new Size(1,1);
    /** The default line style. */
    public final static int defaultLineStyle      = 1;
    /** The default marker size. */
    public final static Size defaultMarkerSize      = new Size(7,1);
    /** The default transparency. */
	public final static double defaultTransparency = 0.0;
    /** The default marker symbol. */
    public final static int defaultMarkerSymbol = 0;
        
    /** The color styles that may be applied for a fill. */
    public Color getFillColor()
    {
        // fillColor takes precedence over color, and the gray default applies only when neither is
        // set.
        return getColorAttribute(ATTRIBUTE_FILL_COLOR, getColorAttribute(ATTRIBUTE_COLOR, defaultFillColor));
    }
    /** The color style that may be applied for a fill. */
    public boolean setFillColor(Color c)
    {
        if (c == null) return false;
        // This writes "fillColor" when it is already set, since it takes precedence; otherwise
        // it writes "color".
        if (hasAttribute(ATTRIBUTE_FILL_COLOR)) return setAttribute(ATTRIBUTE_FILL_COLOR, HTMLColors.getColorString(c));
        return setAttribute(ATTRIBUTE_COLOR, HTMLColors.getColorString(c));
    }
    /** Returns the contrast color. */
    public Color getContrastColor()
    {
        return getColorAttribute(ATTRIBUTE_CONTRAST_COLOR, defaultContrastColor);
    }
    /** Sets the contrast color. */
    public boolean setContrastColor(Color c)
    {
        if (c == null) return false;
        return setAttribute(ATTRIBUTE_CONTRAST_COLOR, HTMLColors.getColorString(c));
    }
    /** The color styles that may be applied for a vector. Falls back to the contrast color. */
    public Color getLineColor()
    {
        // The chain is lineColor, then altColor, then black. A set contrast color therefore also
        // colors lines unless lineColor is set.
        return getColorAttribute(ATTRIBUTE_LINE_COLOR, getColorAttribute(ATTRIBUTE_CONTRAST_COLOR, defaultLineColor));
    }
    /** Sets the line color. */
    public boolean setLineColor(Color c)
    {
        // The converted string is checked rather than the color itself, so any conversion that
        // yields null is refused.
        String s = HTMLColors.getColorString(c);
        if (s == null) return false;
        return setAttribute(ATTRIBUTE_LINE_COLOR, s);
    }

    /** The symbol styles that may be applied for scatter plots. Use Markers.getShape() to get a shape. */
    public int getMarkerSymbol()
    {
        // When the attribute is absent, the default symbol is returned without consulting Markers.
        if (!hasAttribute(ATTRIBUTE_MARKER_SYMBOL)) return defaultMarkerSymbol;
        return Markers.getShape(getAttribute(ATTRIBUTE_MARKER_SYMBOL));
    }
    /** Sets the marker symbol. The Markers.getShapeName() method provides the String
     * stored in the style context.
     */
    public boolean setMarkerSymbol(int symbol)
    {
        return setAttribute(ATTRIBUTE_MARKER_SYMBOL, Markers.getShapeName(symbol));
    }
    /** Returns the fill type. */
    public int getFillType()
    {
        if (!hasAttribute(ATTRIBUTE_FILL_TYPE)) return defaultFillType;
        // The stored name is mapped back to an int by the same class that produced it in
        // setFillType.
        return FillStyleElement.fillTypeForString(getAttribute(ATTRIBUTE_FILL_TYPE));
    }
    /** Sets the fill type. The FillStyleElement.fillTypeAsString() method provides the
     * String stored in the style context.
     */
    public boolean setFillType(int fillType)
    {
        // A fill type with no string name is refused and nothing is stored.
        String s = FillStyleElement.fillTypeAsString(fillType);
        if (s == null) return false;
        return setAttribute(ATTRIBUTE_FILL_TYPE, s);
    }
    /** Returns the line style. */
    public int getLineStyle()
    {
        return getIntegerAttribute(ATTRIBUTE_LINE_STYLE, defaultLineStyle);
    }
    /** Sets the line style. */
    public boolean setLineStyle(int style)
    {
        // The style is stored as its decimal text; for example, 2 becomes "2".
        return setAttribute(ATTRIBUTE_LINE_STYLE, style+"");
    }
    /** A generic getter for graphic transparency. */
    public double getTransparency()
    {
    	return getDoubleAttribute(ATTRIBUTE_TRANSPARENCY, defaultTransparency);
    }
    /** Method to set transparency for a graphic element.
     * @param trans a transparency. */
    public boolean setTransparency(double trans)
    {
    	// The value is stored through Java's double-to-text conversion; for example, 0.5 becomes
    	// "0.5" and 0 becomes "0.0".
    	return setAttribute(ATTRIBUTE_TRANSPARENCY, trans+"");
    }

    /** Getter for the line thickness.
     * @return a line thickness.
     * @see Size */
    public Size getLineThickness()
    {
        return getSizeAttribute(ATTRIBUTE_LINE_THICKNESS, defaultLineThickness);
    }
    /** The setter for line thickness.
     * @param thickness the thickness size
     * @see Size */
    public boolean setLineThickness(Size thickness)
    {
        // The value is stored in Size.toString form, which getSizeAttribute reads back. A null
        // argument throws.
        return setAttribute(ATTRIBUTE_LINE_THICKNESS, thickness.toString());
    }
    /** A marker size property.
     * @see Size */
    public Size getMarkerSize()
    {
        return getSizeAttribute(ATTRIBUTE_MARKER_SIZE, defaultMarkerSize);
    }
    /** The setter for marker size. 
     * @see Size */
    public boolean setMarkerSize(Size markerSize)
    {
        return setAttribute(ATTRIBUTE_MARKER_SIZE, markerSize.toString());
    }
}
