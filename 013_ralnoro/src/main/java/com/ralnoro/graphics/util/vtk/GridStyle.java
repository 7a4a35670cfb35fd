/*
 * Holds the settings for drawing a grid: switches for minor lines, background and border, plus
 * colors, line widths and stipple values for major and minor lines. The three color setters ignore
 * null, and the minor line count setter replaces negative values with zero. All other setters
 * store their argument unchanged. The copy constructor copies every field, so changing the copy
 * leaves the source untouched.
 */
package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

/**
 * Style for grid.
 */
public class GridStyle
extends Style
{
    /**
     * Minor lines are off by default in both directions, while background and border start on.
     */
    private boolean verticalMinorLinesOn = false;
    private boolean horizontalMinorLinesOn = false;
    private boolean backgroundOn = true;
    private boolean borderOn = true;
    private Color majorLineColor = Color.black;
    private Color minorLineColor = Color.black;
    private Color backgroundColor = Color.lightGray;
    /**
     * The setter keeps this at zero or above; the default is one minor line.
     */
    private int minorGridLineCount = 1;
    private int lineWidth = 1;
    private int stipplePattern = -1;
    private int stippleFactor = 0;
    private int minorLineWidth = 1;
    /**
     * Has no initializer, so it starts at 0, the Java default for int.
     */
    private int minorStipplePattern;
    private int minorStippleFactor = -1;

    public GridStyle() { }
    
    /**
     * copy constructor
     * @param style the style from which to copy
     */
    public GridStyle(GridStyle style)
    {
        // Colors are copied by reference, but java.awt.Color has no setters, so sharing an
        // instance does not link the two styles.
        verticalMinorLinesOn = style.verticalMinorLinesOn;
        horizontalMinorLinesOn = style.horizontalMinorLinesOn;
        backgroundOn = style.backgroundOn;
        borderOn = style.borderOn;
        majorLineColor = style.majorLineColor;
        minorLineColor = style.minorLineColor;
        backgroundColor = style.backgroundColor;
        minorGridLineCount = style.minorGridLineCount;
        lineWidth = style.lineWidth;
        minorLineWidth = style.minorLineWidth;
        stipplePattern = style.stipplePattern;
        stippleFactor = style.stippleFactor;
        minorStipplePattern = style.minorStipplePattern;
        minorStippleFactor = style.minorStippleFactor;        
    }

    public void setVerticalMinorLinesOn(boolean trueOrFalse) { verticalMinorLinesOn = trueOrFalse; }

    public void setHorizontalMinorLinesOn(boolean trueOrFalse) { horizontalMinorLinesOn = trueOrFalse; }

    public void setBackgroundOn(boolean trueOrFalse) { backgroundOn = trueOrFalse; }

    public void setBorderOn(boolean trueOrFalse) { borderOn = trueOrFalse; }

    public void setMajorLineColor(Color color)
    {
        // A null argument keeps the previous color, so getMajorLineColor never returns null; the
        // same holds for the other two colors.
        if (color != null) majorLineColor = color;
    }

    public void setMinorLineColor(Color color)
    {
        if (color != null) minorLineColor = color;
    }

    public void setBackgroundColor(Color color)
    {
        if (color != null) backgroundColor = color;
    }

    public void setMinorGridLineCount(int count)
    {
        // A negative count is stored as zero. For example, setMinorGridLineCount(-3) stores 0, and
        // 4 stores 4.
        if (count >= 0) minorGridLineCount = count;
        else minorGridLineCount = 0;
    }

    /**
     * Unlike the minor line count, widths are stored without any range check.
     */
    public void setLineWidth(int width) { lineWidth = width; }

    /**
     * Pattern and factor are always replaced together, so one cannot be changed without restating
     * the other.
     */
    public void setStipple(int pattern, int factor) 
    { 
        stipplePattern = pattern;
        stippleFactor = factor;
    }
    
    public void setMinorLineWidth(int width) { minorLineWidth = width; }

    public void setMinorStipple(int pattern, int factor)
    { 
        minorStipplePattern = pattern;
        minorStippleFactor = factor;
    }

    public boolean isVerticalMinorLinesOn() { return verticalMinorLinesOn; }

    public boolean isHorizontalMinorLinesOn() { return horizontalMinorLinesOn; }

    public boolean isBackgroundOn() { return backgroundOn; }

    public boolean isBorderOn() { return borderOn; }

    public Color getMajorLineColor() { return majorLineColor; }

    public Color getMinorLineColor() { return minorLineColor; }

    public Color getBackgroundColor() { return backgroundColor; }

    public int getMinorGridLineCount() { return minorGridLineCount; }

    public int getLineWidth() { return lineWidth; }

    public int getStipplePattern() { return stipplePattern; }

    public int getStippleFactor() { return stippleFactor; }

    public int getMinorLineWidth() { return minorLineWidth; }

    public int getMinorStipplePattern() { return minorStipplePattern; }

    public int getMinorStippleFactor() { return minorStippleFactor; }
}
