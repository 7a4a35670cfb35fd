package com.ralnoro.graphics.components.barchart;

import javax.swing.table.TableModel;

/**
 * Bar chart data taken from a table.
 */
public class BarChartTableDataModel extends BarChartDataModel {

    /** Takes over the settings of other. */
    public void apply(BarChartTableDataModel other) {
        // Every setting of other replaces this model's own.
        copyFrom(other);
    }

    public BarChartTableDataModel() {
    }

    /** Data taken from model. */
    public BarChartTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    public TableModel asTable() {
        // The set table itself; null while none is set.
        return getModel();
    }
}
