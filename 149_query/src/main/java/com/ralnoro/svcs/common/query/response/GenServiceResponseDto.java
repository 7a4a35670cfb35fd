/*
 * Response type that adds a query code and a Properties set to the inherited response fields.
 * Jackson writes it with an objectType name tag, and JAXB writes it as a root element.
 */
package com.ralnoro.svcs.common.query.response;

import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Results/status that are returned from a request.
 * 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class GenServiceResponseDto extends ServiceResponseDto
{
	private static final long serialVersionUID = 1L;

	private String queryCode;
	
	private Properties properties;

	public String getQueryCode()
	{
		return queryCode;
	}

	public void setQueryCode(String queryCode)
	{
		this.queryCode = queryCode;
	}

	public Properties getProperties()
	{
		return properties;
	}

	/**
	 * Keeps the caller's Properties object itself, so later changes to it show in this response.
	 */
	public void setProperties(Properties properties)
	{
		this.properties = properties;
	}
	
	
}
