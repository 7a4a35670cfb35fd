package com.klg.jclass.chart;

/**
 * How far a polar or radar chart's center moves (xOffset, yOffset) and its radius grows
 * (widthOffset; heightOffset follows it) so that its annotation fits, in pixels.
 */
public class Offsets {
    /**
     * All zero means no shift and no growth.
     */
    public int xOffset = 0;
    public int yOffset = 0;
    public int widthOffset = 0;
    public int heightOffset = 0;
}
