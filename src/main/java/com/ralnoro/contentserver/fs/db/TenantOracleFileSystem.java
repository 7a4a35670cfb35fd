package com.ralnoro.contentserver.fs.db;

import com.ralnoro.contentserver.db.util.TenantOracleConnectionHelper;

import java.io.InputStream;

import javax.sql.DataSource;

import org.apache.jackrabbit.core.fs.db.OracleFileSystem;
import org.apache.jackrabbit.core.util.db.CheckSchemaOperation;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;

/**
 * Oracle file system whose FSENTRY rows carry a TENANT_ID: statements run through a
 * tenant-aware connection helper, and the table is created from the tenant schema script
 * (<code>oracle.ddl</code> beside this class).
 */
public class TenantOracleFileSystem extends OracleFileSystem {

    /**
     * The trailing space is part of the keyword, so prefixing it to a bare name gives "tablespace
     * NAME" with no further join.
     */
    private static final String TABLESPACE_KEYWORD = "tablespace ";

    /**
     * Creates a tenant-aware Oracle connection helper for the given <code>DataSource</code>.
     */
    protected ConnectionHelper createConnectionHelper(DataSource dataSrc) throws Exception {
        return new TenantOracleConnectionHelper(dataSrc, false);
    }

    /**
     * {@inheritDoc}
     * <p/>
     * Reads the tenant schema script and substitutes <code>${schemaObjectPrefix}</code>,
     * <code>${tablespace}</code> and <code>${indexTablespace}</code>. A tablespace given as a
     * bare name becomes a "tablespace NAME" clause; none leaves the clause empty.
     */
    protected CheckSchemaOperation createCheckSchemaOperation() {
        // The lookup is relative to this class's package, so getSchema() + ".ddl" must sit beside
        // this class.
        InputStream in = TenantOracleFileSystem.class.getResourceAsStream(getSchema() + ".ddl");
        return new CheckSchemaOperation(conHelper, in, schemaObjectPrefix + "FSENTRY")
                .addVariableReplacement(CheckSchemaOperation.SCHEMA_OBJECT_PREFIX_VARIABLE, schemaObjectPrefix)
                .addVariableReplacement(TABLESPACE_VARIABLE, tablespaceClause(tablespace))
                .addVariableReplacement(INDEX_TABLESPACE_VARIABLE, tablespaceClause(indexTablespace));
    }

    /**
     * Examples: null or "  " gives ""; " users " gives "tablespace users"; "TABLESPACE users" is
     * kept as written, because the prefix test ignores case.
     */
    static String tablespaceClause(String name) {
        if (name == null || name.trim().length() == 0) {
            return "";
        }
        String n = name.trim();
        return n.toLowerCase().startsWith(TABLESPACE_KEYWORD) ? n : TABLESPACE_KEYWORD + n;
    }
}
