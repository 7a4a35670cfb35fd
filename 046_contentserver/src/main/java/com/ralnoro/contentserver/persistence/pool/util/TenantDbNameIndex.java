/*
 * Name index whose lookups and inserts on the prefixed NAMES table also carry a TENANT_ID, so each
 * tenant keeps its own name-to-ID mapping.
 */
package com.ralnoro.contentserver.persistence.pool.util;

import java.sql.SQLException;

import org.apache.jackrabbit.core.persistence.pool.DbNameIndex;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;

public class TenantDbNameIndex extends DbNameIndex {
    public TenantDbNameIndex(ConnectionHelper conHlpr, String schemaObjectPrefix) throws SQLException {
        super(conHlpr, schemaObjectPrefix);
    }

    /**
     * {@inheritDoc}
     */
    protected void init(String schemaObjectPrefix) throws SQLException {
        // The tenant ID is bound last in each statement; prefix default_ gives select NAME from
        // default_NAMES where ID = ? and TENANT_ID = ?.
        nameSelectSQL = "select NAME from " + schemaObjectPrefix + "NAMES where ID = ? and TENANT_ID = ?";
        indexSelectSQL = "select ID from " + schemaObjectPrefix + "NAMES where NAME = ? and TENANT_ID = ?";
        nameInsertSQL = "insert into " + schemaObjectPrefix + "NAMES (NAME, TENANT_ID) values (?, ?)";
    }
}
