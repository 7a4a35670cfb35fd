/*
 * Declares a rendering dialect that reports whether it can handle a communication DTO, carries a
 * prefix with a default, quotes identifiers, limits identifier length, and lists which
 * column-reference kinds it accepts for sorting and grouping.
 */
package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

public interface RenderingDialect {
	/**
	 * These REF_TYPE values are the strings placed in the sorting and grouping arrays; Ds2Dialect,
	 * for example, accepts SQL_COLUMN_REFERENCE, SQL_EXPRESSION and SQL_COLUMN_NAME.
	 */
	public static final String REF_TYPE_SQL_COLUMN_REFERENCE = "SQL_COLUMN_REFERENCE";
	public static final String REF_TYPE_SQL_COLUMN_ORDINAL = "SQL_COLUMN_ORDINAL";
	public static final String REF_TYPE_SQL_COLUMN_NAME = "SQL_COLUMN_NAME";
	public static final String REF_TYPE_SQL_EXPRESSION = "SQL_EXPRESSION";
	public static final String REF_TYPE_SQL_COLUMN_ALIAS = "SQL_COLUMN_ALIAS";

	boolean canHandle(CommunicationDtoInterface communicationDto);

	String getName();

	String getPrefix();

	void setPrefix(String prefix);

	String getDefaultPrefix();

	void setDefaultPrefix(String defaultPrefix);

	String getQuotedIdentifier(String identifier);

	String[] getSupportedSortingReferenceTypes();

	void setSupportedSortingReferenceTypes(String[] referenceTypes);

	String[] getSupportedGroupingReferenceTypes();

	void setSupportedGroupingReferenceTypes(String[] referenceTypes);

	int getIdentifierMaxLength();

	void setIdentifierMaxLength(int identifierMaxLength);
}
