/*
 * Represents a one-operand null check that is true when the operand is not null. UnaryPredicateDto
 * holds the operand, and this class adds the " IS NOT NULL " operator text. It is made through the
 * constructor or the isNotNull helper, and it can be serialized by Jackson and JAXB.
 */
package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.CalculatedExpressionDto;
import com.ralnoro.svcs.common.query.model.CaseExpressionDto;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DqFunctionDto;
import com.ralnoro.svcs.common.query.model.FunctionExpressionDto;
import com.ralnoro.svcs.common.query.model.OMRColumnDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.ParensDto;
import com.ralnoro.svcs.common.query.model.StringExpressionDto;
import com.ralnoro.svcs.common.query.model.ValuesDto;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The "objectType" property names the concrete type for Jackson, and unknown properties are
 * ignored. The XmlSeeAlso list adds the related operand and predicate classes to the JAXB context
 * so nested ones can be bound.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ DataItemDto.class, DataSelectionDto.class,ValuesDto.class, CalculatedExpressionDto.class,
		CaseExpressionDto.class, ConstantExpressionDto.class, StringExpressionDto.class, FunctionExpressionDto.class,
		ColumnDto.class, OMRColumnDto.class, InDto.class, IsDto.class, IsEqualDto.class,
		IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class,
		IsNotEqualDto.class, NotInDto.class, ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class,
		NotLikeDto.class, ParensDto.class, BetweenDto.class, NotBetweenDto.class,IsMissingDto.class,IsNotMissingDto.class,
		IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class,DqFunctionDto.class })
public class IsNotNullDto extends UnaryPredicateDto {

	// Keeps serialized instances compatible; a changed value causes older data to be rejected.
	private static final long serialVersionUID = 2586442391822250618L;

	// Required by the binding libraries, which create the object before setting its operand.
	public IsNotNullDto() { }

	public IsNotNullDto(OperandDtoInterface aOperand) {
		super(aOperand);
	}

	// Returns PredicateDto so it can be combined with the other predicate types.
	public static PredicateDto isNotNull(OperandDtoInterface op) {
		return new IsNotNullDto(op);
	}

	// The padded phrase can be appended directly after the operand text.
	@Override
	public String getOperator() {
		return " IS NOT NULL ";
	}
}
