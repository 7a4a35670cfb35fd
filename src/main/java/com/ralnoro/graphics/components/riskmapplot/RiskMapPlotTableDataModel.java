package com.ralnoro.graphics.components.riskmapplot;

import javax.swing.table.TableModel;

/**
 * Risk map plot data taken from a table.
 */
public class RiskMapPlotTableDataModel extends RiskMapPlotDataModel {


    public RiskMapPlotTableDataModel() {
    }

    /** Data taken from model. */
    public RiskMapPlotTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
        // Null until a table is set or passed to the constructor; asTable then gives null too.
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    public TableModel asTable() {
        return getModel();
    }
}
