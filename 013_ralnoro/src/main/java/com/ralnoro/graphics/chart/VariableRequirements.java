/*
 * Records whether a chart variable is required and which data types it accepts as a bit mask;
 * dataTypeFor turns a type name into a bit that isValidDataType tests against that mask.
 */
package com.ralnoro.graphics.chart;

/**
 * Class to represent the requirements of a chart variable.
 */
class VariableRequirements {

    /**
     * Matching is exact and case-sensitive; any other name, null included, yields
     * INVALID_DATA_TYPE.
     */
    static int dataTypeFor(String dataType) {
        if ("String".equals(dataType)) {
            return STRING;
        } else if ("Double".equals(dataType)) {
            return DOUBLE;
        } else {
            return INVALID_DATA_TYPE;
        }
    }

    static final int INVALID_DATA_TYPE = 0;
    static final int STRING = 1;
    static final int DOUBLE = 2;
    static final boolean REQUIRED = true;
    static final boolean NOT_REQUIRED = false;
    private boolean required;
    // Bit mask of the accepted data types
    private int validDataTypes;

    VariableRequirements(int validDataTypes, boolean required) {
        this.required = required;
        this.validDataTypes = validDataTypes;
    }

    boolean isRequired() {
        return required;
    }

    boolean isValidDataType(int dataType) {
        // With a mask of STRING|DOUBLE = 3, DOUBLE gives 2 & 3 = 2, so true; INVALID_DATA_TYPE (0)
        // is never valid.
        return (dataType & validDataTypes) > 0;
    }
}
