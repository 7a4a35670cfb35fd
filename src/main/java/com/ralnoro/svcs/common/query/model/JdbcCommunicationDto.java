/*
 * Carries the four settings of a JDBC connection: the driver class name, URL, user id and
 * password. They are plain bean properties with no defaults or checks, so each stays null until
 * set. The objectType property and XML root element let the class travel as a named communication
 * subtype in JSON and XML.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A JDBC connection opened from a driver class and URL, with a user id and password.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class JdbcCommunicationDto extends AbstractJdbcCommunicationDto {

	private static final long serialVersionUID = 1L;

	private String jdbcClassName;
	private String jdbcUrl;
	private String userId;
	private String password;

	public String getJdbcClassName() {
		return jdbcClassName;
	}

	public void setJdbcClassName(String jdbcClassName) {
		this.jdbcClassName = jdbcClassName;
	}

	public String getJdbcUrl() {
		return jdbcUrl;
	}

	public void setJdbcUrl(String jdbcUrl) {
		this.jdbcUrl = jdbcUrl;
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
