/*
 * Models an inequality test between two operands as a predicate object. BinaryPredicateDto holds
 * the operands, while this class contributes the SQL-style " <> " operator rather than "!=". It is
 * created through the constructor or the notEqualTo helper, and Jackson and JAXB can bind it
 * through its annotations.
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
 * Jackson uses the "objectType" property to tell this subclass apart and ignores properties it
 * cannot map. The XmlSeeAlso list registers the related operand and predicate classes with JAXB.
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
public class IsNotEqualDto extends BinaryPredicateDto {

	// Fixes the serialization identity; changing it stops older serialized instances from being
	// read.
	private static final long serialVersionUID = -8297054433671502646L;

	// The binding libraries need this to instantiate the class before assigning its operands.
	public IsNotEqualDto() {
	}

	public IsNotEqualDto(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		super(operand1, operand2);
	}

	// Returns PredicateDto, and operand1 and operand2 keep their given order.
	public static PredicateDto notEqualTo(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		return new IsNotEqualDto(operand1, operand2);
	}

	// The "<>" form comes with spaces on both sides, so it sits directly between operand texts.
	@Override
	public String getOperator() {
		return " <> ";
	}
}
