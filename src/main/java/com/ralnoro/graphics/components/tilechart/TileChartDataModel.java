/*
 * Keeps the variables of each tile chart role as keyed properties of the data-model base; every
 * role is null until set, except the id role, whose default is given as a class. TileChart sums
 * the size variable per distinct value of the tile variable and gives each tile its sum's share of
 * the non-negative total. When a colour variable is set, it places each tile's colour sum on a
 * ramp; with none, tiles take palette colours by index. The OLAP subclass falls back to the
 * result's first and second columns for the tile and size roles.
 */
package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a tile chart: the variables of each of its roles.
 */
public abstract class TileChartDataModel extends DataModel {

    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

    public AnalysisVariable getColorVariable() {
        return (AnalysisVariable) get("colorVariable", (Object) null);
    }

    public void setColorVariable(AnalysisVariable colorVariable) {
        set("colorVariable", colorVariable);
    }

    public Variable[] getDataTipVariable() {
        return (Variable[]) get("dataTipVariable", (Object) null);
    }

    public void setDataTipVariable(Variable[] dataTipVariable) {
        set("dataTipVariable", dataTipVariable);
    }

    public ClassificationVariableList getIdVariable() {
        return (ClassificationVariableList) get("idVariable", ClassificationVariableList.class);
    }

    public void setIdVariable(ClassificationVariableList idVariable) {
        set("idVariable", idVariable);
    }

    /**
     * With tile sums 3, -1 and 1, only 3 and 1 count toward the total of 4, so the tiles take
     * three quarters and a quarter of the chart and the negative one gets zero width.
     */
    public AnalysisVariable getSizeVariable() {
        return (AnalysisVariable) get("sizeVariable", (Object) null);
    }

    public void setSizeVariable(AnalysisVariable sizeVariable) {
        set("sizeVariable", sizeVariable);
    }

    /**
     * When the table lacks this variable's column, TileChart gives its tiles no names; when it is
     * null, getIDLabels returns an empty array.
     */
    public ClassificationVariable getTileVariable() {
        return (ClassificationVariable) get("tileVariable", (Object) null);
    }

    public void setTileVariable(ClassificationVariable tileVariable) {
        set("tileVariable", tileVariable);
    }

    public AnalysisVariable getXVariable() {
        return (AnalysisVariable) get("xVariable", (Object) null);
    }

    public void setXVariable(AnalysisVariable xVariable) {
        set("xVariable", xVariable);
    }

    public AnalysisVariable getYVariable() {
        return (AnalysisVariable) get("yVariable", (Object) null);
    }

    public void setYVariable(AnalysisVariable yVariable) {
        set("yVariable", yVariable);
    }

}
