/*
 * Jackrabbit database journal that keeps each tenant's data apart. It takes connections through
 * TenantConnectionHelper and rewrites every journal, global-revision and local-revision statement
 * to filter or insert by TENANT_ID.
 */
package com.ralnoro.contentserver.core.journal;

import com.ralnoro.contentserver.db.util.TenantConnectionHelper;

import javax.sql.DataSource;

import org.apache.jackrabbit.core.journal.DatabaseJournal;
import org.apache.jackrabbit.core.util.db.ConnectionHelper;

public class TenantDatabaseJournal extends DatabaseJournal{

	@Override
	protected ConnectionHelper createConnectionHelper(DataSource dataSrc)
			throws Exception {
		return new TenantConnectionHelper(dataSrc, false);
	}

	/**
	 * Each statement keeps the base placeholders in their usual order and adds TENANT_ID as the
	 * last one. For example, cleanRevisionStmtSQL binds the revision first and the tenant id
	 * second, and insertLocalRevisionStmtSQL binds revision, journal id, then tenant.
	 */
	@Override
	protected void buildSQLStatements() {
		selectRevisionsStmtSQL = "select REVISION_ID, JOURNAL_ID, PRODUCER_ID, REVISION_DATA from "
			+ schemaObjectPrefix + "JOURNAL where REVISION_ID > ? and TENANT_ID = ? order by REVISION_ID";
		// The counter is incremented only in the row matching the tenant, so each tenant advances
		// its own REVISION_ID in GLOBAL_REVISION.
		updateGlobalStmtSQL = "update " + schemaObjectPrefix + "GLOBAL_REVISION"
			+ " set REVISION_ID = REVISION_ID + 1 where TENANT_ID = ?";
		selectGlobalStmtSQL = "select REVISION_ID from "
			+ schemaObjectPrefix + "GLOBAL_REVISION where TENANT_ID = ?";
		insertRevisionStmtSQL = "insert into " + schemaObjectPrefix + "JOURNAL"
			+ " (REVISION_ID, JOURNAL_ID, PRODUCER_ID, REVISION_DATA, TENANT_ID) "
			+ "values (?,?,?,?,?)";
		selectMinLocalRevisionStmtSQL = "select MIN(REVISION_ID) from " + schemaObjectPrefix + "LOCAL_REVISIONS where TENANT_ID = ?";
		cleanRevisionStmtSQL = "delete from " + schemaObjectPrefix + "JOURNAL "
			+ "where REVISION_ID < ? and TENANT_ID = ?";
		getLocalRevisionStmtSQL = "select REVISION_ID from "
			+ schemaObjectPrefix + "LOCAL_REVISIONS "
			+ "where JOURNAL_ID = ? and TENANT_ID = ?";
		insertLocalRevisionStmtSQL = "insert into " + schemaObjectPrefix + "LOCAL_REVISIONS "
			+ "(REVISION_ID, JOURNAL_ID, TENANT_ID) values (?,?,?)";
		updateLocalRevisionStmtSQL = "update " + schemaObjectPrefix + "LOCAL_REVISIONS "
			+ "set REVISION_ID = ? where JOURNAL_ID = ? and TENANT_ID = ?";		
	}

}
