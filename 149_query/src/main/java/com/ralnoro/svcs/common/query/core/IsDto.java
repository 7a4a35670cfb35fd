/*
 * Models a two-operand predicate whose operator text the caller supplies, instead of a subclass
 * fixing it. The operator string is stored in its own field, bound to an XML element named
 * operator, and returned by getOperator. BinaryPredicateDto.toString therefore places it between
 * the two operands exactly as given. Build it with the three-argument constructor or the is
 * factory; the no-argument constructor and setOperator serve deserialization.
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

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The Class IsDto.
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
public class IsDto extends BinaryPredicateDto
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -7006115366444462019L;

    // Free-form operator text, kept verbatim. Nothing checks its content or adds padding, and it
    // stays null after the no-argument constructor until set.
    @XmlElement(name = "operator")
    private String operator;

    /**
     * Instantiates a new is dto.
     */
    public IsDto()
    {
    }

    /**
     * Instantiates a new is dto.
     * 
     * @param operand1
     *            the operand1
     * @param operator
     *            the operator
     * @param operand2
     *            the operand2
     */
    public IsDto(final OperandDtoInterface operand1, final String operator, final OperandDtoInterface operand2)
    {
        // The operands go to the base class first; the operator is this class's own state and not
        // part of the base constructor.
        super(operand1, operand2);
        this.operator = operator;
    }

    /**
     * Is.
     * 
     * @param operand1
     *            the operand1
     * @param operator
     *            the operator
     * @param operand2
     *            the operand2
     * @return the predicate dto
     */
    public static PredicateDto is(OperandDtoInterface operand1, String operator, OperandDtoInterface operand2)
    {
        return new IsDto(operand1, operator, operand2);
    }

    @Override
    public String getOperator()
    {
        // Returned unchanged: operands A and B with operator "NOT" render through the base
        // toString as " ( A NOT B ) ", while a null operator prints as "null" in that position.
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

}
