/*
 * Declares what a continuous legend source must supply: missing-value presence and color, Range
 * arrays for an int type code, and a SASFormat for values.
 */
package com.ralnoro.graphics.util.legend;

import com.ralnoro.graphics.util.attrmap.Range;
import com.ralnoro.text.SASFormat;

import java.awt.Color;

public interface ContinuousLegendInterface {
    public static final int COLORMODEL = 0;
    public static final int ALTCOLORMODEL = 1;

    public boolean hasMissingValue();
    public Color getMissingColor();
    public Range[] getColorModelRanges (int type);
    public SASFormat getContinuousLegendFormat ();
}
