package com.klg.jclass.chart3d;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * One traced contour line: the index of its level and its points (ContourSegment) in the order
 * the trace met them.
 */
public class ContourLine implements Serializable {

    protected int level;
    /**
     * Points are appended in the order the trace met them; nothing here reorders or deduplicates
     * them.
     */
    protected LinkedList segments = new LinkedList();

    public ContourLine(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void addContourSegment(ContourSegment segment) {
        segments.add(segment);
    }

    public LinkedList getSegments() {
        return segments;
    }
}
