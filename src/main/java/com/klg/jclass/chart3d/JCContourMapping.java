package com.klg.jclass.chart3d;

/**
 * Maps a contour level index (0 to the number of levels) to the index of the contour style that
 * draws it.
 */
public interface JCContourMapping {

    /**
     * The result is used as an index into the contour styles; level counts from 0.
     */
    public int contourIndex(int level);
}
