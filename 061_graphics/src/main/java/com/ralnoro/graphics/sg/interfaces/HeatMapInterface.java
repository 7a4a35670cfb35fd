/*
 * Heat-map overlay contract with line styling and a switch for drawing lines.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface HeatMapInterface extends OverlayInterface, LineInterface {

    public boolean isLineOn();

    public void setLineOn(boolean lineOn);
}
