package com.ralnoro.graphics.components.linechart;

import javax.swing.table.TableModel;

/**
 * Line chart data taken from a table.
 */
public class LineChartTableDataModel extends LineChartDataModel {

    /** Takes over the settings of other. */
    public void apply(LineChartTableDataModel other) {
        copyFrom(other);
    }

    public LineChartTableDataModel() {
    }

    /** Data taken from model. */
    public LineChartTableDataModel(TableModel model) {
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
        // Returns the stored table itself, or null while none is set.
        return getModel();
    }
}
