package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * A box in data space: a corner (x, y, z) and its size along each axis (width, height, depth).
 * The annotation code uses it for the dataport and for the projected plot cube.
 */
public class JCBox implements Serializable {

    /**
     * These are public fields with no checks; a new box is all zeros.
     */
    public double x;
    public double y;
    public double z;
    public double width;
    public double height;
    public double depth;

    public JCBox() {
    }
}
