/*
 * Keeps ascending bounds as a double array property and finds which segment between consecutive
 * bounds a value lies in. Bounds are checked and copied on set and copied again on get, so the
 * stored array is never shared. segmentOf reads the boundary rule again for each segment it tests.
 */
package com.ralnoro.graphics.components;


/**
 * Ranges between ascending bounds.
 */
public class SegmentedRangeModel extends BeanSupport {

    public boolean isBoundaryInHigherSegment() {
        return ((Boolean) get("boundaryInHigherSegment", Boolean.valueOf(false))).booleanValue();
    }

    public void setBoundaryInHigherSegment(boolean boundaryInHigherSegment) {
        set("boundaryInHigherSegment", Boolean.valueOf(boundaryInHigherSegment));
    }

    public SegmentedRangeModel() {
    }

    /** Ranges between the given ascending bounds: n bounds make n - 1 segments. */
    public static SegmentedRangeModel newSegmentedRangeModel(double[] bounds) {
        SegmentedRangeModel m = new SegmentedRangeModel();
        m.setSegmentedRange(bounds);
        return m;
    }

    public double[] getSegmentedRange() {
        double[] b = (double[]) get("segmentedRange", (Object) null);
        return b == null ? null : b.clone();
    }

    /** Sets the bounds; they must ascend. */
    public void setSegmentedRange(double[] bounds) {
        // Equal neighbours pass, because only a strictly lower bound is rejected; they make an
        // empty segment. An array of zero or one bound passes and makes no segments, and a null
        // array throws NullPointerException at length.
        for (int i = 1; i < bounds.length; i++)
            if (bounds[i] < bounds[i - 1])
                throw new IllegalArgumentException("bounds must ascend");
        set("segmentedRange", bounds.clone());
    }

    /** The segment value falls in, or -1 outside the bounds; a bound belongs to the segment above it when so set. */
    public int segmentOf(double value) {
        double[] b = getSegmentedRange();
        // With no bounds set, every value gives -1.
        if (b == null)
            return -1;
        for (int i = 0; i < b.length - 1; i++) {
            // By default a segment is (b[i], b[i+1]], and the first also takes b[0]. In higher
            // mode it is [b[i], b[i+1]), and the last also takes the top bound. For bounds {0, 10,
            // 20}, the value 10 falls in segment 0 by default and in segment 1 in higher mode. 0
            // and 20 fall in segments 0 and 1 either way, while 25 and NaN give -1.
            boolean inLow = isBoundaryInHigherSegment() ? value >= b[i] : value > b[i] || (i == 0 && value == b[0]);
            boolean inHigh = isBoundaryInHigherSegment() ? value < b[i + 1] || (i == b.length - 2 && value == b[i + 1]) : value <= b[i + 1];
            if (inLow && inHigh)
                return i;
        }
        return -1;
    }
}
