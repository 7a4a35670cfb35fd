package com.ralnoro.graphics.components.waterfallchart;

import javax.swing.table.TableModel;

/**
 * Waterfall chart data taken from a table.
 */
public class WaterfallChartTableDataModel extends WaterfallChartDataModel {

    /** Takes over the settings of other. */
    public void apply(WaterfallChartTableDataModel other) {
        copyFrom(other);
    }

    public WaterfallChartTableDataModel() {
    }

    /** Data taken from model. */
    public WaterfallChartTableDataModel(TableModel model) {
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
        // The set table itself, not wrapped; null until set, so callers must handle a missing
        // table.
        return getModel();
    }
}
