package com.ralnoro.graphics.components.mapchart;

import javax.swing.table.TableModel;

/**
 * Map chart data taken from a table.
 */
public class MapChartTableDataModel extends MapChartDataModel {


    public MapChartTableDataModel() {
    }

    /** Data taken from model, drawn on the regions of spatial. */
    public MapChartTableDataModel(TableModel model, SpatialDataModel spatial) {
        setModel(model);
        // The one-argument constructor leaves the spatial model unset; MapChart needs one to draw
        // anything.
        setSpatialDataModel(spatial);
    }

    /** Data taken from model. */
    public MapChartTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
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
