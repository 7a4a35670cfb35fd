package com.ralnoro.graphics.components.esrimap;

import com.ralnoro.graphics.components.GraphModel;
import java.awt.Color;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class ESRIMapModel extends GraphModel {

    public Color getSelectionColor() {
        return (Color) get("selectionColor", Color.black);
    }

    public void setSelectionColor(Color selectionColor) {
        set("selectionColor", selectionColor);
    }

}
