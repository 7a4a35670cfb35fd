package com.ralnoro.graphics.components.mapchart;

import javax.swing.table.TableModel;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class MapChartTableDataModel extends MapChartDataModel {


    /** The table the variables name columns of. */
    public TableModel getModel() {
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    public TableModel asTable() {
        return getModel();
    }
}
