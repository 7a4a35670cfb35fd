/*
 * Represents a one-operand test that the operand is missing. Operand storage comes from
 * UnaryPredicateDto, and this class adds only the " IS MISSING " operator text. Instances are
 * built with the constructor or the isMissing helper, and they serialize through Jackson and JAXB
 * like the other predicates.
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
 * Jackson stores and reads the type name in "objectType" and skips unknown properties. The
 * XmlSeeAlso list lets JAXB bind any of the listed operand or predicate types that are nested
 * here.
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
public class IsMissingDto extends UnaryPredicateDto {

	// Keeps the serialized form stable; a different value rejects instances written before the
	// change.
	private static final long serialVersionUID = 4473960373940240942L;
	
	// Lets the binding libraries create an instance with no operand and set it later.
	public IsMissingDto() { }
	
	// Takes a single operand, unlike the comparison predicates, which take two.
	public IsMissingDto(OperandDtoInterface operand) {
		super(operand);
	}

	// Wraps the constructor and returns the general PredicateDto type.
	public static PredicateDto isMissing(OperandDtoInterface op) {
		return new IsMissingDto(op);
	}

	// The keyword phrase is padded with spaces so it joins cleanly to the operand text.
	@Override
	public String getOperator() {
		return " IS MISSING ";
	}
}
