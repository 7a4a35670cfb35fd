package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * Where one grid point of the data lands on the screen: its pixel position, whether the point
 * is a hole (no data), and whether it has already been drawn in the current paint.
 */
public class ScreenPoint implements Serializable {

    protected int xPixel;
    protected int yPixel;
    protected boolean holeValue = false;
    /**
     * Nothing in this class clears it, so each paint has to reset it before drawing.
     */
    protected boolean drawn = false;

    public ScreenPoint() {
    }

    public int getXPixel() {
        return xPixel;
    }

    public void setXPixel(int xPixel) {
        this.xPixel = xPixel;
    }

    public int getYPixel() {
        return yPixel;
    }

    public void setYPixel(int yPixel) {
        this.yPixel = yPixel;
    }

    /** True when the data value at this point equals the data's hole value. */
    public boolean isHoleValue() {
        return holeValue;
    }

    public void setHoleValue(boolean holeValue) {
        // Set per point, by comparing the data value with the data's hole value.
        this.holeValue = holeValue;
    }

    public boolean isDrawn() {
        return drawn;
    }

    public void setDrawn(boolean drawn) {
        // Stays set until it is cleared here.
        this.drawn = drawn;
    }
}
