/*
 * Models a containment test that pairs an operand with a value to search for. Unlike the binary
 * predicates, it keeps the value as a ValueDtoInterface instead of turning it into an operand. It
 * also renders itself directly in toString rather than through a shared base. The contains factory
 * and the two-argument constructor set both fields. The no-argument constructor and the setters
 * let Jackson and JAXB rebuild the object from the objectType property and the classes listed in
 * @XmlSeeAlso.
 */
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
 * The Class ContainsDto. Contains()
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
public class ContainsDto extends BaseDto implements PredicateDto
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -2318554403363834318L;

    /**
     * Instantiates a new contains dto.
     */
    public ContainsDto()
    {
    }

    /**
     * Instantiates a new contains dto.
     * 
     * @param operand
     *            the operand
     * @param value
     *            the value
     */
    public ContainsDto(final OperandDtoInterface operand, final ValueDtoInterface value)
    {
        this.operand = operand;
        this.value = value;
    }

    // The expression being searched. It may be null after the no-argument constructor until a
    // setter or deserializer fills it.
    private OperandDtoInterface operand;

    // The searched-for value, held as given without being wrapped in an operand.
    private ValueDtoInterface value;

    // Factory that returns the general PredicateDto type, so the result can be combined with
    // AndDto.and and similar helpers.
    public static PredicateDto contains(OperandDtoInterface operand, ValueDtoInterface value)
    {
        return new ContainsDto(operand, value);
    }

    public String getOperator()
    {
        // Padded with spaces on both sides, and toString adds one more space after it.
        return " CONTAINS ";
    }

    /**
     * Gets the operand.
     * 
     * @return the operand
     */
    public OperandDtoInterface getOperand()
    {
        return operand;
    }

    /**
     * Sets the operand.
     * 
     * @param operand
     *            the new operand
     */
    public void setOperand(OperandDtoInterface operand)
    {
        this.operand = operand;
    }

    /**
     * Gets the value.
     * 
     * @return the value
     */
    public ValueDtoInterface getValue()
    {
        return value;
    }

    /**
     * Sets the value.
     * 
     * @param value
     *            the new value
     */
    public void setValue(ValueDtoInterface value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(" ( ");
        // Each part is appended through string concatenation, so a null operand or value prints as
        // "null" rather than failing. For operand X and value V the result is " ( X  CONTAINS  V )
        // ", with double spaces from the padded operator plus the added separators.
        sb.append(getOperand() + " ");
        sb.append(getOperator() + " ");
        sb.append(getValue());
        sb.append(" ) ");

        return sb.toString();
    }

}
