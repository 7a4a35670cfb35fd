package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * How far an axis's annotation reaches, in pixels: past the start of the axis (minor), past its
 * end (major), and out from the axis, across it (ortho).
 */
public class Extents implements Serializable {

    /**
     * All three start at 0: no reach on any side.
     */
    public int minor = 0;
    public int major = 0;
    public int ortho = 0;

    public Extents() {
    }
}
