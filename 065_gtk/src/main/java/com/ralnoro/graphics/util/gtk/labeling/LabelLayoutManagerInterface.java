/*
 * Per-index answers that a manager gives for one layout: angle, color, label text, and a position
 * or alignment code along the axis chosen by the vertical flag.
 */
package com.ralnoro.graphics.util.gtk.labeling;

import java.awt.Color;

public interface LabelLayoutManagerInterface {
    public double getAngleValue(int i, LabelLayoutInterface layout);

    public Color getColorValue(int i, LabelLayoutInterface layout);

    public String getLabelValue(int i, LabelLayoutInterface layout);

    public double getPositionValue(int i, LabelLayoutInterface layout,
            boolean vertical);

    public int getAlignValue(int i, LabelLayoutInterface layout,
            boolean vertical);
}
