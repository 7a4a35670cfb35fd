/*
 * Selects the general Oracle SQL dialect, with the same sort and group reference kinds as the
 * Oracle 12 dialect. When the base check fails, it accepts any JDBC connection whose product name
 * is exactly "Oracle", whatever its version.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.svcs.common.query.model.AbstractJdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

public class OracleSqlDialect extends SqlDialect {

	private final static String ORACLE_DBMSNAME = "Oracle";

	public OracleSqlDialect() {
		setSupportedSortingReferenceTypes(new String[] { "SQL_COLUMN_ALIAS", "SQL_COLUMN_ORDINAL", "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" } );
		setSupportedGroupingReferenceTypes(new String[] { "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" } );
	}
	
	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		boolean canHandle = super.canHandle(communicationDto);
		if (!canHandle && communicationDto instanceof AbstractJdbcCommunicationDto) {
			AbstractJdbcCommunicationDto jdbcDto = (AbstractJdbcCommunicationDto) communicationDto;
			String dbmsName = jdbcDto.getDatabaseProductName();
			// Calling equals on the constant keeps a null product name from throwing, and "ORACLE"
			// in any other case is not matched.
			if (ORACLE_DBMSNAME.equals(dbmsName)) {
				canHandle = true;
			}
		}
		return canHandle;
	}

}
