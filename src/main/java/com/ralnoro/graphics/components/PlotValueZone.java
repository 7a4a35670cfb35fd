package com.ralnoro.graphics.components;

import java.awt.Shape;

/**
 * A data element of a drawn chart and its values, for image maps.
 */
public class PlotValueZone extends DataZone {


    private final ValueList xValue;
    private final ValueList yValue;
    private final ValueList y2Value;
    private final ValueList groupValue;
    private final ValueList sizeValue;
    private final ValueList columnValue;
    private final ValueList rowValue;
    /**
     * This is the only value that is not final. It is null until setAuxiliaryValue is called and
     * may be replaced later.
     */
    private ValueList auxiliaryValue;

    /** A data element drawn in shape, with its values in each role (null where the role is unused). */
    public PlotValueZone(Shape shape, ValueList xValue, ValueList yValue, ValueList y2Value, ValueList groupValue, ValueList sizeValue, ValueList columnValue, ValueList rowValue) {
        super(shape);
        this.xValue = xValue;
        this.yValue = yValue;
        this.y2Value = y2Value;
        this.groupValue = groupValue;
        this.sizeValue = sizeValue;
        this.columnValue = columnValue;
        this.rowValue = rowValue;
    }

    /**
     * Role values are returned as held, without a copy, and are null for unused roles.
     */
    public ValueList getXValue() {
        return xValue;
    }

    public ValueList getYValue() {
        return yValue;
    }

    public ValueList getY2Value() {
        return y2Value;
    }

    public ValueList getGroupValue() {
        return groupValue;
    }

    public ValueList getSizeValue() {
        return sizeValue;
    }

    public ValueList getColumnValue() {
        return columnValue;
    }

    public ValueList getRowValue() {
        return rowValue;
    }

    /** The values of the auxiliary variables (shown in data tips), or null. */
    public ValueList getAuxiliaryValue() {
        return auxiliaryValue;
    }

    /**
     * This may be set again, or set back to null. The role values fixed by the constructor stay as
     * they are.
     */
    public void setAuxiliaryValue(ValueList v) {
        auxiliaryValue = v;
    }
}
