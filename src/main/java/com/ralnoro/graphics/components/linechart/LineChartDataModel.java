/*
 * Lists the roles a line chart can draw from: category, subgroup, two responses, row and column
 * classification, category sort, auxiliary and data-tip arrays, and a style-by variable, plus
 * statistic and subgroup switches. Each is a keyed property of the inherited DataModel store.
 * Subclasses provide the data; LineChartOLAPDataModel overrides the category and response getters
 * to supply column-based defaults when nothing is set.
 */
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a line chart: the variables of each of its roles.
 */
public abstract class LineChartDataModel extends DataModel {

    /**
     * Array-valued role, cast to Variable[]; the data-tip role below has the same form.
     */
    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

    /**
     * The category sort role is typed as an AnalysisVariable, while the category role itself is a
     * ClassificationVariable.
     */
    public AnalysisVariable getCategorySortVariable() {
        return (AnalysisVariable) get("categorySortVariable", (Object) null);
    }

    public void setCategorySortVariable(AnalysisVariable categorySortVariable) {
        set("categorySortVariable", categorySortVariable);
    }

    /**
     * Code that needs subclass fallbacks must call this getter rather than get("categoryVariable")
     * directly, because the OLAP subclass overrides it to build a default from the table's first
     * column.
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
     * Second response role; the OLAP subclass adds a setter overload taking a plain Variable that
     * converts into this type.
     */
    public AnalysisVariable getResponse2Variable() {
        return (AnalysisVariable) get("response2Variable", (Object) null);
    }

    public void setResponse2Variable(AnalysisVariable response2Variable) {
        set("response2Variable", response2Variable);
    }

    /**
     * LineChart.paintChart and getImageMapInfo read this getter, so an override in a subclass
     * changes both what is drawn and the image map.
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

    /**
     * Boxed Boolean with false as the fallback; no code here ties this flag to the response roles.
     */
    public boolean isStatisticEnabled() {
        return ((Boolean) get("statisticEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setStatisticEnabled(boolean statisticEnabled) {
        set("statisticEnabled", Boolean.valueOf(statisticEnabled));
    }

    public Variable getStyleByVariable() {
        return (Variable) get("styleByVariable", (Object) null);
    }

    public void setStyleByVariable(Variable styleByVariable) {
        set("styleByVariable", styleByVariable);
    }

    /**
     * This flag is stored apart from the subgroup variable, and LineChart.paintChart reads the
     * variable without checking the flag.
     */
    public boolean isSubgroupEnabled() {
        return ((Boolean) get("subgroupEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setSubgroupEnabled(boolean subgroupEnabled) {
        set("subgroupEnabled", Boolean.valueOf(subgroupEnabled));
    }

    public ClassificationVariable getSubgroupVariable() {
        return (ClassificationVariable) get("subgroupVariable", (Object) null);
    }

    public void setSubgroupVariable(ClassificationVariable subgroupVariable) {
        set("subgroupVariable", subgroupVariable);
    }

}
