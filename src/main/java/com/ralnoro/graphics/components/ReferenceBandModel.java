/*
 * Keeps a band's fill style and visibility as BeanSupport properties: the fill style is fetched
 * with the FillStyle class as its fallback, and visibility falls back to true.
 */
package com.ralnoro.graphics.components;


/**
 * A band filled across a chart between two values.
 */
public class ReferenceBandModel extends BeanSupport {

    public FillStyle getFillStyle() {
        return (FillStyle) get("fillStyle", FillStyle.class);
    }

    public void setFillStyle(FillStyle fillStyle) {
        set("fillStyle", fillStyle);
    }

    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

}
