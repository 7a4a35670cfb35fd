/*
 * Polygon overlay contract with area styling and flags for fill and line color editability.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface PolygonInterface extends OverlayInterface, AreaInterface {

    public boolean isFillColorEditable();
    public boolean isLineColorEditable();

}
