/*
 * Colours a grid of x ranges by y ranges by risk level. colorOf picks a level from the cell's two
 * range indexes and the map type, then reads that level from a colour array copied at
 * construction. Levels past the end of the array share the last colour.
 */
package com.ralnoro.graphics.components.riskmapplot;

import com.ralnoro.graphics.components.SegmentedRangeModel;
import java.awt.Color;

/**
 * The risk levels of a risk map plot over its x and y ranges.
 */
public class SimpleRiskMap {


    /** Risk grows along x only. */
    public static final int ALONG_X = 0;
    /** Risk grows along both x and y. */
    public static final int DIAGONAL = 1;

    private final SegmentedRangeModel xRange;
    private final SegmentedRangeModel yRange;
    private final Color[] colors;
    private final int mapType;

    /**
     * A grid of x ranges by y ranges; colors[k] colours the cells of risk level k, the level of
     * a cell being its x range (ALONG_X) or the sum of its x and y ranges (DIAGONAL).
     */
    public SimpleRiskMap(SegmentedRangeModel xRange, SegmentedRangeModel yRange, Color[] colors, int mapType) {
        this.xRange = xRange;
        this.yRange = yRange;
        this.colors = colors.clone();
        this.mapType = mapType;
    }

    public SegmentedRangeModel getXRange() {
        return xRange;
    }

    public SegmentedRangeModel getYRange() {
        return yRange;
    }

    public int getMapType() {
        return mapType;
    }

    /** The colour of the cell of x range i and y range j. */
    public Color colorOf(int i, int j) {
        // Any map type other than DIAGONAL is read as ALONG_X; e.g. DIAGONAL with i 2, j 3 and
        // four colours gives level 5, capped to colors[3].
        int level = mapType == DIAGONAL ? i + j : i;
        return colors[Math.min(level, colors.length - 1)];
    }
}
