package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A workspace server found through the metadata server: the logical server, library and
 * repository named in the inherited fields, with the login to use.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SasOmrCommunicationDto extends AbstractWipCommunicationDto {

	/**
	 * Adds no fields. Only its class sets it apart from SasPlatformCommunicationDto, which has the
	 * same parent.
	 */
	private static final long serialVersionUID = 1L;
}
