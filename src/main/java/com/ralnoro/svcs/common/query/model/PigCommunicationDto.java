/*
 * Describes a Pig connection by a connection type and a dialect. The type gets a default the first
 * time it is read. The dialect is returned exactly as set, null included.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A connection running generated Pig Latin on a Hadoop cluster.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class PigCommunicationDto extends BaseDto implements CommunicationDtoInterface {

	private static final long serialVersionUID = 1L;

	public static final String CONNECTION_TYPE_PIG = "pig";
	public static final String DIALECT_PIG = "Pig";

	private String connectionType;
	private String dialect;

	/** A blank type reads as "pig". */
	@Override
	public String getConnectionType() {
		// Null and the empty string both count as blank. The default is written into the field, so
		// after the first read the field itself holds "pig" even if the setter was never called.
		if (connectionType == null || connectionType.length() == 0) {
			connectionType = CONNECTION_TYPE_PIG;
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
}
