/*
 * Holds a "less than or equal" predicate over two operands for query building and exchange.
 * BinaryPredicateDto keeps the operands, while this class provides the " <= " operator text.
 * Objects are built through the constructor or the lessThanOrEqual helper, and the Jackson and
 * JAXB annotations let them travel as JSON or XML.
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
 * The "objectType" property holds the type name that Jackson uses to recreate this subclass, and
 * properties it does not know are ignored. The XmlSeeAlso entries bring the listed operand and
 * predicate classes into the same JAXB context.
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
public class IsLessThanOrEqualDto extends BinaryPredicateDto {

	// Fixed serialization version; changing it makes previously serialized objects of this class
	// fail to load.
	private static final long serialVersionUID = 6277523469913683851L;

	// Used by Jackson and JAXB, which need a no-argument way to instantiate the class.
	public IsLessThanOrEqualDto() {
	}

	public IsLessThanOrEqualDto(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		super(operand1, operand2);
	}

	// Typed as PredicateDto so callers can treat every predicate alike; the operands keep their
	// given order.
	public static PredicateDto lessThanOrEqual(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		return new IsLessThanOrEqualDto(operand1, operand2);
	}

	// The spaces around the symbol remove the need for separators when it is placed between
	// operands.
	@Override
	public String getOperator() {
		return " <= ";
	}
}
