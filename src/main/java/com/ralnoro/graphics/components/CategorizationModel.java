package com.ralnoro.graphics.components;


/**
 * How a continuous variable is split into ranges.
 */
public class CategorizationModel extends BeanSupport {

    public SegmentedRangeModel getSegmentedRangeModel() {
        return (SegmentedRangeModel) get("segmentedRangeModel", SegmentedRangeModel.class);
    }

    public void setSegmentedRangeModel(SegmentedRangeModel segmentedRangeModel) {
        set("segmentedRangeModel", segmentedRangeModel);
    }

    /** Values split into ranges of equal width. */
    public static final int EQUAL_WIDTH = 12000;
    /** Values split into ranges of equally many values. */
    public static final int QUANTILE = 12001;

    public CategorizationModel() {
    }

    /**
     * A categorization of the given type into parameter ranges.
     *
     * @param type EQUAL_WIDTH or QUANTILE
     */
    public static CategorizationModel newCategorizationModel(int type, int parameter) {
        // Only the two types and at least one range are accepted. Anything else throws
        // IllegalArgumentException with the bad value.
        if (type != EQUAL_WIDTH && type != QUANTILE)
            throw new IllegalArgumentException(String.valueOf(type));
        if (parameter < 1)
            throw new IllegalArgumentException(String.valueOf(parameter));
        CategorizationModel m = new CategorizationModel();
        // The new model has no listeners yet, so these sets fire nothing.
        m.set("categorizationType", Integer.valueOf(type));
        m.set("parameter", Integer.valueOf(parameter));
        return m;
    }

    public int getCategorizationType() {
        return ((Integer) get("categorizationType", Integer.valueOf(EQUAL_WIDTH))).intValue();
    }

    /** The number of ranges. */
    public int getParameter() {
        // 5 when built with the no-argument constructor.
        return ((Integer) get("parameter", Integer.valueOf(5))).intValue();
    }
}
