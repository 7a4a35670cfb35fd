package com.ralnoro.svcs.common.query.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A connection reached through JDBC. The database product name and major version (as the
 * driver's metadata reports them) let the SQL dialects pick themselves when no dialect is named.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	// The objectType property carries these names. Renaming one stops JSON that holds the old name
	// from being read as that subclass.
	@JsonSubTypes.Type(value = JdbcCommunicationDto.class, name = "JdbcCommunicationDto"),
	@JsonSubTypes.Type(value = JndiCommunicationDto.class, name = "JndiCommunicationDto") })
public abstract class AbstractJdbcCommunicationDto extends BaseDto
		implements CommunicationDtoInterface, DialectSelectionInterface {

	private static final long serialVersionUID = 1L;

	public static final String CONNECTION_TYPE_JDBC = "jdbc";

	private String connectionType;
	private String dialect;
	private String databaseProductName;
	// Defaults to 0 when never set, since an int cannot tell an unset version from version 0.
	private int databaseMajorVersion;

	/** A blank type reads as "jdbc". */
	@Override
	public String getConnectionType() {
		// The default is written back into the field, so from the first read on the field itself
		// holds "jdbc".
		if (connectionType == null || connectionType.length() == 0) {
			connectionType = CONNECTION_TYPE_JDBC;
		}
		return connectionType;
	}

	@Override
	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}

	@Override
	public String getDialect() {
		return dialect;
	}

	@Override
	public void setDialect(String dialect) {
		this.dialect = dialect;
	}

	/** None: a JDBC connection names its dialect or is matched by its database product. */
	@Override
	public String[] getPredefinedDialects() {
		return new String[0];
	}

	public String getDatabaseProductName() {
		return databaseProductName;
	}

	public void setDatabaseProductName(String databaseProductName) {
		this.databaseProductName = databaseProductName;
	}

	public int getDatabaseMajorVersion() {
		return databaseMajorVersion;
	}

	public void setDatabaseMajorVersion(int databaseMajorVersion) {
		this.databaseMajorVersion = databaseMajorVersion;
	}
}
