/*
 * Represents a NOT BETWEEN test of one operand against a lower and an upper bound; the three
 * operands go to TernaryPredicateDto in a fixed order, through the constructor or the static
 * notBetween factory, and getOperator gives the keyword text.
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
 * Jackson writes and reads the type name in an "objectType" property and skips unknown properties;
 * the JAXB list names the operand and predicate classes that may be bound inside this node.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ DataItemDto.class, DataSelectionDto.class, ValuesDto.class, CalculatedExpressionDto.class,
		CaseExpressionDto.class, ConstantExpressionDto.class, StringExpressionDto.class, FunctionExpressionDto.class,
		ColumnDto.class, OMRColumnDto.class, InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class,
		IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class, IsNotEqualDto.class,
		NotInDto.class, ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class,
		ParensDto.class, BetweenDto.class, NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class,
		IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class, DqFunctionDto.class })
public class NotBetweenDto extends TernaryPredicateDto {

	// Fixed so that Java serialization does not rely on a computed class hash.
	private static final long serialVersionUID = 1198196318528909647L;

	// No-argument form for JAXB and Jackson, which fill the node after creating it.
	public NotBetweenDto() {
		super();
	}

	public NotBetweenDto(OperandDtoInterface whatOperand, OperandDtoInterface lowerBoundOperand,
			OperandDtoInterface upperBoundOperand) {

		// Order matters: the tested operand first, then the lower bound, then the upper bound;
		// swapping the bounds would change the predicate this node describes.
		super(whatOperand, lowerBoundOperand, upperBoundOperand);
	}

	// Same argument order as the constructor, returned as PredicateDto so callers need not name
	// this class.
	public static PredicateDto notBetween(OperandDtoInterface whatOperand, OperandDtoInterface lowerBoundOperand,
			OperandDtoInterface upperBoundOperand) {
		return new NotBetweenDto(whatOperand, lowerBoundOperand, upperBoundOperand);
	}

	// Returned with surrounding spaces, so "a" + " NOT BETWEEN " + "b" gives "a NOT BETWEEN b".
	public String getOperator() {
		return " NOT BETWEEN ";
	}
}
