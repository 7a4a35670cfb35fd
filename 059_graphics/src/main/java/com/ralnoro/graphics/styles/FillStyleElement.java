/*
 * Reads and writes the fill settings of a style, kept as string attributes on a wrapped DOM
 * element through the inherited StyleElement accessors. Fill type, gradient direction, image fit
 * and gradient transparency are int constants that map by array index to the names actually
 * stored. Each of these setters turns the constant into its name and returns false without writing
 * when the index has no entry. Each getter matches the stored name case-insensitively and falls
 * back to a default when the name is missing or unknown. Gradient colors start from the stored
 * colors and may pass through StyleUtils.applyTransparencyToColor, depending on the transparency
 * mode.
 */
package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;

import java.awt.Color;

import org.w3c.dom.Element;

/**
 * This style element represents fill information.
 */

public class FillStyleElement extends StyleElement implements AttributeNames {

    /** Constants **/
    public static final int FILL_TYPE_PATTERN               = 0;
    public static final int FILL_TYPE_GRADIENT              = 1;
    public static final int FILL_TYPE_IMAGE                 = 2;
    public static final int FILL_TYPE_IMAGE_COLOR_BLEND     = 3;
    public static final int FILL_TYPE_IMAGE_GRADIENT_BLEND  = 4;

    public static final int GRADIENT_DIRECTION_X_AXIS       = 0;
    public static final int GRADIENT_DIRECTION_Y_AXIS       = 1;

    public static final int IMAGE_FIT_SCALE                 = 0;
    public static final int IMAGE_FIT_TILE                  = 1;
    public static final int IMAGE_FIT_CENTER                = 2;
    public static final int IMAGE_FIT_POSITION              = 3;
    public static final int IMAGE_FIT_TOP                   = 4;
    public static final int IMAGE_FIT_BOTTOM                = 5;
    public static final int IMAGE_FIT_LEFT                  = 6;
    public static final int IMAGE_FIT_RIGHT                 = 7;
    public static final int IMAGE_FIT_TOP_LEFT              = 8;
    public static final int IMAGE_FIT_TOP_RIGHT             = 9;
    public static final int IMAGE_FIT_BOTTOM_LEFT           = 10;
    public static final int IMAGE_FIT_BOTTOM_RIGHT          = 11;

    /**
     * Each entry's index equals its IMAGE_FIT constant, so "Tile" sits at 1 and "BottomRight" at
     * 11; the name/constant converters rely on this order.
     */
    public static final String[] imageFitStyleStrings = {
        "Scale", "Tile", "Center", "Position", "Top", "Bottom", "Left", "Right",
        "TopLeft", "TopRight", "BottomLeft", "BottomRight"
    };

    /**
     * NONE is -1, so it has no entry in the name table: converting it to a name gives null, and a
     * missing or unknown name converts back to it.
     */
    public static final int FILL_GRADIENT_TRANSPARENCY_NONE = -1;
    public static final int FILL_GRADIENT_TRANSPARENCY_ENABLED = 0;
    public static final int FILL_GRADIENT_TRANSPARENCY_START_COLOR_ONLY = 1;
    public static final int FILL_GRADIENT_TRANSPARENCY_END_COLOR_ONLY = 2;

    /** string mappings **/
    private static final String[] gradientDirectionStrings = {
        "Xaxis", "Yaxis"
    };

    private static final String[] fillTypeStrings = {
        "Pattern", "Gradient", "Image", "ImageColorBlend", "ImageGradientBlend"
    };

    /**
     * Index 0, 1 and 2 match ENABLED, START_COLOR_ONLY and END_COLOR_ONLY.
     */
    private static final String[] FillGradientTransparencyStrings = {
        "Enabled", "StartColorOnly", "EndColorOnly"
    };


    /** Default style values **/
    public static final int defaultFilType= FILL_TYPE_PATTERN;
    public static final Color defaultFillColor = Color.white;



    /**
     * Create a Fill style element.
     */
    public FillStyleElement(Element styleElement) {
        super (styleElement);
    }



    /** Accessor methods **/
    public int getFillType() {
        // A missing attribute gives PATTERN here, and an unrecognised name gives PATTERN too,
        // through fillTypeForString.
        if (hasAttribute("fillType"))
            return fillTypeForString(getAttribute("fillType"));
        return FILL_TYPE_PATTERN;
    }

    public boolean setFillType(int fillType) {
        String s = fillTypeAsString(fillType);

        // A constant outside 0..4, for example 5 or -1, has no name, so the stored attribute is
        // left as it was.
        if (s == null)
            return false;

        return setAttribute("fillType", s);
    }


    public Color getFillColor() {
        // The lookup falls back from "fillColor" to "color" and then to white. Java evaluates the
        // inner call first, so "color" is read even when "fillColor" is present.
        return getColorAttribute("fillColor",
                                getColorAttribute("color", defaultFillColor));
    }

    public boolean setFillColor(Color fillColor) {
        String s = HTMLColors.getColorString(fillColor);

        // When getColorString gives no name, nothing is written and false is returned; the other
        // color setters follow the same rule.
        if (s == null)
            return false;

        return setAttribute("fillColor", s);
    }

    public double getFillTransparency() {
        // Fill transparency defaults to 0.0 when the attribute is absent, while LineStyleElement
        // defaults to 1.0.
        return getDoubleAttribute("transparency", 0.0);
    }

    public boolean setFillTransparency(double trans) {
        // The value is stored as Java's text form of a double, so 0.5 becomes "0.5".
        return setAttribute("transparency", trans + "");
    }


    public Color getFillGradientEndColor() {
        // Unlike the start color, the end color has no fallback, so callers get null when it is
        // not set.
        if (!hasAttribute("fillGradientEndColor"))
            return null;

        Color c = HTMLColors.getInstance().getColor(getAttribute("fillGradientEndColor"));

        int trans = getFillGradientTransparency();

        // Only ENABLED and END_COLOR_ONLY pass the end color through applyTransparencyToColor;
        // NONE and START_COLOR_ONLY return the parsed color unchanged.
        switch (trans) {
        case FILL_GRADIENT_TRANSPARENCY_ENABLED:
        case FILL_GRADIENT_TRANSPARENCY_END_COLOR_ONLY:
            c = StyleUtils.applyTransparencyToColor(c, 1.0);
        }

        return c;
    }

    /**
     * Get the start color to use for this element as part of a gradient
     * @return the start color for the gradient
     */
    public Color getFillGradientStartColor()
    {
        // The start color is the fill color itself, so it inherits that method's fallback to
        // "color" and then to white.
        Color c = getFillColor();

        int trans = getFillGradientTransparency();

        // Mirrors the end color: only ENABLED and START_COLOR_ONLY apply transparency here.
        switch (trans) {
        case FILL_GRADIENT_TRANSPARENCY_ENABLED:
        case FILL_GRADIENT_TRANSPARENCY_START_COLOR_ONLY:
            c = StyleUtils.applyTransparencyToColor(c, 1.0);
        }

        return c;
    }

    public boolean setFillGradientEndColor(Color endColor) {
        String s = HTMLColors.getColorString(endColor);

        if (s == null)
            return false;

        return setAttribute("fillGradientEndColor", s);
    }


    public int getFillGradientType() {
        // A missing attribute or an unrecognised direction name both give X_AXIS.
        if (hasAttribute("fillGradientType"))
            return graadientDirectionForString(getAttribute("fillGradientType"));
        return GRADIENT_DIRECTION_X_AXIS;
    }

    public boolean setFillGradientType(int type) {
        String s = gradientDirectionAsString(type);

        if (s == null)
            return false;

        return setAttribute("fillGradientType", s);
    }


    public String getFillFile() {
        if (!hasAttribute("fillFile"))
            return null;

        return getAttribute("fillFile");
    }

    public boolean setFillFile(String fillFile) {
        return setAttribute("fillFile", fillFile);
    }


    /**
     * With no attribute the fit is TILE, but a stored name that matches nothing gives SCALE,
     * because imageFitStyleForString falls back to SCALE.
     */
    public int getFillImageFitStyle() {
        if (hasAttribute("fillImageFitStyle"))
            return imageFitStyleForString(getAttribute("fillImageFitStyle"));
        return IMAGE_FIT_TILE;
    }

    public boolean setFillImageFitStyle(int style) {
        String s = imageFitStyleAsString(style);

        if (s == null)
            return false;

        return setAttribute("fillImageFitStyle", s);
    }


    /** Getting values **/
    public static String gradientDirectionAsString(int gradientDirection) {
        // Only 0 and 1 have names; any other direction gives null, which makes setFillGradientType
        // return false.
        if (gradientDirection >= 0 && gradientDirection < gradientDirectionStrings.length)
            return gradientDirectionStrings[gradientDirection];
        return null;
    }

    public static int graadientDirectionForString(String gradientDirection) {
        if (gradientDirection == null)
            return GRADIENT_DIRECTION_X_AXIS;

        // Matching ignores case, so "yaxis" and "YAXIS" both give 1 (Y_AXIS).
        for (int i = 0; i < gradientDirectionStrings.length; i++) {
            if (gradientDirection.equalsIgnoreCase(gradientDirectionStrings[i]))
                return i;
        }

        return GRADIENT_DIRECTION_X_AXIS;
    }

    public static String fillTypeAsString(int fillType) {
        if (fillType >= 0 && fillType < fillTypeStrings.length)
            return fillTypeStrings[fillType];
        return null;
    }

    public static int fillTypeForString(String fillType) {
        if (fillType == null)
            return FILL_TYPE_PATTERN;

        for (int i = 0; i < fillTypeStrings.length; i++) {
            if (fillType.equalsIgnoreCase(fillTypeStrings[i]))
                return i;
        }

        return FILL_TYPE_PATTERN;
    }


    public static String imageFitStyleAsString(int fitStyle) {
        if (fitStyle >= 0 && fitStyle < imageFitStyleStrings.length)
            return imageFitStyleStrings[fitStyle];
        return null;
    }

    /**
     * A null or unmatched name gives SCALE (0), for example "stretch" gives 0, while "topright"
     * gives 9.
     */
    public static int imageFitStyleForString(String styleString) {
        if (styleString == null)
            return FillStyleElement.IMAGE_FIT_SCALE;

        for (int i = 0; i < imageFitStyleStrings.length; i++) {
            if (styleString.equalsIgnoreCase(imageFitStyleStrings[i]))
                return i;
        }

        return FillStyleElement.IMAGE_FIT_SCALE;
    }



    /** Abstract method implementation **/
    public Color getDefaultColor() {
        // Fill elements report their fill color as their default color, including its fallback
        // chain.
        return getFillColor();
    }


    public static final int fillGradientTransparencyForString(String str)
    {
        // Null or unmatched text gives NONE, for example "Disabled" gives -1, while "endcoloronly"
        // gives 2.
        if (str == null)
            return FILL_GRADIENT_TRANSPARENCY_NONE;

        for (int i = 0; i < FillGradientTransparencyStrings.length; i++) {
            if (str.equalsIgnoreCase(FillGradientTransparencyStrings[i]))
                return i;
        }
        return FILL_GRADIENT_TRANSPARENCY_NONE;
    }

    public static final String fillGradientTransparencyAsString(int i)
    {
        if (i >= 0 && i < FillGradientTransparencyStrings.length)
            return FillGradientTransparencyStrings[i];
        return null;
    }


    /**
     * Get the gradient transparency mode
     * @return gradient transparency mode
     */
    public int getFillGradientTransparency()
    {
        // With no attribute the mode is NONE, so neither gradient color is passed to
        // applyTransparencyToColor.
        if (!hasAttribute("fillGradientTransparency"))
            return FILL_GRADIENT_TRANSPARENCY_NONE;

        String s = getAttribute("fillGradientTransparency");
        return fillGradientTransparencyForString(s);
    }

    /**
     * Set the gradient transparency mode
     * @param i transparency mode
     * @return true if successful, otherwise false
     */
    public boolean setFillGradientTransparency(int i)
    {
        // The mode is converted without a range check here, so NONE or any other out-of-range
        // value reaches setAttribute as a null name.
        return setAttribute("fillGradientTransparency", fillGradientTransparencyAsString(i));
    }

}
