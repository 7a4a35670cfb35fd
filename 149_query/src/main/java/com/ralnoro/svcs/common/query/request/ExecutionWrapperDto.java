package com.ralnoro.svcs.common.query.request;

import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <tt>ExecutionWrapperDto</tt> instances hold
 * a DTO for a model <tt>Action</tt>, a DTO for a 
 * model <tt>Communication</tt>, various other parameters 
 * and options related to action executions.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes({
	// The names given here must match the objectType value in incoming JSON. Renaming one breaks
	// requests from clients that still send the old name.
	@JsonSubTypes.Type(value = QueryExecutionWrapperDto.class, 	name = "QueryExecutionWrapperDto"),
	@JsonSubTypes.Type(value = ActionExecutionWrapperDto.class, 	name = "ActionExecutionWrapperDto") 
})
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
abstract public class ExecutionWrapperDto extends RequestDto {
	
	// The class is abstract, so this constructor runs only through the concrete subtypes.
	public ExecutionWrapperDto() {
		super();
	}
	
	private static final long serialVersionUID = 1L;
	private ActionDtoInterface actionDto;
	// This field defaults to true, so results are returned unless the request sets it to false. A
	// JSON request that leaves out this property keeps the default.
	private boolean retrieveResults = true;

	/**
	 * Returns a DTO for an <tt>Action</tt> model object
	 * 
	 * @return a DTO for an <tt>Action</tt> model object
	 */
	public ActionDtoInterface getActionDto() {
		return actionDto;
	}

	/**
	 * Set the DTO for an <tt>Action</tt> model object
	 * 
	 * @param actionDto
	 */
	public void setActionDto(ActionDtoInterface actionDto) {
		this.actionDto = actionDto;
	}

	/**
	 * When true, indicates that query results should be
	 * returned in the query response.
	 * @return true or false
	 */
	public boolean isRetrieveResults() {
		return retrieveResults;
	}

	
	/**
	 * Use to specify whether query results should be fetched and returned
	 * as part of the query response.
	 * 
	 * @param retrieveResults true indicates results should be fetched; false otherwise.
	 */
	public void setRetrieveResults(boolean retrieveResults) {
		this.retrieveResults = retrieveResults;
	}

}
