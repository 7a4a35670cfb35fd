/*
 * Holds a PCL typeface's size, style, width and vertical measures as plain fields. Only a few of
 * them have getters, which return the stored values unchanged. The others are set and read
 * directly by classes in the same package.
 */
package com.klg.jclass.page.pcl;

public class MetricsPCL {
    protected double point;
    protected double nominalPointSize;
    protected double designUnits;
    protected int strokeWeight;
    protected int appearanceWidth;
    protected int serifStyle;
    protected int typeStyle;
    protected int typeStruct;
    protected short spacing;
    protected short slant;
    protected double averageWidth;
    protected short maximumWidth;
    protected short interWordSpacing;
    protected short recommendedLineSpacing;
    protected short capHeight;
    protected short xHeight;
    protected short ascent;
    protected short descent;
    protected short lowercaseAscent;
    protected short lowercaseDescent;
    /**
     * LineMetricsPCL reads these two fields directly as the underline thickness and offset.
     */
    protected short underscoreThickness;
    protected short underscoreDescent;
    protected short uppercaseAccentHeight;
    protected short lowercaseAccentHeight;

    public short getLowercaseAscent() {
        return lowercaseAscent;
    }

    public short getLowercaseDescent() {
        return lowercaseDescent;
    }

    public short getAscent() {
        return ascent;
    }

    public short getDescent() {
        return descent;
    }

    public short getXHeight() {
        return xHeight;
    }

    public double getDesignUnits() {
        return designUnits;
    }
}
