/*
 * Jackrabbit database file system that keeps each tenant's entries apart in one FSENTRY table by
 * adding a TENANT_ID condition or column to every statement. The tenant connection helper appends
 * the current tenant id as the last bound parameter, so each SQL string built here has its
 * TENANT_ID placeholder last. init() loads a per-tenant value into the inherited initialized flag
 * before delegating, so one instance can be initialized once for each tenant. Database-specific
 * subclasses override the schema name and parts of buildSQLStatements.
 */
package com.ralnoro.contentserver.fs.db;

import com.ralnoro.contentserver.db.util.TenantConnectionHelper;
import com.ralnoro.framework.commons.holders.TenantHolder;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.jackrabbit.core.fs.FileSystemException;
import org.apache.jackrabbit.core.fs.db.DbFileSystem;
import org.apache.jackrabbit.core.util.db.CheckSchemaOperation;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;

public class TenantDbFileSystem extends DbFileSystem {

	/**
	 * init() reads the current tenant's stored flag into the inherited initialized field before
	 * calling super.init(), and uses false when the tenant has no entry. For example, the first
	 * call for tenant 7 finds nothing, runs the parent initialization and stores 7 -> true. A
	 * failure stores 7 -> false instead, so the next call for that tenant starts again from false.
	 */
	@Override
	public void init() throws FileSystemException {
        // the initialized flag is kept per tenant
    	int tenantId = TenantHolder.get().getId();
    	Boolean tenantInitialized = tenantsInitialized.get(new Integer(tenantId));
    	initialized = tenantInitialized == null ?  false : tenantInitialized.booleanValue();
    	try {
    		super.init();
    		tenantsInitialized.put(new Integer(tenantId), new Boolean(true));
    	}
    	catch (FileSystemException ex) {
    		tenantsInitialized.put(new Integer(tenantId), new Boolean(false));
    		throw ex;
    	}
    	catch (IllegalStateException ex1) {
    		// This branch sits ahead of the generic Exception branch, so the exception is neither
    		// wrapped nor recorded, and the tenant's existing map entry stays as it was.
    		throw ex1;
    	}
    	catch (Exception ex2) {
    		// Any other failure also marks the tenant as not initialized. It is then wrapped in a
    		// FileSystemException to match the declared exception.
    		tenantsInitialized.put(new Integer(tenantId), new Boolean(false));
    		throw new FileSystemException(ex2.getMessage(), ex2);
    	}
	}
	
    /**
     * Creates a tenant-aware connection helper for the given <code>DataSource</code>.
     *
     * @return connection helper
     * @throws Exception if the helper cannot be created
     */
    protected ConnectionHelper createConnectionHelper(DataSource dataSrc)
            throws Exception {
        // Block is false. TenantConnectionHelper appends the current tenant id to the parameters
        // of statements whose SQL contains TENANT_ID, which is why every statement below ends with
        // a TENANT_ID placeholder.
        return new TenantConnectionHelper(dataSrc, false);
    }

    /**
     * {@inheritDoc}
     * <p/>
     * The placeholder <code>${schemaObjectPrefix}</code> in the SQL schema script is
     * substituted with the property <code>schemaObjectPrefix</code>.
     */
    protected CheckSchemaOperation createCheckSchemaOperation() {
        // load ddl script for the FSENTRY table
        InputStream in = TenantDbFileSystem.class.getResourceAsStream(getSchema() + ".ddl");
        // The script is resolved relative to this class's package: schema db2 loads db2.ddl. With
        // prefix FS_, the checked table is FS_FSENTRY and ${schemaObjectPrefix} in the script
        // becomes FS_.
        return new CheckSchemaOperation(conHelper, in, schemaObjectPrefix + "FSENTRY")
                .addVariableReplacement("${schemaObjectPrefix}", schemaObjectPrefix);
    }
    
    /**
     * Build all sql statements and prepare them for execution. Override
     * this method if you want to customize one of the used sql statements.
     */
    protected void buildSQLStatements() {
        // There are six placeholders: the caller supplies the first five and the appended tenant
        // id fills TENANT_ID. Throughout these statements, a file is a row with non-null
        // FSENTRY_DATA.
        insertFileSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("values (?, ?, ?, ?, ?, ?)").toString();

        // A folder row stores no data and a length of 0, so every folder test below is
        // FSENTRY_DATA is null.
        insertFolderSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("values (?, ?, ?, 0, ?)").toString();

        // The tenant condition follows path and name so the trailing appended id binds to it. The
        // data check keeps folder rows from being updated.
        updateDataSQL = new StringBuilder().append("update ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("set FSENTRY_DATA = ?, FSENTRY_LASTMOD = ?, FSENTRY_LENGTH = ? ")
                .append("where FSENTRY_PATH = ? and FSENTRY_NAME = ? and TENANT_ID = ? ")
                .append("and FSENTRY_DATA is not null").toString();

        updateLastModifiedSQL = new StringBuilder().append("update ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("set FSENTRY_LASTMOD = ? ")
                .append("where FSENTRY_PATH = ? and FSENTRY_NAME = ? and TENANT_ID = ? ")
                .append("and FSENTRY_DATA is not null").toString();

        // Matches file and folder rows alike, but only within the current tenant.
        selectExistSQL = new StringBuilder().append("select 1 from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ?").toString();

        selectFileExistSQL = new StringBuilder().append("select 1 from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_DATA is not null").toString();

        selectFolderExistSQL = new StringBuilder().append("select 1 from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_DATA is null").toString();

        selectFileNamesSQL = new StringBuilder().append("select FSENTRY_NAME from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and TENANT_ID = ? and FSENTRY_DATA is not null").toString();

        selectFolderNamesSQL = new StringBuilder().append("select FSENTRY_NAME from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and TENANT_ID = ? and FSENTRY_DATA is null").toString();

        // Lists the children of a path, files and folders together, for the current tenant only.
        selectFileAndFolderNamesSQL = "select FSENTRY_NAME from " + schemaObjectPrefix
                + "FSENTRY where FSENTRY_PATH = ? and TENANT_ID = ?";

        selectChildCountSQL = "select count(FSENTRY_NAME) from " + schemaObjectPrefix
                + "FSENTRY where FSENTRY_PATH = ? and TENANT_ID = ?";

        selectDataSQL = new StringBuilder().append("select FSENTRY_DATA from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_DATA is not null").toString();

        selectLastModifiedSQL = new StringBuilder().append("select FSENTRY_LASTMOD from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ?").toString();

        selectLengthSQL = new StringBuilder().append("select FSENTRY_LENGTH from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_DATA is not null").toString();

        deleteFileSQL = new StringBuilder().append("delete from ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_DATA is not null").toString();

        // Removes the folder's own row, the rows directly under its path, and every row whose path
        // matches the LIKE pattern. The parentheses around the OR group make the closing TENANT_ID
        // = ? apply to all three branches, and it binds the appended id.
        deleteFolderSQL = new StringBuilder().append("delete from ").append(schemaObjectPrefix)
                .append("FSENTRY where (")
                .append("(FSENTRY_PATH = ? and FSENTRY_NAME = ? and FSENTRY_DATA is null) ")
                .append("or (FSENTRY_PATH = ?) ")
                .append("or (FSENTRY_PATH like ?)) and TENANT_ID = ?").toString();

        // for overwriting on copy and move operations
        copyFileSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("select ?, ?, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID from ")
                .append(schemaObjectPrefix).append("FSENTRY where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_DATA is not null").toString();

        // overwriting copy and move operations
        copyFilesSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
        		.append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("select ?, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID from ")
                .append(schemaObjectPrefix).append("FSENTRY where FSENTRY_PATH = ? ")
                .append("and TENANT_ID = ? and FSENTRY_DATA is not null").toString();
    }
    
    
    /**
     * Per-instance map from tenant id to whether init() last succeeded for that tenant; an absent
     * entry counts as not initialized. The field is not static, so separate file system instances
     * track tenants independently.
     */
    private Map<Integer, Boolean> tenantsInitialized = new HashMap<Integer, Boolean>();

}
