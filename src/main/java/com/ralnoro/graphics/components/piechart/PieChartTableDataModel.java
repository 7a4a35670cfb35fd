package com.ralnoro.graphics.components.piechart;

import javax.swing.table.TableModel;

/**
 * Pie chart data taken from a table.
 */
public class PieChartTableDataModel extends PieChartDataModel {

    /** Takes over the settings of other. */
    public void apply(PieChartTableDataModel other) {
        copyFrom(other);
    }

    public PieChartTableDataModel() {
    }

    /** Data taken from model. */
    public PieChartTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
        // Null until set; asTable returns it as it is.
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    public TableModel asTable() {
        return getModel();
    }
}
