package com.ralnoro.svcs.data.vendor;

/**
 * List the database vendors which we formally support. The enum includes the
 * protocol name used by the JDBC URL (see DriverManager) and a flag indicating
 * whether that vendor supports any form of bulk insert.
 */
public enum DatabaseVendor {
    /**
     * Each constant carries its JDBC URL protocol name and whether it supports bulk insert.
     * Protocol names must stay unique, because get returns the first match.
     */
    SAS("sastkts", false), // sas programming language, e.g. threading, proc
                           // sql,
                           // etc.
    MYSQL("mysql", true), MSSQL("sqlserver", true), ORACLE("oracle", false), DB2(
            "db2", false), POSTGRES("postgresql", true), HSQLDB("hsqldb", false), // hsql
                                                                                  // has
    // no bulk insert
    H2("h2", true), TERADATA("teradata", false);

    /** the protocol name which is often used in the JDBC URL */
    private final String _jdbcProtocol;
    /** does this vendor have a feature like bulk insert */
    private boolean _hasBulkInsert;

    private DatabaseVendor(String jdbcProtocol, boolean hasBulkInsert) {
        _jdbcProtocol = jdbcProtocol;
        this._hasBulkInsert = hasBulkInsert;
    }

    /**
     * Does this vendor support Bulk Insert?
     */
    public boolean hasBulkInsert() {
        return _hasBulkInsert;
    }

    /**
     * The JDBC protocol name
     */
    public String getProtocol() {
        return _jdbcProtocol;
    }

    /**
     * Get the vendor enum that corresponds to the protocol name. If the
     * vendor is not available then returns null.
     * 
     * @param jdbcProtocol
     *            the JDBC protocol name.
     * @return a known vendor whose protocol name matches the provided
     *         protocol. If no vendor matches, then null is returned.
     */
    public static DatabaseVendor get(String jdbcProtocol) {
        if (null == jdbcProtocol) {
            throw new IllegalArgumentException(
                    "You must supply a protocol value to retrieve a vendor.");
        }
        for (DatabaseVendor vendor : values()) {
            if (jdbcProtocol.equals(vendor.getProtocol())) {
                return vendor;
            }
        }
        return null;
    }
}
