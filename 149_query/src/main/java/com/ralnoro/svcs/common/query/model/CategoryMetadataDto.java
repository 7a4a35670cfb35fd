/*
 * Metadata DTO for a category that adds one int scalar value to the id, name and description held
 * by MetadataDto.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement 
public class CategoryMetadataDto extends MetadataDto {	
	private static final long serialVersionUID = 2L;
	private int scalerValue;
	
	public CategoryMetadataDto() {
	}

	/**
	 * Sets each value through the setters, so any logic a subclass adds to them also runs here.
	 */
	public CategoryMetadataDto(String id, String name, String description, int scalarValue) {
		this.setId(id);
		this.setName(name);
		this.setDescription(description);
		this.setScalarValue(scalarValue);
	}

	/**
	 * @return the scalerValue
	 */
	public int getScalarValue() {
		return scalerValue;
	}


	/**
	 * @param scalerValue the scalerValue to set
	 */
	public void setScalarValue(int scalerValue) {
		this.scalerValue = scalerValue;
	}

}
