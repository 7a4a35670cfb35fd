package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.OLAPTable;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import javax.swing.table.TableModel;

/**
 * Data of the chart taken from the result of an OLAP query.
 */
public class ScatterPlotOLAPDataModel extends ScatterPlotDataModel {


    public ScatterPlotOLAPDataModel() {
    }

    /** Data taken from the result of an OLAP query. */
    public ScatterPlotOLAPDataModel(OLAPDataSetInterface model) {
        setModel(model);
    }

    public OLAPDataSetInterface getModel() {
        return (OLAPDataSetInterface) get("model", (Object) null);
    }

    public void setModel(OLAPDataSetInterface model) {
        set("model", model);
    }

    public TableModel asTable() {
        // Builds a new table view of the result on each call, and gives null while no result is
        // set.
        return getModel() == null ? null : new OLAPTable(getModel());
    }

    /**
     * The x role when none was set: the first column tuple of the result (its first measure), or
     * with one only the members of the row axis (the table's first column), as the relational
     * plots take a single measure.
     */
    public PlotVariable getXVariable() {
        TableModel t = asTable();
        // Past two columns, column 0 holds the row members and each later column a column tuple.
        // For example, with 4 columns x takes column 1 and y takes column 2; with 2 columns x
        // takes column 0 and y takes column 1.
        int c = t != null && t.getColumnCount() > 2 ? 1 : 0;
        String l = OLAPTable.columnLabel(t, c);
        // A set role always wins. A default is built only when none is set and the column has a
        // label; it is made anew on each call and never stored.
        return super.getXVariable() != null || l == null ? super.getXVariable() : new PlotVariable(c, null, null, l);
    }

    /** The y role when none was set: the second column tuple of the result, or the only one. */
    public PlotVariable getYVariable() {
        TableModel t = asTable();
        int c = t != null && t.getColumnCount() > 2 ? 2 : 1;
        String l = OLAPTable.columnLabel(t, c);
        return super.getYVariable() != null || l == null ? super.getYVariable() : new PlotVariable(c, null, null, l);
    }


    /** Sets the x role from plain variables (the measures of the query), one or a list. */
    public void setXVariable(Variable v) {
        // A single variable is wrapped in a one-item list, which plot unwraps again. A null clears
        // the role.
        setXVariable(v == null ? null : plot(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** Sets the y role from plain variables (the measures of the query), one or a list. */
    public void setYVariable(Variable v) {
        setYVariable(v == null ? null : plot(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** Sets the y2 role from plain variables (the measures of the query), one or a list. */
    public void setY2Variable(Variable v) {
        setY2Variable(v == null ? null : plot(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    private static PlotVariable plot(VariableList list) {
        Variable[] v = list.asArray();
        PlotVariable[] p = new PlotVariable[v.length];
        for (int i = 0; i < v.length; i++)
            p[i] = new PlotVariable(v[i]);
        // One variable gives a plain PlotVariable and several give a PlotVariableList; an empty
        // list gives an empty PlotVariableList.
        return p.length == 1 ? p[0] : new PlotVariableList(p);
    }
}
