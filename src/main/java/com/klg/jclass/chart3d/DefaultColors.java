package com.klg.jclass.chart3d;

import java.awt.Color;
import java.io.Serializable;

/**
 * The colours contour zones get when no style is set: a ramp from blue (lowest zone) through
 * cyan, green and yellow to red (highest). An index past the end wraps round to the start.
 */
public class DefaultColors implements Serializable {

    protected static final int NUM_COLORS = 16;

    protected Color[] colors;

    public DefaultColors() {
        colors = new Color[NUM_COLORS];
        // The hue falls evenly from 2/3 at index 0 to 0 at index 15, a step of 2/45 per index.
        for (int i = 0; i < NUM_COLORS; i++) {
            // hue 2/3 is blue, 0 is red
            float hue = (2f / 3f) * (NUM_COLORS - 1 - i) / (NUM_COLORS - 1);
            colors[i] = Color.getHSBColor(hue, 0.85f, 0.95f);
        }
    }

    public int getNumColors() {
        return colors.length;
    }

    public Color getColor(int index) {
        int n = colors.length;
        // The double modulo also wraps negative indices: -1 gives colour 15 and 16 gives colour 0.
        return colors[((index % n) + n) % n];
    }
}
