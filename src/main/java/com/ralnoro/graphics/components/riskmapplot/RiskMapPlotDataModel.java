/*
 * Holds the risk map plot's variables, one per role, as properties under string keys, read back
 * through casts to the role's type. RiskMapPlot passes null as get's fallback for its data model,
 * where the radar and scatter charts pass a table data model class.
 */
package com.ralnoro.graphics.components.riskmapplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a risk map plot: the variables of each of its roles.
 */
public abstract class RiskMapPlotDataModel extends DataModel {

    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

    public ClassificationVariable getColumnVariable() {
        return (ClassificationVariable) get("columnVariable", (Object) null);
    }

    public void setColumnVariable(ClassificationVariable columnVariable) {
        set("columnVariable", columnVariable);
    }

    public ClassificationVariable getRowVariable() {
        return (ClassificationVariable) get("rowVariable", (Object) null);
    }

    public void setRowVariable(ClassificationVariable rowVariable) {
        set("rowVariable", rowVariable);
    }

    /**
     * A single variable, unlike the auxiliary role's array; RiskMapPlotModel keeps the matching
     * text style under topMarkerLabelTextStyle.
     */
    public Variable getTopMarkerLabelVariable() {
        return (Variable) get("topMarkerLabelVariable", (Object) null);
    }

    public void setTopMarkerLabelVariable(Variable topMarkerLabelVariable) {
        set("topMarkerLabelVariable", topMarkerLabelVariable);
    }

    /**
     * The x and y roles are both PlotVariable; the table subclass's variables name columns of its
     * table model.
     */
    public PlotVariable getXVariable() {
        return (PlotVariable) get("xVariable", (Object) null);
    }

    public void setXVariable(PlotVariable xVariable) {
        set("xVariable", xVariable);
    }

    public PlotVariable getYVariable() {
        return (PlotVariable) get("yVariable", (Object) null);
    }

    public void setYVariable(PlotVariable yVariable) {
        set("yVariable", yVariable);
    }

}
