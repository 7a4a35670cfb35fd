/*
 * Represents a one-operand test that the operand is not missing, the counterpart of IsMissingDto.
 * UnaryPredicateDto stores the operand, and this class supplies only the " IS NOT MISSING "
 * operator text. Instances come from the constructor or the isNotMissing helper, and they
 * serialize through Jackson and JAXB.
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
 * Jackson writes the type name into "objectType" so it can rebuild this subclass, and it drops
 * unknown properties. The XmlSeeAlso list lets JAXB bind the listed nested operand and predicate
 * types.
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
public class IsNotMissingDto extends UnaryPredicateDto {

	// Holds the serialized form steady; editing it makes earlier serialized instances unreadable.
	private static final long serialVersionUID = 142989413712263677L;
	
	// Lets Jackson and JAXB construct the object before the operand is set.
	public IsNotMissingDto() { }
	
	// The single operand goes straight to UnaryPredicateDto.
	public IsNotMissingDto(OperandDtoInterface aOperand) {
		super(aOperand);
	}

	// Wraps the constructor and returns the general PredicateDto type.
	public static PredicateDto isNotMissing(OperandDtoInterface op) {
		return new IsNotMissingDto(op);
	}

	// The spaces around the keyword phrase separate it from the operand text when the two are
	// joined.
	@Override
	public String getOperator() {
		return " IS NOT MISSING ";
	}
}
