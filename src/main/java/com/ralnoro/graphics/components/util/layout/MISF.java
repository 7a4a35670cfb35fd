package com.ralnoro.graphics.components.util.layout;

import java.util.Arrays;

/**
 * A maximal independent set filtration of a graph's vertices, as built by
 * {@link GRIPLayout#createMISF}: the vertex indices ordered from the coarsest level to the finest,
 * the number of vertices in each level, and the number of levels.
 */
public class MISF {

    /**
     * Depth 0 and empty arrays until set.
     */
    private int depth;
    private int[] size = new int[0];
    private int[] filterList = new int[0];

    /** Number of levels of the filtration. */
    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /** Number of vertices in each level, from level 0 on. */
    public int[] getSize() {
        return size;
    }

    public void setSize(int[] size) {
        // Stored as given, not copied, and getSize hands out the same array, so later changes by
        // either side show here. The filter list works the same way.
        this.size = size;
    }

    /** The vertex indices, the vertices of the coarser levels first. */
    public int[] getFilterList() {
        return filterList;
    }

    public void setFilterList(int[] filterList) {
        this.filterList = filterList;
    }

    public String toString() {
        return "MISF[depth=" + depth + ", size=" + Arrays.toString(size) + ", filter="
            + Arrays.toString(filterList) + "]";
    }
}
