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

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The Class InDto. In predicate to test whether the data complies to a list of
 * constant values.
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
public class InDto extends BinaryPredicateDto
{
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -6643174048167405894L;

    /**
     * Instantiates a new in dto.
     */
    public InDto()
    {
    }

    /**
     * Instantiates a new in dto.
     * 
     * @param what
     *            the what
     * @param operand2
     *            the data selection
     */
    public InDto(OperandDtoInterface what, DataSelectionDto operand2)
    {
        // DataSelectionDto is passed to the operand-typed superclass constructor, so it serves as
        // the right-hand side directly.
        super(what, operand2);
    }

    /**
     * Instantiates a new in dto.
     * 
     * @param what
     *            the what
     * @param values
     *            the values
     */
    public InDto(OperandDtoInterface what, ValuesDto values)
    {
        // The cast picks the operand constructor in the superclass over the value constructor.
        // Without it the call could be ambiguous, because ValuesDto appears to fit both types.
        super(what, (OperandDtoInterface) values);
    }

    /**
     * Creates an in predicate over a list of constant values.
     * 
     * @param what
     *            the what
     * @param values
     *            the values
     * @return the predicate dto
     */
    public static PredicateDto in(OperandDtoInterface what, Collection<? extends Object> values)
    {
        // Each element becomes a constant expression in the collection's iteration order.
        // Duplicates are kept, and an empty collection gives an empty IN list.
        ArrayList<ConstantExpressionDto> inList = new ArrayList<ConstantExpressionDto>();
        // A null collection throws NullPointerException here.
        for (Object o : values)
        {
            // The conversion of each element, including a null element, is left to
            // Predicates.createConstantDto.
            inList.add(Predicates.createConstantDto(o));
        }

        ValuesDto vDto = new ValuesDto(inList);

        return new InDto(what, vDto);

    }

    /**
     * In.
     * 
     * @param what
     *            the what
     * @param dsDto
     *            the ds dto
     * @return the predicate dto
     */
    public static PredicateDto in(OperandDtoInterface what, DataSelectionDto dsDto)
    {
        return new InDto(what, dsDto);
    }

    @Override
    public String getOperator()
    {
        return " IN ";
    }
}
