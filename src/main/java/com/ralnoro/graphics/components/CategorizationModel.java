package com.ralnoro.graphics.components;


/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class CategorizationModel extends BeanSupport {

    public SegmentedRangeModel getSegmentedRangeModel() {
        return (SegmentedRangeModel) get("segmentedRangeModel", SegmentedRangeModel.class);
    }

    public void setSegmentedRangeModel(SegmentedRangeModel segmentedRangeModel) {
        set("segmentedRangeModel", segmentedRangeModel);
    }

}
