package com.ralnoro.svcs.common.query.request;

import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.sun.xml.bind.AnyTypeAdapter;

import java.io.Serializable;
import java.util.Properties;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <tt>RequestDto</tt> instances hold
 * a DTO for a <tt>Communication</tt> and a set
 * of properties used to direct function behavior.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes({
	// The objectType property chooses which subclass Jackson builds. ActionExecutionWrapperDto and
	// QueryExecutionWrapperDto are registered on ExecutionWrapperDto and resolved through it.
	@JsonSubTypes.Type(value = ExecutionWrapperDto.class,	name = "ExecutionWrapperDto"),
	@JsonSubTypes.Type(value = ClientGenerationWrapperDto.class,	name = "ClientGenerationWrapperDto") 
})
@XmlJavaTypeAdapter(AnyTypeAdapter.class)

public class RequestDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private CommunicationDtoInterface communicationDto;
	// This field stays null until it is set, so callers must check for null before they read any
	// option.
	private Properties options;

	/**
	 * Returns a DTO for an <tt>Communication</tt> model object
	 * 
	 * @return a DTO for an <tt>Communication</tt> model object
	 */
	public CommunicationDtoInterface getCommunicationDto() {
		return communicationDto;
	}


	/**
	 * Set the DTO for an <tt>Communication</tt> model object
	 * 
	 * @param communicationDto
	 */
	public void setCommunicationDto(CommunicationDtoInterface communicationDto) {
		this.communicationDto = communicationDto;
	}

	
	public Properties getOptions() {
		// Returns the same Properties object that is held here, so changes made by the caller
		// affect this request.
		return options;
	}

	
	public void setOptions(Properties options) {
		this.options = options;
	}

	

}
