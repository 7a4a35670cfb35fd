package com.ralnoro.graphics.components;


/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class SegmentedRangeModel extends BeanSupport {

    public boolean isBoundaryInHigherSegment() {
        return ((Boolean) get("boundaryInHigherSegment", Boolean.valueOf(false))).booleanValue();
    }

    public void setBoundaryInHigherSegment(boolean boundaryInHigherSegment) {
        set("boundaryInHigherSegment", Boolean.valueOf(boundaryInHigherSegment));
    }

    public double[] getSegmentedRange() {
        return (double[]) get("segmentedRange", (Object) null);
    }

    public void setSegmentedRange(double[] segmentedRange) {
        set("segmentedRange", segmentedRange);
    }

}
