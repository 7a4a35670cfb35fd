/*
 * NGK name index variant that scopes every NAMES table query and insert by TENANT_ID, so name IDs
 * are kept per tenant.
 */
package com.ralnoro.contentserver.persistence.pool.util;

import java.sql.SQLException;

import org.apache.jackrabbit.core.persistence.pool.NGKDbNameIndex;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;

public class TenantNGKDbNameIndex extends NGKDbNameIndex {

    public TenantNGKDbNameIndex(ConnectionHelper conHelper, String schemaObjectPrefix)
            throws SQLException {
        super(conHelper, schemaObjectPrefix);
    }

    /**
     * {@inheritDoc}
     */
    protected void init(String schemaObjectPrefix) throws SQLException {
        nameSelectSQL = "select NAME from " + schemaObjectPrefix + "NAMES where ID = ? and TENANT_ID = ?";
        indexSelectSQL = "select ID from " + schemaObjectPrefix + "NAMES where NAME = ? and TENANT_ID = ?";
        // The insert supplies only NAME and TENANT_ID and leaves ID to the database; TENANT_ID is
        // always the second parameter.
        nameInsertSQL = "insert into " + schemaObjectPrefix + "NAMES (NAME, TENANT_ID) values (?, ?)";
    }
}
