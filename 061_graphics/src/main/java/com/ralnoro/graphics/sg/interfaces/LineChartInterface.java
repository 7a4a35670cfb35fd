/*
 * Line-chart overlay contract that combines line, marker and fill styling. Markers, line and fill
 * each have their own on/off switch.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface LineChartInterface extends OverlayInterface, LineInterface, MarkerInterface, FillInterface {

    public boolean isMarkersOn();

    public void setMarkersOn(boolean markersOn);

    public boolean isLineOn();

    public void setLineOn(boolean lineOn);

    public boolean isFillOn();

    public void setFillOn(boolean fillOn);
}
