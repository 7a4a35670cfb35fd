package com.ralnoro.graphics.components.lineplot;

import javax.swing.table.TableModel;

/**
 * Line plot data taken from a table.
 */
public class LinePlotTableDataModel extends LinePlotDataModel {

    /** Takes over the settings of other. */
    public void apply(LinePlotTableDataModel other) {
        // Accepts only table data models; what is taken over is decided by copyFrom in the
        // superclass.
        copyFrom(other);
    }

    public LinePlotTableDataModel() {
    }

    /** Data taken from model. */
    public LinePlotTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
        // Passes null as the default value to get; the (Object) cast picks that overload rather
        // than the one taking a class.
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    /**
     * Returns the same table as getModel.
     */
    public TableModel asTable() {
        return getModel();
    }
}
