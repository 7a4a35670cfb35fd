/*
 * Groups lists of function, category and data type metadata into one serialisable object, with
 * nothing beyond getters and setters.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME,
	include=JsonTypeInfo.As.PROPERTY,
	property="objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class FunctionMetadataListDto extends MetadataDto {
	
	private static final long serialVersionUID = 2L;
	
	/**
	 * Each list is null until its setter is called. Nothing here creates an empty list, so readers
	 * must allow for null.
	 */
	private List <FunctionMetadataDto> functions;
	private List <CategoryMetadataDto> categories;
	private List <DataTypeMetadataDto> dataTypes;
	
	@XmlElementWrapper(name="functions")
	@XmlElement(required=false, name="function")
	public List<FunctionMetadataDto> getFunctions() {
		return functions;
	}

	public void setFunctions(List<FunctionMetadataDto> functions) {
		this.functions = functions;
	}
	
	@XmlElementWrapper(name="categories")
	@XmlElement(required=false, name="category")
	public List<CategoryMetadataDto> getCategories() {
		return categories;
	}

	public void setCategories(List<CategoryMetadataDto> categories) {
		this.categories = categories;
	}
	
	/**
	 * Each entry is written as a datatType element inside a dataTypes wrapper, and readers of the
	 * XML must use that exact element name.
	 */
	@XmlElementWrapper(name="dataTypes")
	@XmlElement(required=false, name="datatType")
	public List<DataTypeMetadataDto> getDataTypes() {
		return dataTypes;
	}

	public void setDataTypes(List<DataTypeMetadataDto> dataTypes) {
		this.dataTypes = dataTypes;
	}
	

}
