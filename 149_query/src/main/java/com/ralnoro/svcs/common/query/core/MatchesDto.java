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
 * Holds the MATCHES predicate: an operand and the pattern it is matched against.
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
public class MatchesDto extends BaseDto implements PredicateDto {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = -2318554403363834318L;
	private OperandDtoInterface operand;
	// The pattern is held under the name "value", so its getter and setter are getValue and
	// setValue, not getPattern as in LikeDto.
	private ValueDtoInterface value;

	// Required by Jackson and JAXB, which create the object empty and then use the setters.
	public MatchesDto() {
		super();
	}

	/**
	 * 
	 * @param operand the object to match against
	 * @param value the pattern to use in the Matches
	 */
	public MatchesDto(OperandDtoInterface operand, ValueDtoInterface value) {
		super();
		this.operand = operand;
		this.value = value;
	}

	/**
	 * Factory method 
	 * @param operand the object to match against
	 * @param value the pattern to use in the Matches
	 * @return new instance of this Dto
	 */
	public static PredicateDto matches(OperandDtoInterface operand, ValueDtoInterface value) {
		// Returns the PredicateDto interface, so the result can be nested in AND, OR or NOT
		// predicates.
		return new MatchesDto(operand, value);
	}

	// Leading and trailing spaces are kept so the keyword can be placed directly between operand
	// strings.
	public String getOperator() {
		return " MATCHES ";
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
	 * @return the value
	 */
	public ValueDtoInterface getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(ValueDtoInterface value) {
		this.value = value;
	}

	/**
	 * Return SQL representation
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(" ( ");
		sb.append(getOperand() + " ");
		sb.append(getOperator() + " ");
		sb.append(getValue());
		sb.append(" ) ");
		return sb.toString();
	}
}
