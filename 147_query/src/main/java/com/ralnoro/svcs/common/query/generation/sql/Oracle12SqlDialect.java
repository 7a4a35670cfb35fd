/*
 * Selects the SQL dialect for Oracle 12 and later. The constructor lists the sort and group
 * reference kinds it supports. When the base check has not already accepted the connection,
 * canHandle accepts a JDBC connection that reports Oracle at major version 12 or above.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.svcs.common.query.model.AbstractJdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

public class Oracle12SqlDialect extends SqlDialect {

	private final static String ORACLE_DBMSNAME = "Oracle";

	public Oracle12SqlDialect() {
		setSupportedSortingReferenceTypes(new String[] { "SQL_COLUMN_ALIAS", "SQL_COLUMN_ORDINAL", "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" } );
		setSupportedGroupingReferenceTypes(new String[] { "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" } );
	}
	
	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		boolean canHandle = super.canHandle(communicationDto);
		if (!canHandle && communicationDto instanceof AbstractJdbcCommunicationDto) {
			AbstractJdbcCommunicationDto jdbcDto = (AbstractJdbcCommunicationDto) communicationDto;
			String dbmsName = jdbcDto.getDatabaseProductName();
			// The name match is exact and case-sensitive, and the version is read only for Oracle,
			// so an Oracle 11 database is refused here.
			if (ORACLE_DBMSNAME.equals(dbmsName)) {
				int dbmsMajorVersion = jdbcDto.getDatabaseMajorVersion();
				if (dbmsMajorVersion >= 12)
				canHandle = true;
			}
		}
		return canHandle;
	}

}
