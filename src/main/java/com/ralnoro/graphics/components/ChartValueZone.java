package com.ralnoro.graphics.components;

import java.awt.Shape;

/**
 * A data element of a drawn chart and its values, for image maps.
 */
public class ChartValueZone extends DataZone {


    private final ValueList categoryValue;
    private final ValueList subgroupValue;
    private final ValueList responseValue;
    private final ValueList response2Value;
    private final ValueList columnValue;
    private final ValueList rowValue;
    /**
     * Not final and not set by the constructor. It is set after the zone is made and stays null
     * until then.
     */
    private ValueList auxiliaryValue;

    /** A data element drawn in shape, with its values in each role (null where the role is unused). */
    public ChartValueZone(Shape shape, ValueList categoryValue, ValueList subgroupValue, ValueList responseValue, ValueList response2Value, ValueList columnValue, ValueList rowValue) {
        // Role values are kept as given, with null for unused roles, so callers must check each
        // one.
        super(shape);
        this.categoryValue = categoryValue;
        this.subgroupValue = subgroupValue;
        this.responseValue = responseValue;
        this.response2Value = response2Value;
        this.columnValue = columnValue;
        this.rowValue = rowValue;
    }

    public ValueList getCategoryValue() {
        return categoryValue;
    }

    public ValueList getSubgroupValue() {
        return subgroupValue;
    }

    public ValueList getResponseValue() {
        return responseValue;
    }

    public ValueList getResponse2Value() {
        return response2Value;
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

    public void setAuxiliaryValue(ValueList v) {
        auxiliaryValue = v;
    }
}
