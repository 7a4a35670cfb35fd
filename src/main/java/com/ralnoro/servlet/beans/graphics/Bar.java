package com.ralnoro.servlet.beans.graphics;

import java.awt.Graphics;

/**
 * The bar chart drawn off screen for a servlet bean. The bean creates the image it
 * sends to the browser and hands its graphics to the bar chart, which then lays
 * itself out and paints there rather than on a window.
 */
public class Bar extends com.ralnoro.graphics.chart.Bar {

    static final long serialVersionUID = 1L;

    /**
     * Transient because the graphics belongs to one image. After deserialization it is null, so
     * getGraphics falls back.
     */
    private transient Graphics graphics;

    /** The graphics of the image the bar chart is drawn into. */
    public void setGraphics(Graphics g) {
        this.graphics = g;
    }

    /** The graphics given with setGraphics; before that, the window's, if any. */
    public Graphics getGraphics() {
        // The chart lays itself out and paints through this method, so it must return the image's
        // graphics once one is set.
        return graphics != null ? graphics : super.getGraphics();
    }
}
