package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public abstract class AreaBarChartDataModel extends DataModel {

    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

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

    public Variable getHeightVariable() {
        return (Variable) get("heightVariable", (Object) null);
    }

    public void setHeightVariable(Variable heightVariable) {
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

    public Variable getWidthVariable() {
        return (Variable) get("widthVariable", (Object) null);
    }

    public void setWidthVariable(Variable widthVariable) {
        set("widthVariable", widthVariable);
    }

}
