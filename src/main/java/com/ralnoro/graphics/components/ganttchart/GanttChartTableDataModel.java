package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.Variable;
import javax.swing.table.TableModel;

/**
 * Gantt chart data taken from a table.
 */
public class GanttChartTableDataModel extends GanttChartDataModel {


    public GanttChartTableDataModel() {
    }

    /** Data taken from model. */
    public GanttChartTableDataModel(TableModel model) {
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
     * Null when no model is set; the table is used directly.
     */
    public TableModel asTable() {
        return getModel();
    }

    /** True when the task times are datetime values, by the start variable's format. */
    public boolean isTime() {
        Variable v = getEarlyStartVariable();
        // Only formats starting with DATETIME count, in any letter case. Unlike
        // GanttChart.isDateAxisSASDateTime, DTDATE formats do not.
        return v != null && v.getFormat() != null && v.getFormat().toUpperCase().startsWith("DATETIME");
    }
}
