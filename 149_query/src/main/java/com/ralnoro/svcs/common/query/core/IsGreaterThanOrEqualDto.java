/*
 * Represents a "greater than or equal" test on two operands as a predicate object that can be
 * bound to JSON and XML. Storage of both operands comes from BinaryPredicateDto, and this class
 * only adds the operator text. Callers build it through the two-operand constructor or the
 * greaterThanOrEqual helper.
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
 * The "objectType" property carries the type name that Jackson uses to restore this subclass, and
 * ignoreUnknown makes extra properties harmless. The XmlSeeAlso list puts every listed operand and
 * predicate class into the JAXB context along with this one.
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
public class IsGreaterThanOrEqualDto extends BinaryPredicateDto {

	// Keeps serialized forms compatible across builds; a new value would reject instances written
	// with the old one.
	private static final long serialVersionUID = 4053017686529015163L;

	// Needed by the binding libraries, which instantiate the class first and set its state
	// afterwards.
	public IsGreaterThanOrEqualDto() {
	}

	public IsGreaterThanOrEqualDto(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		super(operand1, operand2);
	}

	// A thin wrapper over the constructor that exposes the result as PredicateDto; operand1 stays
	// first and operand2 second.
	public static PredicateDto greaterThanOrEqual(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		return new IsGreaterThanOrEqualDto(operand1, operand2);
	}

	// The two-character symbol is padded with spaces, so joining it between operands needs no
	// extra separators.
	@Override
	public String getOperator() {
		return " >= ";
	}
}
