/*
 * Adds a single JNDI lookup name to what AbstractJdbcCommunicationDto provides. The name is
 * unchecked and null until set, and the objectType property names this subtype in JSON.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A JDBC connection taken from a data source looked up by its JNDI name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class JndiCommunicationDto extends AbstractJdbcCommunicationDto {

	private static final long serialVersionUID = 1L;

	private String jndiContextName;

	public String getJndiContextName() {
		return jndiContextName;
	}

	public void setJndiContextName(String jndiContextName) {
		this.jndiContextName = jndiContextName;
	}
}
