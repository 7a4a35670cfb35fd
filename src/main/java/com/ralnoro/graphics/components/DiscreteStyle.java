package com.ralnoro.graphics.components;


/**
 * The settings of a chart element, kept as properties; listeners hear of each change.
 */
public class DiscreteStyle extends BeanSupport {

    public FillStyle getFillStyle() {
        return (FillStyle) get("fillStyle", FillStyle.class);
    }

    public void setFillStyle(FillStyle fillStyle) {
        set("fillStyle", fillStyle);
    }

    public StrokeLineStyle getLineStyle() {
        return (StrokeLineStyle) get("lineStyle", StrokeLineStyle.class);
    }

    public void setLineStyle(StrokeLineStyle lineStyle) {
        set("lineStyle", lineStyle);
    }

    public MarkerStyle getMarkerStyle() {
        return (MarkerStyle) get("markerStyle", MarkerStyle.class);
    }

    public void setMarkerStyle(MarkerStyle markerStyle) {
        set("markerStyle", markerStyle);
    }

}
