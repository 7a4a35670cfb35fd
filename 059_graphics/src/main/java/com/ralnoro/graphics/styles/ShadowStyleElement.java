/*
 * Reads and writes shadow color and x and y offsets, kept as string attributes on a wrapped DOM
 * style element. None of these values has a default, so the getters pass null as the fallback when
 * an attribute is absent.
 */
package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;

import java.awt.Color;

import org.w3c.dom.Element;

/**
 * This style element represents shadow information.
 */

public class ShadowStyleElement extends StyleElement implements AttributeNames {

    /**
     * Create a Shadow style element.
     */
    public ShadowStyleElement(Element styleElement) {
        super (styleElement);
    }



    /** Accessor methods **/
    public Color getShadowColor() {
        // Null is the fallback, so callers must handle an unset shadow color; getDefaultColor
        // returns the same value.
        return getColorAttribute("shadowColor", null);
    }

    public boolean setShadowColor(Color c) {
        String s = HTMLColors.getColorString(c);

        if (s == null)
            return false;

        return setAttribute("shadowColor", s);
    }


    public Size getXOffset() {
        // Offsets are Size values parsed from text such as "3px"; null is the fallback when the
        // attribute is absent.
        return getSizeAttribute("xOffset", null);
    }

    public boolean setXOffset(Size offset) {
        // A null offset is refused and nothing is written, so an offset already stored stays in
        // place.
        if (offset == null)
            return false;

        return setAttribute("xOffset", offset.toString());
    }


    public Size getYOffset() {
        return getSizeAttribute("yOffset", null);
    }

    public boolean setYOffset(Size offset) {
        if (offset == null)
            return false;

        return setAttribute("yOffset", offset.toString());
    }



    /** Implement abstract method **/
    public Color getDefaultColor() {
        return getShadowColor();
    }



}
