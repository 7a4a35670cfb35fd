package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines an Overlay that contains axes and series plots.
 * 
 */
public interface OverlayInterface {

    /**
     * The codes run contiguously from 0 to 31. A new type must take the next value and raise
     * OVERLAY_TYPE_COUNT, or arrays sized by the count break.
     */
    final static int SCATTER = 0;
    final static int SERIES = 1;
    final static int STEP = 2;
    final static int NEEDLE = 3;
    final static int VECTOR = 4;
    final static int BAND = 5;
    final static int BOX = 6;
    final static int HISTOGRAM = 7;
    final static int ELLIPSE = 8;
    final static int CONTOUR = 9;
    final static int BAR = 10;
    final static int FRINGE = 11;
    final static int SURFACE = 12;
    final static int LINE = 13;
    final static int BIVARHISTOGRAM = 14;
    final static int HORZREFERENCELINE = 15;
    final static int VERTREFERENCELINE = 16;
    final static int DROPLINE = 17;
    final static int PIE = 18;
    final static int DENSITY = 19;
    final static int LOESS = 20;
    final static int REGRESSION = 21;
    final static int PBSPLINE = 22;
    final static int BLOCK = 23;
    final static int HISTOGRAM_PARM = 24;
    final static int BOX_PARM = 25;
    final static int ELLIPSE_PARM = 26;
    final static int SCATTER_MATRIX = 27;
    final static int HBAR = 28;
    final static int HBOX = 29;
    final static int KERNEL = 30;
    final static int NORMAL = 31;

    // number of overlay types
    final static int OVERLAY_TYPE_COUNT = 32;

    /**
     * Returns the type constant representing this Overlay.
     * 
     * @return the type constant representing this Overlay.
     */
    public int getOverlayType();

    /**
     * Each overlay has a unique ID (for a given chart controller) which is returned by this method.
     * 
     * @return An element which uniquely identifies this Overlay
     */
    public Object getElementID();

}
