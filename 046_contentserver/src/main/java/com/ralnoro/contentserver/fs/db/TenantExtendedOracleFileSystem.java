/*
 * Oracle file system that, like the generic tenant file system, keeps a per-tenant initialized
 * flag and limits every statement to the current tenant, with TENANT_ID = ? as the final
 * placeholder. A null FSENTRY_LENGTH marks a folder here, rather than null data. Oracle treats an
 * empty string as NULL, so a null or empty folder name is stored as a single space. Name
 * comparisons therefore go through nvl(?, ' '), and listings and counts skip the ' ' name. It also
 * trims the tablespace setting.
 */
package com.ralnoro.contentserver.fs.db;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.HashMap;
import java.util.Map;

import org.apache.jackrabbit.core.fs.FileSystemException;

public class TenantExtendedOracleFileSystem extends TenantOracleFileSystem {

	/**
     * {@inheritDoc}
     */
	public void init() throws FileSystemException {
        // the initialized flag is kept per tenant
    	int tenantId = TenantHolder.get().getId();
    	Boolean tenantInitialized = tenantsInitialized.get(new Integer(tenantId));
    	// Loads this tenant's flag into the inherited initialized field before the parent runs; a
    	// tenant never seen before gets false.
    	initialized = tenantInitialized == null ?  false : tenantInitialized.booleanValue();
    	try {
    		super.init();
    		// A successful parent initialization records true for this tenant only; other tenants
    		// keep their own entries.
    		tenantsInitialized.put(new Integer(tenantId), new Boolean(true));
    	}
    	catch (FileSystemException ex) {
    		tenantsInitialized.put(new Integer(tenantId), new Boolean(false));
    		throw ex;
    	}
    	catch (Exception ex2) {
    		// This method has no separate IllegalStateException branch, so that exception also
    		// ends up here. The tenant is marked false and the exception is wrapped in a
    		// FileSystemException.
    		tenantsInitialized.put(new Integer(tenantId), new Boolean(false));
    		throw new FileSystemException(ex2.getMessage(), ex2);
    	}
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public void setTablespace(String tablespace) {
        // Surrounding whitespace is trimmed, so " USERS " becomes "USERS". A null value clears the
        // setting instead of reaching trim().
        if (tablespace != null) {
            this.tablespace = tablespace.trim();
        } else {
            this.tablespace = null;
        }
    }

    /**
     * {@inheritDoc}
     * Oracle specific statements, restricted to the current tenant.
     */
    protected void buildSQLStatements() {
        insertFileSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("values (?, ?, ?, ?, ?, ?)").toString();

        // Null or empty names are stored as ' ' through nvl, and the folder length is stored as
        // null; that null length marks a folder in every statement below.
        insertFolderSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("values (?, nvl(?, ' '), ?, null, ?)").toString();

        // The FSENTRY_LENGTH is not null condition limits the update to file rows.
        updateDataSQL = new StringBuilder().append("update ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("set FSENTRY_DATA = ?, FSENTRY_LASTMOD = ?, FSENTRY_LENGTH = ? ")
                .append("where FSENTRY_PATH = ? and FSENTRY_NAME = ? ")
                .append("and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        updateLastModifiedSQL = new StringBuilder().append("update ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("set FSENTRY_LASTMOD = ? ")
                .append("where FSENTRY_PATH = ? and FSENTRY_NAME = ? ")
                .append("and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        // nvl(?, ' ') lets a null or empty name match the ' ' row written by insertFolderSQL.
        selectExistSQL = new StringBuilder().append("select 1 from ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = nvl(?, ' ') and TENANT_ID = ?").toString();

        selectFileExistSQL = new StringBuilder().append("select 1 from ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        selectFolderExistSQL = new StringBuilder().append("select 1 from ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = nvl(?, ' ') and TENANT_ID = ? and FSENTRY_LENGTH is null").toString();

        selectFileNamesSQL = new StringBuilder().append("select FSENTRY_NAME from ").append(schemaObjectPrefix)
                .append("FSENTRY ").append("where FSENTRY_PATH = ? ")
                .append("and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        // Rows named ' ' are left out of folder listings, the same as in the combined listing and
        // child count below.
        selectFolderNamesSQL = new StringBuilder().append("select FSENTRY_NAME from ").append(schemaObjectPrefix)
                .append("FSENTRY ").append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME != ' ' ").append("and TENANT_ID = ? and FSENTRY_LENGTH is null").toString();

        selectFileAndFolderNamesSQL = new StringBuilder().append("select FSENTRY_NAME from ")
                .append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ").append("and FSENTRY_NAME != ' '").append(" and TENANT_ID = ?").toString();

        // The child count excludes ' ' names just as selectFileAndFolderNamesSQL does, so the
        // count matches that listing.
        selectChildCountSQL = new StringBuilder().append("select count(FSENTRY_NAME) from ")
                .append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ?  ").append("and FSENTRY_NAME != ' '").append(" and TENANT_ID = ?").toString();

        // nvl turns a null data column into an empty blob, so a file row without data reads as
        // zero bytes.
        selectDataSQL = new StringBuilder().append("select nvl(FSENTRY_DATA, empty_blob()) from ")
                .append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        selectLastModifiedSQL = new StringBuilder().append("select FSENTRY_LASTMOD from ")
                .append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = nvl(?, ' ') and TENANT_ID = ?").toString();

        selectLengthSQL = new StringBuilder().append("select nvl(FSENTRY_LENGTH, 0) from ")
                .append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        deleteFileSQL = new StringBuilder().append("delete from ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        // Same three-way delete as the generic variant, except the folder's own row is matched by
        // nvl(?, ' ') and a null length. The parenthesised OR group keeps TENANT_ID = ? applied to
        // every branch and last in order.
        deleteFolderSQL = new StringBuilder().append("delete from ").append(schemaObjectPrefix)
                .append("FSENTRY where (")
                .append("(FSENTRY_PATH = ? and FSENTRY_NAME = nvl(?, ' ') and FSENTRY_LENGTH is null) ")
                .append("or (FSENTRY_PATH = ?) ")
                .append("or (FSENTRY_PATH like ?)) and TENANT_ID = ?").toString();

        // for overwriting on copy and move operations
        copyFileSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("select ?, ?, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID").append(" from ").append(schemaObjectPrefix)
                .append("FSENTRY where FSENTRY_PATH = ? ")
                .append("and FSENTRY_NAME = ? and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();

        // overwriting copy and move operations
        copyFilesSQL = new StringBuilder().append("insert into ").append(schemaObjectPrefix).append("FSENTRY ")
                .append("(FSENTRY_PATH, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID) ")
                .append("select ?, FSENTRY_NAME, FSENTRY_DATA, ")
                .append("FSENTRY_LASTMOD, FSENTRY_LENGTH, TENANT_ID").append(" from ").append(schemaObjectPrefix)
                .append("FSENTRY where FSENTRY_PATH = ? ")
                .append("and TENANT_ID = ? and FSENTRY_LENGTH is not null").toString();
    }
    
    /**
     * This private map belongs to this class only; an absent entry means the tenant has not yet
     * been initialized through this instance.
     */
    private Map<Integer, Boolean> tenantsInitialized = new HashMap<Integer, Boolean>();

}
