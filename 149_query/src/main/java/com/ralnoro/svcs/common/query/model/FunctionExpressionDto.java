/*
 * Describes one function call inside a query expression: a function name plus an ordered list of
 * operand arguments. It is built either through the nested Builder or field by field through the
 * no-argument constructor and setters. The annotations let Jackson and JAXB read and write it;
 * Jackson stores the type name in an objectType property. expressionType is carried separately and
 * is never set by the builder, so it stays 0 until setExpressionType is called.
 */
package com.ralnoro.svcs.common.query.model;

import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.BetweenDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.InDto;
import com.ralnoro.svcs.common.query.core.IsDto;
import com.ralnoro.svcs.common.query.core.IsEqualDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsLessThanDto;
import com.ralnoro.svcs.common.query.core.IsLessThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotEqualDto;
import com.ralnoro.svcs.common.query.core.IsNotMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotNullDto;
import com.ralnoro.svcs.common.query.core.IsNullDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotBetweenDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotInDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.OrDto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME,
      include=JsonTypeInfo.As.PROPERTY,
      property="objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({
	DataItemDto.class,
	DataSelectionDto.class,
	ValuesDto.class,
	CalculatedExpressionDto.class,
	CaseExpressionDto.class,
	ConstantExpressionDto.class,
	StringExpressionDto.class,
	FunctionExpressionDto.class,
	ColumnDto.class,
	OMRColumnDto.class,
	InDto.class,
	IsDto.class,
	IsEqualDto.class,
	IsGreaterThanDto.class,
	IsGreaterThanOrEqualDto.class,
	IsLessThanDto.class,
	IsLessThanOrEqualDto.class,
	IsNotEqualDto.class,
	NotInDto.class,
	ContainsDto.class,
	LikeDto.class,
	MatchesDto.class,
	NotDto.class,
	NotLikeDto.class,
	ParensDto.class,
	BetweenDto.class,
	NotBetweenDto.class,
	IsMissingDto.class,
	IsNotMissingDto.class,
	IsNotNullDto.class,
	IsNullDto.class,
	AndDto.class,
	OrDto.class,
	DqFunctionDto.class,
})
public class FunctionExpressionDto extends BaseDto implements ExpressionDtoInterface {

	private static final long serialVersionUID = 1L;

	private int expressionType;
	
	// Collects a function name and its arguments. build() hands the builder's own argument list to
	// the new object rather than a copy, so arguments added to the builder after build() also
	// appear in that object.
	public static class Builder {
		private String functionName;
		private List <OperandDtoInterface> functionArgs = new ArrayList<OperandDtoInterface>();

		public Builder(final String funcName) {
			functionName = funcName;
		}

		/**
		 * Appends every argument in call order and may be called repeatedly. Each element is cast
		 * to OperandDtoInterface, so a non-operand throws ClassCastException at that element after
		 * the earlier ones were already added. A null element passes the cast and is stored.
		 */
		public FunctionExpressionDto.Builder functionArgs(final Object... objects) {
			for(Object o : objects) {
				functionArgs.add((OperandDtoInterface) o);
			}
			return this;
		}
			
		public FunctionExpressionDto build(){
			return new FunctionExpressionDto(this);
		}
	}

	// Starts as an empty list, so an object made with the no-argument constructor returns an empty
	// list rather than null until setFunctionArgs replaces it.
	private List <OperandDtoInterface> functionArgs = new ArrayList<OperandDtoInterface>();
	private String functionName;

	// JAXB and Jackson use this to create an instance before filling it through the setters.
	public FunctionExpressionDto () {
	}

	public FunctionExpressionDto (final FunctionExpressionDto.Builder builder) {
		this.functionName = builder.functionName;
		this.functionArgs = builder.functionArgs;
	}

	@Override
	public int getExpressionType() {
		return expressionType;
	}

	@Override
	public void setExpressionType(int expressionType) {
		this.expressionType = expressionType;
	}


   // Written as a functionArgs wrapper element that holds one functionArg element per argument.
   @XmlElementWrapper(name="functionArgs")
   @XmlElement(required=false, name="functionArg")
	public List<OperandDtoInterface> getFunctionArgs() {
		return functionArgs;
	}

	public void setFunctionArgs(List<OperandDtoInterface> functionArgs) {
		this.functionArgs = functionArgs;
	}

	
	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	
}
