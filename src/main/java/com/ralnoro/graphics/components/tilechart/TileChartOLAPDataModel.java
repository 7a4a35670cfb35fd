package com.ralnoro.graphics.components.tilechart;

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
public class TileChartOLAPDataModel extends TileChartDataModel {


    public TileChartOLAPDataModel() {
    }

    /** Data taken from the result of an OLAP query. */
    public TileChartOLAPDataModel(OLAPDataSetInterface model) {
        setModel(model);
    }

    public OLAPDataSetInterface getModel() {
        return (OLAPDataSetInterface) get("model", (Object) null);
    }

    public void setModel(OLAPDataSetInterface model) {
        set("model", model);
    }

    public TableModel asTable() {
        // A new OLAPTable wraps the result on every call; null when no result is set.
        return getModel() == null ? null : new OLAPTable(getModel());
    }

    /** The tile role when none was set: the members of the row axis (the table's first column). */
    public ClassificationVariable getTileVariable() {
        String l = OLAPTable.columnLabel(asTable(), 0);
        // A set variable wins. With no label for column 0, the set value, null, is returned as
        // well. The default is column 0, unsorted.
        return super.getTileVariable() != null || l == null ? super.getTileVariable() : new ClassificationVariable(0, null, null, l, GraphConstants.SORT_NONE);
    }

    /** The size role when none was set: the first column tuple of the result (its first measure). */
    public AnalysisVariable getSizeVariable() {
        String l = OLAPTable.columnLabel(asTable(), 1);
        // Same rule as the tile role, for column 1, summed.
        return super.getSizeVariable() != null || l == null ? super.getSizeVariable() : new AnalysisVariable(1, null, null, l, GraphConstants.STATISTIC_SUM);
    }


    /** Sets the color role from plain variables (the measures of the query), one or a list. */
    public void setColorVariable(Variable v) {
        // A single variable is wrapped in a one-element list so that analysis handles both cases;
        // null clears the role.
        setColorVariable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    /** Sets the size role from plain variables (the measures of the query), one or a list. */
    public void setSizeVariable(Variable v) {
        setSizeVariable(v == null ? null : analysis(v instanceof VariableList ? (VariableList) v : new VariableList(new Variable[] { v })));
    }

    private static AnalysisVariable analysis(VariableList list) {
        Variable[] v = list.asArray();
        AnalysisVariable[] a = new AnalysisVariable[v.length];
        for (int i = 0; i < v.length; i++)
            a[i] = new AnalysisVariable(v[i].getColumnName(), v[i].getFormat(), v[i].getInformat(), v[i].getLabel(),
                    GraphConstants.STATISTIC_SUM, null, null, null, null);
        // One variable gives a plain analysis variable and several give an AnalysisVariableList.
        // Each keeps its column name, formats and label, and is summed. An empty list gives an
        // empty AnalysisVariableList.
        return a.length == 1 ? a[0] : new AnalysisVariableList(a);
    }
}
