package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * The look of a table cell: background colours and frame line.
 */
public class CellStyle extends BeanSupport {

    public Color[] getBackgroundColors() {
        return (Color[]) get("backgroundColors", (Object) null);
    }

    public void setBackgroundColors(Color[] backgroundColors) {
        set("backgroundColors", backgroundColors);
    }

    public LineStyle getFrameLineStyle() {
        return (LineStyle) get("frameLineStyle", LineStyle.class);
    }

    public void setFrameLineStyle(LineStyle frameLineStyle) {
        set("frameLineStyle", frameLineStyle);
    }

    public int getShadingPolicy() {
        return ((Integer) get("shadingPolicy", Integer.valueOf(0))).intValue();
    }

    public void setShadingPolicy(int shadingPolicy) {
        set("shadingPolicy", Integer.valueOf(shadingPolicy));
    }

}
