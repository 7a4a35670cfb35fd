package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A request for the code of a work unit (generated, not run), rendered in the work unit dialect
 * unless another is named.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class WorkUnitCommunicationDto extends BaseDto implements CommunicationDtoInterface, DialectSelectionInterface {

	private static final long serialVersionUID = 1L;

	public static final String CONNECTION_TYPE_WORKUNIT = "workUnit";

	private String connectionType;
	private String dialect;

	/** A blank type reads as "workUnit". */
	@Override
	public String getConnectionType() {
		// The default is written back into the field, so from the first read on the field itself
		// holds "workUnit", case as given.
		if (connectionType == null || connectionType.length() == 0) {
			connectionType = CONNECTION_TYPE_WORKUNIT;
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

	@Override
	public String[] getPredefinedDialects() {
		// A new one-element array is made on each call, so changing it does not affect later
		// calls. This is the dialect offered when none is named.
		return new String[] { WorkspaceCommunicationDto.RENDER_DIALECT_WORKUNIT };
	}
}
