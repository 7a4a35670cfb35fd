/*
 * Reads and writes line color, style, thickness and transparency, kept as string attributes on a
 * wrapped DOM style element. Each getter returns a class default when its attribute is absent.
 */
package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;

import java.awt.Color;

import org.w3c.dom.Element;

/**
 * This style element represents line information.
 */

public class LineStyleElement extends StyleElement implements AttributeNames  {

    /** default values for this style element **/
    public static final Color defaultLineColor = Color.BLACK;
    /**
     * The line style is a plain integer, stored as decimal text, with 1 as the default.
     */
    public static final int defaultLineStyle = 1;
    public static final Size defaultLineThickness = new Size(1, Size.PIXEL);
    public static final double defaultTransparency = 1.0;

    /**
     * Create a new LineStyleElement.
     */
    public LineStyleElement(Element styleElement) {
        super(styleElement);
    }


    /** acccessor methods */
    public Color getLineColor() {
        // The color falls back from "lineColor" to "altColor" and then to black; the inner lookup
        // runs first in either case.
        return getColorAttribute("lineColor",
                                 getColorAttribute("altColor", defaultLineColor));
    }

    public boolean setLineColor(Color c) {
        String s = HTMLColors.getColorString(c);

        if (s == null)
            return false;

        return setAttribute("lineColor", s);
    }


    public int getLineStyle() {
        return getIntegerAttribute("lineStyle", defaultLineStyle);
    }

    /**
     * Any int is stored as its decimal text, for example 3 becomes "3", with no range check.
     */
    public boolean setLineStyle(int style) {
        //make sure this is a valid style?
        return setAttribute("lineStyle", style + "");
    }


    public Size getLineThickness() {
        return getSizeAttribute("lineThickness", defaultLineThickness);
    }

    public boolean setLineThickness(Size thickness) {
        // A null thickness is refused; otherwise Size.toString stores the value and its unit, so
        // new Size(2, Size.PIXEL) becomes "2px".
        if (thickness == null)
            return false;

        return setAttribute("lineThickness", thickness.toString());
    }


    public double getTransparency() {
        return getDoubleAttribute("transparency", defaultTransparency);
    }

    public boolean setTransparency(double trans) {
        // Only NaN is refused; infinities and values outside 0..1 are stored as text.
        if (Double.isNaN(trans))
            return false;

        return setAttribute("transparency", trans + "");
    }


    /** abstract method implementation */
    public Color getDefaultColor() {
        return getLineColor();
    }



}
