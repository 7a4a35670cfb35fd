package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * How data elements picked on a chart are marked.
 */
public class BrushModel extends BeanSupport {

    public Color getSelectionColor() {
        // Blue until set; a set null is returned as null.
        return (Color) get("selectionColor", Color.blue);
    }

    public void setSelectionColor(Color selectionColor) {
        set("selectionColor", selectionColor);
    }

}
