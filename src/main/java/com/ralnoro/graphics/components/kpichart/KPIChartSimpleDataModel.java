/*
 * Holds a KPI chart's data as plain values rather than column roles: an actual value with its
 * label, a target value and a format string. Each value is a keyed property of the inherited
 * DataModel store. asTable exposes them as a single-row table. KPIChart.paintChart draws only from
 * this data model type.
 */
package com.ralnoro.graphics.components.kpichart;

import javax.swing.table.TableModel;

/**
 * The data of a KPI chart given as values: actual, target, label.
 */
public class KPIChartSimpleDataModel extends KPIChartDataModel {

    public String getActualLabel() {
        return (String) get("actualLabel", (Object) null);
    }

    public void setActualLabel(String actualLabel) {
        set("actualLabel", actualLabel);
    }

    /**
     * Doubles are stored boxed; 0.0 is the fallback argument, so KPIChart's range fallback then
     * sees 0 for an unset value.
     */
    public double getActualValue() {
        return ((Double) get("actualValue", Double.valueOf(0.0))).doubleValue();
    }

    public void setActualValue(double actualValue) {
        set("actualValue", Double.valueOf(actualValue));
    }

    public String getFormat() {
        return (String) get("format", (Object) null);
    }

    public void setFormat(String format) {
        set("format", format);
    }

    public double getTargetValue() {
        return ((Double) get("targetValue", Double.valueOf(0.0))).doubleValue();
    }

    public void setTargetValue(double targetValue) {
        set("targetValue", Double.valueOf(targetValue));
    }

    /** The value as a one-row table: label, actual value, target value. */
    public TableModel asTable() {
        // Builds a new DefaultTableModel on every call, so edits to the returned table do not flow
        // back into this model; a null label becomes a null cell.
        return new javax.swing.table.DefaultTableModel(new Object[][] { { getActualLabel(), Double.valueOf(getActualValue()), Double.valueOf(getTargetValue()) } },
                new Object[] { "Label", "Actual", "Target" });
    }
}
