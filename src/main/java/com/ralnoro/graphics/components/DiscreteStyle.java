/*
 * Bundles the fill, line and marker styles for the elements of one value, each under its own key
 * in the inherited store and read through get with its style class.
 */
package com.ralnoro.graphics.components;


/**
 * The styles of the data elements of one value.
 */
public class DiscreteStyle extends BeanSupport {

    public FillStyle getFillStyle() {
        return (FillStyle) get("fillStyle", FillStyle.class);
    }

    public void setFillStyle(FillStyle fillStyle) {
        set("fillStyle", fillStyle);
    }

    public StrokeLineStyle getLineStyle() {
        // The line style is typed as StrokeLineStyle; a value stored under "lineStyle" must be of
        // that class or this cast throws.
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
