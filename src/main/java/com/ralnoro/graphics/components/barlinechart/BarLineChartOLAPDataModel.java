package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.OLAPTable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import javax.swing.table.TableModel;

/**
 * Data of the chart taken from the result of an OLAP query.
 */
public class BarLineChartOLAPDataModel extends BarLineChartDataModel {


    public BarLineChartOLAPDataModel() {
    }

    /** Data taken from the result of an OLAP query. */
    public BarLineChartOLAPDataModel(OLAPDataSetInterface model) {
        setModel(model);
    }

    public OLAPDataSetInterface getModel() {
        return (OLAPDataSetInterface) get("model", (Object) null);
    }

    public void setModel(OLAPDataSetInterface model) {
        set("model", model);
    }

    public TableModel asTable() {
        return getModel() == null ? null : new OLAPTable(getModel());
    }


    /** Sets the barResponse role from plain variables (the measures of the query), one or a list. */
    public void setBarResponseVariable(Variable v) {
        setBarResponseVariable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** Sets the barResponse2 role from plain variables (the measures of the query), one or a list. */
    public void setBarResponse2Variable(Variable v) {
        setBarResponse2Variable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** Sets the lineResponse role from plain variables (the measures of the query), one or a list. */
    public void setLineResponseVariable(Variable v) {
        setLineResponseVariable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** Sets the lineResponse2 role from plain variables (the measures of the query), one or a list. */
    public void setLineResponse2Variable(Variable v) {
        setLineResponse2Variable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    private static AnalysisVariable analysis(VariableList list) {
        Variable[] v = list.asArray();
        AnalysisVariable[] a = new AnalysisVariable[v.length];
        for (int i = 0; i < v.length; i++)
            a[i] = new AnalysisVariable(v[i].getColumnName(), v[i].getFormat(), v[i].getInformat(), v[i].getLabel(),
                    GraphConstants.STATISTIC_SUM, null, null, null, null);
        return a.length == 1 ? a[0] : new AnalysisVariableList(a);
    }
}
