package com.ralnoro.contentserver.db.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.jackrabbit.core.util.db.ConnectionHelper;
import org.apache.jackrabbit.core.util.db.ResultSetWrapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connection helper that appends the current tenant id as the last bind parameter, so every
 * tenant-aware statement must place its TENANT_ID placeholder after all other placeholders.
 */
public class TenantConnectionHelper extends ConnectionHelper {

	private static final Logger log = LoggerFactory.getLogger(TenantConnectionHelper.class);

	public TenantConnectionHelper(DataSource dataSrc, boolean block) {
		super(dataSrc, block);
	}

	protected TenantConnectionHelper(DataSource dataSrc, boolean checkWithUserName, boolean block) {
		super(dataSrc, checkWithUserName, block);
	}

	/** Appends the current tenant id to the parameters. */
	protected PreparedStatement execute(PreparedStatement stmt, Object[] params) throws SQLException {
		Object[] tenantParams = TenantUtils.addTenant(params);
		return super.execute(stmt, tenantParams);
	}
	
	/**
	 * Binds the parameters exactly as given; used for SQL without a TENANT_ID placeholder, where
	 * an extra parameter would not match the placeholder count.
	 */
	protected PreparedStatement executeNoTenant(PreparedStatement stmt, Object[] params) throws SQLException {
		return super.execute(stmt, params);
	}
	
	/** Executes a statement, adding the tenant id only when the SQL refers to TENANT_ID. */
	protected void reallyExec(String sql, Object... params)	throws SQLException {
		Connection con = null;
		Statement stmt = null;
		try {
			con = getConnection(inBatchMode());
			// Only SQL with placeholders can take bound parameters; plain SQL runs as an ordinary
			// statement and any params are ignored.
			if (sql.contains("?")) {
				// The tenant id is appended only when the text mentions TENANT_ID, so such SQL
				// must end with a TENANT_ID placeholder or the parameter count will not match.
				if (sql.contains("TENANT_ID")) {
					PreparedStatement p = con.prepareStatement(sql);
					stmt = p;
					execute(p, params);
				}
				else {
					PreparedStatement p = con.prepareStatement(sql);
					stmt = p;
					executeNoTenant(p, params);
				}
				
			} else {
				stmt = con.createStatement();
				stmt.execute(sql);
			}
		} finally {
			// Connection and statement are always closed here, since this variant returns no
			// result.
			closeResources(con, stmt, null, inBatchMode());
		}
	}
	
	/** Executes a query, adding the tenant id only when the SQL refers to TENANT_ID. */
	protected ResultSet reallyExec(String sql, Object[] params,	boolean returnGeneratedKeys, int maxRows) throws SQLException {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			con = getConnection(inBatchMode());
			if (returnGeneratedKeys) {
				stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			} else {
				stmt = con.prepareStatement(sql);
			}
			// A maxRows of zero means no limit under JDBC.
			stmt.setMaxRows(maxRows);
			int currentFetchSize = 0; // the fetch size these constructors give the helper: the driver default
			// The fetch size is capped by a positive row limit; for example fetchSize 100 with
			// maxRows 10 fetches 10, while maxRows 0 keeps 100.
			if (0 < maxRows && maxRows < currentFetchSize) {
				currentFetchSize = maxRows;
			}
			stmt.setFetchSize(currentFetchSize);
			if (sql.contains("TENANT_ID")) {
				execute(stmt, params);
			}
			else {
				executeNoTenant(stmt, params);
			}
			if (returnGeneratedKeys) {
				rs = stmt.getGeneratedKeys();
			}
			else {
				rs = stmt.getResultSet();
			}
			// Statements without a result set, such as updates, return null once their
			// resources have been closed here.
			if (rs == null) {
				// no result sets to return
				closeResources(con, stmt, null, inBatchMode());
				return null;
			}
			if (inBatchMode()) {
				/*
				 * the connection cannot be closed until this batch's execution
				 * is finished, so it is not handed to the wrapper
				 */
				return ResultSetWrapper.newInstance(null, stmt, rs);
			} else {
				return ResultSetWrapper.newInstance(con, stmt, rs);
			}
		} catch (SQLException e) {
			// Resources are closed here on failure; on success the returned wrapper owns the
			// statement and result set, and the connection too outside batch mode.
			closeResources(con, stmt, rs, inBatchMode());
			throw e;
		}
	}
}
