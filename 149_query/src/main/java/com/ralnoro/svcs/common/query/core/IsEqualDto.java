/*
 * Models an equality test between two operands, built through its two-operand constructor or the
 * equalTo factory. All state and the toString rendering come from BinaryPredicateDto; this class
 * only fixes the operator to the equals sign. BinaryPredicateDto registers it with Jackson under
 * the type name IsEqualDto, which is written to the objectType property.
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
 * The Class IsEqualDto.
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
public class IsEqualDto extends BinaryPredicateDto
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -7006115366444462019L;

    /**
     * Instantiates a new is equal dto.
     */
    public IsEqualDto()
    {
    }

    /**
     * Instantiates a new is equal dto.
     * 
     * @param operand1
     *            the operand1
     * @param operand2
     *            the operand2
     */
    public IsEqualDto(final OperandDtoInterface operand1, final OperandDtoInterface operand2)
    {
        // Both operands are stored as given; neither is converted from a plain value here.
        super(operand1, operand2);
    }

    /**
     * Equal to.
     * 
     * @param operand1
     *            the operand1
     * @param operand2
     *            the operand2
     * @return the predicate dto
     */
    public static PredicateDto equalTo(OperandDtoInterface operand1, OperandDtoInterface operand2)
    {
        // Returns PredicateDto so the result can feed composite factories such as AndDto.and.
        return new IsEqualDto(operand1, operand2);
    }

    // Implements the abstract operator hook that BinaryPredicateDto.toString calls between the two
    // operands.
    @Override
    public String getOperator()
    {
        // The padded symbol combines with the separators in the base toString: equalTo(A, B)
        // prints as " ( A  =  B ) ", with double spaces around the sign.
        return " = ";
    }

}
