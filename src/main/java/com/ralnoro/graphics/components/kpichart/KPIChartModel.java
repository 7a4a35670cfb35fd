/*
 * Stores the settings of a KPI chart as named bean properties of GraphModel. Text styles and the
 * segmented range colour model are fetched by their class, while the chart type, appearance and
 * skin are ints stored boxed. KPICHART_TYPE and KPICHART_APPEARANCE pair each code with a name by
 * position.
 */
package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.ConstantSet;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.TextStyle;

/**
 * The look of a KPI chart.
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

    /**
     * The code is stored as given; nothing here checks it against KPICHART_APPEARANCE.
     */
    public void setKPIChartAppearance(int kPIChartAppearance) {
        set("kPIChartAppearance", Integer.valueOf(kPIChartAppearance));
    }

    public void setKPIChartType(int kPIChartType) {
        set("kPIChartType", Integer.valueOf(kPIChartType));
    }

    /**
     * Orientation stays null until set, unlike the int settings, which fall back to a number.
     */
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

    public int getSkin() {
        return ((Integer) get("skin", Integer.valueOf(0))).intValue();
    }

    public void setSkin(int skin) {
        set("skin", Integer.valueOf(skin));
    }

    /** The kinds of KPI chart. */
    public static final ConstantSet KPICHART_TYPE = new ConstantSet(new int[] { 21000, 21001, 21002, 21003, 21004 },
            new String[] { "Dial", "TrafficLight", "Bullet", "Slider", "Speedometer" });

    /** How a KPI chart is drawn. */
    public static final ConstantSet KPICHART_APPEARANCE = new ConstantSet(new int[] { 21100, 21101 },
            new String[] { "Flat", "Enhanced" });

    /** The kind of chart, one of KPICHART_TYPE; a dial until set. */
    public int getKPIChartType() {
        // The default, 21000, is the code KPICHART_TYPE pairs with Dial.
        return ((Integer) get("kPIChartType", Integer.valueOf(21000))).intValue();
    }

    public int getKPIChartAppearance() {
        // The default, 21101, is the code KPICHART_APPEARANCE pairs with Enhanced, not the first
        // one listed.
        return ((Integer) get("kPIChartAppearance", Integer.valueOf(21101))).intValue();
    }
}
