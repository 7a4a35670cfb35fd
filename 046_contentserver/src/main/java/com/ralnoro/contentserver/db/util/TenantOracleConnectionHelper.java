/*
 * Oracle connection helper that appends the current tenant's id from TenantHolder as the last
 * bound parameter on every execute call, without looking at the SQL first. Every statement passed
 * through it must therefore end with a placeholder for TENANT_ID.
 */
package com.ralnoro.contentserver.db.util;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.jackrabbit.core.util.db.OracleConnectionHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TenantOracleConnectionHelper extends OracleConnectionHelper {

	public TenantOracleConnectionHelper(DataSource dataSrc, boolean block) {
		super(dataSrc, block);
	}

	private static Logger log =  LoggerFactory.getLogger(OracleConnectionHelper.class);
	
	protected PreparedStatement execute(PreparedStatement stmt, Object[] params) throws SQLException {
		Object[] tenantParams = TenantUtils.addTenant(params);
		return super.execute(stmt, tenantParams);
	}
}
