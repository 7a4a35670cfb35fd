/*
 * Holds the settings for reaching an Oozie service: a name, a connection type, job start and
 * status URLs, an Oozie URL, an ordered map of job configuration entries, and a RestTemplate that
 * exists only at runtime. Jackson reads and writes it with an "objectType" type-name property and
 * skips unknown JSON properties. The RestTemplate is left out of both JSON and XML.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.springframework.web.client.RestTemplate;

/**
 * <pre>
 * OozieCommunicationDto
 * </pre>
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class OozieCommunicationDto implements CommunicationDtoInterface
{
	private static final long	serialVersionUID			= 1L;
	
	public static final String	CONNECTION_TYPE_OOZIE		= "Oozie";
	public static final String	DIALECT_OOZIE_WORKFLOW		= "OzzieWorkflow";
	
	String						name;
	String						connectionType;
	String						jobStartUrl;
	String						jobStatusUrl;
	/**
	 * LinkedHashMap keeps entries in insertion order. The setter stores the caller's map by
	 * reference, so it can also become null.
	 */
	Map<String, String>			jobConfiguration			= new LinkedHashMap<>();
	String						oozieUrl;
	
	RestTemplate				restTemplate				= null;
	
	public OozieCommunicationDto()
	{
		super();
	}
	
	@Override
	public void setName(String name)
	{
		this.name = name;
	}
	
	@Override
	public String getName()
	{
		return name;
	}
	
	@Override
	public String getConnectionType()
	{
		// A null or empty type is replaced by CONNECTION_TYPE_OOZIE and written back to the field.
		// After the first call, later reads and serialization see "Oozie" as well.
		if (connectionType == null || connectionType.length() == 0)
		{
			connectionType = CONNECTION_TYPE_OOZIE;
		}
		return connectionType;
	}
	
	@Override
	public void setConnectionType(String connectionType)
	{
		this.connectionType = connectionType;
	}
	
	public String getJobStartUrl()
	{
		return jobStartUrl;
	}
	
	public void setJobStartUrl(String jobStartUrl)
	{
		this.jobStartUrl = jobStartUrl;
	}
	
	public String getJobStatusUrl()
	{
		return jobStatusUrl;
	}
	
	public void setJobStatusUrl(String jobStatusUrl)
	{
		this.jobStatusUrl = jobStatusUrl;
	}
	
	public Map<String, String> getJobConfiguration()
	{
		return jobConfiguration;
	}
	
	public void setJobConfiguration(Map<String, String> jobConfiguration)
	{
		this.jobConfiguration = jobConfiguration;
	}
	
	public void setOozieUrl(String oozieUrl)
	{
		this.oozieUrl = oozieUrl;
	}
	
	public String getOozieUrl()
	{
		return oozieUrl;
	}
	
	@XmlTransient
	@JsonIgnore
	public RestTemplate getRestTemplate()
	{
		return restTemplate;
	}
	
	@JsonIgnore
	public void setRestTemplate(RestTemplate restTemplate)
	{
		this.restTemplate = restTemplate;
	}
	
}
