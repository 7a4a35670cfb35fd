package com.ralnoro.storage.jdbc;

/**
 * One entry of the JDBC data type table of {@link JDBCDataTypeInfo}: for a java.sql.Types code,
 * the default value of a new cell, the Java type name, the JDBC type name, the data bean access
 * method part (as in getInt/setInt) and the Java class of the values.
 */
class JDBCDataTypeDescription {

    /**
     * All fields are final and read directly by classes of this package. An entry does not change
     * once built.
     */
    final Object defaultValue;
    final String javaTypeName;
    final String jdbcTypeName;
    final String dataBeanAccessMethodPart;
    final Class javaClass;

    JDBCDataTypeDescription(Object defaultValue, String javaTypeName, String jdbcTypeName,
            String dataBeanAccessMethodPart, Class javaClass) {
        this.defaultValue = defaultValue;
        this.javaTypeName = javaTypeName;
        this.jdbcTypeName = jdbcTypeName;
        this.dataBeanAccessMethodPart = dataBeanAccessMethodPart;
        this.javaClass = javaClass;
    }
}
