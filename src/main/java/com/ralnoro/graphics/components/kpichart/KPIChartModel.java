package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.TextStyle;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class KPIChartModel extends GraphModel {

    public TextStyle getActualLabelTextStyle() {
        return (TextStyle) get("actualLabelTextStyle", TextStyle.class);
    }

    public void setActualLabelTextStyle(TextStyle actualLabelTextStyle) {
        set("actualLabelTextStyle", actualLabelTextStyle);
    }

    public TextStyle getActualValueTextStyle() {
        return (TextStyle) get("actualValueTextStyle", TextStyle.class);
    }

    public void setActualValueTextStyle(TextStyle actualValueTextStyle) {
        set("actualValueTextStyle", actualValueTextStyle);
    }

    public int getKPIChartAppearance() {
        return ((Integer) get("kPIChartAppearance", Integer.valueOf(0))).intValue();
    }

    public void setKPIChartAppearance(int kPIChartAppearance) {
        set("kPIChartAppearance", Integer.valueOf(kPIChartAppearance));
    }

    public int getKPIChartType() {
        return ((Integer) get("kPIChartType", Integer.valueOf(0))).intValue();
    }

    public void setKPIChartType(int kPIChartType) {
        set("kPIChartType", Integer.valueOf(kPIChartType));
    }

    public Integer getOrientation() {
        return (Integer) get("orientation", (Object) null);
    }

    public void setOrientation(Integer orientation) {
        set("orientation", orientation);
    }

    public TextStyle getRangeValueTextStyle() {
        return (TextStyle) get("rangeValueTextStyle", TextStyle.class);
    }

    public void setRangeValueTextStyle(TextStyle rangeValueTextStyle) {
        set("rangeValueTextStyle", rangeValueTextStyle);
    }

    public KPIChartSegmentedRangeColorModel getSegmentedRangeColorModel() {
        return (KPIChartSegmentedRangeColorModel) get("segmentedRangeColorModel", KPIChartSegmentedRangeColorModel.class);
    }

    public void setSegmentedRangeColorModel(KPIChartSegmentedRangeColorModel segmentedRangeColorModel) {
        set("segmentedRangeColorModel", segmentedRangeColorModel);
    }

}
