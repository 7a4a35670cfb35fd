package com.ralnoro.graphics.components.scatterplot;

import javax.swing.table.TableModel;

/**
 * Scatter plot data taken from a table.
 */
public class ScatterPlotTableDataModel extends ScatterPlotDataModel {

    /** Takes over the settings of other. */
    public void apply(ScatterPlotTableDataModel other) {
        // Takes on every setting of other by way of copyFrom.
        copyFrom(other);
    }

    public ScatterPlotTableDataModel() {
    }

    /** Data taken from model. */
    public ScatterPlotTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
        // Null until set or passed to the constructor; asTable then gives null too.
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    public TableModel asTable() {
        return getModel();
    }
}
