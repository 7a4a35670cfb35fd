package com.ralnoro.graphics.components.areabarchart;

import javax.swing.table.TableModel;

/**
 * Area bar chart data taken from a table.
 */
public class AreaBarChartTableDataModel extends AreaBarChartDataModel {


    /**
     * The table must be set before the data is read.
     */
    public AreaBarChartTableDataModel() {
    }

    /** Data taken from model. */
    public AreaBarChartTableDataModel(TableModel model) {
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
