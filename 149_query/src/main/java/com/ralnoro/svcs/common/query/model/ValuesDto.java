/*
 * Holds a collection of constant expressions, so that a list of literals can serve both as an
 * operand and as a value in the query model. It carries the same objectType name tag as its
 * interface, and unknown JSON properties are skipped on read.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Collection;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlRootElement
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
public class ValuesDto extends BaseDto implements OperandDtoInterface, ValueDtoInterface  {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given by the constructor and setter, without copying. It is null after the
	 * no-argument constructor until setValues is called.
	 */
	private Collection<ConstantExpressionDto> values;

	public ValuesDto() {}

	public ValuesDto(Collection<ConstantExpressionDto> values) {
		this.values = values;
	}

	public Collection<ConstantExpressionDto> getValues() {
		return values;
	}

	public void setValues(Collection<ConstantExpressionDto> values) {
		this.values = values;
	}
}
