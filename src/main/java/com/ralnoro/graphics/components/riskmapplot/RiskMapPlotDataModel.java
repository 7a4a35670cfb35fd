package com.ralnoro.graphics.components.riskmapplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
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

    public Variable getTopMarkerLabelVariable() {
        return (Variable) get("topMarkerLabelVariable", (Object) null);
    }

    public void setTopMarkerLabelVariable(Variable topMarkerLabelVariable) {
        set("topMarkerLabelVariable", topMarkerLabelVariable);
    }

}
