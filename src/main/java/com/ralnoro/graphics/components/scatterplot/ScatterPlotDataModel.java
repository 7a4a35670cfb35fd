/*
 * Holds the scatter plot's variables, one per role, as properties under string keys, read back
 * through casts to the role's type. ScatterPlot.paintChart hands the x, y, group and size
 * variables to paintPoints, and getImageMapInfo passes the same four to plotInfo. The table and
 * OLAP subclasses supply the source, and the OLAP one also derives x and y from the query result
 * when they are unset.
 */
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a scatter plot: the variables of each of its roles.
 */
public abstract class ScatterPlotDataModel extends DataModel {

    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

    public Variable getColorVariable() {
        return (Variable) get("colorVariable", (Object) null);
    }

    public void setColorVariable(Variable colorVariable) {
        set("colorVariable", colorVariable);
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

    public boolean isGroupEnabled() {
        return ((Boolean) get("groupEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setGroupEnabled(boolean groupEnabled) {
        set("groupEnabled", Boolean.valueOf(groupEnabled));
    }

    /**
     * Third variable handed to paintPoints and to plotInfo; a ClassificationVariable, like the
     * row, column and shape roles.
     */
    public ClassificationVariable getGroupVariable() {
        return (ClassificationVariable) get("groupVariable", (Object) null);
    }

    public void setGroupVariable(ClassificationVariable groupVariable) {
        set("groupVariable", groupVariable);
    }

    public boolean isPairingEnabled() {
        return ((Boolean) get("pairingEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setPairingEnabled(boolean pairingEnabled) {
        set("pairingEnabled", Boolean.valueOf(pairingEnabled));
    }

    public ClassificationVariable getRowVariable() {
        return (ClassificationVariable) get("rowVariable", (Object) null);
    }

    public void setRowVariable(ClassificationVariable rowVariable) {
        set("rowVariable", rowVariable);
    }

    public ClassificationVariable getShapeVariable() {
        return (ClassificationVariable) get("shapeVariable", (Object) null);
    }

    public void setShapeVariable(ClassificationVariable shapeVariable) {
        set("shapeVariable", shapeVariable);
    }

    /**
     * A plain Variable rather than a PlotVariable, passed fourth to paintPoints; null is handed on
     * as is.
     */
    public Variable getSizeVariable() {
        return (Variable) get("sizeVariable", (Object) null);
    }

    public void setSizeVariable(Variable sizeVariable) {
        set("sizeVariable", sizeVariable);
    }

    public Variable getTopMarkerLabelVariable() {
        return (Variable) get("topMarkerLabelVariable", (Object) null);
    }

    public void setTopMarkerLabelVariable(Variable topMarkerLabelVariable) {
        set("topMarkerLabelVariable", topMarkerLabelVariable);
    }

    /**
     * The OLAP subclass overrides this to derive a role when none is set: with more than two
     * result columns x falls back to column 1 and y to column 2, otherwise x to column 0 and y to
     * column 1, each only when OLAPTable.columnLabel gives a label.
     */
    public PlotVariable getXVariable() {
        return (PlotVariable) get("xVariable", (Object) null);
    }

    public void setXVariable(PlotVariable xVariable) {
        set("xVariable", xVariable);
    }

    /**
     * Goes with ScatterPlotModel's y2 axis model and y2 baseline, as the x and y roles go with
     * xAxisBaseline and yAxisBaseline.
     */
    public PlotVariable getY2Variable() {
        return (PlotVariable) get("y2Variable", (Object) null);
    }

    public void setY2Variable(PlotVariable y2Variable) {
        set("y2Variable", y2Variable);
    }

    /**
     * The OLAP subclass adds a setter taking a plain Variable or VariableList, wrapping each as a
     * PlotVariable and making a list when there is more than one.
     */
    public PlotVariable getYVariable() {
        return (PlotVariable) get("yVariable", (Object) null);
    }

    public void setYVariable(PlotVariable yVariable) {
        set("yVariable", yVariable);
    }

}
