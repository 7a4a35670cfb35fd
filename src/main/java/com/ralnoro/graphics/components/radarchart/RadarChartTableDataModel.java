package com.ralnoro.graphics.components.radarchart;

import javax.swing.table.TableModel;

/**
 * Radar chart data taken from a table.
 */
public class RadarChartTableDataModel extends RadarChartDataModel {

    /** Takes over the settings of other. */
    public void apply(RadarChartTableDataModel other) {
        copyFrom(other);
    }

    public RadarChartTableDataModel() {
    }

    /** Data taken from model. */
    public RadarChartTableDataModel(TableModel model) {
        setModel(model);
    }

    /** The table the variables name columns of. */
    public TableModel getModel() {
        // No default: this reads as null until a table is set here or passed to the constructor.
        return (TableModel) get("model", (Object) null);
    }

    public void setModel(TableModel model) {
        set("model", model);
    }

    /**
     * The set table as it is, so null while no table has been set.
     */
    public TableModel asTable() {
        return getModel();
    }
}
