package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * One side shared by neighbouring grid cells, with a flag per contour level telling whether a
 * contour line of that level has already been traced through it.
 */
public class CellSide implements Serializable {

    protected boolean[] used;

    public CellSide(int numLevels) {
        // A negative count gives a side with no levels instead of throwing.
        used = new boolean[Math.max(0, numLevels)];
    }

    /** False for a level outside the levels the side was made for. */
    public boolean isUsed(int level) {
        return level >= 0 && level < used.length && used[level];
    }

    public void setUsed(int level) {
        // A level outside the range is ignored, and isUsed keeps answering false for it.
        if (level >= 0 && level < used.length) {
            used[level] = true;
        }
    }
}
