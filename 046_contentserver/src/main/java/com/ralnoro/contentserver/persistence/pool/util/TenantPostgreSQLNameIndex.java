/*
 * PostgreSQL name index that adds TENANT_ID to the NAMES lookups and insert, and reads each newly
 * assigned ID from the prefixed sequence.
 */
package com.ralnoro.contentserver.persistence.pool.util;

import java.sql.SQLException;

import org.apache.jackrabbit.core.persistence.pool.PostgreSQLNameIndex;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;

public class TenantPostgreSQLNameIndex extends PostgreSQLNameIndex{
    public TenantPostgreSQLNameIndex(ConnectionHelper connectionHelper, String schemaObjectPrefix) throws SQLException {
        super(connectionHelper, schemaObjectPrefix);
    }

    /**
     * {@inheritDoc}
     */
    protected void init(String schemaObjectPrefix) throws SQLException {
        nameSelectSQL = "select NAME from " + schemaObjectPrefix + "NAMES where ID = ? and TENANT_ID = ?";
        indexSelectSQL = "select ID from " + schemaObjectPrefix + "NAMES where " + "NAME = ? and TENANT_ID = ?";
        nameInsertSQL = "insert into " + schemaObjectPrefix + "NAMES (NAME, TENANT_ID) " + "values (?, ?)";
        // currval returns the value the sequence last produced in this database session; prefix
        // ws_ gives select currval('ws_NAMES_ID_SEQ').
        generatedKeySelectSQL = "select currval('" + schemaObjectPrefix + "NAMES_ID_SEQ')";
    }
}
