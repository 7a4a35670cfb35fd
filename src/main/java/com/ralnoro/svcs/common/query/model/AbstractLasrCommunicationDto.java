/*
 * Holds what is needed to reach an in-memory analytic server. Jackson writes an objectType
 * property naming the concrete subclass, so the JSON reads back into one of the two registered
 * subtypes. Unknown JSON properties are ignored, and the connection type takes its default on
 * first read.
 */
package com.ralnoro.svcs.common.query.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A connection to an in-memory analytic server: the grid host and port it listens on, the login,
 * and the dialect of the code generated for it.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	// Each name must match an objectType value in the JSON; a name not listed here fails
	// deserialization.
	@JsonSubTypes.Type(value = LasrImstatCommunicationDto.class, name = "LasrImstatCommunicationDto"),
	@JsonSubTypes.Type(value = LasrClientCommunicationDto.class, name = "LasrClientCommunicationDto") })
public abstract class AbstractLasrCommunicationDto extends BaseDto implements CommunicationDtoInterface {

	private static final long serialVersionUID = 1L;

	public static final String CONNECTION_TYPE_LASR = "lasr";

	private String connectionType;
	private String dialect;
	private String gridHost;
	// Zero until set; no range is checked.
	private int gridPort;
	private String userId;
	private String password;

	/** A blank type reads as "lasr". */
	@Override
	public String getConnectionType() {
		// Null and empty both fall back, and the default is stored in the field, so serializing
		// through the getter also writes lasr.
		if (connectionType == null || connectionType.length() == 0) {
			connectionType = CONNECTION_TYPE_LASR;
		}
		return connectionType;
	}

	@Override
	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}

	public String getDialect() {
		return dialect;
	}

	public void setDialect(String dialect) {
		this.dialect = dialect;
	}

	public String getGridHost() {
		return gridHost;
	}

	public void setGridHost(String gridHost) {
		this.gridHost = gridHost;
	}

	public int getGridPort() {
		return gridPort;
	}

	public void setGridPort(int gridPort) {
		this.gridPort = gridPort;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
