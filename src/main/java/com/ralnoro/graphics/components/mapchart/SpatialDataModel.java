package com.ralnoro.graphics.components.mapchart;

import com.ralnoro.graphics.components.Variable;
import javax.swing.table.TableModel;

/**
 * The shapes of the regions of a map chart.
 */
public class SpatialDataModel {


    /**
     * The table and the identification and shape columns are fixed at construction. Only the point
     * columns can change later.
     */
    private final TableModel model;
    private final Variable identificationVariable;
    private final Variable wellKnownBinaryVariable;
    private Variable xVariable;
    private Variable yVariable;

    /** The shapes of a map's regions, one row a region. */
    public SpatialDataModel(TableModel model) {
        // MapChart draws from the x and y columns only, so with this constructor setXVariable and
        // setYVariable must also be called.
        this(model, null, null);
    }

    /**
     * @param identificationVariable the column naming each region, the key the chart data joins on
     * @param wellKnownBinaryVariable the column holding each region's shape in well-known binary form
     */
    public SpatialDataModel(TableModel model, Variable identificationVariable, Variable wellKnownBinaryVariable) {
        this.model = model;
        this.identificationVariable = identificationVariable;
        this.wellKnownBinaryVariable = wellKnownBinaryVariable;
    }

    public TableModel getModel() {
        return model;
    }

    public Variable getIdentificationVariable() {
        return identificationVariable;
    }

    public Variable getWellKnownBinaryVariable() {
        return wellKnownBinaryVariable;
    }

    /** The column of each point's x, for shapes given as points. */
    public Variable getXVariable() {
        return xVariable;
    }

    /**
     * MapChart needs both x and y set, each naming a numeric column.
     */
    public void setXVariable(Variable v) {
        xVariable = v;
    }

    public Variable getYVariable() {
        return yVariable;
    }

    public void setYVariable(Variable v) {
        yVariable = v;
    }
}
