/*
 * Holds a fixed set of values for one indexed element, on top of the chart source, data model and
 * index kept by ChartElementInfo. Every field is assigned once in the constructor and then only
 * read through getters, since there are no setters. The values are a category, five start and
 * finish pairs (early, late, resource, actual, baseline) as Doubles, a WBS code, and a level
 * stored as a Double.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.ModelInterface;

public class GanttElementInfo extends ChartElementInfo {
    private String category;
    private Double earlyStart;
    private Double earlyFinish;
    private Double lateStart;
    private Double lateFinish;
    private Double resourceStart;
    private Double resourceFinish;
    private Double actualStart;
    private Double actualFinish;
    private Double baselineStart;
    private Double baselineFinish;
    private String wbsCode;
    private Double projectLevel;

    /**
     * Stores each argument as given without checks, so any Double or String may be null, and the
     * matching getter then returns null. The parameters follow the field order, which is easy to
     * mix up among the ten consecutive Double values.
     */
    public GanttElementInfo(Object chartSource, ModelInterface dataSource, int index, String category, Double earlyStart, Double earlyFinish, Double lateStart, Double lateFinish, Double resourceStart, Double resourceFinish, Double actualStart, Double actualFinish, Double baselineStart, Double baselineFinish, String wbsCode, Double projectLevel) {
        super(chartSource, dataSource, index);
        this.category = category;
        this.earlyStart = earlyStart;
        this.earlyFinish = earlyFinish;
        this.lateStart = lateStart;
        this.lateFinish = lateFinish;
        this.resourceStart = resourceStart;
        this.resourceFinish = resourceFinish;
        this.actualStart = actualStart;
        this.actualFinish = actualFinish;
        this.baselineStart = baselineStart;
        this.baselineFinish = baselineFinish;
        this.wbsCode = wbsCode;
        this.projectLevel = projectLevel;
    }

    public String getCategory() {
        return this.category;
    }

    public Double getEarlyStart() {
        return this.earlyStart;
    }

    public Double getEarlyFinish() {
        return this.earlyFinish;
    }

    public Double getLateStart() {
        return this.lateStart;
    }

    public Double getLateFinish() {
        return this.lateFinish;
    }

    public Double getResourceStart() {
        return this.resourceStart;
    }

    public Double getResourceFinish() {
        return this.resourceFinish;
    }

    public Double getActualStart() {
        return this.actualStart;
    }

    public Double getActualFinish() {
        return this.actualFinish;
    }

    public Double getBaselineStart() {
        return this.baselineStart;
    }

    public Double getBaselineFinish() {
        return this.baselineFinish;
    }

    public String getWBSCode() {
        return this.wbsCode;
    }

    public Double getProjectLevel() {
        return this.projectLevel;
    }
}
