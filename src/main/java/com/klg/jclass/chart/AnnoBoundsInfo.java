package com.klg.jclass.chart;

/**
 * The box around the visible labels of a polar or radar axis (pixels, chart area
 * coordinates) and the labels that touch each of its sides.
 */
public class AnnoBoundsInfo {
    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * Each of these is the label lying on that side of the box.
     */
    public JCValueLabel valueLabelMinBoundsX;
    public JCValueLabel valueLabelMaxBoundsX;
    public JCValueLabel valueLabelMinBoundsY;
    public JCValueLabel valueLabelMaxBoundsY;
}
