/*
 * Models a range test that checks whether one operand lies between a lower and an upper bound
 * operand. Both the three-operand constructor and the static between factory hand the operands to
 * the superclass in the fixed order value, lower bound, upper bound. getOperator supplies the
 * keyword that goes with them. Jackson records the concrete type under objectType and ignores
 * unknown properties. @XmlSeeAlso lists the operand and predicate classes that JAXB must know in
 * order to bind nested content.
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
 * The Class BetweenDto. A between predicate. e.g. whatOperand BETWEEN
 * lowerBoundOperand and upperBoundOperand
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
public class BetweenDto extends TernaryPredicateDto
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 4610613611265798148L;

    /**
     * Instantiates a new between dto.
     */
    public BetweenDto()
    {
    }

    /**
     * Instantiates a new between dto.
     * 
     * @param whatOperand
     *            the what
     * @param lowerBoundOperand
     *            the lower operand
     * @param upperBoundOperand
     *            the upper operand
     */
    public BetweenDto(OperandDtoInterface whatOperand, OperandDtoInterface lowerBoundOperand,
            OperandDtoInterface upperBoundOperand)
    {
        // Argument order matters: the tested value comes first and the lower bound comes before
        // the upper, so swapping the bounds changes the meaning of the predicate.
        super(whatOperand, lowerBoundOperand, upperBoundOperand);
    }

    /**
     * Between.
     * 
     * @param whatOperand
     *            the what
     * @param lowerBoundOperand
     *            the lower
     * @param upperBoundOperand
     *            the upper
     * @return the predicate dto
     */
    public static PredicateDto between(OperandDtoInterface whatOperand, OperandDtoInterface lowerBoundOperand,
            OperandDtoInterface upperBoundOperand)
    {
        // Returns the general PredicateDto type so the result can be passed straight into
        // AndDto.and and similar composite factories.
        return new BetweenDto(whatOperand, lowerBoundOperand, upperBoundOperand);
    }

    @Override
    public String getOperator()
    {
        // The keyword carries its own leading and trailing spaces, so it can be placed between
        // operand texts without extra separators.
        return " BETWEEN ";
    }

}
