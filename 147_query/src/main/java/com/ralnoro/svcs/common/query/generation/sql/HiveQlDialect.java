/*
 * Decides whether a connection should use the HiveQL dialect. The constructor records which sort
 * and group reference kinds the dialect supports, and canHandle adds a Hive name test when the
 * base check says no.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.svcs.common.query.model.AbstractJdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

public class HiveQlDialect extends SqlDialect {

	public static String HIVEQL_DBMSNAME = "HIVE";

	public HiveQlDialect() {
		setSupportedSortingReferenceTypes(new String[] { "SQL_COLUMN_ALIAS", "SQL_COLUMN_NAME" } );
		setSupportedGroupingReferenceTypes(new String[] { "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" } );
	}
	
	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		boolean canHandle = super.canHandle(communicationDto);
		if (!canHandle && communicationDto instanceof AbstractJdbcCommunicationDto) {
			AbstractJdbcCommunicationDto jdbcDto = (AbstractJdbcCommunicationDto) communicationDto;
			String dbmsName = jdbcDto.getDatabaseProductName();
			// The null guard keeps toUpperCase from failing when the product name is unknown.
			if (dbmsName != null) {
				if (HIVEQL_DBMSNAME.equals(dbmsName)) {
					canHandle = true;
				}
				else if (dbmsName.toUpperCase().contains(HIVEQL_DBMSNAME)) {
					canHandle = true;
				}
			}
		}
		return canHandle;
	}
}
