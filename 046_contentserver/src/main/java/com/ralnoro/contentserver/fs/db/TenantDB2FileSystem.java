/*
 * DB2 variant of the tenant file system. It names the db2 schema script and the DB2 JDBC driver,
 * and replaces the two copy statements built by the parent with versions that cast their selected
 * parameter markers.
 */
package com.ralnoro.contentserver.fs.db;

public class TenantDB2FileSystem extends TenantDbFileSystem {

	public TenantDB2FileSystem() {
        super();
        // getSchema() returns this name, so the schema check loads the db2.ddl resource.
        schema = "db2";
        driver = "com.ibm.db2.jcc.DB2Driver";
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    protected void buildSQLStatements() {
        // The parent builds every statement first, and only copyFileSQL and copyFilesSQL are then
        // replaced. DB2 does not accept untyped parameter markers in a select list, so each
        // selected ? is cast to a varchar, with lengths 745 and 255. The where clause keeps
        // TENANT_ID = ? last, so the appended tenant id binds to it.
        super.buildSQLStatements();

        // for overwriting on copy and move operations
        copyFileSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("select cast(? as varchar(")
                .append(745)
                .append(")), cast(? as varchar(")
                .append(255)
                .append(")), FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID from ")
                .append(schemaObjectPrefix).append("FSENTRY where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and FSENTRY_DATA is not null and TENANT_ID = ?").toString();

        // overwriting copy and move operations
        copyFilesSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("select cast(? as varchar(")
                .append(745)
                .append(")), FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID from ")
                .append(schemaObjectPrefix).append("FSENTRY where FSENTRY_PATH = ? ")
                .append("and FSENTRY_DATA is not null and TENANT_ID = ?").toString();
    }

	
}
