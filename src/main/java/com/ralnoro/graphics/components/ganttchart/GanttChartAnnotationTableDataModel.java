/*
 * Holds the column roles for Gantt chart annotations (task, label, symbol and position) together
 * with the source TableModel. Each one is read and written as a string-keyed property through the
 * inherited get and set. The variables are meant to name columns of the table that getModel
 * returns, and asTable hands out that same table. The two constructors differ only in whether
 * setModel is called at once.
 */
package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;
import javax.swing.table.TableModel;

/**
 * The annotations of a Gantt chart: symbols and labels at tasks.
 */
public class GanttChartAnnotationTableDataModel extends DataModel {

    /**
     * Getter and setter pair up only through the identical key string, so renaming one key without
     * the other splits the property in two.
     */
    public Variable getLabelVariable() {
        return (Variable) get("labelVariable", (Object) null);
    }

    public void setLabelVariable(Variable labelVariable) {
        set("labelVariable", labelVariable);
    }

    public Variable getPositionVariable() {
        return (Variable) get("positionVariable", (Object) null);
    }

    public void setPositionVariable(Variable positionVariable) {
        set("positionVariable", positionVariable);
    }

    public Variable getSymbolVariable() {
        return (Variable) get("symbolVariable", (Object) null);
    }

    public void setSymbolVariable(Variable symbolVariable) {
        set("symbolVariable", symbolVariable);
    }

    public Variable getTaskVariable() {
        return (Variable) get("taskVariable", (Object) null);
    }

    public void setTaskVariable(Variable taskVariable) {
        set("taskVariable", taskVariable);
    }

    public GanttChartAnnotationTableDataModel() {
    }

    /** Data taken from model. */
    public GanttChartAnnotationTableDataModel(TableModel model) {
        // Goes through setModel so the table lands under the same "model" key that getModel and
        // asTable read.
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
     * Returns the object getModel yields without copying or wrapping it, so callers see later
     * changes to that table.
     */
    public TableModel asTable() {
        return getModel();
    }
}
