package com.ralnoro.graphics.components.tilechart;

import javax.swing.table.TableModel;

/**
 * Tile chart data taken from a table.
 */
public class TileChartTableDataModel extends TileChartDataModel {


    public TileChartTableDataModel() {
    }

    /** Data taken from model. */
    public TileChartTableDataModel(TableModel model) {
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
        // The set table itself, neither copied nor wrapped; null until a table is set.
        return getModel();
    }
}
