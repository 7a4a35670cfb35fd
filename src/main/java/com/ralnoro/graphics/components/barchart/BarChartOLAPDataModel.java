package com.ralnoro.graphics.components.barchart;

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
public class BarChartOLAPDataModel extends BarChartDataModel {


    public BarChartOLAPDataModel() {
    }

    /** Data taken from the result of an OLAP query. */
    public BarChartOLAPDataModel(OLAPDataSetInterface model) {
        setModel(model);
    }

    public OLAPDataSetInterface getModel() {
        return (OLAPDataSetInterface) get("model", (Object) null);
    }

    public void setModel(OLAPDataSetInterface model) {
        set("model", model);
    }

    public TableModel asTable() {
        // A new table is built on each call, and each getter below calls this.
        return getModel() == null ? null : new OLAPTable(getModel());
    }

    /** The category role when none was set: the members of the row axis (the table's first column). */
    public ClassificationVariable getCategoryVariable() {
        String l = OLAPTable.columnLabel(asTable(), 0);
        // A set category always wins; otherwise column 0 is used when it has a label, else the
        // result is null.
        return super.getCategoryVariable() != null || l == null ? super.getCategoryVariable() : new ClassificationVariable(0, null, null, l, GraphConstants.SORT_NONE);
    }

    /** The response role when none was set: the first column tuple of the result (its first measure). */
    public AnalysisVariable getResponseVariable() {
        String l = OLAPTable.columnLabel(asTable(), 1);
        // A set response always wins; otherwise column 1, summed, is used when it has a label,
        // else the result is null.
        return super.getResponseVariable() != null || l == null ? super.getResponseVariable() : new AnalysisVariable(1, null, null, l, GraphConstants.STATISTIC_SUM);
    }


    /** Sets the response role from plain variables (the measures of the query), one or a list. */
    public void setResponseVariable(Variable v) {
        // Null clears the role; a single variable is wrapped into a list of one first.
        setResponseVariable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** Sets the response2 role from plain variables (the measures of the query), one or a list. */
    public void setResponse2Variable(Variable v) {
        // Null clears the role; a single variable is wrapped into a list of one first.
        setResponse2Variable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** The variables as analysis variables; one naming a data item of the query takes the item's label. */
    private AnalysisVariable analysis(VariableList list) {
        Variable[] v = list.asArray();
        AnalysisVariable[] a = new AnalysisVariable[v.length];
        // Each variable keeps its column name and formats and is summed.
        for (int i = 0; i < v.length; i++)
            a[i] = new AnalysisVariable(v[i].getColumnName(), v[i].getFormat(), v[i].getInformat(), OLAPTable.labelOf(asTable(), v[i]),
                    GraphConstants.STATISTIC_SUM, null, null, null, null);
        // One variable gives a plain analysis variable, several an analysis variable list.
        return a.length == 1 ? a[0] : new AnalysisVariableList(a);
    }
}
