package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * The look of a table cell: background colours and frame line.
 */
public class CellStyle extends BeanSupport {

    /** The cell backgrounds in turn; until set, one fully transparent white: no background. */
    public Color[] getBackgroundColors() {
        // The default array is made on each call and not kept. Changing it leaves the style as it
        // was; set an array instead.
        return (Color[]) get("backgroundColors", new Color[] { new Color(255, 255, 255, 0) });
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

    /**
     * Unset, this reads 0.
     */
    public int getShadingPolicy() {
        return ((Integer) get("shadingPolicy", Integer.valueOf(0))).intValue();
    }

    public void setShadingPolicy(int shadingPolicy) {
        set("shadingPolicy", Integer.valueOf(shadingPolicy));
    }

}
