package com.ralnoro.svcs.common.query.core;

import com.ralnoro.svcs.common.query.model.BaseDto;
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
import com.ralnoro.svcs.common.query.model.ValueDtoInterface;
import com.ralnoro.svcs.common.query.model.ValuesDto;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Holds the Not Like operand. The left-hand side is the column to check the pattern
 * against. the right-hand side is the pattern or column.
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
public class NotLikeDto extends BaseDto implements PredicateDto {

	// This value is the same as in LikeDto; each class is serialized separately, so the shared
	// number does not mix up their streams.
	private static final long serialVersionUID = 345681562218461452L;

	// Either field may be null after the no-argument constructor; toString then prints "null" in
	// its place.
	private OperandDtoInterface operand;
	private ValueDtoInterface pattern;

	// Needed by the JSON and XML binders, which then set the operand and pattern.
	public NotLikeDto() {
		super();
	}

	/**
	 * 
	 * @param operand left-hand side operand
	 * @param pattern right-hand side pattern or column to use in NOT LIKE
	 */
	public NotLikeDto(OperandDtoInterface operand, ValueDtoInterface pattern) {
		super();
		this.operand = operand;
		this.pattern = pattern;
	}

	/**
	 * factory method
	 * @param operand left-hand side operand
	 * @param value right-hand side pattern or column to use in NOT LIKE
	 * @return new instance of this Dto
	 */
	public static PredicateDto notLike(OperandDtoInterface operand, ValueDtoInterface value) {
		// Returns the PredicateDto interface, so the negated LIKE can be combined like any other
		// predicate.
		return new NotLikeDto(operand, value);
	}

	// This is a separate keyword, not NotDto wrapped around LikeDto, so the generated text reads
	// "x NOT LIKE p" instead of "NOT ( x LIKE p )".
	public String getOperator() {
		return " NOT LIKE ";
	}

	/**
	 * @return the operand
	 */
	public OperandDtoInterface getOperand() {
		return operand;
	}

	/**
	 * @param operand the operand to set
	 */
	public void setOperand(OperandDtoInterface operand) {
		this.operand = operand;
	}

	/**
	 * @return the pattern
	 */
	public ValueDtoInterface getPattern() {
		return pattern;
	}

	/**
	 * @param pattern the pattern to set
	 */
	public void setPattern(ValueDtoInterface pattern) {
		this.pattern = pattern;
	}

	// Builds the same parenthesised layout as LikeDto, for example " ( col  NOT LIKE  'a%' ) ".
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(" ( ");
		sb.append(getOperand() + " ");
		sb.append(getOperator() + " ");
		sb.append(getPattern());
		sb.append(" ) ");
		return sb.toString();
	}
}
