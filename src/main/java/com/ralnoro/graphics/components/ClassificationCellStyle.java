package com.ralnoro.graphics.components;


/**
 * The settings of a chart element, kept as properties; listeners hear of each change.
 */
public class ClassificationCellStyle extends CellStyle {

    public int getShadingPolicy() {
        return ((Integer) get("shadingPolicy", Integer.valueOf(0))).intValue();
    }

    public void setShadingPolicy(int shadingPolicy) {
        set("shadingPolicy", Integer.valueOf(shadingPolicy));
    }

}
