/*
 * Models a "greater than" comparison between two operands as a serializable predicate object. It
 * inherits the handling of both operands from BinaryPredicateDto and supplies only its operator
 * text. Instances come from either constructor or from the static greaterThan helper. Jackson and
 * JAXB can both convert them to and from text.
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
 * Jackson writes the subclass name into an "objectType" property and reads it back to pick this
 * class, and it skips unknown properties instead of failing. The JAXB list registers the related
 * operand and predicate types so nested ones can be bound too.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ DataItemDto.class, DataSelectionDto.class, ValuesDto.class,
		CalculatedExpressionDto.class, CaseExpressionDto.class,
		ConstantExpressionDto.class, StringExpressionDto.class,
		FunctionExpressionDto.class, ColumnDto.class, OMRColumnDto.class,
		InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class,
		IsGreaterThanOrEqualDto.class, IsLessThanDto.class,
		IsLessThanOrEqualDto.class, IsNotEqualDto.class, NotInDto.class,
		ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class,
		NotLikeDto.class, ParensDto.class, BetweenDto.class,
		NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class,
		IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class,
		DqFunctionDto.class })
public class IsGreaterThanDto extends BinaryPredicateDto {

	// Fixed so Java serialization streams keep matching this class; changing it makes earlier
	// serialized instances unreadable.
	private static final long serialVersionUID = 7569239503511594114L;

	// The no-argument constructor lets Jackson and JAXB create an empty instance before filling
	// its fields.
	public IsGreaterThanDto() { }

	public IsGreaterThanDto(OperandDtoInterface operand, OperandDtoInterface value) {
		super(operand, value);
	}

	// Returns the general PredicateDto type, and the two arguments reach the constructor in the
	// same order, so swapping them reverses the comparison.
	public static PredicateDto greaterThan(OperandDtoInterface op, OperandDtoInterface value) {
		return new IsGreaterThanDto(op, value);
	}

	// The spaces on both sides let the symbol sit directly between the two operand texts.
	@Override
	public String getOperator() {
		return " > ";
	}

}
