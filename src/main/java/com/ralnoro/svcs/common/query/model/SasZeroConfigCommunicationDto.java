package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A workspace server assigned by name from the servers already configured for the application,
 * with nothing else to set.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SasZeroConfigCommunicationDto extends WorkspaceCommunicationDto {

	private static final long serialVersionUID = 1L;

	/**
	 * The only field added to WorkspaceCommunicationDto; it is null until set.
	 */
	private String assignServerName;

	public String getAssignServerName() {
		return assignServerName;
	}

	public void setAssignServerName(String assignServerName) {
		this.assignServerName = assignServerName;
	}
}
