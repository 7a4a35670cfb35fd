package com.ralnoro.graphics.components;


/**
 * The look of the cells of a row or column axis.
 */
public class ClassificationCellStyle extends CellStyle {

    /**
     * Uses the same key as CellStyle's, so both read and write one value, 0 until set.
     */
    public int getShadingPolicy() {
        return ((Integer) get("shadingPolicy", Integer.valueOf(0))).intValue();
    }

    public void setShadingPolicy(int shadingPolicy) {
        set("shadingPolicy", Integer.valueOf(shadingPolicy));
    }

}
