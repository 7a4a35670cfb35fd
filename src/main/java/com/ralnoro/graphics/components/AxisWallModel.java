/*
 * Holds two fill settings for the area behind a plot, floor and wall, each kept under its own key
 * and read through get with the FillStyle class.
 */
package com.ralnoro.graphics.components;


/**
 * The walls and floor behind a chart's plot area.
 */
public class AxisWallModel extends BeanSupport {

    public FillStyle getFloorFillStyle() {
        return (FillStyle) get("floorFillStyle", FillStyle.class);
    }

    public void setFloorFillStyle(FillStyle floorFillStyle) {
        set("floorFillStyle", floorFillStyle);
    }

    public FillStyle getWallFillStyle() {
        return (FillStyle) get("wallFillStyle", FillStyle.class);
    }

    public void setWallFillStyle(FillStyle wallFillStyle) {
        set("wallFillStyle", wallFillStyle);
    }

}
