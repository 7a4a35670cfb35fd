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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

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
public class NotInDto extends BinaryPredicateDto {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = -26683209480140277L;

	public NotInDto() {
		super();
	}

	/**
	 * @param operand1 operand being examined
	 * @param operand2 a subquery to select candidate values against
	 */
	public NotInDto(OperandDtoInterface operand1, DataSelectionDto operand2) {
		super(operand1, operand2);
	}

	/**
	 * @param operand1 operand being examined
	 * @param operand2 a list of values to select candidate values against
	 */
	public NotInDto(OperandDtoInterface operand1, ValuesDto operand2) {
		// The cast picks the superclass constructor that takes an OperandDtoInterface for the
		// values list.
		super(operand1, (OperandDtoInterface) operand2);
	}

	/**
	 * @param what Whatever is compared against the list of values
	 * @param values a list of values to select candidate values against
	 * @return new instance of this object
	 */
	public static PredicateDto notIn(OperandDtoInterface what, Collection<? extends Object> values) {
		List<ConstantExpressionDto> inList = new ArrayList<ConstantExpressionDto>();
		for (Object o : values)
			inList.add(Predicates.createConstantDto(o));
		ValuesDto vDto = new ValuesDto(inList);
		return new NotInDto(what, vDto);
	}

	/**
	 * @param what Whatever is compared against the list of values
	 * @param dsDto a subquery definition containing the values
	 * @return new instance of this object
	 */
	public static PredicateDto notIn(OperandDtoInterface what, DataSelectionDto dsDto) {
		return new NotInDto(what, dsDto);
	}

	// The two-word keyword keeps the padding spaces that the other operators have.
	public String getOperator() {
		return " NOT IN ";
	}
}
