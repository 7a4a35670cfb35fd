/*
 * Holds a constant as text together with an int expression type code. It can be built through the
 * nested Builder, which lets the base builder fill the common fields before the value and type are
 * copied, or through the no-argument constructor and setters. toString returns the raw value.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A constant value, held as text, with the expression type (see {@link ExpressionTypes}) telling
 * generators how to render it, for instance quoted for a character value.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class ConstantExpressionDto extends BaseDto implements ExpressionDtoInterface, ValueDtoInterface {

	private static final long serialVersionUID = 1L;

	private String value;
	/**
	 * Starts as not set for both the no-argument constructor and the one-argument Builder, so
	 * either path gives the same type until one is chosen.
	 */
	private int expressionType = ExpressionTypes.EXP_TYPE_NOT_SET;

	public static class Builder extends BaseDto._Builder<ConstantExpressionDto, Builder> {
		private final String value;
		private final int expressionType;

		/** A constant whose type is not set. */
		public Builder(String value) {
			this(value, ExpressionTypes.EXP_TYPE_NOT_SET);
		}

		public Builder(String value, int expressionType) {
			this.value = value;
			this.expressionType = expressionType;
		}

		@Override
		public ConstantExpressionDto build() {
			return new ConstantExpressionDto(this);
		}
	}

	public ConstantExpressionDto() {
	}

	protected ConstantExpressionDto(Builder builder) {
		// The base builder's common fields are applied first, then value and type are copied from
		// this builder's final fields.
		super(builder);
		this.value = builder.value;
		this.expressionType = builder.expressionType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int getExpressionType() {
		return expressionType;
	}

	@Override
	public void setExpressionType(int expressionType) {
		this.expressionType = expressionType;
	}

	@Override
	public String toString() {
		// The text comes back with no quoting, and the expression type is not consulted, so a null
		// value gives null.
		return value;
	}
}
