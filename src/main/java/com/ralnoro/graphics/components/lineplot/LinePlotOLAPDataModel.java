package com.ralnoro.graphics.components.lineplot;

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
public class LinePlotOLAPDataModel extends LinePlotDataModel {


    public LinePlotOLAPDataModel() {
    }

    /** Data taken from the result of an OLAP query. */
    public LinePlotOLAPDataModel(OLAPDataSetInterface model) {
        setModel(model);
    }

    public OLAPDataSetInterface getModel() {
        return (OLAPDataSetInterface) get("model", (Object) null);
    }

    public void setModel(OLAPDataSetInterface model) {
        set("model", model);
    }

    public TableModel asTable() {
        // Each call wraps the query result in a new OLAPTable. Null while no model is set.
        return getModel() == null ? null : new OLAPTable(getModel());
    }


    /** Sets the x role from plain variables (the measures of the query), one or a list. */
    public void setXVariable(Variable v) {
        // plot returns a PlotVariable, so this call goes to the inherited setter rather than back
        // here. Null clears the role.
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
        // One variable gives a single PlotVariable. Several variables, or none, give a
        // PlotVariableList.
        Variable[] v = list.asArray();
        PlotVariable[] p = new PlotVariable[v.length];
        for (int i = 0; i < v.length; i++)
            p[i] = new PlotVariable(v[i]);
        return p.length == 1 ? p[0] : new PlotVariableList(p);
    }
}
