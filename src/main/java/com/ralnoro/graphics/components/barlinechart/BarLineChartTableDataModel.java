package com.ralnoro.graphics.components.barlinechart;

import javax.swing.table.TableModel;

/**
 * Bar-line chart data taken from a table.
 */
public class BarLineChartTableDataModel extends BarLineChartDataModel {

    /** Takes over the settings of other. */
    public void apply(BarLineChartTableDataModel other) {
        copyFrom(other);
    }

    public BarLineChartTableDataModel() {
    }

    /** Data taken from model. */
    public BarLineChartTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
        // Null until a model is set.
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    /**
     * Null when no model is set; the table is used directly, with no wrapper.
     */
    public TableModel asTable() {
        return getModel();
    }
}
