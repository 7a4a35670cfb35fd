/*
 * Describes a "less than" comparison of two operands as a predicate object for query models. The
 * operand pair lives in BinaryPredicateDto, while this class supplies the " < " operator.
 * Instances are made by the constructor or the lessThan helper, and the annotations let Jackson
 * and JAXB serialize them.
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
 * Jackson identifies the concrete type through the "objectType" property and tolerates unknown
 * properties. JAXB learns the other operand and predicate classes from the XmlSeeAlso list, so it
 * can bind them when they appear inside this predicate.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({  DataItemDto.class, DataSelectionDto.class,ValuesDto.class, CalculatedExpressionDto.class,
		CaseExpressionDto.class, ConstantExpressionDto.class, StringExpressionDto.class, FunctionExpressionDto.class,
		ColumnDto.class, OMRColumnDto.class, InDto.class, IsDto.class, IsEqualDto.class,
		IsGreaterThanDto.class, IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class,
		IsNotEqualDto.class, NotInDto.class, ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class,
		NotLikeDto.class, ParensDto.class, BetweenDto.class, NotBetweenDto.class,IsMissingDto.class,IsNotMissingDto.class,
		IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class,DqFunctionDto.class })
public class IsLessThanDto extends BinaryPredicateDto {

	// Pins the serialization identity of the class; altering it breaks reading instances
	// serialized earlier.
	private static final long serialVersionUID = -4954144352455395715L;

	// The empty constructor exists for deserializers, which create the object before setting its
	// operands.
	public IsLessThanDto() {
	}

	public IsLessThanDto(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		super(operand1, operand2);
	}

	// The argument order is kept, so lessThan(a, b) and lessThan(b, a) produce opposite tests.
	public static PredicateDto lessThan(OperandDtoInterface operand1, OperandDtoInterface operand2) {
		return new IsLessThanDto(operand1, operand2);
	}

	// The padded symbol can be concatenated straight between the operand texts.
	@Override
	public String getOperator() {
		return " < ";
	}
}
