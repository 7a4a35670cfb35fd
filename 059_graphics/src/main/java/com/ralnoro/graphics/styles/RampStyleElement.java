package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;

import java.awt.Color;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * This is the element where all ramp style information is kept.
 */

public class RampStyleElement extends StyleElement implements AttributeNames {

    /** defaults for this style element **/
    public static final Color defaultStartColor = new Color(221,96,96);
    public static final Color defaultNeutralColor = new Color(255,255,255);
    public static final Color defaultEndColor = new Color(100,151,235);


    /**
     * Create a new RampStyleElement.
     */
    public RampStyleElement(Element styleElement) {
        super(styleElement);
    }


    /** Accessor methods **/
    public Color getStartColor() {
        return getColorAttribute("fillGradientStartColor", defaultStartColor);
    }

    public boolean setStartColor(Color c) {
        String s = HTMLColors.getColorString(c);

        if (s == null)
            return false;

        return setAttribute("fillGradientStartColor", s);
    }


    public Color getNeutralColor() {
        return getColorAttribute("fillGradientNeutralColor",defaultNeutralColor);
    }

    public boolean setNeutralColor(Color c) {
        String s = HTMLColors.getColorString(c);

        if (s == null)
            return false;

        return setAttribute("fillGradientNeutralColor", s);
    }


    public Color getEndColor() {
        return getColorAttribute("fillGradientEndColor", defaultEndColor);
    }

    public boolean setEndColor(Color c) {
        String s = HTMLColors.getColorString(c);

        if (s == null)
            return false;

        return setAttribute("fillGradientEndColor", s);
    }


    /** Additional functionality **/
    /**
     * Wrap up all the colors that are set into an array of colors
     * @return color array
     */
    public Color[] getColors() {
        Vector v = new Vector();
        if (getStartColor() != null)
            v.addElement(getStartColor());
        // The neutral color is added only when it is actually set, so the array holds 2 or 3
        // colors; start and end always fall back to defaults.
        if (getColorAttribute("fillGradientNeutralColor", null) != null)
            v.addElement(getNeutralColor());
        if (getEndColor() != null)
            v.addElement(getEndColor());

        Color []rc = new Color[v.size()];
        v.copyInto(rc);
        return rc;
    }

    /**
     * Get all three colors that make up this style element.  If neutral is not set, it has been interpolated.
     * @return Array of the three color
     */
    public Color[] getThreeColors() {
        Color []rc = new Color[3];
        rc[0] = getStartColor();
        rc[2] = getEndColor();
        // The neutral color is read raw so that an unset value can be told apart from the white
        // default.
        rc[1] = getColorAttribute("fillGradientNeutralColor", null);

        if (rc[1] == null)
            rc[1] = interpolateColor(rc[0], rc[2]);

        return rc;
    }

    /**
     * Interpolate a color between two other color values
     * @param c1 first color
     * @param c2 second color
     * @return color
     */
    public static Color interpolateColor(Color c1, Color c2) {
        // Each missing color is replaced by the other one, and black is used when both are
        // missing.
        if (c1 == null && c2 == null)
            return Color.black;

        if (c1 == null)
            return c2;
        if (c2 == null)
            return c1;

        int r1, r2, g1, g2, b1, b2;

        r1 = c1.getRed();
        r2 = c2.getRed();

        g1 = c1.getGreen();
        g2 = c2.getGreen();

        b1 = c1.getBlue();
        b2 = c2.getBlue();

        int r = interploateInt(r1, r2, 0, 255);
        int g = interploateInt(g1, g2, 0, 255);
        int b = interploateInt(b1, b2, 0, 255);

        return new Color(r, g, b);
    }

    /**
     * The inputs are swapped so the midpoint is taken upward from the smaller value. Integer
     * division rounds down, e.g. 96 and 151 give 96 + 27 = 123.
     */
    private static int interploateInt(int i1, int i2, int minClamp, int maxClamp) {
        int temp;
        if (i1 > i2) {
            temp = i2;
            i2 = i1;
            i1 = temp;
        }

        // The midpoint of two values from 0 to 255 already lies in that range, so the clamp only
        // acts on other inputs.
        int r = i1 + ((i2 - i1) / 2);

        return Math.max(Math.min(maxClamp, r), minClamp);
    }




    /** abstract method implementation */
    public Color getDefaultColor() {
        return getStartColor();
    }


}
