package com.ralnoro.graphics.util;

import java.awt.Shape;

/**
 * A marker symbol defined by the user as an outline, registered with
 * {@link Markers#addUserDefinedMarker}. The outline is given in marker units (a marker of size 1
 * spans -0.5..0.5); the offsets move the marker's anchor, and the scales stretch it, both in
 * units of the marker size.
 */
public interface UserDefinedMarkerInterface {

    String getMarkerName();

    Shape getMarkerShape();

    boolean isMarkerFilled();

    /**
     * Offsets are multiples of the marker size: an offset of 0.5 at size 10 moves the anchor by 5.
     */
    double getMarkerOffsetX();

    double getMarkerOffsetY();

    double getMarkerScaleX();

    double getMarkerScaleY();
}
