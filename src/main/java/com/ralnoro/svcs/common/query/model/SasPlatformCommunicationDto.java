package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A workspace server found through the metadata server and started by a grid or platform
 * scheduler: the inherited fields name the logical server and the login.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SasPlatformCommunicationDto extends AbstractWipCommunicationDto {

	/**
	 * Adds no fields. Only its class sets it apart from SasOmrCommunicationDto, which has the same
	 * parent.
	 */
	private static final long serialVersionUID = 1L;
}
