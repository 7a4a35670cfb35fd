/*
 * Reads and writes marker color, size and symbol, kept as string attributes on a wrapped DOM style
 * element. Symbols are stored as names and converted to and from int shapes through Markers.
 */
package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;
import com.ralnoro.graphics.util.Markers;

import java.awt.Color;

import org.w3c.dom.Element;

/**
 * This is the element where all marker style information is kept.
 */

public class MarkerStyleElement extends StyleElement implements AttributeNames {

    /** Defaults for this style element **/
    public static Color defaultMarkerColor = Color.BLACK;
    /**
     * The default marker size is 7 pixels, and its text form is "7px".
     */
    public static final Size defaultMarkerSize = new Size(7, Size.PIXEL);
    public static final int defaultMarkerSymbol = 0;


    /**
     * Create a new MarkerStyleElement.
     */
    public MarkerStyleElement(Element styleElement) {
        super(styleElement);
    }



    /** accessor methods **/
    public Color getMarkerColor() {
        // The color falls back from "markerColor" to "altColor" and then to black, as line color
        // does.
        return getColorAttribute("markerColor",
                                 getColorAttribute("altColor", defaultMarkerColor));
    }

    public boolean setMarkerColor(Color c) {
        String s = HTMLColors.getColorString(c);

        if (s == null)
            return false;

        return setAttribute("markerColor", s);
    }


    public Size getMarkerSize() {
        return getSizeAttribute("markerSize", defaultMarkerSize);
    }

    public boolean setMarkerSize(Size markerSize) {
        // The size is stored through toString with no null check, so a null size throws
        // NullPointerException.
        return setAttribute("markerSize", markerSize.toString());
    }


    public int getMarkerSymbol() {
        if (!hasAttribute("markerSymbol"))
            return defaultMarkerSymbol;
        int shape = Markers.getShape(getAttribute("markerSymbol"));
        // unknown symbol names fall back to the default symbol
        if (shape == -1)
            shape = 0;
        return shape;
    }

    public boolean setMarkerSymbol(int symbol) {
        // The int is stored as the name that Markers.getShapeName gives for it, and
        // getMarkerSymbol reads that name back into a shape.
        return setAttribute("markerSymbol", Markers.getShapeName(symbol));
    }



}
