/*
 * Keeps the calendar, start and finish column roles for Gantt chart break times, plus the
 * TableModel those variables name columns of. All of them are keyed properties of the inherited
 * DataModel store. asTable exposes the stored table as is. It mirrors the annotation table model
 * in structure, differing only in which roles it carries.
 */
package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;
import javax.swing.table.TableModel;

/**
 * The break times of a Gantt chart calendars.
 */
public class GanttChartBreakTimeTableDataModel extends DataModel {

    /**
     * The getter's cast to Variable requires whatever is stored under "calendarVariable" to be a
     * Variable, or null.
     */
    public Variable getCalendarVariable() {
        return (Variable) get("calendarVariable", (Object) null);
    }

    public void setCalendarVariable(Variable calendarVariable) {
        set("calendarVariable", calendarVariable);
    }

    public Variable getFinishVariable() {
        return (Variable) get("finishVariable", (Object) null);
    }

    public void setFinishVariable(Variable finishVariable) {
        set("finishVariable", finishVariable);
    }

    public Variable getStartVariable() {
        return (Variable) get("startVariable", (Object) null);
    }

    public void setStartVariable(Variable startVariable) {
        set("startVariable", startVariable);
    }

    public GanttChartBreakTimeTableDataModel() {
    }

    /** Data taken from model. */
    public GanttChartBreakTimeTableDataModel(TableModel model) {
        // Delegates to setModel so that constructor and setter share one key.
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
     * Same object as getModel, not a copy.
     */
    public TableModel asTable() {
        return getModel();
    }
}
