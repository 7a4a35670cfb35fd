/*
 * Made two ways: Jackson or JAXB use the no-argument constructor and setters, while Builder takes
 * the function and its values up front, with the name from the inherited builder. A built DTO gets
 * its own copy of the builder's values.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A calculation: a function (or operator) name applied to a list of values, for instance an
 * aggregate over a column.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class CalculatedExpressionDto extends BaseDto implements ExpressionDtoInterface {

	private static final long serialVersionUID = 1L;

	private String function;
	/**
	 * Starts empty, so getValues returns a list even when nothing was set.
	 */
	private List<ValueDtoInterface> values = new ArrayList<ValueDtoInterface>();
	/**
	 * The builder never sets this, so a built DTO keeps 0 until setExpressionType is called.
	 */
	private int expressionType;

	public static class Builder extends BaseDto._Builder<CalculatedExpressionDto, Builder> {
		private final String function;
		private final List<ValueDtoInterface> values = new ArrayList<ValueDtoInterface>();

		public Builder(String function, ValueDtoInterface... values) {
			this.function = function;
			// With no values passed, the list stays empty; arguments are kept in call order.
			this.values.addAll(Arrays.asList(values));
		}

		@Override
		public CalculatedExpressionDto build() {
			return new CalculatedExpressionDto(this);
		}
	}

	public CalculatedExpressionDto() {
	}

	protected CalculatedExpressionDto(Builder builder) {
		super(builder);
		this.function = builder.function;
		// Copied so that adding to this DTO's list cannot change the builder or other DTOs built
		// from it.
		this.values = new ArrayList<ValueDtoInterface>(builder.values);
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	@XmlElementWrapper(name = "values")
	@XmlElement(required = false, name = "value")
	public List<ValueDtoInterface> getValues() {
		// Returns the live list, not a copy.
		return values;
	}

	public void setValues(List<ValueDtoInterface> values) {
		// Keeps the given list itself.
		this.values = values;
	}

	@Override
	public int getExpressionType() {
		return expressionType;
	}

	@Override
	public void setExpressionType(int expressionType) {
		this.expressionType = expressionType;
	}
}
