/*
 * Holds the variables for each role of a map chart as named properties in the inherited DataModel
 * store, together with the SpatialDataModel that supplies the region shapes. Each getter and its
 * setter share one string key. Of these, MapChart's painting reads only the spatial model.
 */
package com.ralnoro.graphics.components.mapchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Variable;

/**
 * The data of a map chart: the variables of each of its roles.
 */
public abstract class MapChartDataModel extends DataModel {

    public Variable[] getAuxiliaryVariable() {
        return (Variable[]) get("auxiliaryVariable", (Object) null);
    }

    public void setAuxiliaryVariable(Variable[] auxiliaryVariable) {
        set("auxiliaryVariable", auxiliaryVariable);
    }

    /**
     * Typed AnalysisVariable here, whereas the line plot's colour role takes any Variable.
     */
    public AnalysisVariable getColorVariable() {
        return (AnalysisVariable) get("colorVariable", (Object) null);
    }

    public void setColorVariable(AnalysisVariable colorVariable) {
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

    /**
     * Stored apart from SpatialDataModel's own identification variable, which names the region key
     * on the shape side.
     */
    public ClassificationVariable getIdentificationVariable() {
        return (ClassificationVariable) get("identificationVariable", (Object) null);
    }

    public void setIdentificationVariable(ClassificationVariable identificationVariable) {
        set("identificationVariable", identificationVariable);
    }

    public ClassificationVariable getRowVariable() {
        return (ClassificationVariable) get("rowVariable", (Object) null);
    }

    public void setRowVariable(ClassificationVariable rowVariable) {
        set("rowVariable", rowVariable);
    }

    /**
     * Passes the class as the fallback, unlike the null fallbacks of the variable roles;
     * MapChart.paintChart still null-checks the result.
     */
    public SpatialDataModel getSpatialDataModel() {
        return (SpatialDataModel) get("spatialDataModel", SpatialDataModel.class);
    }

    public void setSpatialDataModel(SpatialDataModel spatialDataModel) {
        set("spatialDataModel", spatialDataModel);
    }

}
