package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * The piece of one contour line inside one grid cell: the level, and the two cell sides it
 * enters and leaves by (0 right, 1 top, 2 left, 3 bottom) with the contour point on each.
 * The trace fills in the entry first; the exit is added when the line leaves the cell.
 */
public class Intersection implements Serializable {

    protected int level;
    protected int side1;
    /**
     * -1 and null mark an exit not yet found; only 0 to 3 is a real side.
     */
    protected int side2 = -1;
    protected ContourSegment segment1;
    protected ContourSegment segment2 = null;

    /**
     * Only the entry is known here; setSide2 and setSegment2 complete the piece when the trace
     * leaves the cell.
     */
    public Intersection(int level, int side, ContourSegment segment) {
        this.level = level;
        this.side1 = side;
        this.segment1 = segment;
    }

    public int getLevel() {
        return level;
    }

    public int getSide1() {
        return side1;
    }

    public void setSide1(int side1) {
        this.side1 = side1;
    }

    public int getSide2() {
        return side2;
    }

    public void setSide2(int side2) {
        this.side2 = side2;
    }

    public ContourSegment getSegment1() {
        return segment1;
    }

    public void setSegment1(ContourSegment segment1) {
        this.segment1 = segment1;
    }

    public ContourSegment getSegment2() {
        return segment2;
    }

    public void setSegment2(ContourSegment segment2) {
        this.segment2 = segment2;
    }
}
