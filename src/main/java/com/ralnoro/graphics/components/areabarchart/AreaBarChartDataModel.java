/*
 * Holds the variables an area bar chart draws from, with one getter and setter per role. Each role
 * is kept in the inherited property store under a key equal to the property's name and is cast
 * back to its type on read. AreaBarChart.paintChart reads the category, width and height roles,
 * and a subclass such as the table data model supplies the data they name.
 */
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a area bar chart: the variables of each of its roles.
 */
public abstract class AreaBarChartDataModel extends DataModel {

    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

    /**
     * Its distinct values become the bars, in the order distinctValues returns them, and both
     * responses are summarized per value.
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
     * Each category's height value is divided by the largest one, so the tallest bar fills the
     * plot's height.
     */
    public AnalysisVariable getHeightVariable() {
        return (AnalysisVariable) get("heightVariable", (Object) null);
    }

    public void setHeightVariable(AnalysisVariable heightVariable) {
        set("heightVariable", heightVariable);
    }

    public ClassificationVariable getRowVariable() {
        return (ClassificationVariable) get("rowVariable", (Object) null);
    }

    public void setRowVariable(ClassificationVariable rowVariable) {
        set("rowVariable", rowVariable);
    }

    public ClassificationVariable getSubgroupVariable() {
        return (ClassificationVariable) get("subgroupVariable", (Object) null);
    }

    public void setSubgroupVariable(ClassificationVariable subgroupVariable) {
        set("subgroupVariable", subgroupVariable);
    }

    /**
     * Each category's width value, floored at zero, is divided by the total, so together the bars
     * span the plot's width.
     */
    public AnalysisVariable getWidthVariable() {
        return (AnalysisVariable) get("widthVariable", (Object) null);
    }

    public void setWidthVariable(AnalysisVariable widthVariable) {
        set("widthVariable", widthVariable);
    }

}
