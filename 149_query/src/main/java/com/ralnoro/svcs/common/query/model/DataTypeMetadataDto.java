/*
 * Metadata for one data type, adding an integer scalarValue to the inherited id, name and
 * description. The four-argument constructor sets all four through setters, while the no-argument
 * one leaves them unset so that a deserializer can fill them.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class DataTypeMetadataDto extends MetadataDto {

	private static final long serialVersionUID = 2L;

	private int scalarValue;

	public DataTypeMetadataDto() {
	}

	public DataTypeMetadataDto(String id, String name, String description, int scalarValue) {
		setId(id);
		setName(name);
		setDescription(description);
		setScalarValue(scalarValue);
	}

	public int getScalarValue() {
		return scalarValue;
	}

	public void setScalarValue(int scalarValue) {
		this.scalarValue = scalarValue;
	}
}
