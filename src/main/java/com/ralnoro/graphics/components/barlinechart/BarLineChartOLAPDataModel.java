package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.ClassificationVariable;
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

    /**
     * A new OLAPTable is built on every call, so each read sees the current query result; without
     * one the result is null.
     */
    public TableModel asTable() {
        return getModel() == null ? null : new OLAPTable(getModel());
    }

    /** The category role when none was set: the members of the row axis (the table's first column). */
    public ClassificationVariable getCategoryVariable() {
        // Column 0 holds the row axis members. The default variable is built on every call and
        // never stored, so it follows the current model.
        String l = OLAPTable.columnLabel(asTable(), 0);
        // A role that was set always wins. With no label for the column, the result is whatever
        // was set, which may be null.
        return super.getCategoryVariable() != null || l == null ? super.getCategoryVariable() : new ClassificationVariable(0, null, null, l, GraphConstants.SORT_NONE);
    }

    /** The bar response role when none was set: the first column tuple of the result (its first measure). */
    public AnalysisVariable getBarResponseVariable() {
        String l = OLAPTable.columnLabel(asTable(), 1);
        // Column 1 is the first column tuple, summed by default.
        return super.getBarResponseVariable() != null || l == null ? super.getBarResponseVariable() : new AnalysisVariable(1, null, null, l, GraphConstants.STATISTIC_SUM);
    }

    /** The line response role when none was set: the second column tuple of the result, when it has one. */
    public AnalysisVariable getLineResponseVariable() {
        String l = OLAPTable.columnLabel(asTable(), 2);
        // A default exists only when the result has a labelled column 2; a single-measure query
        // gives whatever was set, possibly null.
        return super.getLineResponseVariable() != null || l == null ? super.getLineResponseVariable() : new AnalysisVariable(2, null, null, l, GraphConstants.STATISTIC_SUM);
    }


    /** Sets the barResponse role from plain variables (the measures of the query), one or a list. */
    public void setBarResponseVariable(Variable v) {
        // A single variable is wrapped in a one-element list, so analysis handles one and many
        // alike; null is passed on as null.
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

    /** The variables as analysis variables; one naming a data item of the query takes the item's label. */
    private AnalysisVariable analysis(VariableList list) {
        Variable[] v = list.asArray();
        AnalysisVariable[] a = new AnalysisVariable[v.length];
        // Each variable is summed, and its label comes from the query's data item it names.
        for (int i = 0; i < v.length; i++)
            a[i] = new AnalysisVariable(v[i].getColumnName(), v[i].getFormat(), v[i].getInformat(), OLAPTable.labelOf(asTable(), v[i]),
                    GraphConstants.STATISTIC_SUM, null, null, null, null);
        // One variable gives a plain AnalysisVariable and several give a list, so a caller setting
        // one measure gets no list wrapper.
        return a.length == 1 ? a[0] : new AnalysisVariableList(a);
    }
}
