package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.styles.Style;

import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * A graph that annotations can be attached to: besides the drawing surface of
 * {@link BaseAnnotatable}, it maps points between the screen and the data coordinates of the
 * graph (overlay) with a given ID, so that an annotation anchored to data follows the data.
 */
public interface Annotatable extends BaseAnnotatable {

    /** The screen point of a data coordinate of the graph with this ID. */
    Point2D convertDataToScreen(String graphID, Object[] data);

    /** The data coordinate of a screen point in the graph with this ID, written into data. */
    Object[] convertScreenToData(String graphID, Point2D point, Object[] data);

    /** The ID of the graph under the screen point, or null. */
    String getGraphIDAt(int x, int y);

    /** The screen area of the data region of the graph with this ID. */
    Rectangle getDataBoundingBox(String graphID);

    /** The graph's style, from which annotations take their default text look; may be null. */
    Style getStyle();

    /** The output resolution factor of the graph (1 for screen resolution). */
    double getDPIScaleFactor();
}
