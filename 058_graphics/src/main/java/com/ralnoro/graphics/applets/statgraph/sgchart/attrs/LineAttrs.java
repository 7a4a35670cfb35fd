package com.ralnoro.graphics.applets.statgraph.sgchart.attrs;

import com.ralnoro.graphics.util.SASLinePatterns;

import java.awt.Color;

/**
 * The LineAttr (line attributes) class encapsulates the line attributes
 * of a plot or graph, including line arrows, series, confidence bands, curves,
 * lines in a key, and so on.
 * With this convenience class, calling methods can refer to a graphical 
 * object (such as line, text, and fill) to set color. 
 *
 * @see Color, LineAttrs
 */


public final class LineAttrs extends ColorAttr {

    public int width = 1;               // Graph default linewidth

    /**
     * Each set bit draws and each clear bit skips; setLinePattern refills this field from the
     * lookup table.
     */
    public int stipplePattern = 0xffff; // mask of 16 0/1 bits for line pattern; if 0xffff, it is solid
    public int stippleFactor = 0;       // number of times stipplePattern is repeated
    /**
     * getPatternName indexes stipNames with this value, so it must stay within
     * 0..stipNames.length-1.
     */
    public int linePattern = 0;         // index into stipNames, e.g., 0=default, 1=solid, 2=dash1
    public double patternMultiplier = 1;  //===== scales the stipple factor

    public static String[] stipNames = {
            "Default",
            "Solid",
            "Dash1",
            "Dash2",
            "Dash3",
            "Dash4",
            "Dash5",
            "Dash6",
            "Dash3Dash1",
            "Dash4Dash1",
            "Dash5Dash1",
            "Dash6Dash1",
            "Dash5Dash3",
            "Dash6Dash3",
            "Dash3Dash1Dash1",
            "Dash4Dash1Dash1",
            "Dash5Dash1Dash1",
            "Dash6Dash1Dash1",
            "Dash5Dash3Dash3",
            "Dash6Dash3Dash3",
            "Dash2Space",
            "Dash3Space",
            "Dash4Space",
            "Dash5Space",
            "Dash6Space",
            "Dash3Dash2",
            "Dash4Dash2",
            "Dash5Dash2",
            "Dash6Dash2",
            "Dash3Dash2Dash2",
            "Dash4Dash2Dash2",
            "Dash5Dash2Dash2",
            "Dash6Dash2Dash2",
            "Dot1",
            "Dot1Space",
            "Dot1Space2",
            "Dot2",
            "Dot3",
            "Dot2Dot1",
            "Dot3Dot1",
            "Dot3Dot2",
            "Dash3Dot1",
            "Dash3Dot2",
            "Dash3Dot3",
            "Dash3Dot2Dash3Dot1",
            "Dash3Dot3Dash3Dot1",
            "Dash3Dot3Dash3Dot2"
    };

    public LineAttrs() {
        this(1);
    }

    /**
     * Transparency is not copied, so the copy goes back to -1 (unset); a null argument throws.
     */
    public LineAttrs(LineAttrs ls) {
        this.color = ls.color;
        this.width = ls.width;
        this.linePattern = ls.linePattern;
        this.stippleFactor = ls.stippleFactor;
        this.stipplePattern = ls.stipplePattern;
        this.patternMultiplier = ls.patternMultiplier;
    }

    /**
     * The stipple fields come from the pattern index, so those three values always agree.
     */
    public LineAttrs(int lineStyle) {
        linePattern = lineStyle;
        stipplePattern = SASLinePatterns.getStipplePattern(lineStyle);
        stippleFactor = SASLinePatterns.getStippleFactor(lineStyle);
    }

    /**
     * The stippleFactor and stipplePattern arguments are ignored; both are derived from
     * linePattern.
     */
    public LineAttrs(Color color, double transparency, int width, int linePattern, int stippleFactor, int stipplePattern,
                     double patternMultiplier) {
        super(color, transparency);
        this.width = width;
        this.linePattern = linePattern;
        this.stippleFactor = SASLinePatterns.getStippleFactor(linePattern);
        this.stipplePattern = SASLinePatterns.getStipplePattern(linePattern);
        this.patternMultiplier = patternMultiplier;
    }

    /**
     * Get the line pattern value.
     */
    public int getLinePattern() {
        return this.linePattern;
    }

    /**
     * Sets the line pattern value and derives stipplePattern and stippleFactor
     * from it.
     */
    public void setLinePattern(int lineStyle) {
        this.linePattern = lineStyle;
        stipplePattern = SASLinePatterns.getStipplePattern(lineStyle);
        stippleFactor = SASLinePatterns.getStippleFactor(lineStyle);
    }


    /**
     * Get the line width.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Set the line width.
     */
    public void setWidth(int aWidth) {
        width = aWidth;
    }


    /**
     * Get the stipple pattern.
     */
    public int getStipplePattern() {
        return stipplePattern;
    }

    /**
     * Set the stipple pattern.
     */
    public void setStipplePattern(int aPattern) {
        stipplePattern = aPattern;
    }


    /**
     * Get the line stipple factor, scaled by the pattern multiplier.
     */
    public int getStippleFactor() {
        // The multiplier is applied on every read and is never stored; factor 3 × 1.5 = 4.5, which
        // rounds to 5.
        return (int) Math.round(patternMultiplier * stippleFactor);
    }

    /**
     * Set the line stipple factor.
     */
    public void setStippleFactor(int aFactor) {
        // This and setStipplePattern can leave the stipple values out of line with linePattern
        // until setLinePattern runs again.
        stippleFactor = aFactor;
    }

    /**
     * Get the line pattern name.
     */
    public String getPatternName() {
        return stipNames[linePattern];
    }


    /**
     * Set the line pattern name.
     */
    public void setPatternName(String patternName) {
        // An unknown name maps to 0, the "Default" entry.
        setLinePattern(getEnum(patternName));
    }

    /**
     * Case-insensitive lookup in stipNames; it never fails, and falls back to 0.
     */
    public static int getEnum(String name) {
        for (int i = 0; i < stipNames.length; i++) {
            if (stipNames[i].equalsIgnoreCase(name))
                return i;
        }
        return 0;
    }

}
