package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Interface that must be implemented by the custom marker drawing class.
 */
public interface CustomMarkerInterface {
    /**
     * Paint the custom marker into a given graphics context.
     *
     * @param aGC Graphics object
     * @param aFillColor fill color for marker
     * @param aEdgeColor edge color for marker
     * @param aX            X position.
     * @param aY            Y position.
     * @param aPixelWidth width of marker, in pixels
     * @param aPixelHeight height of marker, in pixels
     */
     public void paint(Graphics aGC,
                      Color aFillColor,
                      Color aEdgeColor,
                      int aX,
                      int aY,
                      int aPixelWidth,
                      int aPixelHeight);
}
