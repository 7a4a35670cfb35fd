/*
 * Keeps the variables of each waterfall chart role as keyed properties of the data-model base,
 * each null until set. WaterfallChart makes one bar per distinct category value and sums the
 * response variable per category. It draws each bar from the running total before it and feeds
 * both roles into its image map. The OLAP subclass falls back to the result's first and second
 * columns for these two roles.
 */
package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a waterfall chart: the variables of each of its roles.
 */
public abstract class WaterfallChartDataModel extends DataModel {

    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

    public AnalysisVariable getCategorySortVariable() {
        return (AnalysisVariable) get("categorySortVariable", (Object) null);
    }

    public void setCategorySortVariable(AnalysisVariable categorySortVariable) {
        set("categorySortVariable", categorySortVariable);
    }

    /**
     * The bars follow the order distinctValues returns, each r.width divided by the category count
     * wide.
     */
    public ClassificationVariable getCategoryVariable() {
        return (ClassificationVariable) get("categoryVariable", (Object) null);
    }

    public void setCategoryVariable(ClassificationVariable categoryVariable) {
        set("categoryVariable", categoryVariable);
    }

    public ClassificationVariable getColumnVariable() {
        return (ClassificationVariable) get("columnVariable", (Object) null);
    }

    public void setColumnVariable(ClassificationVariable columnVariable) {
        set("columnVariable", columnVariable);
    }

    public Variable[] getDataTipVariable() {
        return (Variable[]) get("dataTipVariable", (Object) null);
    }

    public void setDataTipVariable(Variable[] dataTipVariable) {
        set("dataTipVariable", dataTipVariable);
    }

    /**
     * With category sums 5, -2 and 3, the bars span 0 to 5, 3 to 5 and 3 to 6, and the axis runs
     * from 0 to 6. The middle bar takes the second data colour because its sum is negative.
     */
    public AnalysisVariable getResponseVariable() {
        return (AnalysisVariable) get("responseVariable", (Object) null);
    }

    public void setResponseVariable(AnalysisVariable responseVariable) {
        set("responseVariable", responseVariable);
    }

    public ClassificationVariable getRowVariable() {
        return (ClassificationVariable) get("rowVariable", (Object) null);
    }

    public void setRowVariable(ClassificationVariable rowVariable) {
        set("rowVariable", rowVariable);
    }

    public Variable getStyleByVariable() {
        return (Variable) get("styleByVariable", (Object) null);
    }

    public void setStyleByVariable(Variable styleByVariable) {
        set("styleByVariable", styleByVariable);
    }

}
