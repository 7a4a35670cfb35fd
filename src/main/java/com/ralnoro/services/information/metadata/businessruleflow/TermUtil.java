package com.ralnoro.services.information.metadata.businessruleflow;

/**
 * Values shared by the terms of a business rule flow.
 */
public final class TermUtil {

    /**
     * Holds only constants, so it is never instantiated.
     */
    private TermUtil() {
    }

    /** The data types a term may have, each with the string the flow's XML gives for it. */
    public enum DataType {
        DATATYPE_STRING("String"),
        DATATYPE_BOOLEAN("Boolean"),
        DATATYPE_DATE("Date"),
        DATATYPE_DATETIME("Datetime"),
        DATATYPE_INTEGER("Integer"),
        /**
         * The XML writes this type as "Decimal", not "Real".
         */
        DATATYPE_REAL("Decimal"),
        /**
         * Stands for any data type string that matches none of the others.
         */
        DATATYPE_UNKNOWN("Unknown");

        private final String _dataType;

        DataType(String dataType) {
            _dataType = dataType;
        }

        public String getDataType() {
            return _dataType;
        }
    }
}
