package com.klg.jclass.chart3d;

/**
 * How bars are laid out along x and y. Format 1 centres each bar on its grid node, with a width
 * of spacing percent of the smallest grid step; any other format (2) spans the bar from one grid
 * line to the next, with labels between the grid points.
 */
public class JCBar extends ParentTrackChange {

    protected int xFormat = 1;
    protected int yFormat = 1;
    /**
     * At 80 percent, a bar fills four fifths of the smallest step. With x steps of 1 and 2, each
     * bar is 0.8 wide, leaving a 0.2 gap between the closest neighbours.
     */
    protected double xSpacing = 80.0;
    protected double ySpacing = 80.0;

    static final long serialVersionUID = -5542417106751358122L;

    public JCBar() {
    }

    public int getXFormat() {
        return xFormat;
    }

    public int getYFormat() {
        return yFormat;
    }

    /** Bar width along x, in percent of the smallest x step. */
    public double getXSpacing() {
        return xSpacing;
    }

    /** Bar depth along y, in percent of the smallest y step. */
    public double getYSpacing() {
        return ySpacing;
    }
}
